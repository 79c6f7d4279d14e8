/*
 * Binds activity_search_company to fourteen typed fields: a LinearLayout screen with a search
 * field, eight ImageViews, two RecyclerViews, a RelativeLayout content area and a LinearLayout
 * side bar. inflate creates the view tree and passes its root to bind, which looks up each of the
 * fourteen ids in turn. A binding is returned only when every lookup succeeds; otherwise bind
 * throws with the resource name of the first id it could not find.
 */
package com.zy.kd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.kd.R;

/**
 * View binding of R.layout.activity_search_company: its LinearLayout root and the views
 * the code reads.
 */
public final class ActivitySearchCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * iv1 through iv8 are independent fields, each looked up on its own. The binding offers no array
   * or index over them, so code that picks one by number must map the number to a field itself.
   */
  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView iv3;

  @NonNull
  public final ImageView iv4;

  @NonNull
  public final ImageView iv5;

  @NonNull
  public final ImageView iv6;

  @NonNull
  public final ImageView iv7;

  @NonNull
  public final ImageView iv8;

  @NonNull
  public final TextView ivL;

  /**
   * recyCler1 and recyClerView are separate RecyclerViews with separate ids, and neither gets an
   * adapter here.
   */
  @NonNull
  public final RecyclerView recyCler1;

  @NonNull
  public final RecyclerView recyClerView;

  @NonNull
  public final RelativeLayout relyContent;

  /**
   * A LinearLayout looked up through R.id.sideBar; the binding attaches no listeners to it.
   */
  @NonNull
  public final LinearLayout sideBar;

  /**
   * Arguments follow the lookup order in bind. Adding a view means changing the fields, this
   * signature and the constructor call together.
   */
  private ActivitySearchCompanyBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView iv3,
      @NonNull ImageView iv4, @NonNull ImageView iv5, @NonNull ImageView iv6,
      @NonNull ImageView iv7, @NonNull ImageView iv8, @NonNull TextView ivL,
      @NonNull RecyclerView recyCler1, @NonNull RecyclerView recyClerView,
      @NonNull RelativeLayout relyContent, @NonNull LinearLayout sideBar) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.iv6 = iv6;
    this.iv7 = iv7;
    this.iv8 = iv8;
    this.ivL = ivL;
    this.recyCler1 = recyCler1;
    this.recyClerView = recyClerView;
    this.relyContent = relyContent;
    this.sideBar = sideBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding of the inflated layout even when attachToParent is true. getRoot then
   * gives the child just added to parent, not parent itself.
   */
  @NonNull
  public static ActivitySearchCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchCompanyBinding bind(@NonNull View rootView) {
    // the id of the view being looked up, reported by name when it is missing
    int id;
    // Fourteen lookups in a row, each storing its id before the search. The first null ends the
    // block, so the views after it are never examined.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Each image view is checked separately. With iv5 absent, iv1 to iv4 are found, the chain
      // stops at iv5 and the error names it.
      id = R.id.iv1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      ImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.iv4;
      ImageView iv4 = ViewBindings.findChildViewById(rootView, id);
      if (iv4 == null) {
        break missingId;
      }

      id = R.id.iv5;
      ImageView iv5 = ViewBindings.findChildViewById(rootView, id);
      if (iv5 == null) {
        break missingId;
      }

      id = R.id.iv6;
      ImageView iv6 = ViewBindings.findChildViewById(rootView, id);
      if (iv6 == null) {
        break missingId;
      }

      id = R.id.iv7;
      ImageView iv7 = ViewBindings.findChildViewById(rootView, id);
      if (iv7 == null) {
        break missingId;
      }

      id = R.id.iv8;
      ImageView iv8 = ViewBindings.findChildViewById(rootView, id);
      if (iv8 == null) {
        break missingId;
      }

      id = R.id.ivL;
      TextView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.recyCler1;
      RecyclerView recyCler1 = ViewBindings.findChildViewById(rootView, id);
      if (recyCler1 == null) {
        break missingId;
      }

      id = R.id.recyClerView;
      RecyclerView recyClerView = ViewBindings.findChildViewById(rootView, id);
      if (recyClerView == null) {
        break missingId;
      }

      id = R.id.relyContent;
      RelativeLayout relyContent = ViewBindings.findChildViewById(rootView, id);
      if (relyContent == null) {
        break missingId;
      }

      id = R.id.sideBar;
      LinearLayout sideBar = ViewBindings.findChildViewById(rootView, id);
      if (sideBar == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The root is cast to LinearLayout,
      // which fails with ClassCastException for any other root class.
      return new ActivitySearchCompanyBinding((LinearLayout) rootView, etSearch, iv1, iv2, iv3, iv4,
          iv5, iv6, iv7, iv8, ivL, recyCler1, recyClerView, relyContent, sideBar);
    }
    // id still holds the failed lookup's id, turned into a readable resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the fragment_home layout and exposes eleven views under its LinearLayout root:
 * five LinearLayouts, a RecyclerView, a RelativeLayout and four TextViews. The inflate overloads
 * hand the inflated tree to bind. bind resolves every id in a fixed sequence and constructs the
 * binding only after all eleven lookups succeed. The first lookup that returns null ends the
 * sequence and is reported by resource name in a NullPointerException, so callers never receive a
 * binding with a null field.
 */
package com.zy.kd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * View binding of R.layout.fragment_home: its LinearLayout root and the views
 * the code reads.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as the LinearLayout that the layout's root is
   * cast to in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear11;

  @NonNull
  public final LinearLayout linear22;

  @NonNull
  public final LinearLayout linear33;

  @NonNull
  public final LinearLayout linear44;

  @NonNull
  public final LinearLayout linearSearch;

  @NonNull
  public final RecyclerView recy;

  @NonNull
  public final RelativeLayout relyEmpty;

  @NonNull
  public final TextView tvHomeTab1;

  @NonNull
  public final TextView tvHomeTab2;

  @NonNull
  public final TextView tvHomeTab3;

  @NonNull
  public final TextView tvHomeTab4;

  /**
   * Only bind calls this, after checking that each of the eleven views is non-null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear11,
      @NonNull LinearLayout linear22, @NonNull LinearLayout linear33,
      @NonNull LinearLayout linear44, @NonNull LinearLayout linearSearch,
      @NonNull RecyclerView recy, @NonNull RelativeLayout relyEmpty, @NonNull TextView tvHomeTab1,
      @NonNull TextView tvHomeTab2, @NonNull TextView tvHomeTab3, @NonNull TextView tvHomeTab4) {
    this.rootView = rootView;
    this.linear11 = linear11;
    this.linear22 = linear22;
    this.linear33 = linear33;
    this.linear44 = linear44;
    this.linearSearch = linearSearch;
    this.recy = recy;
    this.relyEmpty = relyEmpty;
    this.tvHomeTab1 = tvHomeTab1;
    this.tvHomeTab2 = tvHomeTab2;
    this.tvHomeTab3 = tvHomeTab3;
    this.tvHomeTab4 = tvHomeTab4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, so the caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false makes inflate return the layout's own root rather than the parent.
    // With attachToParent true, that root is then added explicitly below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // the id of the view being looked up, reported by name when it is missing
    int id;
    // Lookups run in field order. A missing linearSearch, for example, leaves id as
    // R.id.linearSearch, skips recy through tvHomeTab4, and falls through to the throw after the
    // block.
    missingId: {
      id = R.id.linear11;
      LinearLayout linear11 = ViewBindings.findChildViewById(rootView, id);
      if (linear11 == null) {
        break missingId;
      }

      id = R.id.linear22;
      LinearLayout linear22 = ViewBindings.findChildViewById(rootView, id);
      if (linear22 == null) {
        break missingId;
      }

      id = R.id.linear33;
      LinearLayout linear33 = ViewBindings.findChildViewById(rootView, id);
      if (linear33 == null) {
        break missingId;
      }

      id = R.id.linear44;
      LinearLayout linear44 = ViewBindings.findChildViewById(rootView, id);
      if (linear44 == null) {
        break missingId;
      }

      id = R.id.linearSearch;
      LinearLayout linearSearch = ViewBindings.findChildViewById(rootView, id);
      if (linearSearch == null) {
        break missingId;
      }

      id = R.id.recy;
      RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
      if (recy == null) {
        break missingId;
      }

      id = R.id.relyEmpty;
      RelativeLayout relyEmpty = ViewBindings.findChildViewById(rootView, id);
      if (relyEmpty == null) {
        break missingId;
      }

      id = R.id.tvHomeTab1;
      TextView tvHomeTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTab1 == null) {
        break missingId;
      }

      id = R.id.tvHomeTab2;
      TextView tvHomeTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTab2 == null) {
        break missingId;
      }

      id = R.id.tvHomeTab3;
      TextView tvHomeTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTab3 == null) {
        break missingId;
      }

      id = R.id.tvHomeTab4;
      TextView tvHomeTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeTab4 == null) {
        break missingId;
      }

      // The cast requires a LinearLayout at the root of the inflated or supplied view.
      return new FragmentHomeBinding((LinearLayout) rootView, linear11, linear22, linear33,
          linear44, linearSearch, recy, relyEmpty, tvHomeTab1, tvHomeTab2, tvHomeTab3, tvHomeTab4);
    }
    // Resolves the last id tried, which is the one that was missing, to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

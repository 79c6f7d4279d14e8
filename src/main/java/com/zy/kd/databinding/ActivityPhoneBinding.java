/*
 * Binds activity_phone, a LinearLayout holding ivL, a RecyclerView named recyCler and three tab
 * TextViews, to typed fields. inflate creates the tree and calls bind. bind requires all five
 * views and throws on the first one it cannot find, so a returned binding has every field set.
 */
package com.zy.kd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.kd.R;

/**
 * View binding of R.layout.activity_phone: its LinearLayout root and the views
 * the code reads.
 */
public final class ActivityPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivL;

  /**
   * The binding only finds this RecyclerView. Its layout manager and adapter are not set here and
   * must be supplied elsewhere before any items appear.
   */
  @NonNull
  public final RecyclerView recyCler;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  /**
   * Reachable only from bind, so each argument is a view bind has already found.
   */
  private ActivityPhoneBinding(@NonNull LinearLayout rootView, @NonNull TextView ivL,
      @NonNull RecyclerView recyCler, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3) {
    this.rootView = rootView;
    this.ivL = ivL;
    this.recyCler = recyCler;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for the root's layout parameters even when attachToParent is false. When it
   * is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View rootView) {
    // the id of the view being looked up, reported by name when it is missing
    int id;
    // Checks run in declaration order, ivL first and tvTab3 last. An id shared with other layouts,
    // such as tvTab1, is matched only within this rootView's subtree.
    missingId: {
      id = R.id.ivL;
      TextView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.recyCler;
      RecyclerView recyCler = ViewBindings.findChildViewById(rootView, id);
      if (recyCler == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tvTab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tvTab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      return new ActivityPhoneBinding((LinearLayout) rootView, ivL, recyCler, tvTab1, tvTab2,
          tvTab3);
    }
    // An error here means the view passed in does not contain one of the five ids; the message
    // names the first one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds activity_price_result to typed fields for ivL and four TextViews (tvPrice, tvTip, tvTitle
 * and tvTpe) under a LinearLayout root. Callers create it through inflate or bind. bind looks up
 * all five ids and throws on the first missing one, so a returned binding never has an absent
 * view.
 */
package com.zy.kd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.kd.R;

/**
 * View binding of R.layout.activity_price_result: its LinearLayout root and the views
 * the code reads.
 */
public final class ActivityPriceResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivL;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTpe;

  /**
   * Parameter order matches the order in which bind looks the views up and passes them.
   */
  private ActivityPriceResultBinding(@NonNull LinearLayout rootView, @NonNull TextView ivL,
      @NonNull TextView tvPrice, @NonNull TextView tvTip, @NonNull TextView tvTitle,
      @NonNull TextView tvTpe) {
    this.rootView = rootView;
    this.ivL = ivL;
    this.tvPrice = tvPrice;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTpe = tvTpe;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPriceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build the root's layout parameters from it. The binding
   * returned is for the inflated root, not for parent.
   */
  @NonNull
  public static ActivityPriceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_price_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPriceResultBinding bind(@NonNull View rootView) {
    // the id of the view being looked up, reported by name when it is missing
    int id;
    // Each null result breaks out of the labeled block with id left at the failed lookup, skipping
    // the constructor call.
    missingId: {
      id = R.id.ivL;
      TextView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTpe;
      TextView tvTpe = ViewBindings.findChildViewById(rootView, id);
      if (tvTpe == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a LinearLayout.
      return new ActivityPriceResultBinding((LinearLayout) rootView, ivL, tvPrice, tvTip, tvTitle,
          tvTpe);
    }
    // For example, a layout lacking tvTip but containing everything else fails after ivL and
    // tvPrice are found, and the message names tvTip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

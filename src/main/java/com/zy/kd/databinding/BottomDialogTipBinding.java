/*
 * Gives typed access to the views of the bottom_dialog_tip layout: a LinearLayout root containing
 * a bottomSheet container, a close ImageView, three LinearLayout rows and four text views. inflate
 * inflates the layout and then calls bind. bind looks up each of the nine child views by id in a
 * fixed sequence and builds the instance only when all of them resolve. The first absent id ends
 * the sequence and is reported by its resource name in a NullPointerException.
 */
package com.zy.kd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.kd.R;

public final class BottomDialogTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubName;

  @NonNull
  public final TextView tvSubName1;

  @NonNull
  public final TextView tvSubName2;

  private BottomDialogTipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull ImageView ivClose,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linear3, @NonNull TextView tvName, @NonNull TextView tvSubName,
      @NonNull TextView tvSubName1, @NonNull TextView tvSubName2) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivClose = ivClose;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.tvName = tvName;
    this.tvSubName = tvSubName;
    this.tvSubName1 = tvSubName1;
    this.tvSubName2 = tvSubName2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogTipBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and keeps unresolved layout parameters until
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value pointed at the layout's own top
    // view; attaching is done separately just below.
    View root = inflater.inflate(R.layout.bottom_dialog_tip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A lookup failure leaves id holding the id that was tried last; for example, if linear3 is
    // missing, bottomSheet, ivClose, linear1 and linear2 were already found and the exception
    // names linear3.
    missingId: {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.linear1;
      LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = R.id.linear2;
      LinearLayout linear2 = ViewBindings.findChildViewById(rootView, id);
      if (linear2 == null) {
        break missingId;
      }

      id = R.id.linear3;
      LinearLayout linear3 = ViewBindings.findChildViewById(rootView, id);
      if (linear3 == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSubName;
      TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName == null) {
        break missingId;
      }

      id = R.id.tvSubName1;
      TextView tvSubName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName1 == null) {
        break missingId;
      }

      id = R.id.tvSubName2;
      TextView tvSubName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSubName2 == null) {
        break missingId;
      }

      // All nine children have been found at this point; the cast assumes the layout's top element
      // is a LinearLayout.
      return new BottomDialogTipBinding((LinearLayout) rootView, bottomSheet, ivClose, linear1,
          linear2, linear3, tvName, tvSubName, tvSubName1, tvSubName2);
    }
    // Converts the failing numeric id into its package:type/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

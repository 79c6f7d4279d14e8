/*
 * Binds the center_dialog_et_phone layout: a LinearLayout root, a RelativeLayout named
 * bottomSheet, a phone EditText, a close ImageView and a TextView named tvG. inflate builds the
 * views and calls bind, which resolves the four children by id in order and constructs the binding
 * only when every lookup succeeds. Otherwise, it throws a NullPointerException naming the first
 * missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.kd.R;

public final class CenterDialogEtPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the bottom dialog bindings, bottomSheet here is a RelativeLayout, while the root is
   * still a LinearLayout.
   */
  @NonNull
  public final RelativeLayout bottomSheet;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvG;

  private CenterDialogEtPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomSheet, @NonNull EditText etPhone, @NonNull ImageView ivClose,
      @NonNull TextView tvG) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.tvG = tvG;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CenterDialogEtPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's XML layout parameters stay
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CenterDialogEtPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so root is always this layout's top view;
    // addView below attaches it when asked.
    View root = inflater.inflate(R.layout.center_dialog_et_phone, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CenterDialogEtPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If etPhone is missing, the break happens with id equal to R.id.etPhone, and that is the name
    // reported below.
    missingId: {
      id = R.id.bottomSheet;
      RelativeLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvG;
      TextView tvG = ViewBindings.findChildViewById(rootView, id);
      if (tvG == null) {
        break missingId;
      }

      // Built only after all four lookups return views; the root cast requires a LinearLayout top
      // element.
      return new CenterDialogEtPhoneBinding((LinearLayout) rootView, bottomSheet, etPhone, ivClose,
          tvG);
    }
    // The resource name of the failed id becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the activity_time layout and holds typed references to its LinearLayout root
 * and ten views under it: four LinearLayouts and six TextViews. Both inflate overloads call bind,
 * which looks the ten ids up one after another and constructs the binding only when none is null.
 * A missing view stops the search at that point, and its id is reported by resource name in a
 * NullPointerException. A layout edit that drops or renames one of these ids therefore surfaces on
 * the first bind, not later as a null field.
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
 * View binding of R.layout.activity_time: its LinearLayout root and the views
 * the code reads.
 */
public final class ActivityTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivL;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear33;

  @NonNull
  public final LinearLayout linear44;

  @NonNull
  public final TextView tvAddress1;

  @NonNull
  public final TextView tvAddress2;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvG;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling here.
   */
  private ActivityTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView ivL,
      @NonNull LinearLayout linear1, @NonNull LinearLayout linear2, @NonNull LinearLayout linear33,
      @NonNull LinearLayout linear44, @NonNull TextView tvAddress1, @NonNull TextView tvAddress2,
      @NonNull TextView tvCompany, @NonNull TextView tvG, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivL = ivL;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear33 = linear33;
    this.linear44 = linear44;
    this.tvAddress1 = tvAddress1;
    this.tvAddress2 = tvAddress2;
    this.tvCompany = tvCompany;
    this.tvG = tvG;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to resolve its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The optional attachment below uses addView and so needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeBinding bind(@NonNull View rootView) {
    // the id of the view being looked up, reported by name when it is missing
    int id;
    // The ten checks run in declaration order. If tvAddress2 and tvTime were both absent, the
    // block would exit at tvAddress2 with id set to R.id.tvAddress2, and tvTime would never be
    // looked up.
    missingId: {
      id = R.id.ivL;
      TextView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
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

      id = R.id.tvAddress1;
      TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress1 == null) {
        break missingId;
      }

      id = R.id.tvAddress2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      id = R.id.tvCompany;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tvG;
      TextView tvG = ViewBindings.findChildViewById(rootView, id);
      if (tvG == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityTimeBinding((LinearLayout) rootView, ivL, linear1, linear2, linear33,
          linear44, tvAddress1, tvAddress2, tvCompany, tvG, tvTime);
    }
    // Converts the recorded id into its full resource name, so the message identifies the view
    // instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_fk layout: two EditText fields, ivL and tvB, under a
 * LinearLayout root. Callers either use inflate, which builds the tree and passes its root to
 * bind, or call bind on a tree they already hold. bind either fills all four fields or throws.
 */
package com.zy.kd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.kd.R;

/**
 * View binding of R.layout.activity_fk: its LinearLayout root and the views
 * the code reads.
 */
public final class ActivityFkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final TextView ivL;

  @NonNull
  public final TextView tvB;

  /**
   * Only bind calls this, after checking every argument for null, so the fields never hold null.
   */
  private ActivityFkBinding(@NonNull LinearLayout rootView, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull TextView ivL, @NonNull TextView tvB) {
    this.rootView = rootView;
    this.et1 = et1;
    this.et2 = et2;
    this.ivL = ivL;
    this.tvB = tvB;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the root is added to parent after inflation, so parent must then be
   * non-null. With false, attaching is left to the caller.
   */
  @NonNull
  public static ActivityFkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFkBinding bind(@NonNull View rootView) {
    // the id of the view being looked up, reported by name when it is missing
    int id;
    // Views are checked in the order et1, et2, ivL, tvB, and the first absent one ends the search.
    // A layout lacking both et2 and tvB therefore reports only et2.
    missingId: {
      id = R.id.et1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.ivL;
      TextView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.tvB;
      TextView tvB = ViewBindings.findChildViewById(rootView, id);
      if (tvB == null) {
        break missingId;
      }

      return new ActivityFkBinding((LinearLayout) rootView, et1, et2, ivL, tvB);
    }
    // Only a failed lookup gets here. id still holds the last id assigned, which is the missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or wraps the fragment_my layout, holding its LinearLayout root plus a FrameLayout, a
 * Button and six LinearLayouts. Both inflate paths end in bind. bind checks the eight ids in
 * declaration order and returns a binding only when all of them resolve. The first absent id is
 * reported by resource name in a NullPointerException.
 */
package com.zy.kd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.kd.R;

/**
 * View binding of R.layout.fragment_my: its LinearLayout root and the views
 * the code reads.
 */
public final class FragmentMyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button btnIcp;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final LinearLayout linear3;

  @NonNull
  public final LinearLayout linear4;

  @NonNull
  public final LinearLayout linear5;

  @NonNull
  public final LinearLayout linear6;

  /**
   * Reachable only through bind, so every field assigned here is guaranteed non-null.
   */
  private FragmentMyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull Button btnIcp, @NonNull LinearLayout linear1, @NonNull LinearLayout linear2,
      @NonNull LinearLayout linear3, @NonNull LinearLayout linear4, @NonNull LinearLayout linear5,
      @NonNull LinearLayout linear6) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnIcp = btnIcp;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.linear3 = linear3;
    this.linear4 = linear4;
    this.linear5 = linear5;
    this.linear6 = linear6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root layout params are not generated from a container, and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The addView call below does, and it throws NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // the id of the view being looked up, reported by name when it is missing
    int id;
    // Because adContainer is checked first, a layout missing both adContainer and linear6 reports
    // only R.id.adContainer. Supplying that one view can then expose the next missing id on the
    // following run.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btnIcp;
      Button btnIcp = ViewBindings.findChildViewById(rootView, id);
      if (btnIcp == null) {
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

      id = R.id.linear4;
      LinearLayout linear4 = ViewBindings.findChildViewById(rootView, id);
      if (linear4 == null) {
        break missingId;
      }

      id = R.id.linear5;
      LinearLayout linear5 = ViewBindings.findChildViewById(rootView, id);
      if (linear5 == null) {
        break missingId;
      }

      id = R.id.linear6;
      LinearLayout linear6 = ViewBindings.findChildViewById(rootView, id);
      if (linear6 == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a root of another type throws ClassCastException.
      return new FragmentMyBinding((LinearLayout) rootView, adContainer, btnIcp, linear1, linear2,
          linear3, linear4, linear5, linear6);
    }
    // Only the single id held when the block was left is named, never a list of all missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

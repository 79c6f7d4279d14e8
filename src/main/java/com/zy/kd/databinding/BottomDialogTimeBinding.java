/*
 * Binds the bottom_dialog_time layout to typed fields: a LinearLayout root, a bottomSheet
 * container, text views tvC and tvQ, and five WheelPicker controls. Each inflate overload inflates
 * the layout and hands the result to bind. bind finds the eight children by id in declaration
 * order and passes them all to the private constructor, so an instance only exists when every view
 * is present. If any lookup fails, bind throws a NullPointerException that names the missing
 * resource.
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

import com.aigestudio.wheelpicker.WheelPicker;
import com.zy.kd.R;

public final class BottomDialogTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvQ;

  @NonNull
  public final WheelPicker tvWheelPicker1;

  @NonNull
  public final WheelPicker tvWheelPicker2;

  @NonNull
  public final WheelPicker tvWheelPicker3;

  @NonNull
  public final WheelPicker tvWheelPicker4;

  @NonNull
  public final WheelPicker tvWheelPicker5;

  private BottomDialogTimeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull TextView tvC, @NonNull TextView tvQ,
      @NonNull WheelPicker tvWheelPicker1, @NonNull WheelPicker tvWheelPicker2,
      @NonNull WheelPicker tvWheelPicker3, @NonNull WheelPicker tvWheelPicker4,
      @NonNull WheelPicker tvWheelPicker5) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.tvC = tvC;
    this.tvQ = tvQ;
    this.tvWheelPicker1 = tvWheelPicker1;
    this.tvWheelPicker2 = tvWheelPicker2;
    this.tvWheelPicker3 = tvWheelPicker3;
    this.tvWheelPicker4 = tvWheelPicker4;
    this.tvWheelPicker5 = tvWheelPicker5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here even when the caller wants attachment; the manual addView
    // below handles it, so root is always this layout's top view.
    View root = inflater.inflate(R.layout.bottom_dialog_time, parent, false);
    if (attachToParent) {
      // Passing attachToParent true with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in the same order as the fields; the first null breaks out of the labeled
    // block, for example at R.id.tvWheelPicker4 if only that picker is absent, and id then names
    // it.
    missingId: {
      id = R.id.bottomSheet;
      LinearLayout bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.tvC;
      TextView tvC = ViewBindings.findChildViewById(rootView, id);
      if (tvC == null) {
        break missingId;
      }

      id = R.id.tvQ;
      TextView tvQ = ViewBindings.findChildViewById(rootView, id);
      if (tvQ == null) {
        break missingId;
      }

      id = R.id.tvWheelPicker1;
      WheelPicker tvWheelPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPicker1 == null) {
        break missingId;
      }

      id = R.id.tvWheelPicker2;
      WheelPicker tvWheelPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPicker2 == null) {
        break missingId;
      }

      id = R.id.tvWheelPicker3;
      WheelPicker tvWheelPicker3 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPicker3 == null) {
        break missingId;
      }

      id = R.id.tvWheelPicker4;
      WheelPicker tvWheelPicker4 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPicker4 == null) {
        break missingId;
      }

      id = R.id.tvWheelPicker5;
      WheelPicker tvWheelPicker5 = ViewBindings.findChildViewById(rootView, id);
      if (tvWheelPicker5 == null) {
        break missingId;
      }

      // Reached only after all eight lookups have succeeded; the cast requires the inflated top
      // element to be a LinearLayout.
      return new BottomDialogTimeBinding((LinearLayout) rootView, bottomSheet, tvC, tvQ,
          tvWheelPicker1, tvWheelPicker2, tvWheelPicker3, tvWheelPicker4, tvWheelPicker5);
    }
    // The numeric id is turned back into its resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

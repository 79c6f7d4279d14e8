/*
 * Binds the activity_home layout to fifteen typed fields: a FrameLayout root holding four numbered
 * sets of tab views, two permission layers and a NoScrollViewPager. inflate creates the tree and
 * passes the root to bind. bind checks every required id in a fixed order and builds the binding
 * only when all fifteen are present; otherwise it throws with the name of the first absent id. The
 * tab fields come in parallel sets numbered 1 to 4 (linearTabN, ivTabN, tvTabN).
 */
package com.zy.kd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.kd.R;
import com.zy.kd.view.NoScrollViewPager;

/**
 * View binding of R.layout.activity_home: its FrameLayout root and the views
 * the code reads.
 */
public final class ActivityHomeBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivTab1;

  @NonNull
  public final ImageView ivTab2;

  @NonNull
  public final ImageView ivTab3;

  @NonNull
  public final ImageView ivTab4;

  /**
   * Bound from R.id.layer_camera_permission. The layout id uses underscores while the field is
   * camel case, so search the layout for the underscore form; the same holds for
   * layerLocPermission.
   */
  @NonNull
  public final LinearLayout layerCameraPermission;

  @NonNull
  public final LinearLayout layerLocPermission;

  @NonNull
  public final LinearLayout linearTab1;

  @NonNull
  public final LinearLayout linearTab2;

  @NonNull
  public final LinearLayout linearTab3;

  @NonNull
  public final LinearLayout linearTab4;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  @NonNull
  public final TextView tvTab4;

  /**
   * Declared with the project's NoScrollViewPager type, so the layout element with id viewPager
   * must be that class or a subclass. A different class fails with ClassCastException inside bind.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Argument order matches the field order and the lookup sequence in bind. A new view must be
   * added to the field list, this signature and the constructor call in bind together.
   */
  private ActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivTab1,
      @NonNull ImageView ivTab2, @NonNull ImageView ivTab3, @NonNull ImageView ivTab4,
      @NonNull LinearLayout layerCameraPermission, @NonNull LinearLayout layerLocPermission,
      @NonNull LinearLayout linearTab1, @NonNull LinearLayout linearTab2,
      @NonNull LinearLayout linearTab3, @NonNull LinearLayout linearTab4, @NonNull TextView tvTab1,
      @NonNull TextView tvTab2, @NonNull TextView tvTab3, @NonNull TextView tvTab4,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivTab1 = ivTab1;
    this.ivTab2 = ivTab2;
    this.ivTab3 = ivTab3;
    this.ivTab4 = ivTab4;
    this.layerCameraPermission = layerCameraPermission;
    this.layerLocPermission = layerLocPermission;
    this.linearTab1 = linearTab1;
    this.linearTab2 = linearTab2;
    this.linearTab3 = linearTab3;
    this.linearTab4 = linearTab4;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.tvTab4 = tvTab4;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater cannot derive the root's layout parameters, so whoever later
   * adds the root supplies them.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root itself, which bind
    // needs; with true it would return parent instead. Attaching is done separately by addView,
    // only when requested.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // the id of the view being looked up, reported by name when it is missing
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with id still
    // set. A successful pass never reaches that path, because the block ends in a return.
    missingId: {
      // findChildViewById searches below rootView, so these ids must belong to descendants of the
      // FrameLayout, not to the root itself.
      id = R.id.ivTab1;
      ImageView ivTab1 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab1 == null) {
        break missingId;
      }

      id = R.id.ivTab2;
      ImageView ivTab2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab2 == null) {
        break missingId;
      }

      id = R.id.ivTab3;
      ImageView ivTab3 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab3 == null) {
        break missingId;
      }

      id = R.id.ivTab4;
      ImageView ivTab4 = ViewBindings.findChildViewById(rootView, id);
      if (ivTab4 == null) {
        break missingId;
      }

      id = R.id.layer_camera_permission;
      LinearLayout layerCameraPermission = ViewBindings.findChildViewById(rootView, id);
      if (layerCameraPermission == null) {
        break missingId;
      }

      id = R.id.layer_loc_permission;
      LinearLayout layerLocPermission = ViewBindings.findChildViewById(rootView, id);
      if (layerLocPermission == null) {
        break missingId;
      }

      id = R.id.linearTab1;
      LinearLayout linearTab1 = ViewBindings.findChildViewById(rootView, id);
      if (linearTab1 == null) {
        break missingId;
      }

      id = R.id.linearTab2;
      LinearLayout linearTab2 = ViewBindings.findChildViewById(rootView, id);
      if (linearTab2 == null) {
        break missingId;
      }

      id = R.id.linearTab3;
      LinearLayout linearTab3 = ViewBindings.findChildViewById(rootView, id);
      if (linearTab3 == null) {
        break missingId;
      }

      id = R.id.linearTab4;
      LinearLayout linearTab4 = ViewBindings.findChildViewById(rootView, id);
      if (linearTab4 == null) {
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

      id = R.id.tvTab4;
      TextView tvTab4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab4 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. A layout variant with another root class would throw
      // ClassCastException here, after all fifteen lookups had succeeded.
      return new ActivityHomeBinding((FrameLayout) rootView, ivTab1, ivTab2, ivTab3, ivTab4,
          layerCameraPermission, layerLocPermission, linearTab1, linearTab2, linearTab3, linearTab4,
          tvTab1, tvTab2, tvTab3, tvTab4, viewPager);
    }
    // For example, if ivTab1 through layer_loc_permission are found but linearTab1 is missing, id
    // equals R.id.linearTab1 and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Declares the typed view holder for the activity_zx layout under the data binding library:
 * fifteen final, non-null view references, including a camera PreviewView, two permission overlay
 * panels and several text and image views. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_zx, and both bind overloads go through
 * ViewDataBinding.bind with the same layout id. The class is abstract; ActivityZxBindingImpl finds
 * the views and passes them to the constructor here.
 */
package com.zy.kd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zy.kd.R;

public abstract class ActivityZxBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivL;

  @NonNull
  public final ImageView ivZx;

  @NonNull
  public final ConstraintLayout layerCameraPermission;

  @NonNull
  public final ConstraintLayout layerFilePermission;

  @NonNull
  public final LinearLayout linear1;

  @NonNull
  public final LinearLayout linear2;

  @NonNull
  public final PreviewView preview;

  @NonNull
  public final RelativeLayout rely;

  @NonNull
  public final TextView scanResultText;

  @NonNull
  public final FrameLayout scannerContainer;

  @NonNull
  public final TextView tvPermissionDes;

  @NonNull
  public final TextView tvPermissionDes1;

  @NonNull
  public final TextView tvPermissionTitle;

  @NonNull
  public final TextView tvPermissionTitle1;

  @NonNull
  public final TextView tvType;

  /**
   * The subclass hands in views it has already found; _localFieldCount tells ViewDataBinding how
   * many observable fields to track, and ActivityZxBindingImpl passes 0.
   */
  public ActivityZxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivL, ImageView ivZx, ConstraintLayout layerCameraPermission,
      ConstraintLayout layerFilePermission, LinearLayout linear1, LinearLayout linear2,
      PreviewView preview, RelativeLayout rely, TextView scanResultText,
      FrameLayout scannerContainer, TextView tvPermissionDes, TextView tvPermissionDes1,
      TextView tvPermissionTitle, TextView tvPermissionTitle1, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivL = ivL;
    this.ivZx = ivZx;
    this.layerCameraPermission = layerCameraPermission;
    this.layerFilePermission = layerFilePermission;
    this.linear1 = linear1;
    this.linear2 = linear2;
    this.preview = preview;
    this.rely = rely;
    this.scanResultText = scanResultText;
    this.scannerContainer = scannerContainer;
    this.tvPermissionDes = tvPermissionDes;
    this.tvPermissionDes1 = tvPermissionDes1;
    this.tvPermissionTitle = tvPermissionTitle;
    this.tvPermissionTitle1 = tvPermissionTitle1;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityZxBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and has no parent, so the inflated tree is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root's layout parameters from XML are not resolved against any
    // container until the caller adds the view.
    return ViewDataBinding.<ActivityZxBinding>inflateInternal(inflater, R.layout.activity_zx, null, false, component);
  }

  @NonNull
  public static ActivityZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default component, so callers that attach to a
    // parent need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root as part
    // of inflation.
    return ViewDataBinding.<ActivityZxBinding>inflateInternal(inflater, R.layout.activity_zx, root, attachToRoot, component);
  }

  public static ActivityZxBinding bind(@NonNull View view) {
    // For a view tree already inflated from activity_zx; the default component is filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZxBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is typed to the base binding class, so the result is cast to this
    // layout's type.
    return (ActivityZxBinding)bind(component, view, R.layout.activity_zx);
  }
}

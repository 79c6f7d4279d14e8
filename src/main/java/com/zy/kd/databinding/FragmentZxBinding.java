/*
 * Inflates or wraps the fragment_zx layout, whose root is a FrameLayout, and exposes only that
 * root, since there are no child views to look up.
 */
package com.zy.kd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zy.kd.R;

/**
 * View binding of R.layout.fragment_zx: its FrameLayout root and the views
 * the code reads.
 */
public final class FragmentZxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentZxBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. If attachToParent is true, addView below does, and a null parent
    // then throws.
    View root = inflater.inflate(R.layout.fragment_zx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZxBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation. It rejects a null
    // rootView with a NullPointerException whose message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a FrameLayout throws ClassCastException here.
    return new FragmentZxBinding((FrameLayout) rootView);
  }
}

/*
 * Inflates or wraps the activity_splash layout, whose root is a RelativeLayout, and exposes a
 * FrameLayout, a ProgressBar and a TextView from it. bind resolves the three children in the order
 * adContainer, progressLine, tvDevInfo and returns a binding only when every one is present. The
 * first absent id is turned into its resource name and thrown as a NullPointerException.
 */
package com.zy.kd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.kd.R;

/**
 * View binding of R.layout.activity_splash: its RelativeLayout root and the views
 * the code reads.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ProgressBar progressLine;

  @NonNull
  public final TextView tvDevInfo;

  private ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull ProgressBar progressLine, @NonNull TextView tvDevInfo) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.progressLine = progressLine;
    this.tvDevInfo = tvDevInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller adds getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attachment, if asked for, happens through
    // addView on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // the id of the view being looked up, reported by name when it is missing
    int id;
    // Failing lookups exit this block early. For instance, a layout without progressLine leaves id
    // equal to R.id.progressLine, and tvDevInfo is never searched.
    missingId: {
      id = R.id.adContainer;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.progressLine;
      ProgressBar progressLine = ViewBindings.findChildViewById(rootView, id);
      if (progressLine == null) {
        break missingId;
      }

      id = R.id.tvDevInfo;
      TextView tvDevInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDevInfo == null) {
        break missingId;
      }

      // Unlike the LinearLayout-rooted bindings, this cast expects a RelativeLayout root and
      // throws ClassCastException for anything else.
      return new ActivitySplashBinding((RelativeLayout) rootView, adContainer, progressLine,
          tvDevInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

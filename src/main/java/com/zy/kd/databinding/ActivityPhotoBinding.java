/*
 * Binds activity_photo, a LinearLayout holding the ivL TextView and the recyCler RecyclerView.
 * inflate builds the tree and hands its root to bind, which returns a binding only when both views
 * exist and throws otherwise.
 */
package com.zy.kd.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zy.kd.R;

/**
 * View binding of R.layout.activity_photo: its LinearLayout root and the views
 * the code reads.
 */
public final class ActivityPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivL;

  @NonNull
  public final RecyclerView recyCler;

  /**
   * Only bind calls this, so both view fields are always non-null.
   */
  private ActivityPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView ivL,
      @NonNull RecyclerView recyCler) {
    this.rootView = rootView;
    this.ivL = ivL;
    this.recyCler = recyCler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout root for bind. Attaching happens
    // afterward through addView, and only when asked for.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    // the id of the view being looked up, reported by name when it is missing
    int id;
    // With just two lookups, a missing ivL is reported even if recyCler is also missing, because
    // the first break ends the block.
    missingId: {
      id = R.id.ivL;
      TextView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.recyCler;
      RecyclerView recyCler = ViewBindings.findChildViewById(rootView, id);
      if (recyCler == null) {
        break missingId;
      }

      return new ActivityPhotoBinding((LinearLayout) rootView, ivL, recyCler);
    }
    // id holds whichever of the two lookups failed, turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

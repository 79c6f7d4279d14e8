/*
 * Binds activity_search_result to typed fields: a LinearLayout holding ivL, a MapView, the
 * recyCler list and two TextViews, tvCopy and tvName. inflate builds the tree and calls bind. bind
 * requires all five views and throws, naming the first one absent.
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

import com.amap.api.maps.MapView;
import com.zy.kd.R;

/**
 * View binding of R.layout.activity_search_result: its LinearLayout root and the views
 * the code reads.
 */
public final class ActivitySearchResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ivL;

  /**
   * The MapView comes from the imported map library. This class only holds the reference and
   * forwards no lifecycle calls to it.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RecyclerView recyCler;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvName;

  /**
   * Called only by bind with views it has already checked, so no field is null.
   */
  private ActivitySearchResultBinding(@NonNull LinearLayout rootView, @NonNull TextView ivL,
      @NonNull MapView mapView, @NonNull RecyclerView recyCler, @NonNull TextView tvCopy,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivL = ivL;
    this.mapView = mapView;
    this.recyCler = recyCler;
    this.tvCopy = tvCopy;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * inflate always requests the root without attaching, then adds it to parent itself only when
   * attachToParent is true. parent must be non-null in that case.
   */
  @NonNull
  public static ActivitySearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchResultBinding bind(@NonNull View rootView) {
    // the id of the view being looked up, reported by name when it is missing
    int id;
    // Lookups run ivL, mapView, recyCler, tvCopy, tvName. For a layout missing mapView, the error
    // names mapView and the later three are not checked.
    missingId: {
      id = R.id.ivL;
      TextView ivL = ViewBindings.findChildViewById(rootView, id);
      if (ivL == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.recyCler;
      RecyclerView recyCler = ViewBindings.findChildViewById(rootView, id);
      if (recyCler == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast to LinearLayout succeeds only if the layout root is that class.
      return new ActivitySearchResultBinding((LinearLayout) rootView, ivL, mapView, recyCler,
          tvCopy, tvName);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

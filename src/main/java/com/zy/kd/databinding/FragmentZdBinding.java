/*
 * Inflates or wraps the fragment_zd layout and exposes a LinearLayout, a TextView and a
 * com.amap.api.maps MapView found under its LinearLayout root. bind resolves linear,
 * locationButton and mapView in that order. It throws a NullPointerException naming the first
 * missing id, so a returned binding has all three set.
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

import com.amap.api.maps.MapView;
import com.zy.kd.R;

/**
 * View binding of R.layout.fragment_zd: its LinearLayout root and the views
 * the code reads.
 */
public final class FragmentZdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linear;

  @NonNull
  public final TextView locationButton;

  /**
   * The binding only holds this reference; any setup or lifecycle handling of the map view is left
   * to the code using the binding.
   */
  @NonNull
  public final MapView mapView;

  private FragmentZdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear,
      @NonNull TextView locationButton, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.linear = linear;
    this.locationButton = locationButton;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. When attachToParent is true, the root is added below, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_zd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZdBinding bind(@NonNull View rootView) {
    // the id of the view being looked up, reported by name when it is missing
    int id;
    // A missing view breaks out with id naming it. For example, with linear and locationButton
    // present but no mapView, the error reports R.id.mapView.
    missingId: {
      id = R.id.linear;
      LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.locationButton;
      TextView locationButton = ViewBindings.findChildViewById(rootView, id);
      if (locationButton == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentZdBinding((LinearLayout) rootView, linear, locationButton, mapView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

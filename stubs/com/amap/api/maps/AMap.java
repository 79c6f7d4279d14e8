// Stands in for AMap's (com.amap.api:3dmap) AMap, which can't be had here: the map's state — camera target and
// zoom, settings, markers. Each added marker is shown by its MapView as a child view (its icon) placed at the
// marker's position; a tap on it goes to the marker click listener.
package com.amap.api.maps;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

public class AMap {

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    LatLng target = new LatLng(0, 0);
    float zoom = 3;
    private boolean myLocationEnabled;
    private boolean trafficEnabled;
    private MyLocationStyle myLocationStyle;
    private OnMarkerClickListener onMarkerClickListener;

    AMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMyLocationEnabled(boolean enabled) {
        this.myLocationEnabled = enabled;
    }

    public void setTrafficEnabled(boolean enabled) {
        this.trafficEnabled = enabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        zoom = update.zoom;
        mapView.requestLayout();
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        this.onMarkerClickListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        ImageView view = new ImageView(mapView.getContext());
        if (options.getIcon() != null) {
            view.setImageResource(options.getIcon().getResourceId());
        }
        // The options ride on the view so the MapView can place it.
        view.setTag(options);
        Marker marker = new Marker(options, view);
        view.setOnClickListener(v -> {
            if (onMarkerClickListener != null) {
                onMarkerClickListener.onMarkerClick(marker);
            }
        });
        mapView.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return marker;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }
}

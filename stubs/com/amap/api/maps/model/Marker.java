// Stands in for AMap's (com.amap.api:3dmap) Marker, which can't be had here: a marker on the map, shown as a
// child view of the MapView until it is removed.
package com.amap.api.maps.model;

import android.view.View;
import android.view.ViewGroup;

public class Marker {

    private final MarkerOptions options;
    private final View view;

    public Marker(MarkerOptions options, View view) {
        this.options = options;
        this.view = view;
    }

    public MarkerOptions getOptions() {
        return options;
    }

    public void remove() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}

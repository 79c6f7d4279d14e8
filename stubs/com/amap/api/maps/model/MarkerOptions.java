// Stands in for AMap's (com.amap.api:3dmap) MarkerOptions, which can't be had here: what a marker shows and
// where. The anchor is the point of the icon (fractions of its width and height) put on the position; by
// default the middle of its bottom edge.
package com.amap.api.maps.model;

public class MarkerOptions {

    private LatLng position;
    private BitmapDescriptor icon;
    private boolean draggable;
    private float anchorU = 0.5f;
    private float anchorV = 1.0f;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        this.anchorU = u;
        this.anchorV = v;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public float getAnchorU() {
        return anchorU;
    }

    public float getAnchorV() {
        return anchorV;
    }
}

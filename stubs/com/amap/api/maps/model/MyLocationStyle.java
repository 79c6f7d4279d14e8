// Stands in for AMap's (com.amap.api:3dmap) MyLocationStyle, which can't be had here: how the map would show
// the device's location (kept only; the stand-in map draws no location layer).
package com.amap.api.maps.model;

public class MyLocationStyle {

    private int myLocationType;
    private boolean showMyLocation;

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle showMyLocation(boolean show) {
        this.showMyLocation = show;
        return this;
    }
}

// Stands in for AMap's (com.amap.api:3dmap) UiSettings, which can't be had here: the map's control settings
// (kept only; the stand-in map draws no controls).
package com.amap.api.maps;

public class UiSettings {

    private boolean zoomControlsEnabled;

    public void setZoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
    }
}

// Stands in for AMap's (com.amap.api:3dmap) CameraUpdate, which can't be had here: a camera move to a target
// and zoom level.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {

    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}

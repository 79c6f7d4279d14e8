// Stands in for AMap's (com.amap.api:3dmap) BitmapDescriptor, which can't be had here: a marker icon, kept as
// the drawable resource it comes from.
package com.amap.api.maps.model;

public class BitmapDescriptor {

    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}

// Stands in for AMap's (com.amap.api:3dmap) BitmapDescriptorFactory, which can't be had here.
package com.amap.api.maps.model;

public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }
}

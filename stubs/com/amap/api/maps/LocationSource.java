// Stands in for AMap's (com.amap.api:3dmap) LocationSource, which can't be had here: a source of device
// locations for the map's location layer.
package com.amap.api.maps;

public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
    }
}

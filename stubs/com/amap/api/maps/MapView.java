// Stands in for AMap's (com.amap.api:3dmap) MapView, which can't be had here. The map is a renderer, so this is
// a plain FrameLayout holding an AMap: it draws no tiles, only the AMap's markers as child views, each placed
// by Web Mercator projection around the camera target at the camera zoom (256 px tiles at density 1). The
// camera survives onSaveInstanceState/onCreate.
package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

public class MapView extends FrameLayout {

    private static final String CAMERA_KEY = "com.amap.api.maps.MapView.camera";

    private final AMap map = new AMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFF2EFE9);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null && savedInstanceState.containsKey(CAMERA_KEY)) {
            double[] camera = savedInstanceState.getDoubleArray(CAMERA_KEY);
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(camera[0], camera[1]), (float) camera[2]));
        }
    }

    /**
     * Empty in this stub, unlike AMap's MapView, where onResume and onPause resume and pause the
     * map's rendering and must be called from the host's lifecycle.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        removeAllViews();
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putDoubleArray(CAMERA_KEY, new double[]{map.target.latitude, map.target.longitude, map.zoom});
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        double worldSize = 256 * Math.pow(2, map.zoom) * getResources().getDisplayMetrics().density;
        double centerX = projectX(map.target, worldSize);
        double centerY = projectY(map.target, worldSize);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getTag() instanceof MarkerOptions) {
                MarkerOptions options = (MarkerOptions) child.getTag();
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                double x = getWidth() / 2.0 + projectX(options.getPosition(), worldSize) - centerX;
                double y = getHeight() / 2.0 + projectY(options.getPosition(), worldSize) - centerY;
                int childLeft = (int) Math.round(x - options.getAnchorU() * width);
                int childTop = (int) Math.round(y - options.getAnchorV() * height);
                child.layout(childLeft, childTop, childLeft + width, childTop + height);
            }
        }
    }

    private static double projectX(LatLng point, double worldSize) {
        return (point.longitude + 180) / 360 * worldSize;
    }

    private static double projectY(LatLng point, double worldSize) {
        double sin = Math.sin(Math.toRadians(point.latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize;
    }
}

// Stands in for AMap's (com.amap.api:location) AMapLocationClient, which can't be had here. Location is a
// device: startLocation reads Android's LocationManager's last known location (GPS, then network, then the
// passive provider), adds address and city from the device's Geocoder when it has them, and reports it once,
// on the main thread, with error code 0 — or, when there is no location, an AMapLocation with error code
// 12 (no location permission) or 13 (no location known) and its error info.
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

public class AMapLocationClient {

    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    private final Context context;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started = true;
        AMapLocation result = locate();
        // Reported from the main looper, after startLocation returns; a stop before then drops it.
        mainHandler.post(() -> {
            if (started && listener != null) {
                started = false;
                listener.onLocationChanged(result);
            }
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        try {
            for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER,
                    LocationManager.PASSIVE_PROVIDER}) {
                last = manager.getLastKnownLocation(provider);
                if (last != null) {
                    break;
                }
            }
        } catch (SecurityException e) {
            return error(12, "缺少定位权限: " + e.getMessage());
        }
        if (last == null) {
            return error(13, "定位失败，没有已知位置");
        }
        AMapLocation location = new AMapLocation(last);
        if (Geocoder.isPresent()) {
            try {
                List<Address> addresses = new Geocoder(context).getFromLocation(last.getLatitude(), last.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    Address address = addresses.get(0);
                    location.setAddress(address.getAddressLine(0));
                    location.setCity(address.getLocality());
                }
            } catch (IOException e) {
                // No geocoder service answer: the fix stands without an address.
            }
        }
        return location;
    }

    private static AMapLocation error(int code, String info) {
        AMapLocation location = new AMapLocation("");
        location.setErrorCode(code);
        location.setErrorInfo(info);
        return location;
    }
}

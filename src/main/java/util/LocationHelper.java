/*
 * Gets a single position fix from the AMap location client. locate creates a client, registers a
 * listener and starts it. The first fix delivered shuts the client down and goes to exactly one of
 * the callback's two methods.
 */
package util;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;

public class LocationHelper {
    public interface LocationCallback {
        void onSuccess(AMapLocation location);

        void onFailure(String reason);
    }

    /**
     * Takes one fix, then stops and destroys the client. A fix with an error code goes to
     * onFailure with its error info.
     */
    public static void locate(Context context, LocationCallback callback) {
        AMapLocationClient client = new AMapLocationClient(context);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // The client is stopped and destroyed before the callback runs, so it is released
                // even if the callback throws.
                client.stopLocation();
                client.onDestroy();
                if (location != null && location.getErrorCode() == 0) {
                    callback.onSuccess(location);
                } else {
                    callback.onFailure(location == null ? "no location" : location.getErrorCode() + ": " + location.getErrorInfo());
                }
            }
        });
        client.startLocation();
    }
}

// Stands in for AMap's (com.amap.api:3dmap) MapsInitializer, which can't be had here: takes the privacy flags
// the map SDK asks for (kept only; the stand-in map has no service to hand them to).
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {

    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }
}

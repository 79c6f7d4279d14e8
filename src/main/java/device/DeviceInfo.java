package device;

import android.os.Build;

public class DeviceInfo {
    /**
     * The device's model and Android version, e.g. "Pixel 7 Android 14".
     */
    public static String getInfo() {
        return Build.MODEL + " Android " + Build.VERSION.RELEASE;
    }
}

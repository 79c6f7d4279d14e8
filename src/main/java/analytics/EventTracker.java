package analytics;

import android.content.Context;
import android.util.Log;

/**
 * Plain stand-in for the analytics service: each page and event is only written to the log.
 */
public class EventTracker {
    public static final String TAG = "EventTracker";

    public static void trackPage(Context context, String page) {
        Log.i(TAG, "page: " + page);
    }

    public static void trackEvent(Context context, String event) {
        Log.i(TAG, "event: " + event);
    }
}

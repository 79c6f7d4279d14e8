/*
 * Sink told when an event is handled, delayed or dropped; each callback carries a long first
 * argument and a non-null string.
 */
package app.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventRecorder {
    void onEvent(long type, @NonNull String data, @Nullable JSONObject event);

    void onEventDelayed(long id, @NonNull String tag, @Nullable JSONObject payload);

    void onEventDropped(long type, @NonNull String data);
}

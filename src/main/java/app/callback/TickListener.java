/*
 * Receives ticks with a long value, an optional JSON result and a stop signal.
 */
package app.callback;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface TickListener {
    void onStop();

    void onResult(@Nullable JSONObject json);

    void onTick(long cur);
}

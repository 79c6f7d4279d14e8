/*
 * Receives either an optional JSON payload or an optional text message.
 */
package app.callback;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface DataListener {
    void onData(@Nullable JSONObject json);

    void onMessage(@Nullable String message);
}

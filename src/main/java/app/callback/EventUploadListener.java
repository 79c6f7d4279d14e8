/*
 * Callbacks for session changes, per-event send success or failure, header readiness and
 * registration results. Registration passes a success flag, an optional error and non-null
 * identifier strings, and it declares JSONException, so callers must handle it.
 */
package app.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public interface EventUploadListener {
    void onSessionChanged(boolean log_enabled, @Nullable JSONObject job);

    void onEventFailed(@NonNull String eventName, @NonNull String phase);

    void onEventSent(@NonNull String eventName, @NonNull String eventId,
                     @NonNull String eventParams);

    void onHeaderReady(boolean isSucceeded, @NonNull JSONObject body);

    void onRegistered(
            boolean isSucceeded,
            @Nullable String error,
            @NonNull String deviceId,
            @NonNull String installId,
            @NonNull String appId,
            @NonNull String newUser,
            @NonNull String sessionID) throws JSONException;
}

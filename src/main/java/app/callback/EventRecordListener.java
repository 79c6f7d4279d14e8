/*
 * Observes events in two forms: a name with optional extras, or a recorded event with its payload
 * JSON string, profile parameters, numeric id, local time and meta info.
 */
package app.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventRecordListener {
    void onEventV3(@NonNull String event, @Nullable JSONObject extras);
    void onEventRecorded(@NonNull String eventName, @NonNull String payloadJson, String profileParams, long eventId, long localTime, String metaInfo);
}

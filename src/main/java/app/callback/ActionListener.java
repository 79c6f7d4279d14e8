/*
 * Callback trio for an action's start, success and failure, each receiving an optional JSON
 * object.
 */
package app.callback;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ActionListener {
    void onStart(@Nullable JSONObject json);

    void onSuccess(@Nullable JSONObject json);

    void onFailure(@Nullable JSONObject json);
}

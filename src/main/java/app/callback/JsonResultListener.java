/*
 * Deprecated callback receiving a non-null JSON result; AppLogDelegate's header callback methods
 * use it.
 */
package app.callback;

import androidx.annotation.NonNull;

import org.json.JSONObject;

@Deprecated
public interface JsonResultListener {
    void onResult(@NonNull JSONObject json);
}

/*
 * Callback stored by AppConfig.setErrorListener; receives an event name and an optional throwable.
 */
package app.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ErrorListener {
    void onError(@NonNull String eventName, @Nullable Throwable throwable);
}

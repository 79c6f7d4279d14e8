/*
 * Callback that may run on any thread and receives a Result wrapper, whose single final value
 * string may be null.
 */
package app.callback;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultCallback {
    @AnyThread
    void onResult(@NonNull Result data);

    final class Result {
        @Nullable
        public final String value;

        public Result(@Nullable String value) {
            this.value = value;
        }

    }
}

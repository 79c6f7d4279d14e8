/*
 * Holds a string token that reads as nullable but is written as non-null; AppConfig keeps one.
 */
package app.callback;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TokenHolder {
    @Nullable
    String getToken();

    void setToken(@NonNull String tnc);
}

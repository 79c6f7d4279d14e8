/*
 * Supplies optional install and device identifiers; AppConfig holds one via setIdProvider.
 */
package app.callback;

import androidx.annotation.Nullable;

public interface IdProvider {
    @Nullable
    String getInstallId();

    @Nullable
    String getDeviceId();
}

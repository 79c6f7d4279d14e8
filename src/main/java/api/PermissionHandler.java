/*
 * Contract for runtime permissions: request several permissions for an Activity and report through
 * a callback, check one permission against a context that may be null, and take the grant results
 * an activity receives for a request code.
 */
package api;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface PermissionHandler {
    void requestPermissions(@NonNull Activity activity, @NonNull String[] permission, PermissionResultCallback callback);

    boolean hasPermission(@Nullable Context context, @NonNull String permission);

    void onRequestPermissionsResult(@NonNull Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);
}

/*
 * Requests runtime permissions and reports the outcome to a stored callback. This happens only
 * when the activity passes its permission result into onRequestPermissionsResult.
 */
package permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import api.PermissionHandler;
import api.PermissionResultCallback;

public class PermissionHelper implements PermissionHandler {
    /**
     * Holds the callback of the latest request, and each new request replaces it.
     */
    public PermissionResultCallback callback;

    @Override
    public void requestPermissions(@NonNull Activity activity, @NonNull String[] permission, PermissionResultCallback callback) {
        this.callback = callback;
        // Request code 1 is used for every request, and the result handler does not check it.
        activity.requestPermissions(permission, 1);
    }

    @Override
    public boolean hasPermission(@Nullable Context context, @NonNull String permission) {
        // False for a null context or permission. Otherwise the permission is checked against this
        // process's pid and uid.
        return context != null && permission != null && context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(@NonNull Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array, or a missing callback, reports nothing.
        if (grantResults.length > 0 && callback != null) {
            // Only the first permission's result is reported.
            if (grantResults[0] == PackageManager.PERMISSION_DENIED) {
                callback.onPermissionDenied(permissions[0]);
            } else if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                callback.onPermissionGranted();
            }
        }

    }

}

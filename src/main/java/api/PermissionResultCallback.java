/*
 * Result of a permission request: a denial names the permission, while a grant carries nothing.
 */
package api;

public interface PermissionResultCallback {
    void onPermissionDenied(String permission);

    void onPermissionGranted();
}

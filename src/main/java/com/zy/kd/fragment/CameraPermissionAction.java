/*
 * Login callback whose onSuccess asks the given HomeFragment to check the camera permission and
 * start scanning.
 */
package com.zy.kd.fragment;

import callback.LoginCallback;

public class CameraPermissionAction implements LoginCallback {
    public final HomeFragment fragment;
    public CameraPermissionAction(HomeFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void onSuccess() {
        fragment.requestCameraPermission();
    }
}

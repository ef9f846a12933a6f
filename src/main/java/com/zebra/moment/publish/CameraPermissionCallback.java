/*
 * Relays the outcome of the second, rationale-backed camera permission request: a grant reports
 * true to the picker listener held two levels up, while a denial only runs the base behaviour and
 * the listener is not called here.
 */
package com.zebra.moment.publish;

import androidx.annotation.NonNull;

import java.util.List;

import app.permission2.PermissionCallback;

public class CameraPermissionCallback extends PermissionCallback {

    public final PermissionResultCallback resultCallback;

    public CameraPermissionCallback(PermissionResultCallback callback) {
        this.resultCallback = callback;
    }

    @Override
    public void onPermissionsAccess(int requestCode) {
        super.onPermissionsAccess(requestCode);
        this.resultCallback.alertCallback.listener.onCall(resultCallback.alertCallback.permissions, true);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        super.onPermissionsDenied(requestCode, perms);
    }
}

/*
 * Reports a grant to the picker listener once the retry started by CameraSettingsResultCallback
 * succeeds. It reaches that listener through the settings callback and then through the rationale
 * callback that the settings callback holds.
 */
package com.zebra.profile.edit;

import androidx.annotation.NonNull;

import app.permission2.PermissionCallback;

import java.util.List;

public class CameraPermissionAdapter extends PermissionCallback {
    public final CameraSettingsResultCallback settingsCallback;

    public CameraPermissionAdapter(CameraSettingsResultCallback callback) {
        this.settingsCallback = callback;
    }

    @Override
    public void onPermissionsAccess(int requestCode) {
        super.onPermissionsAccess(requestCode);
        // It passes the whole original permissions array as granted, not just the denied subset
        // that was retried.
        CameraRationaleDialogCallback parentCallback = settingsCallback.rationaleCallback;
        parentCallback.listener.onCall(parentCallback.permissions, true);
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> deniedPermissions) {
        super.onPermissionsDenied(requestCode, deniedPermissions);
    }
}

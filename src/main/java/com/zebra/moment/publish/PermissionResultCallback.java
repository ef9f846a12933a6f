/*
 * Handles the PermissionX result of the camera request started from PermissionAlertCallback. A
 * full grant reports true to the picker listener. Otherwise the rejected permissions are requested
 * again through PermissionRequest with a camera rationale, and CameraPermissionCallback reports a
 * later grant.
 */
package com.zebra.moment.publish;

import androidx.annotation.NonNull;

import com.zebra.biz_common.CommonResources;

import java.util.List;

import callback.ResultCallback;

import app.permission2.PermissionRequest;

public class PermissionResultCallback implements ResultCallback {
    public final PermissionAlertCallback alertCallback;

    public PermissionResultCallback(PermissionAlertCallback alertCallback) {
        this.alertCallback = alertCallback;
    }

    @Override
    public void onResult(boolean success, @NonNull List<String> granted, @NonNull List<String> rejected) {
        if (success) {
            this.alertCallback.listener.onCall(alertCallback.permissions, true);
        } else {
            PermissionRequest permissionRequest = PermissionRequest.newInstance();
            // If no PermissionRequest instance is available or the fragment is null, nothing
            // further happens and the listener is never called.
            if (permissionRequest != null && this.alertCallback.fragment != null) {
                permissionRequest.requestPermissionsFor(
                        this.alertCallback.fragment.getActivity(),
                        new CameraPermissionCallback(this),
                        rejected,
                        this.alertCallback.fragment.getString(CommonResources.StringIds.permission_camera),
                        this.alertCallback.fragment.getString(CommonResources.StringIds.permission_camera));
            }
        }
    }
}

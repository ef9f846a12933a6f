/*
 * Handles the PermissionX result that follows the camera rationale. When every permission is
 * granted, it reports success to the picker listener. Otherwise it retries only the denied
 * permissions through PermissionRequest, with a CameraPermissionAdapter that reports the later
 * grant.
 */
package com.zebra.profile.edit;

import androidx.annotation.NonNull;

import com.zebra.biz_common.ResourceIds;

import java.util.List;

import callback.ResultCallback;

import app.permission2.PermissionRequest;

public class CameraSettingsResultCallback implements ResultCallback {
    public final CameraRationaleDialogCallback rationaleCallback;

    public CameraSettingsResultCallback(CameraRationaleDialogCallback callback) {
        this.rationaleCallback = callback;
    }

    @Override
    public void onResult(boolean isGranted, @NonNull List<String> allGranted, @NonNull List<String> denied) {
        if (isGranted) {
            CameraRationaleDialogCallback parentCallback = rationaleCallback;
            parentCallback.listener.onCall(parentCallback.permissions, true);
        } else {
            PermissionRequest permissionRequest = PermissionRequest.newInstance();
            // The retry is skipped, and the listener hears nothing, when newInstance returns null
            // or the stored fragment is null.
            if (permissionRequest != null && rationaleCallback.fragment != null) {
                // The same camera permission string is passed for both text arguments.
                permissionRequest.requestPermissionsFor(
                        rationaleCallback.fragment.getActivity(), 
                        new CameraPermissionAdapter(this), 
                        denied, 
                        rationaleCallback.fragment.getString(ResourceIds.StringIds.permission_camera),
                        rationaleCallback.fragment.getString(ResourceIds.StringIds.permission_camera));
            }
        }
    }
}

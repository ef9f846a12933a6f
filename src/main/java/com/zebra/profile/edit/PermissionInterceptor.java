/*
 * Plugs into the picture selector's permission hooks for the profile edit screen. hasPermissions
 * checks each permission with PermissionX. requestPermission sends requests that have no camera
 * permission straight to PermissionX with a PermissionRequestResultCallback. When any camera
 * permission is present, it first shows a rationale dialog, and that dialog's
 * CameraRationaleDialogCallback runs the request and the follow-up chain.
 */
package com.zebra.profile.edit;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import com.permissionx.guolindev.PermissionX;

import app.media.PermissionAlertDialog;

import app.call.constant.AppResources;

public class PermissionInterceptor implements OnPermissionsInterceptListener {
    public final ProfileEditActivity activity;

    public PermissionInterceptor(ProfileEditActivity profileEditActivity) {
        this.activity = profileEditActivity;
    }

    @Override
    public boolean hasPermissions(Fragment fragment, String[] permissions) {
        // An empty array returns true. After the first refusal, later permissions are not queried:
        // for granted, refused, granted, the loop yields true, then false, skips the third and
        // returns false.
        boolean allGranted = true;
        for (int i = 0; i < permissions.length; i++) {
            if (allGranted) {
                allGranted = PermissionX.isGranted(fragment.getContext(), permissions[i]);
            }
        }
        return allGranted;
    }

    @Override
    public void requestPermission(Fragment fragment, String[] permissions, OnRequestPermissionListener callback) {
        boolean hasCamera = false;
        for (int i = 0; i < permissions.length; i++) {
            // This is a case-sensitive substring match, so android.permission.CAMERA counts, and
            // one match anywhere sends the whole array down the dialog path.
            if (permissions[i].contains("CAMERA")) {
                hasCamera = true;
            }
        }
        if (!hasCamera) {
            PermissionX.init(fragment)
                    .permissions(permissions)
                    .request(new PermissionRequestResultCallback(this, callback, permissions));
            return;
        }
        String content = fragment.getActivity().getString(AppResources.StringRes.permission_alert_avatar_camera);
        if (PermissionAlertDialog.isNonEmpty(permissions)) {
            PermissionAlertDialog.showAlertDialog(fragment.getActivity(), content, new CameraRationaleDialogCallback(this, fragment, permissions, callback));
        } else {
            callback.onCall(permissions, true);
        }
    }
}

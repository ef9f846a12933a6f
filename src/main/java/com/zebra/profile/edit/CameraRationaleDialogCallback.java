/*
 * Handles the buttons of the camera rationale dialog that PermissionInterceptor shows, and holds
 * the fragment, permissions and picker listener that the later stages read. Acknowledging the
 * dialog starts the system request through PermissionX and hands the result to
 * CameraSettingsResultCallback. Cancelling does nothing.
 */
package com.zebra.profile.edit;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import com.permissionx.guolindev.PermissionX;

import app.media.PermissionAlertDialog;

public class CameraRationaleDialogCallback implements PermissionAlertDialog.AlertCallback {
    public final PermissionInterceptor interceptor;
    public final Fragment fragment;
    public final OnRequestPermissionListener listener;
    public final String[] permissions;

    public CameraRationaleDialogCallback(PermissionInterceptor permissionInterceptor, Fragment targetFragment, String[] permissionsArray, OnRequestPermissionListener callback) {
        this.interceptor = permissionInterceptor;
        this.fragment = targetFragment;
        this.permissions = permissionsArray;
        this.listener = callback;
    }

    @Override
    public void onAlertKnown() {
        // It passes itself so that the result handler can report to the same listener with the
        // same permissions.
        PermissionX.init(fragment)
                .permissions(permissions)
                .request(new CameraSettingsResultCallback(this));
    }

    @Override
    public void onClickCancel() {

    }
}

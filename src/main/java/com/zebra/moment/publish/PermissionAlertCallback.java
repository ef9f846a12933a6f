/*
 * Holds everything needed to continue a camera permission request after the user acknowledges the
 * explanatory dialog. It is shared with PermissionResultCallback, which reads the fragment, the
 * permissions and the picker listener from it.
 */
package com.zebra.moment.publish;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import com.permissionx.guolindev.PermissionX;

import app.media.PermissionAlertDialog;

public class PermissionAlertCallback implements PermissionAlertDialog.AlertCallback {
    public final PermissionInterceptor interceptor;
    public final Fragment fragment;
    public final String[] permissions;
    public final OnRequestPermissionListener listener;

    public PermissionAlertCallback(PermissionInterceptor interceptor, Fragment fragment, String[] permissions, OnRequestPermissionListener listener) {
        this.interceptor = interceptor;
        this.fragment = fragment;
        this.permissions = permissions;
        this.listener = listener;
    }

    @Override
    public void onAlertKnown() {
        // Acknowledging starts the real system request through PermissionX, with the results
        // handled by a PermissionResultCallback that points back here.
        PermissionX.init(fragment)
                .permissions(permissions)
                .request(new PermissionResultCallback(this));
    }

    /**
     * Cancelling does nothing, so the picker listener is not called on this path.
     */
    @Override
    public void onClickCancel() {
    }
}

/*
 * Supplies PictureSelector with permission checks and requests. Camera requests go through an
 * explanatory dialog and the PermissionAlertCallback and PermissionResultCallback chain. Other
 * permissions are requested directly, and their outcome is passed straight to the selector's
 * listener.
 */
package com.zebra.moment.publish;

import androidx.annotation.NonNull;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener;
import com.luck.picture.lib.interfaces.OnRequestPermissionListener;

import java.util.List;

import com.permissionx.guolindev.PermissionX;

import app.media.PermissionAlertDialog;

import app.call.constant.AppResources;

import callback.ResultCallback;

public class PermissionInterceptor implements OnPermissionsInterceptListener {
    @Override
    public boolean hasPermissions(Fragment fragment, String[] permissions) {
        // Checks stop once a permission is found missing, so the result is true only when every
        // permission is granted; an empty array yields true.
        boolean permissionGranted = true;
        for (int i=0; i<permissions.length; i++) {
            String permission = permissions[i];
            if (permissionGranted) {
                permissionGranted = PermissionX.isGranted(fragment.getContext(), permission);
            }
        }
        return permissionGranted;
    }

    @Override
    public void requestPermission(Fragment fragment, String[] permissions, OnRequestPermissionListener listener) {
        boolean rejectCamera = false;
        for (int i=0; i<permissions.length; i++) {
            String permission = permissions[i];
            // This is a substring match, so any permission name containing CAMERA sends the whole
            // request down the dialog path.
            if (permission.contains("CAMERA")) {
                rejectCamera = true;
                break;
            }
        }

        // Without a camera permission, the selector's own dialog is skipped and the request goes
        // straight to PermissionX.
        if (!rejectCamera) {
            // 绕过selector的权限弹窗，直接请求权限
            PermissionX.init(fragment)
                    .permissions(permissions)
                    .request(new ResultCallback() {
                        @Override
                        public void onResult(boolean success, @NonNull List<String> granted, @NonNull List<String> rejected) {
                            // The listener is called with the outcome, whether granted or
                            // refused.
                            listener.onCall(permissions, success);
                        }
                    });
        } else {
            // 请求拍照权限，先显示弹窗
            String content = fragment.getActivity().getString(AppResources.StringRes.permission_alert_avatar_camera);
            // The dialog's callback carries this interceptor, the fragment, the permissions and
            // the listener, so the request can continue after the user responds.
            if (PermissionAlertDialog.isNonEmpty(permissions)) {
                PermissionAlertDialog.showAlertDialog(fragment.getActivity(), content, new PermissionAlertCallback(this, fragment, permissions, listener));
            } else {
                // If isNonEmpty rejects the array, no request is made and the listener is told the
                // permissions are granted.
                listener.onCall(permissions, true);
            }
        }
    }
}

/*
 * Requests microphone permission, plus camera permission for video calls, before a call is
 * accepted, and reports success to subclasses through onGrantedRequired. checkPermissionOrAccept
 * picks the permission set and explanation text. When PermissionAlertDialog.isNonEmpty accepts the
 * array, it shows an alert first and runs doCheckPermissionOrAccept from the dialog's callback;
 * otherwise it runs it directly. doCheckPermissionOrAccept builds a PermissionRequest, keeps it in
 * permissionsUtils and starts it. The remaining lifecycle overrides only call the superclass.
 */
package com.zebra.p2p.ui;

import androidx.annotation.NonNull;

import android.Manifest;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.List;

import app.permission2.PermissionCallback;
import app.permission2.PermissionRequest;

import app.media.PermissionAlertDialog;

import com.zebra.p2p.R2;

import app.call.constant.AppResources;

public class BaseP2PFragment extends Fragment {

    private static final int REQUEST_CODE = 10006;

    /**
     * Replaced on every doCheckPermissionOrAccept call; the denial callback reads it back, so it
     * must be assigned before startRequest runs.
     */
    public PermissionRequest permissionsUtils;

    /**
     * Both branches always include RECORD_AUDIO, and CAMERA is added only for video.
     * permissionNames and dynamicFunction are final because the anonymous callback captures them
     * for the group re-request.
     */
    private void doCheckPermissionOrAccept(final boolean isVideoCall) {
        String[] permissions;
        final String[] permissionNames;
        final String dynamicFunction;

        // 是否是视频通话
        if (isVideoCall) {
            permissions = new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA
            };
            permissionNames = new String[]{
                    getString(R2.Strings.audio_permission),
                    getString(R2.Strings.camera_permission)
            };
            dynamicFunction = getString(R2.Strings.chat_dynamic_function);
        } else {
            permissions = new String[]{
                    Manifest.permission.RECORD_AUDIO,
            };
            permissionNames = new String[]{
                    getString(R2.Strings.audio_permission),
            };
            dynamicFunction = getString(R2.Strings.chat_dynamic_function1);
        }

        this.permissionsUtils = PermissionRequest.newInstance().setActivity(getActivity()).setPermissions(permissions).setCallback(new PermissionCallback() {
            @Override
            public void onPermissionsAccess(int requestCode) {
                super.onPermissionsAccess(requestCode);
                // Success is reported through the overridable hook rather than a return value,
                // because the result arrives asynchronously.
                BaseP2PFragment.this.onGrantedRequired();
            }

            @Override
            public boolean onDeniedAndNotAsk(int requestCode, @NonNull List<String> deniedPermissions) {
                // Through the library's group request, asks again for the whole set, passing the
                // function description and the human-readable permission names chosen above.
                if (BaseP2PFragment.this.permissionsUtils != null) {
                    BaseP2PFragment.this.permissionsUtils.requestPermissionsAsGroup(BaseP2PFragment.this.getActivity(),
                            dynamicFunction, permissionNames);
                }
                return true;
            }
        });
        this.permissionsUtils.startRequest();
    }

    /**
     * Public entry point; isVideoCall decides both the permissions requested and which alert text
     * is shown.
     */
    public void checkPermissionOrAccept(final boolean isVideoCall) {
        String[] permissions;
        String desc;

        // 是否是视频通话
        if (isVideoCall) {
            permissions = new String[]{
                    Manifest.permission.RECORD_AUDIO,
                    Manifest.permission.CAMERA
            };
            desc = getString(AppResources.StringRes.permission_alert_call_video);
        } else {
            permissions = new String[]{
                    Manifest.permission.RECORD_AUDIO,
            };
            desc = getString(AppResources.StringRes.permission_alert_call_audio);
        }

        // The request starts only after the dialog invokes its lambda, so the alert is shown
        // before the system prompt.
        if (PermissionAlertDialog.isNonEmpty(permissions)) {
            PermissionAlertDialog.showAlertDialog(getActivity(), desc, () -> doCheckPermissionOrAccept(isVideoCall));
        } else {
            doCheckPermissionOrAccept(isVideoCall);
        }
    }

    /**
     * Default of false; subclasses may override this to report that they handled the back press.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Empty hook that runs once the requested permissions are granted; subclasses override it to
     * continue the call.
     */
    public void onGrantedRequired() {

    }

}

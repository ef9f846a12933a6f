/*
 * Requests microphone permission, or microphone and camera, through an
 * app.permission2.PermissionRequest, optionally after an explanatory dialog from
 * PermissionAlertDialog. The pending request is kept in a field so onRequestPermissionsResult can
 * forward results to it and the createListener callbacks can act on it; each of those callbacks
 * sets it back to null. The caller's PermissionCallback hears only about a grant. On a denial, the
 * helper calls requestPermissionsAsGroup with the readable names and module name instead.
 */
package app.media;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import app.permission2.PermissionRequest;
import app.call.constant.AppResources;
import androidx.annotation.NonNull;
import app.log2.Logger;

public class PermissionHelper<T> {

    /**
     * Pending request, replaced by each request() or requestFromFragment() call and set to null by
     * every callback in createListener.
     */
    public PermissionRequest request;
    // request code
    public int requestCode = 1;

    /**
     * Forwards to request; used as the confirm action of the alert dialog.
     */
    private void doRequest(Activity activity, boolean isVideo, PermissionCallback listener) {
        request(activity, isVideo, listener);
    }

    @NonNull
    public final <ContextT> app.permission2.PermissionCallback createListener(ContextT host, PermissionCallback listener, String[] permissionsName, String moduleName) {

        // The callbacks read the request field when they fire, not the request they were created
        // for, so a newer request() call replaces what they act on.
        app.permission2.PermissionCallback callback = new app.permission2.PermissionCallback() {

            @Override
            public void onPermissionsAccess(int requestCode) {
                super.onPermissionsAccess(requestCode);
                if (listener != null) {
                    listener.onGranted(requestCode);
                }
                request = null;
            }

            @Override
            public boolean onDeniedAndNotAsk(int requestCode, @NonNull List<String> deniedList) {
                // Only a non-null request triggers the group request, so across this and
                // onPermissionsDenied it runs at most once per request before the field is
                // cleared.
                Logger.logFormat("onDeniedAndNotAsk %d", requestCode);
                if (request != null) {
                    request.requestPermissionsAsGroup(host, moduleName, permissionsName);
                    request = null;
                }
                return true;
            }

            @Override
            public void onPermissionsDenied(int requestCode, @NonNull List<String> deniedPermissions) {
                // Unlike onDeniedAndNotAsk, this clears the field even when it was already null;
                // the caller's listener is not told about the denial.
                super.onPermissionsDenied(requestCode, deniedPermissions);
                Logger.logFormat("onPermissionsDenied %d", requestCode);
                if (request != null) {
                    request.requestPermissionsAsGroup(host, moduleName, permissionsName);
                }
                request = null;
            }
        };
        return callback;
    }

    /**
     * 请求麦克风或者相机权限
     *
     * @param activity  activity
     * @param isVideo   是否是视频权限
     * @param listener   listener
     */
    public void requestWithAlert(Activity activity, boolean isVideo, PermissionCallback listener) {
        // permission is never empty here. The alert therefore shows whenever activity is a
        // FragmentActivity; otherwise the request is sent directly.
        String[] permission = new String[]{};
        // For audio the permission list is [RECORD_AUDIO] and for video [RECORD_AUDIO, CAMERA],
        // each with its own alert text resource.
        String alertTip;
        if (isVideo) {
            permission = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
            alertTip = activity.getString(AppResources.StringRes.permission_alert_call_video);
        } else {
            permission = new String[]{Manifest.permission.RECORD_AUDIO};
            alertTip = activity.getString(AppResources.StringRes.permission_alert_call_audio);
        }
        if (PermissionAlertDialog.isNonEmpty(permission) && activity instanceof FragmentActivity) {
            // Only confirming starts the request. Cancelling uses the default no-op onClickCancel,
            // so listener is never called in that case.
            PermissionAlertDialog.showAlertDialog((FragmentActivity) activity, alertTip, () -> doRequest(activity, isVideo, listener));
        } else {
            request(activity, isVideo, listener);
        }
    }


    /**
     * request permission
     *
     * @param activity   activity
     * @param isVideo    isVideo
     * @param listener   listener
     */
    public void request(Activity activity, boolean isVideo, PermissionCallback listener) {

        // The empty starting arrays and module name are always replaced by one of the two
        // branches.
        String[] permission = new String[]{};
        String[] permissionName = new String[]{};
        String moduleName = "";

        if (isVideo) {
            permission = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
            // permissionName is index-aligned with permission, and both, plus moduleName, go to
            // createListener for the denial path.
            permissionName = new String[]{activity.getString(AppResources.StringRes.audio_permission), activity.getString(AppResources.StringRes.camera_permission)};
            moduleName = activity.getString(AppResources.StringRes.chat_dynamic_function);
        } else {
            permission = new String[]{Manifest.permission.RECORD_AUDIO};
            permissionName = new String[]{activity.getString(AppResources.StringRes.audio_permission)};
            moduleName = activity.getString(AppResources.StringRes.chat_dynamic_function1);
        }

        request = PermissionRequest.newInstance()
                .setActivity(activity)
                .setPermissions(permission)
                .setCallback(createListener(activity, listener, permissionName, moduleName));

        // The request code is read from the field at this point, so setRequestCode must be called
        // before request() to take effect; the default is 1.
        request.setRequestCode(requestCode);

        request.startRequest();
    }

    /**
     * request permission
     *
     * @param fragment   fragment
     * @param isVideo    isVideo
     * @param listener   listener
     */
    public void requestFromFragment(Fragment fragment, boolean isVideo, PermissionCallback listener) {

        // Same permission and name sets as request(), but the fragment hosts the request and
        // supplies the strings through fragment.getString.
        String[] permission = new String[]{};
        String[] permissionName = new String[]{};
        String moduleName = "";

        if (isVideo) {
            permission = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
            permissionName = new String[]{fragment.getString(AppResources.StringRes.audio_permission), fragment.getString(AppResources.StringRes.camera_permission)};
            moduleName = fragment.getString(AppResources.StringRes.chat_dynamic_function);
        } else {
            permission = new String[]{Manifest.permission.RECORD_AUDIO};
            permissionName = new String[]{fragment.getString(AppResources.StringRes.audio_permission)};
            moduleName = fragment.getString(AppResources.StringRes.chat_dynamic_function1);
        }

        request = PermissionRequest.newInstance()
                .setFragment(fragment)
                .setPermissions(permission)
                .setCallback(createListener(fragment, listener, permissionName, moduleName));

        request.setRequestCode(requestCode);

        request.startRequest();
    }

    /**
     * is granted audio or video permission
     *
     * @param context context
     * @param video   video
     * @return granted
     */
    public boolean hasPermissions(Context context, boolean video) {
        String[] permission = new String[]{};
        if (video) {
            permission = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};
        } else {
            permission = new String[]{Manifest.permission.RECORD_AUDIO};
        }

        // Checks the same permission sets as request(), asking the shared app.permission2 helper
        // instance whether they are granted.
        return app.permission2.PermissionHelper.getInstance().isGranted(context, false, permission);
    }

    @Deprecated
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, int[] grantResults, @NonNull T host) {
        // Results are forwarded only while a request is pending; once a callback has cleared the
        // field they are ignored.
        if (request != null) {
            request.dispatchResult(requestCode, permissions, grantResults, host);
        }
    }

    /**
     * Set request code
     *
     * @param code request code
     */
    public void setRequestCode(int code) {
        requestCode = code;
    }

    /**
     * Only a grant is reported through this interface; denial and cancellation have no callback.
     */
    public interface PermissionCallback {
        /**
         * Permission granted
         *
         * @param requestCode request code
         */
        void onGranted(int requestCode);
    }


}

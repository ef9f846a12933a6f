/*
 * Coordinates Android runtime-permission requests for one Activity or Fragment held through weak
 * references, using two separate flows. In the instance flow, the caller sets permissions, dialog
 * texts and a PermissionAction. checkOrShowRationale or recheckOnResume then either reports
 * onGranted or starts a chain of rationale, settings and redirect dialogs, and the host must pass
 * its results to onRequestPermissionsResult and onSettingsResult to move that chain along. In the
 * callback flow, requestPermissionsWithCallback stores a PermissionCallback in the static
 * pendingCallbacks map under its request code, and dispatchPermissionResult later sorts the grant
 * results and removes that entry. On brands listed in oemBrands, granted results are also
 * confirmed by actually opening the camera or the microphone.
 */
package app.permission2;

import androidx.annotation.Nullable;

import androidx.annotation.NonNull;

import androidx.core.content.ContextCompat;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.valvatec.utils.permission.PermissionResultFragment;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.ResourceIds;

public class PermissionHelper {

    public static final String TAG = "PermissionHelper";

    public static final int DEFAULT_REQUEST_CODE = 0; //发起权限请求时，最基本的 permission request code
    /**
     * Code 1 marks requests made when every permission can still show a rationale, and it also
     * marks the return from the settings page. Code 2 (PERMISSION_REQUEST_CODE + 1) marks requests
     * where some permission cannot show one, and onRequestPermissionsResult answers a denial under
     * it with the redirect dialog.
     */
    public static final int PERMISSION_REQUEST_CODE = 1;

    /**
     * The constructors fill contextRef and exactly one of activityRef and fragmentRef, and leave
     * the other null; release() clears all three. Because the references are weak, get() can
     * return null once the screen is collected.
     */
    public WeakReference<Context> contextRef;
    public WeakReference<Activity> activityRef;
    public WeakReference<Fragment> fragmentRef;

    /**
     * The permission set that hasPermissions checks and requestPendingPermissions requests in the
     * instance flow. It must be set through setPermissions before checkOrShowRationale or
     * recheckOnResume.
     */
    public String[] permissions;
    /**
     * The single dialog owned by the instance flow; each show method cancels the previous one
     * through dismissDialog before replacing it.
     */
    public AlertDialog dialog;
    public PermissionAction callback;

    /**
     * Receives the instance flow's outcome: onGranted when hasPermissions or a request result
     * passes, and onDenied when either button of the settings dialog is pressed.
     */
    public interface PermissionAction {
        void onGranted();
        void onDenied();
    }

    /**
     * Created lazily by getInstance with the no-argument constructor, so it has no screen
     * references and an empty oemBrands list. The field is volatile because getInstance uses
     * double-checked locking.
     */
    public static volatile PermissionHelper instance;

    /**
     * Callbacks of the callback flow, keyed by request code; dispatchPermissionResult removes an
     * entry once it has handled a result for that code.
     */
    public static volatile SparseArray<PermissionCallback> pendingCallbacks;

    /**
     * Dialog texts filled by setRationaleTexts and setSettingsTexts. title and negativeButton are
     * shared by the rationale, settings and redirect dialogs.
     */
    public String rationaleMessage;
    public String settingsMessage, deniedMessage;
    public String title, negativeButton;
    public String settingsPositiveButton, rationalePositiveButton, settingsButton;

    /**
     * Compared exactly, and case-sensitively, with Build.BRAND in passesOemWorkaround; only the
     * Activity and Fragment constructors add entries.
     */
    public final ArrayList<String> oemBrands = new ArrayList<>();
    /**
     * Cleared by onSettingsResult after a successful verifyPermissions, so the next
     * recheckOnResume does not report onGranted a second time.
     */
    public boolean shouldRecheckOnResume = true;
    /**
     * When false, the next recheckOnResume skips its check once; recheckOnResume then sets it back
     * to true.
     */
    public boolean checkedOnResume;

    /**
     * Joins grant with commas after checking that both arrays are non-null, non-empty and of equal
     * length; request is used only for that check and for counting the commas. Example: a request
     * of length 2 with grant {"a","b"} gives "a,b", while a length mismatch is logged and returns
     * null.
     */
    public static String joinNames(String[] request, String[] grant) {
        if (request == null || grant == null || request.length == 0 || grant.length == 0 || request.length != grant.length) {
            Log.e(TAG, "getPermissionNames: invalidate params!");
            return null;
        }

        final int permissionCount = request.length;
        int i = 0;

        StringBuilder builder = new StringBuilder();
        for (String permission : grant) {
            builder.append(permission);
            if (i < permissionCount - 1) {
                builder.append(",");
            }
            i++;
        }
        return builder.toString();
    }

    /**
     * The unsynchronized read skips the lock once the instance exists, and the second check inside
     * the lock stops two racing threads from each creating an instance.
     */
    public static PermissionHelper getInstance() {
        if (instance == null) {
            synchronized (PermissionHelper.class) {
                if (instance == null) {
                    instance = new PermissionHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Uses the same double-checked pattern for the static map, starting at capacity 1.
     * dispatchPermissionResult reads the field directly, so it sees null until something has
     * called this method.
     */
    public static SparseArray<PermissionCallback> getPendingCallbacks() {
        if (pendingCallbacks == null) {
            synchronized (PermissionHelper.class) {
                if (pendingCallbacks == null) {
                    pendingCallbacks = new SparseArray<>(1);
                }
            }
        }
        return pendingCallbacks;
    }

    public PermissionHelper() {
    }

    /**
     * Also turns on the OEM hardware probe for the two brands and arms the first recheckOnResume.
     */
    public PermissionHelper(Activity activity) {
        activityRef = new WeakReference<>(activity);
        contextRef = new WeakReference<>(activity);
        fragmentRef = null;
        oemBrands.add("OPPO");
        oemBrands.add("vivo");
        checkedOnResume = true;
    }

    public PermissionHelper(Fragment fragment) {
        fragmentRef = new WeakReference<>(fragment);
        // The context is read from the fragment at construction time; if the fragment is not yet
        // attached it is null, and every dialog that needs it returns without showing.
        contextRef = new WeakReference<>(fragment.getContext());
        activityRef = null;
        oemBrands.add("OPPO");
        oemBrands.add("vivo");
        checkedOnResume = true;
    }

    public void setPermissions(String... permissions) {
        this.permissions = permissions;
    }

    public void setRationaleTexts(String title, String rationaleMessage, String negativeButton, String rationalePositiveButton) {
        this.title = title;
        this.rationaleMessage = rationaleMessage;
        this.negativeButton = negativeButton;
        this.rationalePositiveButton = rationalePositiveButton;
    }

    public void setSettingsTexts(String settingsMessage, String deniedMessage, String settingsPositiveButton, String settingsButton) {
        this.settingsMessage = settingsMessage;
        this.deniedMessage = deniedMessage;
        this.settingsPositiveButton = settingsPositiveButton;
        this.settingsButton = settingsButton;
    }

    public void setCallback(PermissionAction callback) {
        this.callback = callback;
    }

    /**
     * Intended for the host's resume. Example: if onSettingsResult found the permissions granted,
     * checkedOnResume is true and shouldRecheckOnResume is false, so this call finds them granted
     * and stays silent. If it found them missing, checkedOnResume is false, so this one call does
     * nothing while the settings dialog verifyPermissions opened is still up, and then re-arms the
     * check.
     */
    public void recheckOnResume() {
        if (checkedOnResume) {
            boolean hasPermissions = hasPermissions(permissions);

            if (!hasPermissions) {
                showRationaleDialog();
            } else if (callback != null && shouldRecheckOnResume) {
                callback.onGranted();
            }
        }

        checkedOnResume = true;
    }

    /**
     * 从设置页返回（requestCode 为 1）后，重新检查权限
     */
    public void onSettingsResult(int requestCode) {
        // Only code 1 is handled, the code used by openAppSettings, the dialog wrappers and the
        // redirect dialog. verifyPermissions already reports onGranted or shows the settings
        // dialog, so the two flags only adjust the next recheckOnResume.
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
                checkedOnResume = verifyPermissions();
                shouldRecheckOnResume = !checkedOnResume;
                break;
        }
    }

    /**
     * 将权限请求结果分发给对应 requestCode 登记的 PermissionCallback
     */
    public <T> void dispatchPermissionResult(int requestCode, @NonNull String[] permissions, int[] grantResults, @NonNull T target) {
        // Results under code 0 are never dispatched, even when a callback was stored under 0.
        if (requestCode == 0) {
            return;
        }

        if (pendingCallbacks == null || pendingCallbacks.size() == 0) {
            return;
        }

        // A null callback stored by requestPermissionsWithCallback also ends here, and that entry
        // stays in the map.
        PermissionCallback callback = pendingCallbacks.get(requestCode);
        if (callback == null) {
            return;
        }

        // The platform delivers empty arrays when a request is interrupted; the entry is dropped
        // without calling anything.
        if (permissions.length == 0) {
            pendingCallbacks.remove(requestCode);
            return;
        }

        // if request grantResults is null
        if (grantResults == null) {
            // Without results, every permission counts as denied and no longer askable. As in the
            // normal path below, onDeniedAndNotAsk returning true suppresses onPermissionsDenied.
            if (!callback.onDeniedAndNotAsk(requestCode, Arrays.asList(permissions))) {
                callback.onPermissionsDenied(requestCode, Arrays.asList(permissions));
            }
            pendingCallbacks.remove(requestCode);
            return;
        }

        // There are too few results to pair index by index, so the entry is dropped silently.
        if (grantResults.length < permissions.length) {
            pendingCallbacks.remove(requestCode);
            return;
        }

        List<String> grantedPermissions = new ArrayList<>();
        List<String> deniedPermissions  = new ArrayList<>();
        List<String> deniedAndNotAsk    = new ArrayList<>();

        boolean executed = false;
        // Index i of permissions pairs with index i of grantResults. A denied permission also goes
        // into deniedAndNotAsk when the target reports no rationale; for a target that is neither
        // an Activity nor a Fragment, that list stays empty. Example: {CAMERA, RECORD_AUDIO} with
        // results {GRANTED, DENIED} and no rationale for audio gives granted [CAMERA], and both
        // denied and deniedAndNotAsk [RECORD_AUDIO].
        for (int i = 0; i < permissions.length; i++) {
            String p = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                grantedPermissions.add(p);
            } else {
                deniedPermissions.add(p);
                if (target instanceof Activity) {
                    if (!shouldShowRationaleActivity((Activity) target, p)) {
                        // 用户勾选了 never ask again
                        deniedAndNotAsk.add(p);
                    }
                } else if (target instanceof Fragment) {
                    if (!shouldShowRationaleFragment((Fragment) target, p)) {
                        // 用户勾选了 never ask again
                        deniedAndNotAsk.add(p);
                    }
                }

            }
        }

        if (!deniedAndNotAsk.isEmpty()) {
            // 同时用 callback 监测到被拒绝和never ask again后，不再执行 permission denied 方法
            executed = callback.onDeniedAndNotAsk(requestCode, deniedAndNotAsk);
        }

        if (!executed && !deniedPermissions.isEmpty()) {
            callback.onPermissionsDenied(requestCode, deniedPermissions);
        }

        // Continuing the example, 1 of 2 permissions granted means no onPermissionsAccess, so the
        // caller only hears about the denial.
        if (!grantedPermissions.isEmpty() && grantedPermissions.size() == permissions.length) {
            // 全部被授权时才回调 onPermissionsAccess
            callback.onPermissionsAccess(requestCode);
        }
        // Removed after every handled result, so one registration gets at most one dispatch.
        pendingCallbacks.remove(requestCode);
    }

    /**
     * Drives the instance flow. Success needs every result granted and the OEM probe to pass.
     * Otherwise the code chosen by requestPendingPermissions decides which dialog appears, and any
     * other code is ignored.
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (isAllGranted(permissions, grantResults)) {
            if (callback != null) {
                callback.onGranted();
            }
        } else {
            switch (requestCode) {
                case PERMISSION_REQUEST_CODE:
                    showSettingsDialog();
                    break;
                case PERMISSION_REQUEST_CODE + 1:
                    showSettingsRedirectDialog();
                    break;
            }
        }
    }

    /**
     * Builds a non-cancelable dialog whose message formats permission_what with action (null or
     * empty becomes "") and the names joined by commas. Example: action "record" with names
     * {"Camera","Mic"} passes "record" and "Camera,Mic". The positive button opens the app
     * settings page with requestCode, and the negative one only closes the dialog. Returns without
     * a dialog when t is neither an Activity nor an attached Fragment.
     */
    public <T> void showPermissionsDialog(T t, int requestCode, String action, final String... permissions) {
        if (t == null) {
            return;
        }
        Context mContext = null;
        if (t instanceof Activity) {
            mContext = (Context) t;
        } else if (t instanceof Fragment) {
            mContext = ((Fragment) t).getContext();
        }

        if (mContext == null) {
            return;
        }

        final Context dialogContext = mContext;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle(ResourceIds.StringRes.near_prompt);
        StringBuilder stringBuilder = new StringBuilder();
        if (permissions != null && permissions.length > 0) {
            int length = permissions.length;
            for (int i = 0; i < length; i++) {
                stringBuilder.append(permissions[i]);
                if (i < length - 1) {
                    stringBuilder.append(",");
                }
            }
        }
        if (TextUtils.isEmpty(action)) {
            action = "";
        }
        alertDialog.setCancelable(false);
        alertDialog.setMessage(mContext.getString(
                ResourceIds.StringRes.permission_what,
                action,
                stringBuilder));
        alertDialog.setPositiveButton(ResourceIds.StringRes.chat_authorization2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettingsForResult(dialogContext, t, requestCode);
            }
        });
        alertDialog.setNegativeButton(ResourceIds.StringRes.chat_authorization3, null);
        alertDialog.show();
    }

    /**
     * A message dialog whose settings button uses code 1, the code onSettingsResult handles.
     */
    public <T> void showMessageDialog(T t, String message) {
        showDialogWithMessage(t, message, PERMISSION_REQUEST_CODE);
    }

    /**
     * The same dialog as showPermissionsDialog, except that the negative button reports the
     * permissions list to callback.onPermissionsDenied with request code -1.
     */
    public <T> void showRationaleDialogWithCallback(T t, int requestCode, PermissionCallback callback, @NonNull List<String> permissions, String action, final String... permissionNames) {
        if (t == null) {
            return;
        }
        Context mContext = null;
        if (t instanceof Activity) {
            mContext = (Context) t;
        } else if (t instanceof Fragment) {
            mContext = ((Fragment) t).getContext();
        }

        if (mContext == null) {
            return;
        }

        final Context dialogContext = mContext;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setCancelable(false);
        alertDialog.setTitle(ResourceIds.StringRes.near_prompt);
        StringBuilder stringBuilder = new StringBuilder();
        if (permissionNames != null && permissionNames.length > 0) {
            final int length = permissionNames.length;
            for (int i = 0; i < length; i++) {
                stringBuilder.append(permissionNames[i]);
                if (i < length - 1) {
                    stringBuilder.append(",");
                }
            }
        }
        if (TextUtils.isEmpty(action)) {
            action = "";
        }
        alertDialog.setMessage(mContext.getString(
                ResourceIds.StringRes.permission_what,
                action,
                stringBuilder));
        alertDialog.setPositiveButton(ResourceIds.StringRes.chat_authorization2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettingsForResult(dialogContext, t, requestCode);
            }
        });
        alertDialog.setNegativeButton(ResourceIds.StringRes.chat_authorization3, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The list is reported as it was passed in, without asking the system which
                // permissions are still denied.
                callback.onPermissionsDenied(-1, permissions);
            }
        });
        alertDialog.show();
    }

    /**
     * Like showPermissionsDialog but with a message supplied by the caller. Anything thrown by
     * show() is printed and swallowed instead of reaching the caller.
     */
    public <T> void showDialogWithMessage(T t, String message, int requestCode) {
        if (t == null) {
            return;
        }
        Context mContext = null;
        if (t instanceof Activity) {
            mContext = (Context) t;
        } else if (t instanceof Fragment) {
            mContext = ((Fragment) t).getContext();
        }

        if (mContext == null) {
            return;
        }

        final Context dialogContext = mContext;
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle(ResourceIds.StringRes.near_prompt);
        alertDialog.setCancelable(false);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(ResourceIds.StringRes.chat_authorization2, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettingsForResult(dialogContext, t, requestCode);
            }
        });
        alertDialog.setNegativeButton(ResourceIds.StringRes.chat_authorization3, null);
        try {
            alertDialog.show();
        } catch (Throwable thr) {
            thr.printStackTrace();
        }
    }

    public <T> void showPermissionsDialogDefault(T t, String action, final String... permissions) {
        showPermissionsDialog(t, PERMISSION_REQUEST_CODE, action, permissions);
    }

    /**
     * Entry point of the instance flow. With no usable screen reference, hasPermissions returns
     * true and onGranted fires.
     */
    public void checkOrShowRationale() {
        boolean hasPermissions = hasPermissions(permissions);

        if (!hasPermissions) {
            showRationaleDialog();
        } else if (callback != null) {
            callback.onGranted();
        }
    }

    // Activity, Context -------------------------------------------------------------------------------------------------------------------------------------------

    /**
     * request permissions for Activity Target
     * requestCode 非 0 或 callback 非空时，登记 callback 以便在结果返回时分发
     */
    public void requestPermissionsWithCallback(Activity activity, int requestCode, PermissionCallback callback, @NonNull String... permissions) {
        // Stores the callback unless the request is the plain default (code 0 with no callback).
        // SparseArray.append replaces a callback already stored under the same code, so two
        // pending requests that share a code keep only the later callback.
        if (!(requestCode == DEFAULT_REQUEST_CODE && callback == null)) {
            getPendingCallbacks().append(requestCode, callback);
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * simple request, use default rules
     */
    public void requestPermissions(Activity activity, @NonNull String... permissions) {
        // Stores nothing and is never dispatched, since both the code and the callback are the
        // defaults.
        requestPermissionsWithCallback(activity, DEFAULT_REQUEST_CODE,  null, permissions);
    }

    /**
     * 显示跳转设置页的提示对话框，取消时回调 onPermissionsDenied
     */
    public <T> void showRationaleThenRequest(T t, PermissionCallback callback, @NonNull List<String> permissions, final String action, final String... permissionNames) {
        showRationaleDialogWithCallback(t, PERMISSION_REQUEST_CODE, callback, permissions, action, permissionNames);
    }

    // Fragment -------------------------------------------------------------------------------------------------------------------------------------------

    public void requestFragmentPermissionsWithCallback(@NonNull Fragment fragment, int requestCode, PermissionCallback callback, @NonNull String... permissions) {
        // Follows the same registration rule as the Activity variant. The results arrive in the
        // fragment's onRequestPermissionsResult and must be passed to dispatchPermissionResult
        // with the fragment as target, so that never-ask-again can be detected.
        if (!(requestCode == DEFAULT_REQUEST_CODE && callback == null)) {
            getPendingCallbacks().append(requestCode, callback);
        }
        fragment.requestPermissions(permissions, requestCode);
    }

    /**
     * 以默认 requestCode 0 发起 Fragment 的权限请求，不登记 callback
     */
    public void requestFragmentPermissions(@NonNull Fragment fragment, @NonNull String... permissions) {
        fragment.requestPermissions(permissions, 0);
    }

    public <T extends Fragment> boolean shouldShowRationaleFragment(T fragment, String permission) {
        return fragment.shouldShowRequestPermissionRationale(permission);
    }

    public <T extends Activity> boolean shouldShowRationaleActivity(T activity, String permission) {
        return ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
    }

    public final <T> void openAppSettings(Context context, T t) {
        openAppSettingsForResult(context, t, PERMISSION_REQUEST_CODE);
    }

    /**
     * Opens the system app-details page for this package. NO_HISTORY and EXCLUDE_FROM_RECENTS keep
     * that page out of the back stack and the recent-apps list. Any t that is not an Activity is
     * cast to Fragment; a failed cast or a missing settings activity ends in the catch and is only
     * printed.
     */
    public final <T> void openAppSettingsForResult(Context context, T t, int requestCode) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory("android.intent.category.DEFAULT");
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        try {
            if (t instanceof Activity) {
                ((Activity) t).startActivityForResult(intent, requestCode);
            } else {
                ((Fragment) t).startActivityForResult(intent, requestCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds a PermissionResultFragment built around intent, first removing any fragment already
     * under the tag, so at most one stays attached under it. commitAllowingStateLoss lets the
     * commit run even after the host has saved its state.
     */
    public final <T> void requestViaFragment(Intent intent, T t, FragmentManager fragmentManager) {
        //核心逻辑 fragment 创建并添加。
        PermissionResultFragment permissionResultFragment = new PermissionResultFragment(intent, new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
            }
        });

        Fragment fragment = fragmentManager.findFragmentByTag("permission_fragment");
        // 移除旧的 fragment 后再添加新的 fragment
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment != null) {
            transaction.remove(fragment);
        }
        transaction.add(permissionResultFragment, "permission_fragment").show(permissionResultFragment).commitAllowingStateLoss();
    }

    /**
     * check 是否全部授权
     */
    public final boolean isAllGranted(String[] permissions, int[] grantResults) {
        // Empty results count as not granted, which is also what an interrupted request delivers.
        if (grantResults.length < 1) {
            return false;
        }

        boolean res = true;
        for (int grantResult : grantResults) {
            if (grantResult != PackageManager.PERMISSION_GRANTED) {
                res = false;
                break;
            }
        }

        // Even when every result is granted, the OEM probe can still turn the answer into false on
        // the listed brands.
        return res && passesOemWorkaround(permissions);
    }

    /**
     * 校验是否有必要的权限
     *
     * @param permissions 期望获得权限集合
     * @return true：已获得全部权限，false：仍有未获得权限
     */
    public final boolean hasPermissions(String... permissions) {
        // Returns true without checking anything when the input is null or empty, or when no
        // Activity can be found. The Activity comes from activityRef, or else from the fragment's
        // host.
        if (permissions == null || permissions.length == 0) return true;

        // 必须指定上下文环境
        Activity activity = activityRef != null ? activityRef.get() :
                fragmentRef != null ? fragmentRef.get() != null ? fragmentRef.get().getActivity() : null : null;

        if (activity != null) {
            for (String permission : permissions) {
                // 任意一个权限未被授权，即返回false
                if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            // After the platform check, brands in oemBrands must also pass the hardware probe.
            return passesOemWorkaround(permissions);
        }

        // Also reached after release() or once the screen has been collected.
        return true;
    }

    /**
     * Probes the microphone by starting a real recording at 44100 Hz, stereo, 16-bit PCM with the
     * minimum buffer size, and returns true only if the recorder reports that it is recording. Any
     * Throwable, including an Error, is logged and gives false. The recorder is released in
     * finally, even after the return.
     */
    @SuppressLint("MissingPermission")
    public static boolean hasRecordAudioPermission() {
        AudioRecord audioRecord = null;
        try {
            int minSize = AudioRecord.getMinBufferSize(44100,
                    AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                    AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT, minSize);
            audioRecord.startRecording();
            return audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING;
        } catch (Throwable e) {
            Log.w(TAG,"checkPermissions hasRecordAudioPermission workaround on " + Build.BRAND + " \n",e);
        } finally {
            try {
                if (audioRecord != null) {
                    audioRecord.release();
                }
            } catch (Throwable t) {
                Log.w(TAG,"checkPermissions hasRecordAudioPermission workaround on " + Build.BRAND + " \n",t);
            }
        }

        return false;
    }

    /**
     * Runs the same probe as hasRecordAudioPermission but catches only Exception, so an Error
     * reaches the caller after the recorder is released.
     */
    @SuppressLint("MissingPermission")
    public static boolean probeRecordAudio() {
        AudioRecord audioRecord = null;
        boolean result = false;
        try {
            int minSize = AudioRecord.getMinBufferSize(44100,
                    AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT);
            audioRecord = new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,
                    AudioFormat.CHANNEL_IN_STEREO, AudioFormat.ENCODING_PCM_16BIT, minSize);
            audioRecord.startRecording();
            if (audioRecord.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) {
                result = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (audioRecord != null) {
                    audioRecord.release();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Checks whether all given permissions are granted.
     *
     * @param fullyGranted when true, camera and microphone permissions are also probed on the device
     */
    public boolean isGranted(@NonNull Context context, boolean fullyGranted, final @NonNull String... permissions) {
        // Stops at the first permission that is not granted, and an empty list returns true. With
        // fullyGranted, a granted CAMERA must also pass the hidden-field read and an actual open,
        // and a granted RECORD_AUDIO must pass a recording probe.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            } else if (fullyGranted) {
                if (Manifest.permission.CAMERA.equals(permission)) {
                    if (!hasCameraHiddenPermission() || !canOpenCamera()) return false;
                }
                if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
                    if (!probeRecordAudio()) return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true when the permission is not granted and no rationale should be shown.
     */
    public boolean isPermanentlyDenied(Activity activity, final @NonNull String permission) {
        // Also true for a permission that has never been requested, because the platform reports
        // no rationale before the first request.
        return !isGranted(activity, false, permission) && !shouldShowRationaleActivity(activity, permission);
    }

    /**
     * Returns true when the permission is not granted and no rationale should be shown;
     * false when the fragment has no context.
     */
    public boolean isPermanentlyDeniedFragment(Fragment fragment, final @NonNull String permission) {
        Context context = fragment.getContext();
        if (context == null) {
            return false;
        }
        return !isGranted(fragment.getContext(), false, permission) && !shouldShowRationaleFragment(fragment, permission);
    }

    /**
     * 通过 activity 或 fragment 发起权限请求；都可显示 rationale 时用 requestCode 1，否则用 2
     */
    public final void requestPendingPermissions() {
        // Uses code 1 when every permission can still show a rationale, and code 2 otherwise, for
        // instance after one was denied with never-ask-again. onRequestPermissionsResult maps a
        // denial under 1 to the settings dialog and under 2 to the redirect dialog. The activity
        // is preferred when both references exist.
        if (shouldShowRationaleAll(permissions)) {
            if (activityRef != null && activityRef.get() != null) {
                ActivityCompat.requestPermissions(activityRef.get(), permissions, PERMISSION_REQUEST_CODE);
            } else if (fragmentRef != null && fragmentRef.get() != null) {
                fragmentRef.get().requestPermissions(permissions, PERMISSION_REQUEST_CODE);
            }
        } else {
            if (activityRef != null && activityRef.get() != null) {
                ActivityCompat.requestPermissions(activityRef.get(), permissions, PERMISSION_REQUEST_CODE + 1);
            } else if (fragmentRef != null && fragmentRef.get() != null) {
                fragmentRef.get().requestPermissions(permissions, PERMISSION_REQUEST_CODE + 1);
            }
        }
    }

    /**
     * 是否可在一次 request permission 中显示 rationale 对话框
     *
     * @return 都可显示则返回 true
     */
    public final boolean shouldShowRationaleAll(String... permissions) {
        // Empty input counts as false, which makes requestPendingPermissions use code 2. The
        // fragment is checked first. With neither reference available, both loops are skipped and
        // true is returned.
        if (permissions == null || permissions.length == 0) return false;

        if (fragmentRef != null && fragmentRef.get() != null) {
            Fragment fragment = fragmentRef.get();
            for (String permission : permissions) {
                if (!fragment.shouldShowRequestPermissionRationale(permission)) {
                    return false;
                }
            }
        } else if (activityRef != null && activityRef.get() != null) {
            Activity activity = activityRef.get();
            for (String permission : permissions) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Cancels any previous dialog first. The negative button leads to the settings dialog, and the
     * positive one to requestPendingPermissions, whose result comes back through
     * onRequestPermissionsResult.
     */
    public final void showRationaleDialog() {
        dismissDialog();

        Context context = contextRef.get();
        if (context == null) {
            return;
        }

        dialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(rationaleMessage)
                .setNegativeButton(negativeButton, (dialog, which) -> showSettingsDialog())
                .setPositiveButton(rationalePositiveButton, (dialog, which) -> requestPendingPermissions())
                .show();
    }

    /**
     * The last dialog of the flow, shown without a title; both of its buttons only report
     * onDenied.
     */
    public final void showSettingsDialog() {
        dismissDialog();

        final Context context = contextRef.get();
        if (context == null) {
            return;
        }

        dialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setMessage(settingsMessage)
                .setPositiveButton(settingsButton, (dialog, which) -> {
                    if (callback != null) {
                        callback.onDenied();
                    }
                })
                .setNegativeButton(negativeButton, (dialog, which) -> {
                    if (callback != null) {
                        callback.onDenied();
                    }
                })
                .show();
    }

    /**
     * The positive button opens the app-details page with code 1, so the return goes through
     * onSettingsResult, which checks the permissions again. The negative button falls back to the
     * settings dialog.
     */
    public final void showSettingsRedirectDialog() {
        dismissDialog();

        final Context context = contextRef.get();
        if (context == null) {
            return;
        }

        dialog = new AlertDialog.Builder(context)
                .setCancelable(false)
                .setTitle(title)
                .setMessage(deniedMessage)
                .setPositiveButton(settingsPositiveButton, (dialog, which) -> {
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", context.getPackageName(), null));

                    if (activityRef != null && activityRef.get() != null) {
                        activityRef.get().startActivityForResult(intent, PERMISSION_REQUEST_CODE);
                    } else if (fragmentRef != null && fragmentRef.get() != null) {
                        fragmentRef.get().startActivityForResult(intent, PERMISSION_REQUEST_CODE);
                    }

                })
                .setNegativeButton(negativeButton, (dialog, which) -> {
                    showSettingsDialog();
                })
                .show();
    }

    /**
     * Returns whether the permissions are held, and as a side effect reports onGranted or shows
     * the settings dialog. Any exception is printed and gives false.
     */
    public final boolean verifyPermissions() {
        try {
            boolean hasPermissions = hasPermissions(permissions);
            if (hasPermissions) {
                if (callback != null) {
                    callback.onGranted();
                }
            } else {
                showSettingsDialog();
            }
            return hasPermissions;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Cancels the dialog and drops the screen references, while the permissions, texts and
     * callback stay set. After this, hasPermissions returns true for any input.
     */
    public void release() {
        dismissDialog();

        if (activityRef != null) {
            activityRef.clear();
            activityRef = null;
        }

        if (contextRef != null) {
            contextRef.clear();
            contextRef = null;
        }

        if (fragmentRef != null) {
            fragmentRef.clear();
            fragmentRef = null;
        }
    }

    /**
     * Cancels without clearing the field, so dialog still points at the cancelled dialog until the
     * next show replaces it.
     */
    public final void dismissDialog() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    @Deprecated
    @Nullable
    public final boolean passesOemWorkaround(String[] permissions) {
        // Applies only to brands listed in oemBrands; everywhere else, including with the empty
        // list of the no-argument constructor, it returns true. Camera is confirmed by opening it,
        // audio by a recording probe, and other permissions pass unchanged.
        if (oemBrands.size() > 0 && oemBrands.contains(Build.BRAND)) {
            for (String permission : permissions) {
                if (TextUtils.equals(permission, Manifest.permission.CAMERA)) {
                    if (!hasCameraPermission()) {
                        return false;
                    }
                } else if (TextUtils.equals(permission, Manifest.permission.RECORD_AUDIO) && !hasRecordAudioPermission()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Tries to open the camera and apply its parameters.
     */
    public static boolean canOpenCamera() {
        // Opens the default camera and writes its own parameters back, returning true if both
        // steps succeed. Failures, including open() returning null, are printed and give false,
        // and the camera is released either way.
        android.hardware.Camera camera = null;
        try {
            camera = android.hardware.Camera.open();
            camera.setParameters(camera.getParameters());
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (camera != null) camera.release();
        }
        return false;
    }

    /**
     * Reads the camera's hidden "mHasPermission" field; true when it cannot be read.
     */
    public static boolean hasCameraHiddenPermission() {
        // Opens the camera and reads its private mHasPermission field by reflection. Any failure,
        // such as a missing field or a camera that cannot be opened, returns true, so only an
        // explicit false from the field fails the check in isGranted.
        try {
            android.hardware.Camera camera = android.hardware.Camera.open();
            try {
                Field field = camera.getClass().getDeclaredField("mHasPermission");
                field.setAccessible(true);
                return (Boolean) field.get(camera);
            } finally {
                if (camera != null) camera.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @SuppressLint("MissingPermission")
    public final boolean hasCameraPermission() {
        try {
            android.hardware.Camera camera = android.hardware.Camera.open();
            if (camera != null) {
                camera.setParameters(camera.getParameters());
                camera.release();
                return true;
            }
        } catch (Exception | Error e) {
            Log.w(TAG,"checkPermissions hasCameraPermission workaround on " + Build.BRAND + " \n",e);
        }
        return false;
    }
}

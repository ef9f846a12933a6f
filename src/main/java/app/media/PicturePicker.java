/*
 * Runs picture selection for an activity. A bottom dialog offers camera or gallery, and each path
 * is gated by runtime permissions, with an optional rationale dialog and a follow-up
 * PermissionRequest, before a URI reaches a PictureCallback. Camera captures are written to a
 * FileProvider file. The host activity must forward onActivityResult and
 * onRequestPermissionsResult here, and those route the result to cropping, compression or the
 * callback. Gallery picks go through PictureHelper, which returns the chosen media to a function
 * in this class. The callback, the camera file and URI, the aspect ratio and the pending
 * PermissionRequest are instance state shared across these asynchronous steps, and each new flow
 * overwrites them.
 */
package app.media;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PathUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.core.BasePopupView;
import com.netease.yunxin.kit.common.ui.photo.crop.CropImage;
import com.netease.yunxin.kit.common.ui.photo.crop.CropImageView;
import com.zebra.biz_common.ResourceIds;
import com.zebra.common.ui.dialog.BottomSelectDialog;

import java.io.File;
import java.util.List;

import app.call.constant.AppResources;
import app.crop.PictureHelper;
import app.log2.Logger;
import app.permission2.PermissionCallback;
import app.permission2.PermissionRequest;
import com.permissionx.guolindev.PermissionX;

import com.lxj.xpopup.interfaces.SimpleCallback;

import com.lxj.xpopup.XPopup;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

public class PicturePicker {
    /**
     * onActivityResult matches camera captures by REQUEST_CODE_CAMERA and gallery intents by
     * REQUEST_CODE_GALLERY, while crop results come back under 203.
     */
    public static final int REQUEST_CODE_CAMERA = 10001;
    public static final int REQUEST_CODE_GALLERY = 10002;
    public static final int REQUEST_CODE_CROP = 10003;
    public static final int REQUEST_CODE_STORAGE = 10004;

    public static final String TAG = "PicturePicker";
    public final String[] CAMERA_PERMISSIONS =  {  Manifest.permission.CAMERA };
    /**
     * API 33 (TIRAMISU) and later ask for the granular READ_MEDIA_IMAGES permission; older
     * versions ask for read and write external storage together.
     */
    public final String[] STORAGE_PERMISSIONS =  Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? new String[]{ Manifest.permission.READ_MEDIA_IMAGES} :  new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public FragmentActivity activity;
    /**
     * Entries of the choice dialog. Their count decides what entry 0 means in
     * onSelectDialogChoice, and an empty array stops showSelectDialog from opening anything.
     */
    public String[] albumNames;

    /**
     * Receives the outcome of every flow. It is read at the moment each asynchronous result
     * arrives, so replacing it mid-flow sends that result to the new callback.
     */
    public PicturePicker.PictureCallback callback;
    /**
     * Set before the camera intent starts and read back in onActivityResult: the URI is the crop
     * input, and the file is the compression input.
     */
    public Uri cameraImageUri;
    public File cameraImageFile;
    /**
     * cropImage uses these only when both are set; otherwise it falls back to 1:1.
     */
    public Integer aspectRatioX;
    public Integer aspectRatioY;
    /**
     * Pending follow-up permission request, held until onRequestPermissionsResult hands it the
     * system's answer.
     */
    public PermissionRequest permissionRequest;
    /**
     * Decides whether camera and gallery intent results go through cropImage or straight to
     * compressImage; it is also passed to PictureHelper for gallery picks.
     */
    public final boolean cropEnabled;
    public PicturePicker(FragmentActivity activity) {
        // Cropping is on by default.
        this(activity, true);
    }

    /**
     * If the album array cannot be loaded, the entries stay empty and showSelectDialog does
     * nothing.
     */
    public PicturePicker(FragmentActivity activity, boolean cropEnabled) {
        try {
            this.albumNames = activity.getResources().getStringArray(ResourceIds.AlbumIds.photo_album);
        } catch (Exception e) {
            this.albumNames = new String[0];
        }
        this.activity = activity;
        this.cropEnabled = cropEnabled;
    }

    public void setAlbumNames(String[] albumNames) {
        this.albumNames = albumNames;
    }


    public void setCallback(PicturePicker.PictureCallback pictureCallback) {
        this.callback = pictureCallback;
    }

    /**
     * Unlike setCallback, a null argument keeps the current callback.
     */
    public void setCallbackIfNotNull(PicturePicker.PictureCallback pictureCallback) {
        if (pictureCallback != null) {
            this.callback = pictureCallback;
        }
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
    }


    /**
     * Needs an activity, a callback and at least one entry, or nothing happens. The callback is
     * stored before the dialog opens because the choice handler reads it from the field and not
     * from this parameter.
     */
    public void showSelectDialog(final PicturePicker.PictureCallback pictureCallback) {
        final FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity != null && pictureCallback != null && this.albumNames.length != 0) {
            this.callback = pictureCallback;
            BottomSelectDialog bottomSelectDialog = new BottomSelectDialog(fragmentActivity, this.albumNames,
                    (dialogInterface, which) -> PicturePicker.this.onSelectDialogChoice(fragmentActivity, dialogInterface, which));
            // The popup is given the activity's current navigation bar visibility; the onShow
            // override only calls through to super.
            new XPopup.Builder(fragmentActivity).setPopupCallback(new SimpleCallback() {
                @Override
                public void onShow(BasePopupView basePopupView) {
                    super.onShow(basePopupView);
                }
            }).hasNavigationBar(BarUtils.isNavBarVisible(fragmentActivity)).asCustom(bottomSelectDialog).show();
        }
    }

    // Entry 0 opens the camera when more than two entries are listed, entry 1 opens the gallery.
    private void onSelectDialogChoice(FragmentActivity fragmentActivity, DialogInterface dialogInterface, int which) {
        // The dialog is dismissed before any permission prompt or camera screen opens.
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
        if (which != 0) {
            if (which == 1) {
                requestGalleryAccess(fragmentActivity);
                return;
            }
            // Any index of 2 or more reports onCancel.
            PicturePicker.PictureCallback pictureCallback = this.callback;
            if (pictureCallback != null && pictureCallback != null) {
                pictureCallback.onCancel();
                return;
            }
            return;
        }
        // With two or fewer entries, entry 0 is not treated as the camera and instead reports
        // onError with the text "cancel".
        if (this.albumNames.length > 2) {
            requestCameraAccess(fragmentActivity);
            return;
        }
        PicturePicker.PictureCallback pictureCallback2 = this.callback;
        if (pictureCallback2 != null && pictureCallback2 != null) {
            pictureCallback2.onError("cancel");
        }
    }

    /**
     * Ignores destroyed or finishing activities. When PermissionAlertDialog.isNonEmpty accepts the
     * camera permission array, a rationale dialog comes before the system prompt; otherwise the
     * prompt starts at once.
     */
    public void requestCameraAccess(final FragmentActivity fragmentActivity) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            if (PermissionAlertDialog.isNonEmpty(this.CAMERA_PERMISSIONS)) {
                showCameraRationale(fragmentActivity);
            } else {
                requestCamera(fragmentActivity);
            }
        }
    }

    /**
     * Confirming the rationale moves on to the system permission request. Cancelling it reports
     * onDenied and ends the flow.
     */
    public final void showCameraRationale(final FragmentActivity fragmentActivity) {
        PermissionAlertDialog.showAlertDialog(fragmentActivity, fragmentActivity.getString(AppResources.StringRes.permission_alert_avatar_camera), new PermissionAlertDialog.AlertCallback() {
            @Override
            public void onAlertKnown() {
                PicturePicker.this.requestCamera(fragmentActivity);
            }

            @Override
            public void onClickCancel() {
                if (PicturePicker.this.callback != null && PicturePicker.this.callback != null) {
                    PicturePicker.this.callback.onDenied();
                }
            }
        });
    }

    /**
     * PermissionX asks for the camera permission and passes its verdict, with the same activity,
     * to onCameraPermissionResult.
     */
    public void requestCamera(final FragmentActivity fragmentActivity) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            PermissionX.init(fragmentActivity).permissions(this.CAMERA_PERMISSIONS).request(
                    (allGranted, grantedList, deniedList) -> PicturePicker.this.onCameraPermissionResult(fragmentActivity, allGranted, grantedList, deniedList));
        }
    }

    private void onCameraPermissionResult(final FragmentActivity fragmentActivity, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            // The capture file sits in the app's external pictures directory and is named by the
            // current time in milliseconds plus ".jpg".
            this.cameraImageFile = new File(PathUtils.getExternalAppPicturesPath(), "/" + System.currentTimeMillis() + ".jpg");
            this.cameraImageUri = Uri.fromFile(this.cameraImageFile);
            Intent intent = new Intent();
            // The camera app gets a content URI from the FileProvider whose authority is the
            // package name plus ".fileprovider". Both fields must be set before the intent starts,
            // because onActivityResult reads them after the camera returns.
            this.cameraImageUri = FileProvider.getUriForFile(fragmentActivity, fragmentActivity.getPackageName() + ".fileprovider", this.cameraImageFile);
            intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, this.cameraImageUri);
            fragmentActivity.startActivityForResult(intent, REQUEST_CODE_CAMERA);
            return;
        }
        // With deniedList non-empty, a PermissionRequest asks again for them. Its answer
        // arrives through onRequestPermissionsResult, and a grant restarts requestCamera from the
        // top.
        if (!deniedList.isEmpty()) {
            // If newInstance yields null or the activity is missing, the flow stops with no
            // callback.
            PermissionRequest request = PermissionRequest.newInstance();
            this.permissionRequest = request;
            if (request == null || fragmentActivity == null) {
                return;
            }
            // A grant re-enters requestCamera, which asks PermissionX again and opens the camera
            // once everything is granted. A refusal reports onDenied.
            request.requestPermissionsFor(fragmentActivity, new PermissionCallback() {
                @Override
                public void onPermissionsAccess(int requestCode) {
                    super.onPermissionsAccess(requestCode);
                    PicturePicker.this.requestCamera(fragmentActivity);
                }

                @Override
                public void onPermissionsDenied(int requestCode, @NonNull List<String> deniedPermissions) {
                    super.onPermissionsDenied(requestCode, deniedPermissions);
                    if (PicturePicker.this.callback != null && PicturePicker.this.callback != null) {
                        PicturePicker.this.callback.onDenied();
                    }
                }
            }, deniedList, fragmentActivity.getString(ResourceIds.StringIds.permission_camera), fragmentActivity.getString(ResourceIds.StringIds.permission_camera));
        }
    }

    /**
     * On API 30 only, when all-files access is missing, the app's settings page for that access
     * opens and the flow stops; the user has to start the gallery choice again after returning.
     * Every other case goes through the optional rationale to pickFromGallery.
     */
    public void requestGalleryAccess(final FragmentActivity fragmentActivity) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            if (Build.VERSION.SDK_INT == 30 && !Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                intent.setData(Uri.fromParts("package", fragmentActivity.getPackageName(), null));
                fragmentActivity.startActivity(intent);
                return;
            } else {
                if (PermissionAlertDialog.isNonEmpty(this.STORAGE_PERMISSIONS)) {
                    showGalleryRationale(fragmentActivity);
                } else {
                    pickFromGallery(fragmentActivity);
                }
            }
        }
    }

    /**
     * Confirming continues to pickFromGallery, which asks for the storage permissions. Cancelling
     * reports onDenied.
     */
    public final void showGalleryRationale(final FragmentActivity fragmentActivity) {
        PermissionAlertDialog.showAlertDialog(fragmentActivity, fragmentActivity.getString(AppResources.StringRes.permission_alert_avatar_gallery), new PermissionAlertDialog.AlertCallback() {
            @Override
            public void onAlertKnown() {
                PicturePicker.this.pickFromGallery(fragmentActivity);
            }

            @Override
            public void onClickCancel() {
                if (PicturePicker.this.callback != null && PicturePicker.this.callback != null) {
                    PicturePicker.this.callback.onDenied();
                }
            }
        });
    }

    /**
     * Requests STORAGE_PERMISSIONS through PermissionX, and onGalleryPermissionResult handles the
     * verdict on the same activity.
     */
    public void pickFromGallery(final FragmentActivity fragmentActivity) {
        if (fragmentActivity != null && !fragmentActivity.isDestroyed() && !fragmentActivity.isFinishing()) {
            PermissionX.init(fragmentActivity).permissions(this.STORAGE_PERMISSIONS).request(
                    (allGranted, grantedList, deniedList) -> PicturePicker.this.onGalleryPermissionResult(fragmentActivity, allGranted, grantedList, deniedList));
        }
    }

    /**
     * Only the first selected item is used. The compressed path is preferred, with the real path
     * as fallback. Empty selections and missing paths end silently, with no callback. Exceptions
     * are reported through onError.
     */
    private void onGalleryPermissionResult(FragmentActivity fragmentActivity, boolean allGranted, List<String> grantedList, List<String> deniedList) {
        if (allGranted) {
            // cropEnabled is passed on to PictureHelper, and the chosen media arrive in the
            // function below.
            PictureHelper.INSTANCE.pickGalleryImage(fragmentActivity, this.cropEnabled, new Function1<List<? extends LocalMedia>, Unit>() {
                @Override
                public Unit invoke(List<? extends LocalMedia> list3) {
                    // Logs the list size, or "null" when no list came back, before any check runs.
                    Logger.logDebug("PictureHelper", new StringBuilder().append("selectPic result: ").append(list3 == null ? "null" : (Object) Integer.valueOf(list3.size())).toString());
                    try {
                        if (list3 != null && list3.size() > 0) {
                            Logger.logDebug("PictureHelper", "selectPic result: " + GsonUtils.toJson(list3.get(0)));
                        }
                        if (list3 == null || list3.isEmpty() || list3.get(0) == null || (list3.get(0).getCompressPath() == null && list3.get(0).getRealPath() == null)) {
                            return null;
                        }
                        String compressPath = list3.get(0).getCompressPath();
                        String realPath = list3.get(0).getRealPath();
                        // Both paths can be non-null yet empty. For example, compressPath "" with
                        // realPath "/a/b.jpg" falls back to the real path, while two empty strings
                        // end silently.
                        if (TextUtils.isEmpty(compressPath) && TextUtils.isEmpty(realPath)) {
                            return null;
                        }
                        if (TextUtils.isEmpty(compressPath)) {
                            compressPath = realPath;
                        }
                        File file = new File(compressPath);
                        // getUriForFile throws if the path lies outside the provider's configured
                        // roots. The catch below then logs it and reports it through onError.
                        Uri uriForFile = FileProvider.getUriForFile(fragmentActivity, fragmentActivity.getPackageName() + ".fileprovider", file);
                        // The content URI is delivered directly, so this path skips compressImage
                        // and cropImage.
                        if (PicturePicker.this.callback != null && PicturePicker.this.callback != null) {
                            PicturePicker.this.callback.onPictureSelected(uriForFile);
                            return null;
                        }
                        return null;
                    } catch (Exception e) {
                        Logger.logDebug("PictureHelper", "selectPic result: exception" + e.getMessage());
                        if (PicturePicker.this.callback != null) {
                            PicturePicker.this.callback.onError(e.getMessage());
                        }
                        return null;
                    }
                }
            });
        } else {
            // A refusal with an empty deniedList ends the flow with no callback.
            if (deniedList.isEmpty()) {
                return;
            }
            // Same follow-up as the camera path: the request is kept for
            // onRequestPermissionsResult, a grant re-enters pickFromGallery, and a refusal reports
            // onDenied. A null request ends the flow with no callback.
            PermissionRequest request = PermissionRequest.newInstance();
            this.permissionRequest = request;
            if (request != null) {
                request.requestPermissionsFor(fragmentActivity, new PermissionCallback() {
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        PicturePicker.this.pickFromGallery(fragmentActivity);
                    }

                    @Override
                    public void onPermissionsDenied(int requestCode, @NonNull List<String> deniedPermissions) {
                        super.onPermissionsDenied(requestCode, deniedPermissions);
                        if (PicturePicker.this.callback != null && PicturePicker.this.callback != null) {
                            PicturePicker.this.callback.onDenied();
                        }
                    }
                }, deniedList, fragmentActivity.getString(ResourceIds.StringIds.My_Album), fragmentActivity.getString(ResourceIds.StringIds.permission_storage));
            }
        }
    }

    // On compression failure the original uri is delivered instead.
    public final void compressImage(final Uri uri) {
        // Luban needs the activity as its context; without it nothing is compressed and no
        // callback runs.
        FragmentActivity fragmentActivity = this.activity;
        if (fragmentActivity == null || fragmentActivity == null) {
            return;
        }
        try {
            // ignoreBy(100) leaves images under 100 KB uncompressed. Luban reports the outcome
            // through this listener, and each branch catches and logs callback exceptions so that
            // they do not escape into Luban.
            Luban.with(fragmentActivity).load(uri).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
                @Override
                public void onError(String str, Throwable th) {
                    try {
                        if (PicturePicker.this.callback != null && PicturePicker.this.callback != null) {
                            PicturePicker.this.callback.onPictureSelected(uri);
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onSuccess(String str, File file) {
                    try {
                        if (PicturePicker.this.callback != null && PicturePicker.this.callback != null) {
                            // The compressed image is delivered as a file URI, unlike the content
                            // URIs of the camera and gallery paths.
                            PicturePicker.this.callback.onPictureSelected(Uri.fromFile(file));
                        }
                    } catch (Exception e) {
                        Logger.logException(e);
                    }
                }
            }).launch();
        } catch (Exception e) {
            // A failure while setting up Luban is only logged, and the callback hears nothing.
            Logger.logException(e);
        }
    }

    /**
     * -1 is RESULT_OK, and 204 is read as the cropper's error code. A missing crop result or any
     * other code reports nothing.
     */
    public final void handleCropResult(int resultCode, Intent intent) {
        // Without a callback the crop result is dropped.
        if (this.callback != null && this.callback != null) {
            CropImageView.CropResult activityResult = CropImage.getActivityResult(intent);
            if (activityResult != null) {
                if (resultCode == -1) {
                    this.callback.onPictureSelected(activityResult.getUri());
                } else if (resultCode == 204) {
                    Throwable error = activityResult.getError();
                    this.callback.onError(error.getLocalizedMessage());
                }
            }
        }
    }

    /**
     * Starts the cropper on this.activity. Its result returns to that activity under request code
     * 203 and reaches handleCropResult through onActivityResult.
     */
    public final void cropImage(Uri uri) {
        CropImage.ActivityBuilder guidelines = CropImage.activity(uri).setGuidelines(CropImageView.Guidelines.ON);
        CropImageView.ScaleType scaleType = CropImageView.ScaleType.CENTER_INSIDE;
        CropImage.ActivityBuilder scaleType2 = guidelines.setScaleType(scaleType);
        Integer num = this.aspectRatioX;
        // Both ratio parts are required; when only one is set, 1:1 is used.
        if (num != null && this.aspectRatioY != null) {
            scaleType2.setAspectRatio(num, this.aspectRatioY);
        } else {
            scaleType2.setAspectRatio(1, 1);
        }
        // Output is JPEG scaled down to fit inside 1080x1080 with its ratio kept. For example, a
        // 4000x3000 crop becomes 1080x810, and a crop already smaller than the box keeps its size.
        scaleType2.setOutputCompressFormat(Bitmap.CompressFormat.JPEG).setRequestedSize(1080, 1080, CropImageView.RequestSizeOptions.RESIZE_INSIDE);
        scaleType2.start(this.activity);
    }

    /**
     * The host activity must forward its permission results here. The pending request receives
     * them once and the field is then cleared, so a later result with no new request goes nowhere.
     */
    public void onRequestPermissionsResult(FragmentActivity fragmentActivity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PermissionRequest permissionRequest = this.permissionRequest;
        if (permissionRequest != null) {
            permissionRequest.dispatchResult(requestCode, permissions, grantResults, fragmentActivity);
        }
        this.permissionRequest = null;
    }

    // Request code 203 carries the crop result; 10001 the camera, 10002 the gallery.
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A crop error (204) is handled before the RESULT_OK check below, which would otherwise
        // drop it.
        if (requestCode == 203 && resultCode == 204) {
            handleCropResult(resultCode, intent);
            return;
        }
        // Every other result that is not OK, such as a cancelled camera or cropper, ends with no
        // callback.
        if (resultCode == -1) {
            if (requestCode != 203) {
                if (requestCode != REQUEST_CODE_CAMERA) {
                    if (requestCode == REQUEST_CODE_GALLERY) {
                        // A gallery result without an intent is ignored. With an intent, its data
                        // URI is cropped or compressed depending on cropEnabled.
                        if (intent == null) {
                            return;
                        }
                        if (this.cropEnabled) {
                            cropImage(intent.getData());
                            return;
                        }
                        PicturePicker.PictureCallback pictureCallback = this.callback;
                        if (pictureCallback != null && pictureCallback != null) {
                            compressImage(intent.getData());
                            return;
                        }
                        return;
                    }
                    return;
                }
                // The camera wrote its image to cameraImageUri, so the returned intent is not read
                // here. A null URI ends the flow with no callback.
                Uri uri = this.cameraImageUri;
                if (uri == null) {
                    return;
                }
                if (this.cropEnabled) {
                    cropImage(uri);
                    return;
                }
                PicturePicker.PictureCallback pictureCallback2 = this.callback;
                if (pictureCallback2 != null && pictureCallback2 != null) {
                    // Compression reads the capture through a file URI, while cropping uses the
                    // content URI given to the camera.
                    compressImage(Uri.fromFile(this.cameraImageFile));
                    return;
                }
                return;
            }
            // Only request code 203 with RESULT_OK gets here.
            handleCropResult(resultCode, intent);
        }
    }

    /**
     * Implementers must supply onPictureSelected and onError. onCancel and onDenied do nothing
     * unless overridden.
     */
    public static abstract interface PictureCallback {
        void onPictureSelected(Uri uri);

        default void onCancel() {
        }

        void onError(String str);

        default void onDenied() {
        }
    }
}

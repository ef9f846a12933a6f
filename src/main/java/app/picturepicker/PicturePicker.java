/*
 * Lets an Activity or Fragment host get one image from the camera or the gallery, crop it with the
 * CropImage library and receive the cropped Uri through a Callback2. showSelectionDialog shows a
 * bottom sheet; a choice goes to handleSheetSelection, which calls takePhoto or pickFromAlbum, and
 * each of those builds a PermissionRequest whose grant callback launches the system intent. The
 * host must forward its onRequestPermissionsResult and onActivityResult calls here: camera and
 * gallery results go to startCrop, and crop results go to handleCropResult and then the callback.
 * cameraImageUri carries the photo location from the camera launch to its result, and
 * permissionRequester carries the pending request to its forwarded result.
 */
package app.picturepicker;

import androidx.annotation.NonNull;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.zebra.biz_common.ResourceIds.AlbumIds;
import com.zebra.biz_common.ResourceIds.StringIds;
import com.zebra.biz_common.ui.BottomSheetSelectDialog;

import java.io.File;
import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.List;

import app.permission2.PermissionCallback;
import app.permission2.PermissionRequest;
import app.log2.Logger;

public class PicturePicker {

    public static final String TAG = "PicturePicker";
    /**
     * The two photo codes and the CropImage code are case labels in onActivityResult, so they must
     * stay distinct for the switch to compile. The two permission codes are handed to
     * PermissionRequest through setRequestCode.
     */
    public static final int REQUEST_TAKE_PHOTO = 10001;    // 拍摄照片请求码
    public static final int REQUEST_PICK_PHOTO = 10002;    // 本地相册请求码
    public static final int REQUEST_CAMERA_PERMISSION = 10003; // 打开相机请求码
    public static final int REQUEST_STORAGE_PERMISSION = 10004;    // 文件读写请求码

    /**
     * Set just before the camera is launched and read when REQUEST_TAKE_PHOTO returns. The camera
     * writes to this Uri through EXTRA_OUTPUT, so the result intent's data is not used for photos.
     * If it is still null at that point, no crop starts.
     */
    public Uri cameraImageUri; // 相机拍照路径
    /**
     * Each takePhoto or pickFromAlbum call replaces this field, so only the latest request
     * receives a dispatched result. onRequestPermissionsResult clears it after dispatching.
     */
    public PermissionRequest permissionRequester;  // 权限申请工具
    /**
     * Held softly so the picker does not keep the host alive. get() can return null once the host
     * has been collected.
     */
    public SoftReference<Activity> activityRef;
    public SoftReference<Fragment> fragmentRef;
    /**
     * Each constructor sets exactly one of these flags, and only the matching reference field is
     * filled.
     */
    public boolean hostIsActivity;
    public boolean hostIsFragment;
    /**
     * Boxed so that null means unset. startCrop falls back to 1:1 unless both values are set.
     */
    public Integer aspectRatioX;
    public Integer aspectRatioY;
    /**
     * Positions carry meaning in handleSheetSelection: index 0 is the camera, index 1 is the
     * gallery, and any higher index cancels. An empty array makes showSelectionDialog return
     * without showing anything.
     */
    public String[] albumOptions;
    /**
     * Replaced by showSelectionDialog and setCallback. Every notification checks get() first, so
     * results arriving after the callback was collected are dropped without notice.
     */
    public SoftReference<Callback2> callback;

    /**
     * @param activity 触发拍摄照片的Activity
     */
    public PicturePicker(Activity activity) {
        // If the resource lookup fails, the labels fall back to an empty array. The dialog then
        // stays hidden until setAlbumOptions supplies labels.
        try {
            albumOptions = activity.getResources().getStringArray(AlbumIds.photo_album);
        } catch (Exception e) {
            albumOptions = new String[0];
        }
        this.activityRef = new SoftReference<>(activity);
        this.hostIsActivity = true;
    }

    /**
     * @param fragment 触发拍摄照片的fragment
     */
    public PicturePicker(Fragment fragment) {
        // Same fallback as the Activity constructor. The labels are read through the fragment's
        // resources.
        try {
            albumOptions = fragment.getResources().getStringArray(AlbumIds.photo_album);
        } catch (Exception e) {
            albumOptions = new String[0];
        }
        this.fragmentRef = new SoftReference<>(fragment);
        this.hostIsFragment = true;
    }

    /**
     * Does nothing if the host is gone, its context is null, the callback is null or there are no
     * labels. Otherwise it stores the callback and shows the sheet.
     */
    public void showSelectionDialog(Callback2 callback) {
        Context context;
        Activity activity = null;
        Fragment fragment = null;
        if (hostIsActivity) {
            activity = activityRef.get();
            context = activity;
            fragment = null;
        } else if (hostIsFragment) {
            fragment = fragmentRef.get();
            context = fragment != null ? fragment.getContext() : null;
        } else {
            return;
        }
        if (context == null) {
            return;
        }
        if (callback == null) {
            return;
        }
        if (albumOptions.length == 0) {
            return;
        }
        // Stored before the dialog is shown, so dismissing the sheet and any later result both
        // reach this callback, replacing any earlier one.
        this.callback = new SoftReference<>(callback);
        BottomSheetSelectDialog dialog = new BottomSheetSelectDialog(context);
        // Fires onCancel only when the sheet closes without a choice, for example on a tap outside
        // it or the back key.
        dialog.setOnDismissListener(dialogInterface -> {
            if (this.callback != null && this.callback.get() != null) {
                this.callback.get().onCancel();
            }
        });
        // The locals are assigned more than once above, so effectively final copies are needed for
        // the lambda.
        Activity finalActivity = activity;
        Fragment finalFragment = fragment;
        dialog.show(albumOptions, (dialogInterface, which) -> {
            // Removing the listener first stops the dismiss inside handleSheetSelection from also
            // reporting onCancel for a real choice.
            dialog.setOnDismissListener(null);
            handleSheetSelection(finalActivity, finalFragment, dialogInterface, which);
        });
    }

    /**
     * Dismisses the sheet and routes by index. For example, with three labels, index 0 opens the
     * camera, 1 opens the gallery and 2 reports onCancel. With only two labels, index 0 reports
     * onError with "cancel" instead of opening the camera.
     */
    private void handleSheetSelection(Activity activity, Fragment fragment, DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        switch (which) {
            case 0:// 拍摄图片
                if (albumOptions.length > 2) {
                    if (hostIsActivity) {
                        takePhoto(activity);
                    } else {
                        takePhoto(fragment);
                    }
                } else {
                    if (this.callback != null && this.callback.get() != null) {
                        this.callback.get().onError("cancel");
                    }
                }
                break;
            case 1:// 本地图片
                if (hostIsActivity) {
                    pickFromAlbum(activity);
                } else {
                    pickFromAlbum(fragment);
                }
                break;
            default:
                if (this.callback != null && this.callback.get() != null) {
                    this.callback.get().onCancel();
                }
                break;
        }
    }

    /**
     * Used by the permission callbacks when launching an intent fails. Nothing happens if the
     * callback is no longer reachable.
     */
    private void notifyError(String errorMsg) {
        if (callback != null && callback.get() != null) {
            callback.get().onError(errorMsg);
        }
    }

    /**
     * @param ratioX 裁剪比例
     * @param ratioY 裁剪比例
     */
    public void setAspectRatio(int ratioX, int ratioY) {
        aspectRatioX = ratioX;
        aspectRatioY = ratioY;
    }

    /**
     * 直接拍照
     */
    public void takePhoto(Activity activity) {
        final String[] permissions;
        // On API level 33 and above, READ_MEDIA_IMAGES is requested alongside CAMERA. Below that
        // level, WRITE_EXTERNAL_STORAGE is requested instead.
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,

            };
        }

        // The builder result is kept in the field so the forwarded permission result and the
        // denial handler can reach it.
        permissionRequester = PermissionRequest
                .newInstance()
                .setActivity(activity)
                .setPermissions(permissions)
                .setCallback(new PermissionCallback() {
                    // Requests the denied permissions again through requestPermissionsFor with
                    // label strings for the prompt. It returns true in every case.
                    @Override
                    public boolean onDeniedAndNotAsk(int requestCode, @NonNull List<String> deniedPermissions) {
                        if (permissionRequester != null && activity != null) {
                            permissionRequester.requestPermissionsFor(activity, this, deniedPermissions,
                                    activity.getString(StringIds.permission_camera),
                                    activity.getString(StringIds.permission_camera),
                                    activity.getString(StringIds.permission_storage)
                            );
                        }
                        return true;
                    }

                    // The main path creates a MediaStore image row and passes its content Uri to
                    // the camera. If no app resolves ACTION_IMAGE_CAPTURE, nothing launches and no
                    // callback fires. Any exception switches to the fallback path, which uses a
                    // temporary file in a photos folder on external storage.
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        try {
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
                                ContentValues values = new ContentValues(2);
                                // The display name is a millisecond timestamp plus .jpg, so two
                                // shots get distinct names unless they land in the same
                                // millisecond.
                                values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
                                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                                // insert can return null. The camera then gets a null output Uri,
                                // and onActivityResult skips the crop.
                                cameraImageUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                                activity.startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
                            }
                        } catch (Exception e) {
                            try {
                                File sdCardDir = Environment.getExternalStorageDirectory();
                                File cameraDir = new File(sdCardDir, "photos");
                                if (!cameraDir.isDirectory()) {
                                    cameraDir.mkdirs();
                                }
                                // createTempFile puts generated characters between this prefix and
                                // the .jpg suffix, so repeated fallback shots do not overwrite
                                // each other.
                                String filename = "testphoto";
                                //照片命名
                                File cameraFile = File.createTempFile(filename, ".jpg", cameraDir);
                                //跳转到调用系统相机
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                //设置照片存储uri，并跳转到onActivityResult
                                cameraImageUri = Uri.fromFile(cameraFile);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                                activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
                            } catch (IOException ex) {
                                // Only IOException, for example from createTempFile, is reported
                                // to the callback here.
                                Log.e(TAG, "onPermissionsAccess: ");
                                notifyError(ex.getLocalizedMessage());
                            }
                        }
                    }
                })
                .setRequestCode(REQUEST_CAMERA_PERMISSION);
        permissionRequester.setUseFragment(false);
        // The result comes back through the host, which must call onRequestPermissionsResult to
        // reach the callback above.
        permissionRequester.startRequest();
    }

    /**
     * 直接拍照
     */
    public void takePhoto(Fragment fragment) {
        // Same permission choice as the Activity variant.
        final String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{android.Manifest.permission.CAMERA, android.Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,

            };
        }

        permissionRequester = PermissionRequest
                .newInstance()
                .setFragment(fragment)
                .setPermissions(permissions)
                .setCallback(new PermissionCallback() {
                    @Override
                    public boolean onDeniedAndNotAsk(int requestCode, @NonNull List<String> deniedPermissions) {
                        // Unlike the Activity gallery variant, this handler skips the re-request
                        // when the fragment is null.
                        if (permissionRequester != null && fragment != null) {
                            permissionRequester.requestPermissionsFor(fragment, this, deniedPermissions,
                                    fragment.getString(StringIds.permission_camera),
                                    fragment.getString(StringIds.permission_camera),
                                    fragment.getString(StringIds.permission_storage)
                            );
                        }
                        return true;
                    }

                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        try {
                            Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                            // The context is read when permission is granted, not when the request
                            // starts. The intent is started from the fragment, so the result
                            // arrives at the fragment's onActivityResult.
                            if (takePictureIntent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
                                ContentValues values = new ContentValues(2);
                                values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
                                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                                cameraImageUri = fragment.getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                                fragment.startActivityForResult(takePictureIntent, REQUEST_TAKE_PHOTO);
                            }
                        } catch (Exception e) {
                            try {
                                File sdCardDir = Environment.getExternalStorageDirectory();
                                File cameraDir = new File(sdCardDir, "photos");
                                if (!cameraDir.isDirectory()) {
                                    cameraDir.mkdirs();
                                }
                                String filename = "testphoto";
                                //照片命名
                                File cameraFile = File.createTempFile(filename, ".jpg", cameraDir);
                                //跳转到调用系统相机
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                //设置照片存储uri，并跳转到onActivityResult
                                cameraImageUri = Uri.fromFile(cameraFile);
                                intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
                                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
                                // Started from the fragment, so the host fragment must forward the
                                // REQUEST_TAKE_PHOTO result here.
                                fragment.startActivityForResult(intent, REQUEST_TAKE_PHOTO);
                            } catch (IOException ex) {
                                Log.e(TAG, "onPermissionsAccess: ");
                                notifyError(ex.getLocalizedMessage());
                            }
                        }
                    }
                })
                .setRequestCode(REQUEST_CAMERA_PERMISSION);
        permissionRequester.setUseFragment(false);
        permissionRequester.startRequest();
    }

    /**
     * 从相册获取
     */
    public void pickFromAlbum(Activity activity) {
        // Gallery access needs no camera permission. Below API level 33 it asks for both read and
        // write storage permissions.
        final String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        }
        permissionRequester = PermissionRequest
                .newInstance()
                .setActivity(activity)
                .setPermissions(permissions)
                .setCallback(new PermissionCallback() {
                    @Override
                    public boolean onDeniedAndNotAsk(int requestCode, @NonNull List<String> deniedPermissions) {
                        // Passes two labels here, while the camera variants pass three.
                        if (permissionRequester != null) {
                            permissionRequester.requestPermissionsFor(activity, this, deniedPermissions,
                                    activity.getString(StringIds.My_Album),
                                    activity.getString(StringIds.permission_storage)
                            );
                        }
                        return true;
                    }

                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        try {
                            // The chosen image's Uri comes back as the result intent's data. If no
                            // app handles ACTION_PICK, startActivityForResult throws, and the
                            // message is reported through onError.
                            Intent wayIntent = new Intent(Intent.ACTION_PICK);
                            wayIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            wayIntent.setType("image/*");
                            activity.startActivityForResult(wayIntent, REQUEST_PICK_PHOTO);
                        } catch (Exception e) {
                            e.printStackTrace();
                            notifyError(e.getLocalizedMessage());
                        }
                    }
                })
                .setRequestCode(REQUEST_STORAGE_PERMISSION);
        permissionRequester.setUseFragment(false);
        permissionRequester.startRequest();
    }

    /**
     * 从相册获取
     */
    public void pickFromAlbum(Fragment fragment) {
        // Mirror of the Activity gallery flow, but the request and the picker intent go through
        // the fragment.
        final String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            };
        }
        permissionRequester = PermissionRequest
                .newInstance()
                .setFragment(fragment)
                .setPermissions(permissions)
                .setCallback(new PermissionCallback() {
                    @Override
                    public boolean onDeniedAndNotAsk(int requestCode, @NonNull List<String> deniedPermissions) {
                        if (permissionRequester != null) {
                            permissionRequester.requestPermissionsFor(fragment, this, deniedPermissions,
                                    fragment.getString(StringIds.My_Album),
                                    fragment.getString(StringIds.permission_storage)
                            );
                        }
                        return true;
                    }

                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        try {
                            Intent wayIntent = new Intent(Intent.ACTION_PICK);
                            wayIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            wayIntent.setType("image/*");
                            // The fragment receives the result, so the host fragment must forward
                            // it to onActivityResult.
                            fragment.startActivityForResult(wayIntent, REQUEST_PICK_PHOTO);
                        } catch (Exception e) {
                            e.printStackTrace();
                            notifyError(e.getLocalizedMessage());
                        }
                    }
                })
                .setRequestCode(REQUEST_STORAGE_PERMISSION);
        permissionRequester.setUseFragment(false);
        permissionRequester.startRequest();
    }

    /**
     * 将拍摄结果通知本类
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A crop error is checked before the RESULT_OK gate below. Its result code is not
        // RESULT_OK, so that gate would otherwise drop it.
        if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE && resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            handleCropResult(resultCode, data);
            return;
        }
        // Backing out of the camera, the gallery or the crop screen ends here. It is only logged,
        // and no onCancel is sent.
        if (resultCode != Activity.RESULT_OK) {
            Logger.warn("onActivityResult result code %d", resultCode);
            return;
        }

        switch (requestCode) {
            case REQUEST_TAKE_PHOTO: {// 拍摄照片
                Logger.debug("REQUEST_TAKE_PHOTO");
                // A null Uri means the MediaStore insert returned null, so there is nothing to
                // crop.
                if (cameraImageUri == null) {
                    return;
                }
                startCrop(cameraImageUri);
                break;
            }
            case REQUEST_PICK_PHOTO: {// 从相册内获取
                Logger.debug("REQUEST_PICK_PHOTO");
                if (data == null) {
                    return;
                }
                // The gallery Uri is passed to the cropper as it is.
                startCrop(data.getData());
                break;
            }

            // Reached only with RESULT_OK, because crop errors returned earlier.
            case CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE: {// 裁剪
                Logger.debug("CROP_IMAGE_ACTIVITY_REQUEST_CODE");
                handleCropResult(resultCode, data);
                break;
            }
        }
    }

    /**
     * Public so a host can pass the crop result here directly. A callback already collected from
     * its SoftReference drops the result.
     */
    public final void handleCropResult(int resultCode, Intent intent) {
        // Returns before reading the intent, so a collected callback means the crop output is
        // never delivered.
        if (this.callback == null || this.callback.get() == null) {
            return;
        }
        // A missing crop result ends the call without notifying the callback.
        CropImage.ActivityResult activityResult = CropImage.getActivityResult(intent);
        if (activityResult == null) {
            return;
        }
        // Only OK and the crop error code produce a callback. Any other code, such as a cancel, is
        // ignored here.
        if (resultCode == Activity.RESULT_OK) {
            callback.get().onImagePicked(activityResult.getUri());
        } else if (resultCode == CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE) {
            Throwable error = activityResult.getError();
            callback.get().onError(error.getLocalizedMessage());

        }
    }

    /**
     * 启动图片裁剪
     */
    public final void startCrop(Uri uri) {
        // Guidelines are shown and the image is fitted inside the view. The frame uses the stored
        // aspect ratio, for example 16 and 9 from setAspectRatio, or 1:1 when either value is
        // unset.
        CropImage.ActivityBuilder crop = CropImage.activity(uri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setScaleType(CropImageView.ScaleType.CENTER_INSIDE);
        if (aspectRatioX != null && aspectRatioY != null) {
            crop.setAspectRatio(aspectRatioX, aspectRatioY);
        } else {
            crop.setAspectRatio(1, 1);
        }
        // RESIZE_INSIDE keeps the output within 1080 by 1080 while keeping the ratio. For example,
        // a large 16:9 crop comes out at about 1080 by 607.
        crop.setOutputCompressFormat(Bitmap.CompressFormat.JPEG)
                .setRequestedSize(1080, 1080, CropImageView.RequestSizeOptions.RESIZE_INSIDE);

        // The crop result returns with CropImage's request code to the same host that started the
        // earlier intent. If the fragment was collected, no crop starts and no callback fires.
        if (hostIsActivity) {
            crop.start(activityRef.get());
        } else if (hostIsFragment) {
            Fragment fragment = fragmentRef.get();
            if (fragment != null) {
                crop.start(fragment.getContext(), fragment);
            }
        }
    }

    /**
     * 当权限申请结果被调用后，需要将结果转递给本类
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Valid only while a request started by takePhoto or pickFromAlbum is pending. The field
        // is cleared afterwards, so each request must be dispatched exactly once.
        permissionRequester.dispatchResult(requestCode, permissions, grantResults, activity);
        permissionRequester = null;
    }

    /**
     * 设置拍摄结果回调
     */

    public void setCallback(Callback2 callback) {
        // A null argument keeps the previous callback rather than clearing it.
        if (callback == null) {
            return;
        }
        this.callback = new SoftReference<>(callback);
    }

    /**
     * Order defines the meaning of each index in handleSheetSelection. The array must not be null,
     * because showSelectionDialog reads its length without a check.
     */
    public void setAlbumOptions(String[] albumOptions) {
        this.albumOptions = albumOptions;
    }

    /**
     * 拍摄结果回调
     */
    public interface Callback2 {
        /**
         * 成功拍摄图片
         */
        void onImagePicked(Uri uri);

        /**
         * 操作被取消
         */
        default void onCancel() {
        }

        /**
         * 操作失败
         */
        void onError(String errorMsg);
    }
}

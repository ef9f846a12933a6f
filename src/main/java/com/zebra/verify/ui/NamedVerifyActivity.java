/*
 * Collects a name and an ID number, then runs face verification through FaceVerifier once camera
 * and image-storage permissions are granted. The submit button stays disabled until the name is
 * non-empty and the ID has 15 or 18 characters. Verifier callbacks pick the outcome: a success
 * dialog that sets a result code and finishes, a daily-limit or remaining-attempts dialog, a
 * failure dialog that may offer a retry or an avatar change, or a toast. Changing the avatar opens
 * PicturePicker and uploads the chosen image. The picker only works if this activity forwards its
 * activity and permission results to it.
 */
package com.zebra.verify.ui;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.biz_common.response.ResultResponse;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.verify.api.VerifyService;
import com.zebra.verify.databinding.ActivityNamedVerifyBinding;
import com.zebra.verify.model.RemoteVerifyResp;

import java.util.List;
import java.util.Map;

import app.BaseApplication;

import app.util2.CommonUtils;

import app.permission2.PermissionCallback;
import app.permission2.PermissionRequest;

import service.ServiceLocator;

import com.sankuai.waimai.router.annotation.RouterUri;

import app.api.ServiceCache;

import app.model2.FileUploadResponse;

import app.media.PermissionAlertDialog;
import app.media.PicturePicker;
import app.media.AppIds;
import app.media.MediaUploader;

import app.image.ImageViewExtKt;

import app.callback3.UserApi;

import app.verify.util.FaceVerifier;
import app.verify.util.ResourceIds;

import app.call.constant.AppResources;

import app.ui2.CustomToast;

import app.message.wrapper.MessageWrappers;

import app.picturepicker.EventBusUtil;

import okhttp3.MultipartBody;

import rx.Observable;

import app.log2.Logger;

import textutil.SimpleTextWatcher;

import ui.dialog.LoadingDialog;

@RouterUri(path = "/named_verify")
public class NamedVerifyActivity extends AppCompatActivity {
    /**
     * Result codes passed to setResult: RESULT_VERIFIED on a plain finish after success,
     * RESULT_SETTING_SUCCESS when the user goes on to order management.
     */
    public static final int RESULT_VERIFIED = 1012;
    public static final int RESULT_SETTING_SUCCESS = 1013;

    public ActivityNamedVerifyBinding binding;
    /**
     * Created lazily on the first verification and reused for each retry.
     */
    public FaceVerifier verifyHelper;
    /**
     * Replaced on each showLoading, so it only ever refers to the latest dialog.
     */
    public LoadingDialog loadingDialog;
    /**
     * Non-null only while a picture pick is in progress, and cleared when a picture arrives or the
     * pick fails.
     */
    public PicturePicker imageChooser;

    /**
     * Comes from the "avatar" intent extra, or from the cached user's avatar if that extra is null
     * or empty. It is reloaded into the view when an upload fails.
     */
    public String avatarUrl;
    /**
     * Stays null if no UserApi is registered or nothing is cached, and then a successful
     * verification takes the toast-and-finish path instead of the dialog.
     */
    public UserInfo userInfo = null;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNamedVerifyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The title and back button come from a shared layout via AppIds, not from the view
        // binding.
        TextView titleTv = findViewById(AppIds.id.titleTv);
        titleTv.setText("身份认证");

        findViewById(AppIds.id.backBtn).setOnClickListener(view -> finish());
        binding.namedVerifyNameEt.setOnEditorActionListener((view, actionId, event) -> onNameEditorAction(view, actionId, event));
        binding.namedVerifyIdNumberEt.setOnEditorActionListener((view, actionId, event) -> onIdEditorAction(view, actionId, event));

        // One watcher serves both fields, so any edit to either one re-evaluates whether submit is
        // enabled.
        SimpleTextWatcher watcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable editable) {
                super.afterTextChanged(editable);
                updateSubmitButtonState();
            }
        };

        // ServiceLocator can return null here, which is why userInfo keeps its null default.
        UserApi userApi = ServiceLocator.getService(UserApi.class);
        if (userApi != null) {
            userInfo = userApi.getCachedUserInfo();
        }
        avatarUrl = getIntent().getStringExtra("avatar");
        if (TextUtils.isEmpty(avatarUrl) && userInfo != null) {
            avatarUrl = userInfo.getAvatar();
        }

        // Shows the avatar with 16dp rounded corners, using the default cover as placeholder when
        // the URL is empty or fails.
        ImageViewExtKt.loadPlaceholderRoundedCorners(
                binding.ivAvatar,
                avatarUrl,
                AppResources.drawable.default_user_cover,
                ConvertUtils.dp2px(16f)
        );
        binding.namedVerifyNameEt.addTextChangedListener(watcher);
        binding.namedVerifyIdNumberEt.addTextChangedListener(watcher);

        binding.namedVerifyBtn.setOnClickListener(view -> onSubmitClick(view));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Results go to the picker only while a pick is pending, because imageChooser is null at
        // other times.
        super.onActivityResult(requestCode, resultCode, data);
        if (imageChooser != null) {
            imageChooser.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (imageChooser != null) {
            imageChooser.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    private void onSubmitClick(View view) {
        checkPermissionAndVerify();
    }

    /**
     * IME "Next" on the name field moves focus to the ID field. Returning true consumes the
     * action, and other actions return false so the default handling still runs.
     */
    private boolean onNameEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_NEXT) {
            binding.namedVerifyIdNumberEt.requestFocus();
            return true;
        }
        return false;
    }

    private boolean onIdEditorAction(TextView view, int actionId, KeyEvent event) {
        // "Done" on the ID field only hides the keyboard and does not submit.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            CommonUtils.hideKeyboard(binding.namedVerifyIdNumberEt);
            return true;
        }
        return false;
    }

    /**
     * From Android 13 (TIRAMISU) the list uses READ_MEDIA_IMAGES, and below that
     * WRITE_EXTERNAL_STORAGE, always together with CAMERA. When PermissionAlertDialog.isNonEmpty
     * is true for the list, an explanation dialog comes first and requestPermissionsAndVerify runs
     * as its callback. Otherwise the request starts at once.
     */
    public final void checkPermissionAndVerify() {
        String[] permissions;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }

        if (PermissionAlertDialog.isNonEmpty(permissions)) {
            PermissionAlertDialog.showAlertDialog(this,
                    getString(AppResources.string.permission_alert_verify_name),
                    this::requestPermissionsAndVerify);
        } else {
            requestPermissionsAndVerify();
        }
    }

    /**
     * Builds the same version-dependent list as checkPermissionAndVerify, so the two must be
     * changed together.
     */
    public final void requestPermissionsAndVerify() {
        String[] permissions;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES
            };
        } else {
            permissions = new String[]{
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
        }

        // Only onPermissionsAccess starts verification. The denial callbacks just defer to the
        // base class, so on denial no loading dialog appears and nothing is verified.
        PermissionRequest.newInstance()
                .setActivity(this)
                .setPermissions(permissions)
                .setCallback(new PermissionCallback() {
                    @Override
                    public boolean onDeniedAndNotAsk(int requestCode, @NonNull List<String> deniedList) {
                        return super.onDeniedAndNotAsk(requestCode, deniedList);
                    }

                    @SuppressLint("MissingPermission")
                    @Override
                    public void onPermissionsAccess(int requestCode) {
                        super.onPermissionsAccess(requestCode);
                        // Loading is shown before the verifier starts, and each FaceVerifyCallback
                        // branch calls hideLoading first.
                        showLoading();
                        startVerify();
                    }

                    @Override
                    public void onPermissionsDenied(int requestCode, @NonNull List<String> deniedList) {
                        super.onPermissionsDenied(requestCode, deniedList);
                    }
                }).startRequest();
    }

    @SuppressLint("MissingPermission")
    public final void startVerify() {
        if (verifyHelper == null) {
            verifyHelper = new FaceVerifier();
        }

        // The raw text of both fields is passed untrimmed, and updateSubmitButtonState has only
        // checked its length.
        verifyHelper.startVerify(this, binding.namedVerifyNameEt.getText().toString(), binding.namedVerifyIdNumberEt.getText().toString(), new FaceVerifier.FaceVerifyCallback() {

            @Override
            public void onSuccess(RemoteVerifyResp result) {
                // Despite the callback name, the response is shown in the failure dialog, whose
                // buttons depend on result.resultCode.
                hideLoading();
                showFailDialog(result);
            }

            @Override
            public void onError(int code, String msg) {
                hideLoading();
                // Codes are mapped as follows. 30002 shows the daily-limit dialog. 30023 shows the
                // attempts dialog, with msg read as the remaining count. 30022 builds a response
                // with resultCode 2000, so the failure dialog offers retry and avatar change with
                // msg as its text. Any other code toasts msg, or a generic message when msg is
                // empty.
                if (code == 30002) {
                    showDailyLimitDialog();
                } else if (code == 30023) {
                    showOverTimeDialog(msg);
                } else if (code == 30022) {
                    RemoteVerifyResp result = new RemoteVerifyResp();
                    result.content = msg;
                    result.resultCode = 2000;
                    showFailDialog(result);
                } else if (!TextUtils.isEmpty(msg)) {
                    CustomToast.showText(BaseApplication.getInstance(), msg);
                } else {
                    CustomToast.showText(BaseApplication.getInstance(), "认证失败! ");
                }
            }

            @Override
            public void onStatus(int gender) {
                hideLoading();
                if (userInfo != null) {
                    userInfo.humanVerify = 1;
                    userInfo.namedVerify = 1;
                    userInfo.gender = gender;

                    showSuccessDialog();
                    EventBusUtil.post(new MessageWrappers.PlaceholderSignal());
                } else {
                    // Without a cached user there is no dialog, so the activity returns
                    // RESULT_VERIFIED and closes right away.
                    CustomToast.createStandardToast(BaseApplication.getInstance(), "认证成功").show();
                    setResult(RESULT_VERIFIED);
                    finish();
                }
            }
        });
    }

    public final void updateSubmitButtonState() {
        // For example, a non-empty name with a 17-character ID leaves the button disabled, while
        // 15 or 18 characters enable it. Letters count toward the length, because only the length
        // is checked.
        int length = binding.namedVerifyIdNumberEt.length();
        binding.namedVerifyBtn.setEnabled(binding.namedVerifyNameEt.length() > 0 &&
                (length == 18 || length == 15));
    }

    public final void showLoading() {
        // An earlier dialog is dismissed before the new one is made, so repeated submits never
        // stack loading dialogs.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        // Made non-cancelable so the user can't dismiss it while verification runs.
        loadingDialog = new LoadingDialog(this, false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    public final void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public final void showSuccessDialog() {
        // Returns without showing anything when there is no cached user, although startVerify only
        // calls this after its own non-null check.
        if (userInfo == null) {
            return;
        }

        // Users for whom isWoman() is true get a two-button dialog. Cancel returns
        // RESULT_VERIFIED, and confirm opens "/order_manager" and returns RESULT_SETTING_SUCCESS.
        // Both buttons finish the activity.
        if (userInfo.isWoman()) {
            ZbConfirmDialog dialog = new ZbConfirmDialog();
            dialog.setCancelable(true);
            dialog.setCloseButtonVisible(false)
                    .setTitleVisible(true)
                    .setTitle("认证成功")
                    .setTitleAppearance(ResourceIds.FullVerifyStrings.FullVerifyNoticeTitle)
                    .setMessageVisible(true)
                    .setMessage("已为您开启接单管理功能")
                    .setMessageGravity(Gravity.CENTER)
                    .setCancelButtonVisible(true)
                    .setCancelButtonText("暂不设置")
                    .setConfirmButtonVisible(true)
                    .setConfirmButtonText("去设置")
                    .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onCancel() {
                            setResult(RESULT_VERIFIED);
                            finish();
                        }

                        @Override
                        public void onConfirm() {
                            ServiceLocator.navigate(NamedVerifyActivity.this, "/order_manager");
                            setResult(RESULT_SETTING_SUCCESS);
                            finish();
                        }
                    });

            dialog.show(getSupportFragmentManager(), "success_female");
        } else {
            // Every other user gets one confirm button, which returns RESULT_VERIFIED and
            // finishes.
            ZbConfirmDialog dialog = new ZbConfirmDialog();
            dialog.setCancelable(true);
            dialog.setCloseButtonVisible(false)
                    .setTitleVisible(true)
                    .setTitle("认证成功")
                    .setTitleAppearance(ResourceIds.FullVerifyStrings.FullVerifyNoticeTitle)
                    .setMessageVisible(false)
                    .setCancelButtonVisible(false)
                    .setConfirmButtonVisible(true)
                    .setConfirmButtonText("好的")
                    .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            setResult(RESULT_VERIFIED);
                            finish();
                        }
                    });

            dialog.show(getSupportFragmentManager(), "success_male");
        }
    }

    /**
     * Informational only: no listener is attached and the remaining count is fixed at 0. It shares
     * the "over_time" tag with showOverTimeDialog.
     */
    public final void showDailyLimitDialog() {
        ZbConfirmDialog dialog = new ZbConfirmDialog();
        dialog.setCancelable(true);
        dialog.setCloseButtonVisible(true)
                .setTitleVisible(false)
                .setMessageVisible(true)
                .setMessage("您的今日认证次数已用完")
                .setTips("今日剩余认证机会：0次")
                .setMessageGravity(Gravity.CENTER)
                .setCancelButtonVisible(false)
                .setConfirmButtonVisible(true)
                .setConfirmButtonText("好的");

        dialog.show(getSupportFragmentManager(), "over_time");
    }

    @SuppressLint("DefaultLocale")
    public final void showOverTimeDialog(String msg) {
        // msg is taken as the remaining count only if it is all digits. For example, "2" gives
        // "今日剩余认证机会：2次", while "" or "-1" fail isDigitsOnly and show 0.
        int remainingTimes = 0;
        if (!TextUtils.isEmpty(msg) && TextUtils.isDigitsOnly(msg)) {
            remainingTimes = Integer.parseInt(msg);
        }
        ZbConfirmDialog dialog = new ZbConfirmDialog();
        dialog.setCancelable(true);
        dialog.setCloseButtonVisible(true)
                .setTitleVisible(true)
                .setTitle("认证失败")
                .setTitleAppearance(ResourceIds.FullVerifyStrings.FullVerifyNoticeTitle)
                .setMessageVisible(true)
                .setMessage("请确认身份信息填写无误后重新认证")
                .setTips(String.format("今日剩余认证机会：%d次", remainingTimes))
                .setMessageGravity(Gravity.CENTER)
                .setCancelButtonVisible(false)
                .setConfirmButtonVisible(true)
                .setConfirmButtonText("好的");

        dialog.show(getSupportFragmentManager(), "over_time");
    }


    public final void showFailDialog(RemoteVerifyResp result) {
        // A null response shows nothing.
        if (result == null) {
            return;
        }
        // Only resultCode 2000 allows a retry. In that case confirm reads "重新认证" and reruns the
        // permission-and-verify flow, and the visible cancel button "更换头像" opens the picker. For
        // any other code, "好的" is the only button and its handler does nothing.
        boolean canRetry = result.resultCode == 2000;

        ZbConfirmDialog dialog = new ZbConfirmDialog();
        dialog.setCancelable(true);
        dialog.setCloseButtonVisible(false)
                .setTitleVisible(true)
                .setTitle("认证失败")
                .setTitleAppearance(ResourceIds.FullVerifyStrings.FullVerifyNoticeTitle)
                .setMessageVisible(true)
                .setMessage(result.content)
                .setMessageGravity(Gravity.CENTER)
                .setTips(result.tips)
                .setConfirmButtonVisible(true)
                .setConfirmButtonText(canRetry ? "重新认证" : "好的")
                .setCancelButtonVisible(canRetry)
                .setCancelButtonText("更换头像")
                .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                    @Override
                    public void onCancel() {
                        if (canRetry) {
                            pickAvatar();
                        }
                    }

                    @Override
                    public void onConfirm() {
                        if (canRetry) {
                            checkPermissionAndVerify();
                        }
                    }
                });

        dialog.show(getSupportFragmentManager(), "verify_failed");
    }

    public final void pickAvatar() {
        // A new picker is made for each pick and kept in a field, so the forwarding in
        // onActivityResult and onRequestPermissionsResult can reach it.
        imageChooser = new PicturePicker(this);
        imageChooser.showSelectDialog(new PicturePicker.PictureCallback() {
            @Override
            public void onPictureSelected(Uri uri) {
                // Cleared first, so later activity results are no longer forwarded. A null uri
                // then only logs a warning.
                imageChooser = null;
                if (uri == null) {
                    Logger.warn("chooseImage data is null");
                    return;
                }

                // The chosen image is previewed locally before the upload finishes, and onFailed
                // in uploadAvatar puts the previous avatar back.
                ImageViewExtKt.loadPlaceholderRoundedCorners(
                        binding.ivAvatar,
                        uri,
                        AppResources.drawable.default_user_cover,
                        ConvertUtils.dp2px(16f)
                );

                uploadAvatar(uri);
            }

            @Override
            public void onCancel() {
                // Unlike the other two callbacks, cancelling leaves imageChooser set.
                Logger.debug("chooseImage canceled");
            }

            @Override
            public void onError(String errorMsg) {
                Logger.debug("chooseImage error %s", errorMsg);
                imageChooser = null;
            }
        });
    }

    public final void uploadAvatar(Uri uri) {
        // The uploader sends only the multipart image part through VerifyService.uploadPortrait
        // and ignores formData.
        MediaUploader<FileUploadResponse> uploader = new MediaUploader<FileUploadResponse>(BaseApplication.getApp()) {
            @NonNull
            @Override
            public Observable<ResultResponse<FileUploadResponse>> createRequest(MultipartBody.Part value, Map<String, String> formData) {
                return ServiceCache.get(VerifyService.class).uploadPortrait(value);
            }
        };

        uploader.uploadImage(uri, new MediaUploader.UploadCallback<FileUploadResponse>() {
            @Override
            public void onFailed(long failureCode, String errorMsg) {
                // The local preview is reverted only when a previous avatarUrl exists. Otherwise
                // the chosen image stays shown even though the upload failed.
                if (!TextUtils.isEmpty(avatarUrl)) {
                    ImageViewExtKt.loadPlaceholderRoundedCorners(
                            binding.ivAvatar,
                            avatarUrl,
                            AppResources.drawable.default_user_cover,
                            ConvertUtils.dp2px(16f)
                    );
                }

                // Shows the server's message when present, otherwise a generic upload-failed text.
                CustomToast.showText(BaseApplication.getInstance(), TextUtils.isEmpty(errorMsg) ? "头像上传失败" : errorMsg);
            }

            @Override
            public void onSuccess(FileUploadResponse fileUploadResponse) {
            }
        });
    }
}

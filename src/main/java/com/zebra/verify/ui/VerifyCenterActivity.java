/*
 * Shows the user's verification status, lets the user replace the avatar and starts the
 * real-person check. onCreate loads the status from VerifyService; a non-null response is stored
 * in verifyStatus and drawn by refreshView, whose layout depends on whether the current channel is
 * the target channel. Tapping the verify button calls verifyAvatar, which on success opens
 * NamedVerifyActivity for a result; onActivityResult then reloads the status or finishes. Picking
 * an avatar goes through a PicturePicker that exists only while a pick is pending, shows the local
 * image at once and uploads it, putting the server avatar back if the upload fails.
 */
package com.zebra.verify.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.biz_common.response.ResultResponse;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.verify.api.VerifyService;
import com.zebra.verify.databinding.ActivityVerifyCenterBinding;
import com.zebra.verify.model.VerifyStatusResp;

import java.util.ArrayList;
import java.util.Map;

import app.BaseApplication;

import com.sankuai.waimai.router.annotation.RouterUri;

import app.api.ServiceCache;

import app.model2.FileUploadResponse;

import app.media.MediaUploader;
import app.media.PicturePicker;
import com.zebra.verify.R;

import app.channel.ChannelHelper;

import app.image.ImageViewExtKt;

import app.response.ResponseHandler;


import app.log2.Logger;

import app.ui2.CustomToast;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import okhttp3.MultipartBody;

import rx.Observable;

import ui.dialog.LoadingDialog;

@RouterUri(path = "/verify_center")
public class VerifyCenterActivity extends AppCompatActivity {

    /**
     * Request code for NamedVerifyActivity, matched in onActivityResult before the result is also
     * forwarded to any pending picker.
     */
    public static final int REQUEST_AVATAR = 1;

    public ActivityVerifyCenterBinding binding;
    /**
     * Non-null only while a pick is in progress: set when the chooser opens, cleared on a
     * selection or an error, but kept after a cancel; result and permission callbacks are
     * forwarded to it only while it is set.
     */
    public PicturePicker imagePicker;

    /**
     * Last status from the server, null until the first successful load; the upload callback
     * writes the new avatar URL into it and finish reads its verified flag.
     */
    public VerifyStatusResp verifyStatus;

    /**
     * 点击头像，选择图片上传
     */
    private void onChooseClick(View v) {
        openImageChooser();
    }

    public final void openImageChooser() {
        imagePicker = new PicturePicker(VerifyCenterActivity.this);
        imagePicker.showSelectDialog(new PicturePicker.PictureCallback() {
            @Override
            public void onPictureSelected(Uri result) {
                // Dropped before the result is checked, so later activity results are no longer
                // forwarded to this picker.
                imagePicker = null;

                if (result == null) {
                    Logger.warn("chooseImage data is null");
                    return;
                }

                // Shows the picked image right away, before the upload finishes; onFailed restores
                // the server avatar if the upload fails.
                ImageViewExtKt.loadSimple(binding.ivAvatar, result);
                uploadAvatar(result);
            }

            @Override
            public void onCancel() {
                Logger.info("chooseImage canceled");
            }

            @Override
            public void onError(String error) {
                Logger.info("chooseImage error %s", error);
                imagePicker = null;
            }
        });
    }

    // 加载认证信息
    public final void loadVerifyStatus() {
        ServiceCache.get(VerifyService.class).getVerifyStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<VerifyStatusResp>() {
                    @Override
                    public void onResponseSucceed(VerifyStatusResp model) {
                        super.onResponseSucceed(model);
                        if (model != null) {
                            verifyStatus = model;
                            refreshView();
                        }
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        // handleCodeMsg turns the code and message into the text shown; the toast
                        // uses the application context, so it does not depend on this screen.
                        msg = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        CustomToast.showText(BaseApplication.getInstance(), msg);
                    }
                });
    }

    // 真人认证
    public final void verifyAvatar() {
        showLoading();

        ServiceCache.get(VerifyService.class).verifyAvatar()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void model) {
                        super.onResponseSucceed(model);
                        dismissLoading();

                        Intent intent = new Intent(VerifyCenterActivity.this, NamedVerifyActivity.class);
                        // Passes the last known avatar URL, or null when the status has not loaded
                        // yet.
                        intent.putExtra("avatar", verifyStatus != null ? verifyStatus.avatar : null);
                        startActivityForResult(intent, REQUEST_AVATAR);
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        // A failure arriving while the screen is closing shows nothing, so no
                        // dialog is committed to the fragment manager of a finishing activity.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        msg = ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        dismissLoading();
                        // Code 30022 gets a dialog whose only action reopens the image chooser so
                        // the user can replace the avatar; any other non-empty message becomes a
                        // toast, and an empty one shows nothing.
                        if (code == 30022) {
                            ZbConfirmDialog confirmDialog = new ZbConfirmDialog();
                            confirmDialog.setTitleVisible(false)
                                    .setMessage(msg)
                                    .setMessageGravity(Gravity.CENTER)
                                    .setConfirmButtonText("更换头像")
                                    .setCancelButtonVisible(false)
                                    .setCloseButtonVisible(true)
                                    .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                                        @Override
                                        public void onConfirm() {
                                            openImageChooser();
                                        }
                                    });
                            confirmDialog.show(getSupportFragmentManager(), "need_modify_avatar");
                        } else if (!TextUtils.isEmpty(msg)) {
                            CustomToast.showText(BaseApplication.getInstance(), msg);
                        }
                    }
                });
    }

    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * The dialog currently or last shown; dismissLoading keeps the reference and showLoading
     * replaces it.
     */
    public LoadingDialog loadingDialog;

    public final void showLoading() {
        // Dismisses any earlier dialog first so only one loading dialog is on screen; the new one
        // cannot be cancelled by the user, so it stays until a response dismisses it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog(VerifyCenterActivity.this, false);
        loadingDialog.setCancelable(false);
        loadingDialog.show();
    }

    /**
     * 上传头像
     */
    public final void uploadAvatar(Uri uri) {
        // The uploader builds the multipart part from the URI and hands it to createRequest, which
        // sends it through VerifyService.uploadPortrait.
        MediaUploader<FileUploadResponse> uploader = new MediaUploader<FileUploadResponse>(BaseApplication.getApp()) {
            @NonNull
            @Override
            public Observable<ResultResponse<FileUploadResponse>> createRequest(MultipartBody.Part part, Map<String, String> params) {
                return ServiceCache.get(VerifyService.class).uploadPortrait(part);
            }
        };

        uploader.uploadImage(uri, new MediaUploader.UploadCallback<FileUploadResponse>() {

            @Override
            public void onFailed(long rc, String msg) {
                // Reverts the image view to the stored server avatar, since the picked image was
                // already shown; with no stored avatar the picked image stays.
                if (verifyStatus != null && !TextUtils.isEmpty(verifyStatus.avatar)) {
                    ImageViewExtKt.loadSimple(binding.ivAvatar, verifyStatus.avatar);
                }

                // A message mentioning Stream is replaced by a generic failure text, and an empty
                // message falls back to a default one.
                if (msg.contains("Stream")) {
                    msg = "上传失败";
                }
                CustomToast.showText(BaseApplication.getInstance(), TextUtils.isEmpty(msg) ? "头像上传失败" : msg);
            }

            @Override
            public void onSuccess(FileUploadResponse result) {
                // Keeps the stored avatar in step with the upload, so a later verifyAvatar passes
                // the new URL; nothing is stored if the status never loaded.
                if (verifyStatus != null) {
                    verifyStatus.avatar = result.url;
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_AVATAR) {
            // 1012 reloads the status and keeps the screen open; 1013 reports RESULT_OK and closes
            // it. Other result codes change nothing here.
            if (resultCode == 1012) {
                loadVerifyStatus();
            } else if (resultCode == 1013) {
                setResult(RESULT_OK);
                finish();
            }
        }

        // Forwarded for every request code, after the check above, so a pending picker receives
        // the result of the screen it launched.
        if (imagePicker != null) {
            imagePicker.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVerifyCenterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        View backBtn = findViewById(R.id.backBtn);
        backBtn.setOnClickListener(v -> {
            finish();
        });

        TextView titleTv = findViewById(R.id.titleTv);
        // The title text, like the refreshView layout, depends on ChannelHelper's target-channel
        // check.
        titleTv.setText(ChannelHelper.INSTANCE.isTargetChannel() ? "认证中心" : "我的认证");

        binding.tvVerify.setOnClickListener(v -> {
            verifyAvatar();
        });

        // The first load; refreshView runs only once it succeeds with a non-null body.
        loadVerifyStatus();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (imagePicker != null) {
            imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }

    @Override
    public void finish() {
        // Every way of closing, including the back button, reports RESULT_OK to the caller when
        // the loaded status is verified.
        if (verifyStatus != null && verifyStatus.verified) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    /**
     * Reads verifyStatus without a null check, so it must only run after a status is stored, as
     * loadVerifyStatus does.
     */
    public final void refreshView() {
        if (verifyStatus.verified) { // 认证通过
            if (ChannelHelper.INSTANCE.isTargetChannel()) {
                binding.groupTip.setVisibility(View.GONE);
                binding.tvVerifiedTip.setVisibility(View.VISIBLE);

                binding.ivVerifyTip.setImageResource(com.zebra.verify.R.drawable.img_verify_passed);
            } else {
                binding.tvNoVerifyTip.setVisibility(View.GONE);
                binding.ivVerifyStatus.setImageResource(com.zebra.verify.R.drawable.ic_verify_34dp);
                binding.tvVerify.setEnabled(false);
                binding.tvVerify.setText("认证通过");
            }
        } else { // 未认证
            if (ChannelHelper.INSTANCE.isTargetChannel()) {
                binding.groupTip.setVisibility(View.VISIBLE);
                binding.tvVerifiedTip.setVisibility(View.GONE);

                binding.ivVerifyTip.setImageResource(com.zebra.verify.R.drawable.img_verify_recommend);

                // Avatar replacement is only wired up in the unverified target-channel layout.
                binding.ivAvatar.setOnClickListener(this::onChooseClick);

                ImageViewExtKt.loadSimple(binding.ivRight, verifyStatus.right_avatar);
                binding.tvRightTip.setText(verifyStatus.right_tip);

                ArrayList<VerifyStatusResp.Item> wrong_list = verifyStatus.wrong_list;
                if (wrong_list != null && !wrong_list.isEmpty()) {
                    // Fills up to four example slots by index. With fewer than four items, get
                    // throws at the first missing index; the exception is reported and the slots
                    // already filled stay as they are.
                    try {
                        ImageViewExtKt.loadSimple(binding.ivWrong1, verifyStatus.wrong_list.get(0).img);
                        binding.tvWrong1.setText(verifyStatus.wrong_list.get(0).desc);

                        ImageViewExtKt.loadSimple(binding.ivWrong2, verifyStatus.wrong_list.get(1).img);
                        binding.tvWrong2.setText(verifyStatus.wrong_list.get(1).desc);

                        ImageViewExtKt.loadSimple(binding.ivWrong3, verifyStatus.wrong_list.get(2).img);
                        binding.tvWrong3.setText(verifyStatus.wrong_list.get(2).desc);

                        ImageViewExtKt.loadSimple(binding.ivWrong4, verifyStatus.wrong_list.get(3).img);
                        binding.tvWrong4.setText(verifyStatus.wrong_list.get(3).desc);
                    } catch (Exception e) {
                        Logger.report(e);
                    }
                }
            } else {
                binding.tvNoVerifyTip.setVisibility(View.VISIBLE);
                binding.ivVerifyStatus.setImageResource(com.zebra.verify.R.drawable.ic_unverify_34dp);
            }
        }

        binding.tvTip.setText(verifyStatus.tip);
        binding.tvVerifiedTip.setText(verifyStatus.tip);

        // Runs for every state, drawing the server avatar with a default placeholder and 16 dp
        // corners converted to pixels.
        ImageViewExtKt.loadPlaceholderRoundedCorners(
                binding.ivAvatar,
                verifyStatus.avatar,
                com.zebra.verify.R.drawable.default_user_cover,
                ConvertUtils.dp2px(16F)
        );
    }
}

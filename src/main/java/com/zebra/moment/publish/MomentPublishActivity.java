/*
 * Lets the user compose a post of text plus either one video or a grid of photos, upload the
 * media, and then hand the text and uploaded addresses to the presenter. Media arrives from the
 * launching intent or the gallery picker through onMediaChosen, which either records a local video
 * file or appends photo items to the adapter. publish validates the draft and then takes one of
 * two paths. A video is optionally compressed on an IO thread and uploaded through OssManager2.
 * Photos are uploaded one by one by the presenter, which reports back through showUploadSuccess
 * and showUploadError. Both paths meet in afterUpload, which sends everything to the presenter.
 * The video fields, uploadedUrls and the single loadingDialog are shared by all of these steps.
 */
package com.zebra.moment.publish;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.graphics.Insets;

import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import app.BaseApplication;
import app.call.constant.AppResources;
import app.image.ImageViewExtKt;
import app.log2.Logger;
import app.message.wrapper.MessageWrappers;
import app.oss.OssManager2;
import app.picturepicker.EventBusUtil;
import app.ui2.CustomToast;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.zebra.biz_common.LargeTransactionCache;
import com.zebra.common.model.UploadImage;
import com.zebra.common.video.SimpleVideoActivity;
import com.zebra.common.video.compress.CompressMediaController;
import com.zebra.moment.databinding.ActivityMomentPublishBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import com.sankuai.waimai.router.annotation.RouterUri;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import textutil.SimpleTextWatcher;

import ui.dialog.LoadingDialog;

@RouterUri(path = "/moment_publish")
public class MomentPublishActivity extends AppCompatActivity implements MomentPublishContract.View2, UploadMomentPhotoAdapter.PhotoActionListener {
    public static final String TAG = "MomentPublishActivity";
    public ActivityMomentPublishBinding binding;
    public UploadMomentPhotoAdapter photoAdapter;
    public MomentPublishPresenter presenter;
    public LoadingDialog loadingDialog;
    /**
     * Set in onMediaChosen from the average bytes per second of the picked video; publish reads it
     * to choose between compressing first and uploading directly.
     */
    public boolean needCompress;
    /**
     * Holds the access address returned by a successful video upload and is sent to the presenter;
     * resetDraft sets it to an empty string rather than null.
     */
    public String videoUrl;
    /**
     * refreshCover loads the cover from this address only when there is no local video file.
     */
    public String remoteUrl;
    /**
     * previewVideo plays the remote videoUrl only while this is false.
     */
    public boolean videoPlayable;
    public File videoFile;
    /**
     * Video length in whole seconds, at least 1 after a video is picked, and passed to the
     * presenter with the post.
     */
    public long videoDuration;
    /**
     * While true, previewVideo refuses to open the player.
     */
    public boolean underReview;
    /**
     * Maps an adapter position to an uploaded photo address; checkImageStatus clears and rebuilds
     * it on every call, so it holds only items that are currently usable.
     */
    public final HashMap<Integer, String> uploadedUrls = new HashMap<>();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Draws the layout edge to edge; the insets listener below then pushes the content down by
        // hand.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = ActivityMomentPublishBinding.inflate(getLayoutInflater());
        ConstraintLayout root = binding.getRoot();
        setContentView(root);


        ViewCompat.setOnApplyWindowInsetsListener(root, this::onApplyWindowInsets);

        binding.backBtn.setOnClickListener(view -> {
            finish();
        });

        binding.videoIv.setOnClickListener(this::onPreviewVideoClicked);
        binding.videoDelIv.setOnClickListener(this::onResetClicked);

        photoAdapter = new UploadMomentPhotoAdapter();
        photoAdapter.setListener(this);
        binding.photoRv.setLayoutManager(new GridLayoutManager(this, 3));
        binding.photoRv.setAdapter(photoAdapter);

        // On every edit, shows or hides the counter and recomputes whether the publish button is
        // enabled.
        binding.contentEt.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void afterTextChanged(@NonNull final Editable editable) {
                super.afterTextChanged(editable);
                binding.countTv.setVisibility(editable.length() > 0 ? View.VISIBLE : View.INVISIBLE);
                // Shows the current length against 100; this watcher only displays the number and
                // does not cut the text.
                binding.countTv.setText(editable.length() + " / 100");
                updatePublishButton();
            }
        });
        binding.publishTv.setOnClickListener(this::onPublishClicked);

        presenter = new MomentPublishPresenter(this);
        //处理启动page传递的主图
        ArrayList<LocalMedia> arrayList
                = (ArrayList<LocalMedia>) LargeTransactionCache.getInstance().getFromIntent(getIntent());
        if (arrayList != null && arrayList.size() > 0) {
            onMediaChosen(arrayList, 0);
        }
    }

    private void onPublishClicked(View view) {
        publish();
    }

    private void onPreviewVideoClicked(View view) {
        previewVideo();
    }

    /**
     * Uses the top system-bar inset as the top margin of topSpace. Returning CONSUMED stops the
     * insets from reaching child views.
     */
    private WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets) {
        Insets statusBarInset = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) (binding.topSpace.getLayoutParams());
        params.topMargin = statusBarInset.top;
        return WindowInsetsCompat.CONSUMED;
    }

    private void onResetClicked(View view) {
        resetDraft();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs only when the activity is really closing, not when it is merely paused. It then
        // empties the app's external Movies directory, and any failure is only logged.
        if (isFinishing()) {
            try {
                File cacheDir = getExternalFilesDir(Environment.DIRECTORY_MOVIES);
                if (cacheDir != null && cacheDir.exists()) {
                    FileUtils.deleteAllInDir(cacheDir);
                }
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    @Override
    public void onClickImage(UploadImage image, int position) {
        //点击已选择图片
    }

    @Override
    public void onClickAdd() {
        //点击 添加图片
        pickMedia(photoAdapter.getImageCount());
    }

    @Override
    public void onClickDelete(UploadImage data, int position) {
        // Ignores negative positions, then recomputes the button because removing the last photo
        // can disable publishing.
        if (photoAdapter != null && position >= 0) {
            photoAdapter.removeImage(position);
            updatePublishButton();
        }
    }

    /**
     * Upload results can arrive after the screen has closed, so they are dropped then. Otherwise
     * the item's status is stored and the whole grid is rechecked, which may finish the batch.
     */
    @Override
    public void showUploadError(int position, int status, String msg) {
        //不处理errorMsg
        if (isDestroyed() || isFinishing()) {
            return;
        }
        photoAdapter.getImage(position).state = status;
        photoAdapter.notifyItemChanged(position);
        checkImageStatus();
    }

    @Override
    public void showUploadSuccess(String imageUrl, int position, int status, int uploadId) {
        if (isDestroyed() || isFinishing()) {
            return;
        }
        UploadImage uploadImage = photoAdapter.getImage(position);
        uploadImage.url = imageUrl;
        uploadImage.state = status;
        uploadImage.id = uploadId;
        photoAdapter.notifyItemChanged(position);

        checkImageStatus();
    }

    @Override
    public void onBusinessSuccess(Void data) {
        Logger.logDebug(TAG, "publish onBusinessSuccess");
        // Broadcasts a finish signal on the event bus before closing, so other subscribers can
        // react to the published post.
        EventBusUtil.post(new MessageWrappers.FinishSignal());

        CustomToast.showText(BaseApplication.getInstance(), "发布成功");
        finish();
    }

    @Override
    public void onBusinessFailed(String error) {
        // Falls back to a generic failure message when the server gives no text.
        CustomToast.showText(BaseApplication.getInstance(), TextUtils.isEmpty(error) ? "发布失败" : error);
        Logger.logDebug(TAG, "publish onBusinessFailed reason:" + error);
    }

    /**
     * 点击预览视频
     */
    public final void previewVideo() {
        // A local video file is preferred for preview; the remote address is used only when there
        // is no file and videoPlayable is false.
        if (underReview) {
            CustomToast.showText(BaseApplication.getInstance(), "正在审核中，不可编辑");
            return;
        }
        if (videoFile != null) {
            SimpleVideoActivity.launch(this, videoFile.getPath());
        } else if (!videoPlayable && !TextUtils.isEmpty(videoUrl)) {
            SimpleVideoActivity.launch(this, videoUrl);
        }
    }

    public final void pickMedia(int position) {
        // The picker calls onMediaChosen with the selection and this position.
        MomentMediaPicker.checkAndOpenGallery(this, position, this::onMediaChosen);
    }

    /**
     * Only the first item's MIME type decides the mode. In video mode just that item is used;
     * otherwise every item is appended as a photo with the same position.
     */
    public final void onMediaChosen(ArrayList<LocalMedia> selectList, int position) {
        if (selectList == null || selectList.isEmpty()) {
            return;
        }
        LocalMedia media = selectList.get(0);
        if (PictureMimeType.isHasVideo(media.getMimeType())) {
            String path = media.getAvailablePath();
            if (TextUtils.isEmpty(path)) {
                Logger.logDebug(TAG, "chooseImage data is null");
                return;
            }
            binding.videoGroup.setVisibility(View.VISIBLE);
            binding.photoRv.setVisibility(View.GONE);
            try {
                videoFile = new File(path);
                // Divides the media duration by 1000, treating it as milliseconds, and then clamps
                // the result to at least 1 so the rate below never divides by zero. For example,
                // 400 ms gives 0 and becomes 1.
                videoDuration = media.getDuration() > 0 ? media.getDuration() / 1000 : 0;
                videoDuration = Math.max(1, videoDuration);
                // compress when the average bytes per second exceed 1 MiB
                needCompress = media.getSize() / videoDuration > 1048576L;
                ImageViewExtKt.loadPlaceholderRoundedCorners(binding.videoIv,
                        Uri.fromFile(videoFile), AppResources.DrawableRes.default_user_cover_gray,
                        ConvertUtils.dp2px(6.0F));
            } catch (Exception e) {
                Logger.logDebug(TAG, "视频选择失败 error:" + e);
            }
        } else {
            binding.photoRv.setVisibility(View.VISIBLE);
            binding.videoGroup.setVisibility(View.GONE);
            for (LocalMedia media1 : selectList) {
                UploadImage uploadImage = new UploadImage();
                String path = media1.getAvailablePath();
                uploadImage.uri = Uri.fromFile(new File(path));
                // -9 marks a photo as picked but not yet uploaded; uploadImages uploads any state
                // below zero, and checkImageStatus counts -9 and -8 as still pending.
                uploadImage.state = -9;
                uploadImage.position = position;
                photoAdapter.addImage(uploadImage);
            }
        }
        updatePublishButton();
    }

    public final void updatePublishButton() {
        // The publish button's selected state means both non-blank text and at least one photo or
        // a video; publish reads this state back as its first check.
        boolean hasMedia = photoAdapter.getImageCount() > 0 || (videoFile != null);
        boolean hasText = binding.contentEt.getText().toString().trim().length() > 0;
        if (hasText && hasMedia) {
            binding.publishTv.setSelected(true);
        } else {
            binding.publishTv.setSelected(false);
        }
    }

    /**
     * Clears only the video fields, leaving photos and needCompress untouched, and then lets
     * refreshCover switch the view and recompute the button.
     */
    public final void resetDraft() {
        videoUrl = "";
        remoteUrl = "";
        videoFile = null;
        videoDuration = 0;
        videoPlayable = false;
        underReview = false;
        refreshCover();
    }

    public final void refreshCover() {
        try {
            // With neither a remote address nor a local file, the photo grid is shown. Otherwise
            // the video cover is shown, loaded from the local file first or else from remoteUrl.
            if (TextUtils.isEmpty(videoUrl) && videoFile == null) {
                binding.videoGroup.setVisibility(View.GONE);
                binding.photoRv.setVisibility(View.VISIBLE);
            } else {
                if (videoFile != null) {
                    ImageViewExtKt.loadPlaceholderRoundedCorners(binding.videoIv, Uri.fromFile(videoFile),
                            AppResources.DrawableRes.default_user_cover_gray, ConvertUtils.dp2px(6.0F));
                } else if (!TextUtils.isEmpty(remoteUrl)) {
                    ImageViewExtKt.loadPlaceholderRoundedCorners(binding.videoIv, Uri.parse(remoteUrl),
                        AppResources.DrawableRes.default_user_cover_gray, ConvertUtils.dp2px(6.0F));
                }
                binding.videoGroup.setVisibility(View.VISIBLE);
                binding.photoRv.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        updatePublishButton();
    }

    public final void publish() {
        // Repeats the media check next to the button state, so a tap while the button is not
        // selected only shows a hint.
        if (!binding.publishTv.isSelected() || (photoAdapter.getImageCount() == 0 && videoFile == null)) {
            CustomToast.showText(BaseApplication.getInstance(), "至少选择一张照片或视频");
            return;
        }
        if (TextUtils.isEmpty(binding.contentEt.getText().toString().trim())) {
            CustomToast.showText(BaseApplication.getInstance(), "动态内容不能为空");
            return;
        }
        // A video takes precedence: photos are uploaded only when no video file is set.
        if (videoFile != null) {
            //上传视频
            if (needCompress) {
                compressVideo(videoFile);
            } else {
                uploadVideo(videoFile);
            }
        } else if (photoAdapter.getImageCount() > 0) {
            uploadImages();
        }
    }

    public final void afterUpload() {
        Logger.logDebug(TAG, "afterUpload start publish");
        // The text is read again and trimmed at send time; if it became blank during the upload,
        // nothing is sent and no message is shown.
        String content = binding.contentEt.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // The same call carries the video fields and the photo map; which of them are filled
        // depends on the path that led here.
        presenter.publish(content, videoUrl, videoDuration, uploadedUrls);
    }

    public final void uploadImages() {
        Logger.logDebug(TAG, "uploadImages start");

        // First pass: any item with status 2 aborts the whole batch before a single upload starts,
        // and the toast names it by its 1-based number.
        for (int i = 0; i < photoAdapter.getImageCount(); i++) {
            UploadImage uploadImage = photoAdapter.getImage(i);
            if (uploadImage.state == 2) {
                CustomToast.showText(BaseApplication.getInstance(), "第" + (i + 1) + "张图片不合规，请修改后重试");

                Logger.logDebug(TAG, "uploadImages return for item state:"
                        + uploadImage.state + ", url:" + uploadImage.url);
                return;
            }
        }

        // Second pass: each pending item is marked -8 (uploading) before its upload starts, so
        // checkImageStatus keeps waiting for it. showLoading replaces the dialog on each
        // iteration, so only one stays open.
        for (int i = 0; i < photoAdapter.getImageCount(); i++) {
            UploadImage uploadImage = photoAdapter.getImage(i);
            if (uploadImage.state < 0) {
                //图片正式上传
                uploadImage.state = -8;
                photoAdapter.notifyItemChanged(i);
                showLoading("上传中");
                presenter.uploadImage(uploadImage.uri, i);
            }
        }
        //可能是没有待上传图片，也可能是证明已经全部有上传结果了
        checkImageStatus();
    }

    /**
     * Called after every upload result. It waits until no item is at -9 or -8, then either
     * publishes, if every item reports itself usable, or shows which items failed. Example: items
     * 1 and 3 with status 2 give "1,3,", and the trailing comma is cut off. Items with status 2
     * are reported ahead of other unusable ones. With an empty grid the loop finds nothing
     * pending, so afterUpload runs right away.
     */
    public final void checkImageStatus() {
        uploadedUrls.clear();
        boolean uploadDone = true;
        boolean allImageReady = true;
        StringBuilder illegals = new StringBuilder();
        StringBuilder disables = new StringBuilder();
        for (int i = 0; i < photoAdapter.getImageCount(); i++) {
            UploadImage uploadImage = photoAdapter.getImage(i);
            if (uploadImage.state == -9
                    || uploadImage.state == -8) {
                //还有图片没有上传完成
                uploadDone = false;
            }
            if (uploadImage.isMomentPhotoAvailable()) {
                uploadedUrls.put(i, uploadImage.url);
                Logger.logDebug(TAG, "checkImageStatus available item state:"
                        + uploadImage.state + ", url:" + uploadImage.url);
            } else {
                if (uploadImage.state == 2) {
                    illegals.append(i + 1).append(",");
                } else {
                    disables.append(i + 1).append(",");
                }
                Logger.logDebug(TAG, "checkImageStatus unavailable item state:"
                        + uploadImage.state + ", url:" + uploadImage.url);
                allImageReady = false;
            }
        }

        Logger.logDebug(TAG, "checkImageStatus uploadDone:" + uploadDone + ", allImageReady:" + allImageReady
                + ", illegals:" + illegals + ", disables:" + disables);
        if (uploadDone) {
            dismissLoading();
            if (allImageReady) {
                afterUpload();
            } else {
                if (!TextUtils.isEmpty(illegals)) {
                    String promptString = illegals.substring(0, illegals.length() - 1);
                    CustomToast.showText(BaseApplication.getInstance(),
                            "第" + promptString + "张图片不合规，请修改后重试");
                } else if (!TextUtils.isEmpty(disables)) {
                    String promptString = disables.substring(0, disables.length() - 1);
                    CustomToast.showText(BaseApplication.getInstance(),
                            "第" + promptString + "张图片不可用，请修改后重试");
                }
            }
        }
    }


    /**
     * Compression runs on an IO thread. Every outcome still ends in an upload: the compressed file
     * when a path comes back, or the original file on cancel, failure or an empty result.
     */
    public final void compressVideo(final File file) {
        if (file == null) {
            return;
        }
        showLoading("处理中...");
        Logger.logDebug(TAG, "compressVideo start");
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<String>() {
            @Override
            public void onCancel() {
                uploadVideo(file);
            }

            @Override
            public void onFail(Throwable throwable) {
                uploadVideo(file);
            }

            @Override
            public String doInBackground() {
                Logger.logDebug(TAG, "compress start path:" + file.getAbsolutePath() + ", file size:" + file.length());
                String result = CompressMediaController.getInstance().compress(file.getAbsolutePath());
                Logger.logDebug(TAG, "compress done path:" + result);
                return result;
            }

            @Override
            public void onSuccess(String result) {
                if (!TextUtils.isEmpty(result)) {
                    // Replaces videoFile so the size check in uploadVideo measures the compressed
                    // output.
                    videoFile = new File(result);
                    uploadVideo(videoFile);
                } else {
                    uploadVideo(file);
                }
            }
        });
    }

    /**
     * The size is read from videoFile rather than the argument; on each call path in this class
     * the argument is videoFile.
     */
    public final void uploadVideo(File file) {
        if (file == null) {
            return;
        }
        long fileSize = videoFile.length();
        Logger.logDebug(TAG, "uploadVideo start, path:" + file.getAbsolutePath() + ", file size:" + fileSize);
        // Output under 1024 bytes is treated as a failed compression. The loading dialog is closed
        // and the cover view restored, and no upload is attempted.
        if (fileSize < 1024) {
            //压缩失败
            CustomToast.showText(BaseApplication.getInstance(), "视频上传失败");
            Logger.logDebug(TAG, "uploadVideo fail, e: 压缩失败");
            dismissLoading();
            refreshCover();
            return;
        }
        showLoading("上传中...");
        // A new OssManager2 is created for each upload. On success the access address becomes
        // videoUrl before afterUpload reads it.
        new OssManager2().uploadVideo(file, new OssManager2.UploadCallback() {
            @Override
            public void onProgress(long currentSize, long totalSize) {
                //可以自己设计进度显示
            }

            @Override
            public void onSuccess(@NonNull String accessSite, @NonNull String filePath) {
                videoUrl = accessSite;
                Logger.logDebug(TAG, "uploadVideo success, path:" + accessSite);
                dismissLoading();
                // refreshCover runs before afterUpload, so the view already reflects videoUrl when
                // the post is sent.
                refreshCover();
                afterUpload();
            }

            @Override
            public void onFailure(@Nullable Exception e) {
                // On failure the draft is kept, so the user can tap publish again and retry.
                CustomToast.showText(BaseApplication.getInstance(), "视频上传失败");
                Logger.logDebug(TAG, "uploadVideo fail, e:" + e);
                dismissLoading();
                refreshCover();
            }

            @Override
            public void onEvent(@NonNull String bucket, @NonNull String key, @NonNull String fileUrl) {

            }

            @Override
            public void onLog(@NonNull String message) {

            }
        });
    }

    /**
     * Dismisses any dialog still showing before creating a new non-cancelable one, so repeated
     * calls never stack dialogs.
     */
    public final void showLoading(String desc) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog(this, false);
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(desc);
        loadingDialog.show();
    }

    /**
     * Leaves the reference in place; the next showLoading dismisses it again and then replaces it.
     */
    public final void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}

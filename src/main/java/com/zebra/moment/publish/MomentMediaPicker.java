/*
 * Configures and launches the PictureSelector gallery for the moment publish page, and wires this
 * class's helpers in as its engines and listeners. checkAndOpenGallery is the entry point: it
 * picks storage or media permissions by SDK level, may show an explanatory dialog first, and then
 * reaches openGallery. openGallery derives the remaining quota from how many items are already
 * chosen and limits later picks to images. It routes filtering, limit toasts, sandbox copying and
 * Luban compression through the static methods below. The selection is handed back to
 * MediaSelectCallback together with the count that was passed in.
 */
package com.zebra.moment.publish;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.luck.picture.lib.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.io.File;
import java.util.ArrayList;

import app.BaseApplication;

import app.media.GlideImageEngine;
import app.media.PermissionAlertDialog;

import app.call.constant.AppResources;

import app.log2.Logger;

import app.ui2.CustomToast;

import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

/**
 * 动态发布页 - 统一媒体选择工具类
 * 使用 PictureSelector SDK 实现图片和视频的混合选择
 */
public class MomentMediaPicker {

    /**
     * 媒体选择结果回调
     */
    public interface MediaSelectCallback {
        /**
         * 媒体选择完成回调
         * @param medias 选择的媒体列表
         * @param selectedCount 当前已选中的媒体数量
         */
        void onMediaSelected(ArrayList<LocalMedia> medias, int selectedCount);
    }

    /**
     * 复制文件到沙盒路径
     */
    public static void copySandboxFile(Context context, String path, String mimeType, OnKeyValueResultCallbackListener listener) {
        // Without a listener the copy is skipped entirely, since nothing could receive the sandbox
        // path; the callback maps the source path to the copied path.
        if (listener != null) {
            String sandboxPath = SandboxTransformUtils.copyPathToSandbox(context, path, mimeType);
            listener.onCallback(path, sandboxPath);
        }
    }

    /**
     * 打开相册选择媒体（图片或视频）
     * @param activity 当前Activity
     * @param selectedCount 当前已选中的媒体数量
     * @param callback 选择结果回调
     */
    public static void openGallery(FragmentActivity activity, int selectedCount, MediaSelectCallback callback) {
        // The page holds nine items at most, so the quota is what remains: for example, 3 already
        // chosen leaves 6, and 9 chosen leaves 0.
        int newMaxSelectNum = 9 - selectedCount;

        // default style
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();

        // 单独设置activity进入和退出动画
        PictureWindowAnimationStyle animationStyle = new PictureWindowAnimationStyle();
        animationStyle.setActivityEnterAnimation(R.anim.ps_anim_up_in);
        // 单独设置activity退出动画
        animationStyle.setActivityExitAnimation(R.anim.ps_anim_down_out);
        selectorStyle.setWindowAnimationStyle(animationStyle);

        // 主页样式
        SelectMainStyle mainStyle = selectorStyle.getSelectMainStyle();
        // A single-space label at text size 1 leaves the camera cell showing its icon as the
        // visible content.
        mainStyle.setAdapterCameraDrawableTop(AppResources.DrawableRes.ic_camera);
        mainStyle.setAdapterCameraText(" ");
        mainStyle.setAdapterCameraTextSize(1);
        mainStyle.setAdapterCameraTextColor(Color.WHITE);
        mainStyle.setSelectText("完成");
        selectorStyle.setSelectMainStyle(mainStyle);

        // 判断当前选中的媒体类型
        // 如果没有选中任何媒体，可以选择图片或视频
        // 如果已经选中图片，只能选择图片
        // 注意：目前仅支持单个视频，图片支持9张
        int mimeType = SelectMimeType.ofAll();
        // Any prior selection restricts this round to images, so a video can only be picked when
        // nothing is selected yet.
        if (selectedCount > 0) {
            // 如果已有媒体被选中，只能选择图片
            mimeType = SelectMimeType.ofImage();
        }

        // Duration limits of 3 to 15 seconds apply both to recording and to picking existing
        // videos, and files over 50 MB (50 * 1024 * 1024 bytes) are rejected; the lambdas below
        // adapt the library's listener signatures to the static helpers in this class.
        PictureSelector.create(activity)
                .openGallery(mimeType)
                .setSelectorUIStyle(selectorStyle)
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .isPreviewFullScreenMode(false)
                .isFilterSizeDuration(true)
                .isSelectZoomAnim(false)
                .setImageSpanCount(3)
                .setMaxSelectNum(newMaxSelectNum)
                .setMaxVideoSelectNum(1) // 最多选择1个视频
                .setRecordVideoMinSecond(3)//3秒
                .setRecordVideoMaxSecond(15)//15秒
                .setSelectMinDurationSecond(3)//3秒
                .setSelectMaxDurationSecond(15)//15秒
                .setSelectMaxFileSize(50 * 1024 * 1024L)
                .setImageEngine(GlideImageEngine.getInstance())
                .setPermissionsInterceptListener(new PermissionInterceptor())
                .setQueryFilterListener(MomentMediaPicker::filterMedia)
                .setSelectLimitTipsListener((context, media, config, limitType) -> {
                    // The captured quota is passed so the too-many-images tip can name the actual
                    // number left, e.g. 6.
                    return showSelectLimitTip(newMaxSelectNum, context, media, config, limitType);
                })
                .setSandboxFileEngine((context, srcPath, mineType, callback1) -> {
                    copySandboxFile(context, srcPath, mineType, callback1);
                })
                .setCompressEngine((CompressFileEngine) (context, source, call) -> {
                    compressImages(context, source, call);
                })
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // selectedCount is echoed back unchanged so the caller can merge the new
                        // result with what it already holds; a null callback drops the result.
                        if (callback != null) {
                            callback.onMediaSelected(result, selectedCount);
                        }
                    }

                    @Override
                    public void onCancel() {
                        // 取消时不需要处理
                    }
                });
    }

    /**
     * 过滤特殊格式和非法文件
     */
    public static boolean filterMedia(LocalMedia media) {
        // A true result marks the item as filtered out of the gallery; images always pass unless
        // reading them throws.
        try {
            //过滤特殊的格式
            if (PictureMimeType.isHasVideo(media.getMimeType()) && !"video/mp4".equals(media.getMimeType())){
                return true;
            }

            //过滤非正常的视频
            if (PictureMimeType.isHasVideo(media.getMimeType())){
                // Even with an mp4 MIME type, the file name is checked first, and the real path
                // only when the name is empty or already ends in .mp4 or .MP4. The suffix test is
                // case-sensitive, so the name a.mp4 passes while a.Mp4 is filtered, and the name
                // a.mp4 with the real path b.mov is still filtered.
                if (!TextUtils.isEmpty(media.getFileName()) && !(media.getFileName().endsWith(".mp4") || media.getFileName().endsWith(".MP4"))){
                    return true;
                }else if (!TextUtils.isEmpty(media.getRealPath()) && !(media.getRealPath().endsWith(".mp4") || media.getRealPath().endsWith(".MP4"))){
                    return true;
                }
            }

            return false;
        }catch (Exception ex){
            Logger.logException(ex);
            // On any exception the item is logged and excluded rather than shown.
            return true;
        }
    }

    /**
     * 媒体选中数量和类型的校验
     */
    public static boolean showSelectLimitTip(int maxSelectNum,
                                             Context context,
                                             LocalMedia media,
                                             SelectorConfig config,
                                             int limitType) {
        // An empty tip means this limit code is not handled here.
        String tip = "";
        // Each handled code maps to a fixed toast text; the image-count text includes
        // maxSelectNum, so a quota of 6 shows 本次最多选择6张图片.
        switch (limitType){
            case 1:
                tip = "视频文件过大，建议在 50M 之内";
                break;
            case 6:
                tip = "最多选择1个视频";
                break;
            case 3:
                tip = "不能同时选择图片和视频";
                break;
            case 4:
                tip = "本次最多选择" + maxSelectNum + "张图片";
                break;
            case 8:
                tip = "视频过长，建议在 10-15 秒之间";
                break;
            case 9:
                tip = "视频过短，建议在 10-15 秒之间";
                break;
        }

        if (!TextUtils.isEmpty(tip)){
            CustomToast.showText(BaseApplication.getInstance(), tip);

            // True reports that the tip was shown here; the toast is raised on the application
            // instance rather than on the passed context.
            return true;
        }

        // Unhandled codes return false, leaving the reaction to the selector.
        return false;
    }

    /**
     * 压缩图片
     */
    public static void compressImages(Context context, ArrayList<Uri> source, OnKeyValueResultCallbackListener call) {
        // Luban compresses each source URI and reports per item through the key it was loaded
        // under; ignoreBy(100) sets the size threshold below which Luban leaves a file as it is.
        Luban.with(context)
                .load(source)
                .ignoreBy(100)
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String key, File compressFile) {
                        if (call != null) {
                            // The selector receives the absolute path of the compressed file for
                            // this key.
                            call.onCallback(key, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String key, Throwable throwable) {
                        if (call != null) {
                            // On failure the key is reported with a null path, so a failed item
                            // still gets a callback.
                            call.onCallback(key, null);
                        }
                    }
                })
                .launch();
    }

    /**
     * 带权限检查的打开相册方法
     * @param activity 当前Activity
     * @param selectedCount 当前已选中的媒体数量
     * @param callback 选择结果回调
     */
    public static void checkAndOpenGallery(FragmentActivity activity, int selectedCount, MediaSelectCallback callback) {
        // A null activity makes the call a silent no-op, and the callback never fires.
        if (activity == null) {
            return;
        }

        // 检查存储权限
        String[] manifestPermissions;
        // From Android 13 (TIRAMISU) media access is split into separate image and video
        // permissions; older versions use the single external storage read permission.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            manifestPermissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        } else {
            manifestPermissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        }

        // When isNonEmpty accepts the array, the explanatory dialog is shown first and the gallery
        // opens only from the dialog's callback through retryOpenGallery; otherwise it opens at
        // once.
        if (PermissionAlertDialog.isNonEmpty(manifestPermissions)) {
            // 需要请求权限，先显示弹窗
            PermissionAlertDialog.showAlertDialog(activity, activity.getString(AppResources.StringRes.permission_alert_moment_gallery), () -> {
                retryOpenGallery(activity, selectedCount, callback);
            });
        } else {
            openGallery(activity, selectedCount, callback);
        }
    }

    /**
     * 权限弹窗确认后再次打开相册
     */
    public static void retryOpenGallery(FragmentActivity activity, int selectedCount, MediaSelectCallback callback) {
        // 重试打开相册
        openGallery(activity, selectedCount, callback);
    }
}

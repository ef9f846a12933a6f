/*
 * Lets the user build or edit a CustomMessage from an image, a recorded voice clip and text, then
 * save or delete it through CustomMessagePresenter, whose results come back through the
 * CustomMessageView callbacks. A "message" extra switches the screen into edit mode, marked by the
 * visible delete button, which later makes submit update rather than add. Picked images, and
 * recordings of five seconds or more, are uploaded at once, and only the returned URLs count as
 * ready. Each refresh method recomputes one readiness flag and then calls refreshSubmitState,
 * which allows saving only when at least two of the three parts are ready and none is flagged.
 */
package com.zebra.profile.custom_msg;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import androidx.core.graphics.Insets;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ConvertUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.style.SelectMainStyle;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.netease.nimlib.sdk.media.player.AudioPlayer;
import com.netease.nimlib.sdk.media.record.AudioRecorder;
import com.netease.nimlib.sdk.media.record.IAudioRecordCallback;
import com.netease.nimlib.sdk.media.record.RecordType;
import com.zebra.biz_common.response.ResultResponse;
import com.zebra.common.model.CustomMessage;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.profile.ProfileApi;
import com.zebra.profile.databinding.ActivityCustomMsgEditBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import textutil.SimpleTextWatcher;

import app.BaseApplication;

import app.util2.CommonUtils;

import com.sankuai.waimai.router.annotation.RouterUri;

import app.model2.FileUploadResponse;

import app.media.PermissionAlertDialog;
import app.media.AppIds;
import app.media.MediaUploader;
import app.media.GlideImageEngine;
import app.media.ThrottleUtil;

import app.scheduler.Observer2;

import app.image.ImageViewExtKt;

import app.call.player.PlayListenerAdapter;

import app.call.constant.AppResources;

import app.model5.PhotoItem;

import app.ui2.CustomToast;

import app.picturepicker.OneEmitter;


import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;

import okhttp3.MultipartBody;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import app.log2.Logger;

import app.api.ServiceCache;

import com.permissionx.guolindev.PermissionX;

import ui.dialog.LoadingDialog;

/**
 * Serves as both the presenter's view and the recorder's callback, so recording events and save
 * results arrive as method calls on this activity.
 */
@RouterUri(path = "/custom_message_edit")
public class CustomModelEditActivity extends AppCompatActivity implements CustomMessageContract.CustomMessageView, IAudioRecordCallback {

    public ActivityCustomMsgEditBinding binding;
    public CustomMessagePresenter presenter;
    /**
     * The template being edited; it is never null after onCreate. Its image and voice fields hold
     * uploaded URLs, except that an image upload failing with code 30008 puts the local path into
     * image.
     */
    public CustomMessage message;
    public AudioRecorder audioRecorder;
    /**
     * Local file of the last accepted recording; set only by onRecordSuccess, and cleared by
     * clearVoice or by a recording that is too short.
     */
    public File voiceFile;
    public AudioPlayer audioPlayer;
    /**
     * Readiness flags fed into refreshSubmitState: imageReady and hasVoice need an uploaded URL,
     * hasTextContent needs a non-empty text field, and canSubmit caches the result that submit
     * checks.
     */
    public boolean imageReady, hasVoice, hasTextContent, canSubmit;
    /**
     * Record states: a tap while idle starts recording, a tap while recording stops it, and a tap
     * while recorded toggles playback; refreshVoiceUi resets the state from whether any voice
     * exists.
     */
    public final int STATE_IDLE = 0, STATE_RECORDING = 1, STATE_RECORDED = 2;
    public int recordState = STATE_IDLE;
    /**
     * Local path of an image that was picked but not yet uploaded; emptied on a successful upload,
     * on any failure other than code 30008, and by clearImage.
     */
    public String pendingImagePath = "";
    /**
     * imageLocal marks an image rejected with code 30008 and blocks saving; textOverLimit also
     * blocks saving and is set to false on every text change.
     */
    public boolean imageLocal, textOverLimit;
    // 加载弹框
    public LoadingDialog progressDialog;

    /**
     * Recording length in whole seconds, seeded from message.voiceLength in edit mode and written
     * back to the message on submit only when positive.
     */
    public long voiceSeconds;

    /**
     * insetsApplied limits the insets listener's margin changes to a single run; voicePending
     * marks a voice upload rejected with code 30008 and blocks saving.
     */
    public boolean insetsApplied, voicePending;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window draws edge to edge, so the insets listener below must push the title and
        // delete button below the status bar and lift the scroll view above the navigation bar.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = ActivityCustomMsgEditBinding.inflate(getLayoutInflater());
        ConstraintLayout root = binding.getRoot();
        setContentView(root);
        View titleBg = findViewById(AppIds.Id.titleBg);
        findViewById(AppIds.Id.backBtn).setOnClickListener(v -> finish());
        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
            // Runs once because the delete button's margin is added to rather than set; a second
            // dispatch would shift it down again by the status bar height, for example by another
            // 24 px each time.
            if (!insetsApplied) {
                Insets statusInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
                ((ViewGroup.MarginLayoutParams) titleBg.getLayoutParams()).topMargin = statusInsets.top;
                ((ViewGroup.MarginLayoutParams) binding.tvDelete.getLayoutParams()).topMargin += statusInsets.top;
                insetsApplied = true;
                Insets navInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars());
                ((ViewGroup.MarginLayoutParams) binding.scrollView.getLayoutParams()).bottomMargin = navInsets.bottom;
            }
            return insets;
        });
        ((TextView) findViewById(AppIds.Id.titleTv)).setText("添加模版");
        binding.ivImgBg.setOnClickListener(this::onPickImageClick);
        binding.bgAudio.setOnClickListener(this::onVoiceClick);
        binding.ivImgDel.setOnClickListener(this::onClearImageClick);
        binding.ivAudioDel.setOnClickListener(this::onClearVoiceClick);
        binding.tvSave.setOnClickListener(this::onSubmitClick);
        // Every edit recounts the text and recomputes the save state, including the edit made by
        // the setText call in refreshTextUi.
        binding.etTxt.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(@NonNull Editable s) {
                updateTextCounter();
            }
        });
        binding.scrollContent.setOnClickListener(this::onPreviewClick);
        presenter = new CustomMessagePresenter(this);
        // A failed parcel read is logged and treated as no extra, so the screen opens in add mode.
        try {
            message = getIntent().getParcelableExtra("message");
        } catch (Exception e) {
            Logger.logException(e);
        }
        if (message == null) {
            message = new CustomMessage();
        } else {
            // In edit mode the stored length is kept so the duration shows before any new
            // recording, and the delete button appears; its visibility later tells submit to
            // update rather than add.
            voiceSeconds = message.voiceLength;
            binding.tvDelete.setVisibility(View.VISIBLE);
            binding.tvDelete.setOnClickListener(this::onDeleteClick);
        }
        // Fills the image, voice and text views from the message, which also computes the first
        // save state.
        refreshView();
    }

    private void onClearImageClick(View view) {
        clearImage();
    }

    private void onClearVoiceClick(View view) {
        clearVoice();
    }

    private void onPreviewClick(View view) {
        CommonUtils.hideActivitySoftInput(this);
    }

    private void onSubmitClick(View view) {
        submit();
    }

    private void onVoiceClick(View view) {
        toggleVoice();
    }

    private void onPickImageClick(View view) {
        pickImage();
    }

    private void onDeleteClick(View view) {
        showDeleteConfirm();
    }

    /**
     * Recording starts only if the microphone permission was fully granted; a denial leaves the
     * state idle and shows nothing.
     */
    private void onRecordPermissionResult(boolean allGranted, List<String> granted, List<String> denied) {
        if (allGranted) startRecording();
    }

    /**
     * Compression engine for the picture picker: each source is reported back with its compressed
     * path, or with null when Luban fails on it, so the picker gets an answer either way; files
     * under 100 KB are skipped by ignoreBy.
     */
    private void compressImages(Context context, ArrayList images, OnKeyValueResultCallbackListener listener) {
        Luban.with(context).load(images).ignoreBy(100).setCompressListener(new OnNewCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String source, Throwable e) {
                if (listener != null) {
                    listener.onCallback(source, null);
                }
            }

            @Override
            public void onSuccess(String source, File compressFile) {
                if (listener != null) {
                    listener.onCallback(source, compressFile.getAbsolutePath());
                }
            }
        }).launch();
    }

    /**
     * Releases the recorder and stops playback; any exception is logged so teardown carries on.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (audioRecorder != null) {
                audioRecorder.destroyAudioRecorder();
            }
            if (audioPlayer != null) {
                audioPlayer.stop();
            }
            stopPlayback();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Stops the player only when something is playing; used by clearVoice and teardown, and it
     * does not reset the status icon.
     */
    public final void stopPlayback() {
        if (audioPlayer != null && audioPlayer.isPlaying()) {
            audioPlayer.stop();
        }
    }

    /**
     * Does nothing while already recording. Keeps the screen on during the take, creates the
     * recorder on first use and shows the stop icon before starting; recordState changes only when
     * onRecordStart fires.
     */
    public final void startRecording() {
        try {
            if (recordState == STATE_RECORDING) return;
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            ensureRecorder();
            binding.ivAudioStatus.setImageResource(AppResources.DrawableRes.ic_audio_stop);
            audioRecorder.startRecord();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public final void stopRecording() {
        try {
            if (recordState != STATE_RECORDING) return;
            // setFlags with value 0 under the keep-screen-on mask clears that flag.
            getWindow().setFlags(
                    0,
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            // Ends the take; the result then arrives through the IAudioRecordCallback methods
            // below.
            audioRecorder.completeRecord(false);
            binding.ivAudioStatus.setImageResource(AppResources.DrawableRes.ic_audio_play);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onRecordReady() {
    }

    @Override
    public void onRecordStart(File audioFile, RecordType recordType) {
        // The recorder's start callback, not startRecording, moves the state to recording, so taps
        // reach stopRecording only after this runs.
        recordState = STATE_RECORDING;
        binding.tvAudioStatus.setText("正在录制...");
    }

    @Override
    public void onRecordSuccess(File audioFile, long audioLength, RecordType recordType) {
        voiceFile = audioFile;
        if (audioLength > 0) {
            // The length arrives in milliseconds and is truncated to whole seconds: 7400 ms
            // becomes 7, while 4999 ms becomes 4 and is rejected below.
            voiceSeconds = audioLength / 1000L;
        } else voiceSeconds = 0L;
        long seconds = audioLength / 1000L;
        // Takes shorter than five seconds are dropped: the file and length are cleared so
        // refreshVoiceUi shows the empty state, and nothing is uploaded.
        if (seconds < 5L) {
            CustomToast.showText(BaseApplication.getInstance(), "为了更好地展现自己\n请录制 5 秒以上语音介绍");
            voiceFile = null;
            voiceSeconds = 0L;
            recordState = STATE_IDLE;
            refreshVoiceUi();
            return;
        }
        // With voiceFile set, refreshVoiceUi moves the state to recorded; the upload then puts the
        // server URL into message.voice, which hasVoice needs.
        refreshVoiceUi();
        uploadVoice();
        binding.ivAudioStatus.setImageResource(AppResources.DrawableRes.ic_audio_play);
    }

    /**
     * Failure and cancel both return to the idle prompt and release the screen-on flag; any
     * earlier voiceFile or message.voice is left as it was.
     */
    @Override
    public void onRecordFail() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        recordState = STATE_IDLE;
        binding.tvAudioStatus.setText("点击开始录制");
        binding.ivAudioStatus.setImageResource(AppResources.DrawableRes.ic_audio_play);
    }

    @Override
    public void onRecordCancel() {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        recordState = STATE_IDLE;
        binding.tvAudioStatus.setText("点击开始录制");
        binding.ivAudioStatus.setImageResource(AppResources.DrawableRes.ic_audio_play);
    }

    /**
     * At the 30-second cap set in ensureRecorder, the recorder is asked to end the take with that
     * maximum time.
     */
    @Override
    public void onRecordReachedMaxTime(int maxTime) {
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        if (audioRecorder != null) {
            audioRecorder.handleEndRecord(true, maxTime);
        }
    }

    /**
     * Creates the recorder on first use with AAC output and a 30-second cap; the activity itself
     * receives its callbacks.
     */
    public final void ensureRecorder() {
        if (audioRecorder == null) {
            audioRecorder = new AudioRecorder(this, RecordType.AAC, 30, this);
        }
    }

    /**
     * Drops both the local file and the uploaded URL and clears any rejection, so refreshVoiceUi
     * returns to idle and hasVoice becomes false.
     */
    public final void clearVoice() {
        voiceFile = null;
        voiceSeconds = 0;
        stopPlayback();
        message.voice = "";
        voicePending = false;
        refreshVoiceUi();
    }


    /**
     * One button drives the whole voice flow according to recordState: idle asks for the
     * microphone and records, recording stops, and recorded plays or stops playback.
     */
    public final void toggleVoice() {
        if (recordState == STATE_IDLE) {
            checkRecordPermissionAndStart();
        } else if (recordState == STATE_RECORDING) {
            stopRecording();
        } else if (recordState == STATE_RECORDED) {
            togglePlayback();
        }
    }

    /**
     * Deletes only after the user confirms in the dialog.
     */
    public final void showDeleteConfirm() {
        try {
            new ZbConfirmDialog().setTitle("确认删除此条打招呼模板吗？").setMessageVisible(false)
                    .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirm() {
                            doDelete();
                        }
                    }).show(getSupportFragmentManager(), "delete_confirm");
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * The result arrives through onDeleteSuccess, which closes the screen, or through
     * onDeleteFailed, which only shows a toast.
     */
    public final void doDelete() {
        try {
            presenter.deleteMessage(0, message);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public final void pickImage() {
        requestImagePermissionAndPick();
    }

    public final void submit() {
        // Returns early when ThrottleUtil reports a throttled call for a 1000 ms window.
        if (ThrottleUtil.isThrottled(1000L)) return;
        // Rejected uploads and the text flag are checked first, so the user sees this prompt
        // before the two-of-three rule.
        if (voicePending || imageLocal || textOverLimit) {
            CustomToast.showText(BaseApplication.getInstance(), "请正确填写信息");
            return;
        }
        if (!canSubmit) {
            CustomToast.showText(BaseApplication.getInstance(), "至少填写两种信息");
            return;
        }
        try {
            // The type is set to 2 on every save, and the text is read from the field rather than
            // from the message, because typing never writes back to message.customMsgContent.
            message.type = 2;
            message.customMsgContent = binding.etTxt.getText().toString();
            // A zero length leaves any stored length untouched, for example after the voice was
            // cleared.
            if (voiceSeconds > 0) {
                message.voiceLength = voiceSeconds;
            }
            // The delete button is visible only in edit mode, so its visibility chooses update
            // over add.
            if (binding.tvDelete.getVisibility() == View.VISIBLE) {
                presenter.updateMessage(message);
            } else {
                presenter.addMessage(message);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Clears the image together with any rejection, so the image no longer blocks saving.
     */
    public final void clearImage() {
        message.image = "";
        pendingImagePath = "";
        imageLocal = false;
        refreshImageUi();
    }

    public final void togglePlayback() {
        // The player and its listener are built on first use; completion and error both reset the
        // icon to play.
        if (audioPlayer == null) {
            audioPlayer = new AudioPlayer(this);
            audioPlayer.setOnPlayListener(new PlayListenerAdapter() {
                @Override
                public void onCompletion() {
                    binding.ivAudioStatus.setImageResource(AppResources.DrawableRes.ic_audio_play);
                }

                @Override
                public void onError(String error) {
                    binding.ivAudioStatus.setImageResource(AppResources.DrawableRes.ic_audio_play);
                }
            });
        }
        try {
            // A tap during playback stops it instead of restarting it.
            if (audioPlayer.isPlaying()) {
                audioPlayer.stop();
                binding.ivAudioStatus.setImageResource(AppResources.DrawableRes.ic_audio_play);
                return;
            }
            // A local recording takes precedence over the stored URL. The data source is set and
            // playback started inside OneEmitter's onNext, while the stop icon is shown at once.
            if (voiceFile != null) {
                OneEmitter.emitOneOnIo(new Observer2<Integer>() {
                    @Override
                    public void onNext(Integer o) {
                        super.onNext(o);
                        audioPlayer.setDataSource(voiceFile.getAbsolutePath());
                        audioPlayer.start(AudioManager.STREAM_MUSIC);
                    }
                });
                binding.ivAudioStatus.setImageResource(AppResources.DrawableRes.ic_audio_stop);
                return;
            }
            // Otherwise the uploaded URL is played, which covers edit mode before any new
            // recording; with neither a file nor a URL, nothing plays.
            if (!TextUtils.isEmpty(message.voice)) {
                OneEmitter.emitOneOnIo(new Observer2<Integer>() {
                    @Override
                    public void onNext(Integer o) {
                        super.onNext(o);
                        audioPlayer.setDataSource(message.voice);
                        audioPlayer.start(AudioManager.STREAM_MUSIC);
                    }
                });
                binding.ivAudioStatus.setImageResource(AppResources.DrawableRes.ic_audio_stop);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Add and update both confirm and close the screen; their failure handlers show the server
     * message or a default text and keep the screen open.
     */
    @Override
    public void onAddSuccess(int uid, CustomMessage data) {
        CustomToast.showText(BaseApplication.getInstance(), "保存成功");
        finish();
    }

    @Override
    public void onAddFailed(int code, String msg) {
        if (!TextUtils.isEmpty(msg)) {
            CustomToast.showText(BaseApplication.getInstance(), msg);
        } else {
            CustomToast.showText(BaseApplication.getInstance(), "保存失败");
        }
    }

    @Override
    public void onUpdateSuccess(CustomMessage data) {
        CustomToast.showText(BaseApplication.getInstance(), "保存成功");
        finish();
    }

    @Override
    public void onUpdateFailed(int code, String msg) {
        CustomToast.showText(BaseApplication.getInstance(), TextUtils.isEmpty(msg) ? "保存失败" : msg);
    }

    @Override
    public void onDeleteSuccess(int uid, CustomMessage data, boolean fromList) {
        CustomToast.showText(BaseApplication.getInstance(), "删除成功");
        finish();
    }

    @Override
    public void onDeleteFailed(int code, String msg) {
        CustomToast.showText(BaseApplication.getInstance(), TextUtils.isEmpty(msg) ? "删除失败" : msg);
    }

    /**
     * Each part refresh has its own catch, so a failure in one does not stop the others.
     */
    public final void refreshView() {
        try {
            refreshImageUi();
            refreshVoiceUi();
            refreshTextUi();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Called only from refreshView; writing the text also fires the watcher, which recounts it.
     */
    public final void refreshTextUi() {
        try {
            binding.etTxt.setText(message.customMsgContent);
            hasTextContent = !TextUtils.isEmpty(message.customMsgContent);
            refreshSubmitState();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Skipped once the activity is finishing or destroyed.
     */
    public final void updateTextCounter() {
        try {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // Counts UTF-16 chars: with 12 characters the counter reads "12 / 30".
            int length = binding.etTxt.getText().toString().length();
            binding.tvTxtCount.setText(String.format("%d / 30", Integer.valueOf(length)));
            // hasTextContent follows the live length, so emptying the field removes text from the
            // two-of-three count.
            hasTextContent = length > 0;
            textOverLimit = false;
            refreshSubmitState();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public final void refreshImageUi() {
        try {
            if (!TextUtils.isEmpty(message.image)) {
                // A rejected image holds a local path and is loaded from it; an uploaded one is
                // parsed as a URI from its URL. Both use 6 dp rounded corners.
                if (imageLocal) {
                    ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivImg, message.image, 0, ConvertUtils.dp2px(6.0F));
                } else {
                    ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivImg, Uri.parse(message.image), 0, ConvertUtils.dp2px(6.0F));
                }
                binding.ivImg.setVisibility(View.VISIBLE);
                binding.ivImgDel.setVisibility(View.VISIBLE);
                // A rejected image gets the red delete icon and the error text, which point the
                // user to remove it.
                binding.ivImgDel.setImageResource(imageLocal ? AppResources.DrawableRes.ic_del_red : AppResources.DrawableRes.ic_del_gray);
                binding.tvImgError.setVisibility(imageLocal ? View.VISIBLE : View.GONE);
            } else {
                binding.ivImg.setVisibility(View.GONE);
                binding.ivImgDel.setVisibility(View.GONE);
                binding.tvImgError.setVisibility(View.GONE);
            }
            // The image counts as ready only with an uploaded URL, no upload in flight and no
            // rejection. For example, when an existing image is being replaced, pendingImagePath
            // is set and the image does not count until the upload succeeds.
            imageReady = !TextUtils.isEmpty(message.image) && TextUtils.isEmpty(pendingImagePath) && !imageLocal;
            refreshSubmitState();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public final void refreshVoiceUi() {
        try {
            // The empty state appears only when there is neither a local recording nor an uploaded
            // URL; this is also where recordState returns to idle.
            if (voiceFile == null && TextUtils.isEmpty(message.voice)) {
                binding.ivAudioDel.setVisibility(View.GONE);
                binding.ivAudioAnim.setVisibility(View.GONE);
                binding.tvAudioError.setVisibility(View.GONE);
                binding.tvAudioStatus.setText("点击开始录制");
                recordState = STATE_IDLE;
                binding.ivAudioStatus.setImageResource(AppResources.DrawableRes.ic_audio_play);
            } else {
                binding.ivAudioDel.setVisibility(View.VISIBLE);
                binding.ivAudioAnim.setVisibility(View.VISIBLE);
                binding.ivAudioDel.setImageResource(voicePending ? AppResources.DrawableRes.ic_del_red : AppResources.DrawableRes.ic_del_gray);
                binding.tvAudioError.setVisibility(voicePending ? View.VISIBLE : View.GONE);
                // The duration shows as seconds followed by a double quote, so 7 becomes 7"; zero
                // shows nothing.
                binding.tvAudioStatus.setText(voiceSeconds > 0 ? voiceSeconds + "\"" : "");
                // Any existing voice forces the recorded state, so the main button plays rather
                // than records until the voice is deleted.
                recordState = STATE_RECORDED;
            }
            // A voice counts only once it is uploaded and not rejected, so a local file alone
            // never satisfies it.
            hasVoice = !TextUtils.isEmpty(message.voice) && !voicePending;
            refreshSubmitState();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public final void refreshSubmitState() {
        // Requires any two of image, voice and text: image plus text is enough, voice alone is
        // not.
        canSubmit = imageReady && hasVoice || imageReady && hasTextContent || hasTextContent && hasVoice;
        // Any rejected upload or the text flag then vetoes saving, and the save button's
        // background shows the result.
        canSubmit = canSubmit && !imageLocal && !voicePending && !textOverLimit;
        binding.tvSave.setBackgroundResource(canSubmit ? AppResources.DrawableRes.bg_corner_24dp_fd4186 : AppResources.DrawableRes.bg_corner_24dp_e0e0e0);
    }

    /**
     * Opens a gallery for one image with GIF and WebP excluded, three columns and a camera tile
     * showing only an icon, using the sandbox and compress engines defined in this class.
     */
    public final void openGallery() {
        PictureSelectorStyle selectorStyle = new PictureSelectorStyle();
        PictureWindowAnimationStyle windowAnimationStyle = new PictureWindowAnimationStyle();
        windowAnimationStyle.setActivityEnterAnimation(com.luck.picture.lib.R.anim.ps_anim_up_in);
        windowAnimationStyle.setActivityExitAnimation(com.luck.picture.lib.R.anim.ps_anim_down_out);
        selectorStyle.setWindowAnimationStyle(windowAnimationStyle);
        SelectMainStyle selectMainStyle = selectorStyle.getSelectMainStyle();
        selectMainStyle.setAdapterCameraDrawableTop(AppResources.DrawableRes.ic_camera);
        selectMainStyle.setAdapterCameraText(" ");
        selectMainStyle.setAdapterCameraTextSize(1);
        selectMainStyle.setAdapterCameraTextColor(Color.WHITE);
        selectMainStyle.setSelectText("完成");
        selectorStyle.setSelectMainStyle(selectMainStyle);
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setSelectorUIStyle(selectorStyle)
                .setSelectionMode(SelectModeConfig.SINGLE).isPreviewFullScreenMode(false).isGif(false).isWebp(false)
                .isFilterSizeDuration(true).isSelectZoomAnim(false).setImageSpanCount(3)
                .setImageEngine(GlideImageEngine.getInstance())
                .setSandboxFileEngine((context, srcPath, mineType, call) -> copyPathToSandbox(context, srcPath, mineType, call)).setCompressEngine((CompressFileEngine) (context, source, call) -> compressImages(context, source, call))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Only the first result is used; an empty path is logged and ignored.
                        if (result == null || result.isEmpty()) return;
                        LocalMedia media = result.get(0);
                        String imgPath = media.getAvailablePath();
                        if (TextUtils.isEmpty(imgPath)) {
                            Logger.logFormat("chooseImage data is null");
                            return;
                        }
                        File file = new File(imgPath);
                        // The picked path is kept as pending and previewed at once, before the
                        // upload result decides whether it becomes message.image.
                        pendingImagePath = imgPath;
                        ImageViewExtKt.loadPlaceholderRoundedCorners(binding.ivImg, imgPath, 0, ConvertUtils.dp2px(6.0F));
                        binding.ivImg.setVisibility(View.VISIBLE);
                        uploadImage(Uri.fromFile(file));
                    }

                    public void onCancel() {
                    }
                });
    }

    /**
     * Hands the picker a sandbox copy of the source path, keyed by the original path.
     */
    public static void copyPathToSandbox(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
        if (call != null) {
            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
        }
    }

    /**
     * The PermissionX result goes to onRecordPermissionResult, which records only when everything
     * was granted.
     */
    public final void requestRecordPermission() {
        PermissionX.init(CustomModelEditActivity.this).permissions(Manifest.permission.RECORD_AUDIO)
                .request((allGranted, granted, denied) -> onRecordPermissionResult(allGranted, granted, denied));
    }

    /**
     * Replaces any open dialog with a new non-cancelable one, so only one loading dialog is
     * referenced at a time. Only voice uploads use it; image uploads show none.
     */
    public final void showProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = new LoadingDialog(this, false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("上传中...");
        progressDialog.show();
    }

    public final void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * When PermissionAlertDialog.isNonEmpty returns true for the permission list, an explanation
     * dialog is shown first and the request runs from its callback; otherwise the request runs
     * directly.
     */
    public final void checkRecordPermissionAndStart() {
        try {
            String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO};
            if (PermissionAlertDialog.isNonEmpty(permissions)) {
                PermissionAlertDialog.showAlertDialog(this, getString(AppResources.StringRes.permission_alert_voice_msg), () -> requestRecordPermission());
            } else {
                requestRecordPermission();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public final void requestImagePermissionAndPick() {
        String[] permissions;
        // Android 13 and later ask for READ_MEDIA_IMAGES; older versions ask for
        // WRITE_EXTERNAL_STORAGE. Either way, the same explanation check as for recording comes
        // first.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        if (PermissionAlertDialog.isNonEmpty(permissions)) {
            PermissionAlertDialog.showAlertDialog(this, getString(AppResources.StringRes.permission_alert_chat_image), () -> openGallery());
        } else {
            openGallery();
        }
    }

    /**
     * Uploads the accepted recording behind a loading dialog; the anonymous MediaUploader supplies
     * the audio endpoint through createRequest.
     */
    public final void uploadVoice() {
        if (voiceFile == null) return;
        showProgress();
        new MediaUploader<FileUploadResponse>(BaseApplication.getApp()) {
            @NonNull
            @Override
            public rx.Observable<ResultResponse<FileUploadResponse>> createRequest(MultipartBody.Part filePart, Map<String, String> params) {
                return ServiceCache.get(ProfileApi.class).uploadMsgAudio(filePart);
            }
        }.uploadAudio(Uri.fromFile(voiceFile), new MediaUploader.UploadCallback<FileUploadResponse>() {
            @Override
            public void onSuccess(FileUploadResponse data) {
                dismissProgress();
                // On success the URL becomes message.voice and any rejection is cleared, which
                // lets hasVoice become true.
                if (message != null) {
                    message.voice = data.url;
                }
                voicePending = false;
                recordState = STATE_RECORDED;
                refreshVoiceUi();
            }

            @Override
            public void onFailed(long code, String msg) {
                dismissProgress();
                // Code 30008 keeps the recording but marks it rejected, showing the error text and
                // the red delete icon instead of a toast. Other failures only show a toast, so the
                // local file stays playable but still does not count toward saving.
                if (code == 30008L) {
                    voicePending = true;
                } else {
                    CustomToast.showText(BaseApplication.getInstance(), TextUtils.isEmpty(msg) ? "语音上传失败" : msg);
                }
                refreshVoiceUi();
            }
        });
    }

    /**
     * Uploads the picked image through the image endpoint; unlike uploadVoice, no loading dialog
     * is shown.
     */
    public final void uploadImage(Uri uri) {
        new MediaUploader<PhotoItem>(BaseApplication.getApp()) {
            @NonNull
            @Override
            public rx.Observable<ResultResponse<PhotoItem>> createRequest(MultipartBody.Part filePart, Map<String, String> params) {
                return ServiceCache.get(ProfileApi.class).uploadMsgImage(filePart);
            }
        }.uploadImage(uri, new MediaUploader.UploadCallback<PhotoItem>() {
            @Override
            public void onSuccess(PhotoItem photoItem) {
                // The server URL replaces the pending path, which makes imageReady true on the
                // next refresh.
                if (message != null) {
                    message.image = photoItem.url;
                    pendingImagePath = "";
                }
                imageLocal = false;
                refreshImageUi();
            }

            @Override
            public void onFailed(long code, String msg) {
                // Code 30008 stores the picked local path in message.image and marks the image
                // rejected. Other failures drop both the image and the pending path. Both cases
                // show a toast.
                if (code == 30008L) {
                    message.image = pendingImagePath;
                    imageLocal = true;
                } else {
                    message.image = "";
                    pendingImagePath = "";
                }
                CustomToast.showText(BaseApplication.getInstance(), TextUtils.isEmpty(msg) ? "图片上传失败" : msg);
                refreshImageUi();
            }
        });
    }
}

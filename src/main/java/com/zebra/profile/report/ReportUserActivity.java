/*
 * Reports another user: the screen collects reason choices from a three-column grid, optional text
 * of up to MAX_LENGTH characters and up to three pictures, then sends them as one ChatMessage
 * through ProfileApi.reportUser. Each picture is uploaded as soon as it is picked, and its
 * returned URL is stored in imageUrls under its slot index (0 to 2); submitReport later reads
 * those slots in order. The submit button's enabled state is recomputed both by the text watcher
 * and by the reason adapter's selection callback, using the same rule. Picker results arrive
 * through onActivityResult and onRequestPermissionsResult and are forwarded to whichever
 * PicturePicker is currently held in imagePicker.
 */
package com.zebra.profile.report;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.core.graphics.Insets;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.biz_common.response.ResultResponse;
import com.zebra.profile.ProfileApi;
import com.zebra.profile.R2;
import com.zebra.profile.databinding.ActivityReportBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.BaseApplication;

import app.api.ServiceCache;

import app.image.ImageViewExtKt;

import app.log2.Logger;

import app.media.MediaUploader;
import app.media.PicturePicker;

import app.model5.PhotoItem;

import app.call.message.ChatMessage;

import app.picturepicker.AesCipher;

import app.response.ResponseHandler;

import app.ui2.CustomToast;

import com.sankuai.waimai.router.annotation.RouterUri;

import rx.schedulers.Schedulers;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import rx.android.schedulers.AndroidSchedulers;

import okhttp3.MultipartBody;

import rx.Observable;
import rx.Subscription;

/**
 * Reached through the router path below; the reported user's id comes from the "uid" intent extra.
 */
@RouterUri(path = "/report_user")
public class ReportUserActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Text longer than this turns the counter colour and stops the text from enabling submit on
     * its own; the EditText itself is not cut here.
     */
    public static final int MAX_LENGTH = 200;

    public ActivityReportBinding binding;
    public PicturePicker imagePicker;

    /**
     * Order matters: a reason's position in this list, plus one, is the starting point for the
     * type code built in onClick.
     */
    public final ArrayList<String> reasons = new ArrayList<>();
    public EditText contentEdit;

    public ReportReasonAdapter adapter;
    public long uid;
    /**
     * Keyed by picture slot 0, 1 or 2; a key exists only after that slot's upload succeeded, and
     * removing the picture deletes it.
     */
    public final HashMap<Integer, String> imageUrls = new HashMap<>();

    /**
     * Last delayed hand-off scheduled by onActivityResult, kept so it can be cancelled before a
     * new one is queued and in onDestroy.
     */
    public Runnable pendingResult;

    /**
     * Only the latest report request is kept; a new submit unsubscribes the previous one first.
     */
    public Subscription subscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Drawing edge to edge means the status bar overlaps the layout, which is why
        // applyTopInset pushes topSpace down.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        binding = ActivityReportBinding.inflate(getLayoutInflater());
        View root = binding.getRoot();
        setContentView(root);

        ViewCompat.setOnApplyWindowInsetsListener(root, this::applyTopInset);
        final Intent intent = getIntent();

        // The int extra is tried first; only when it is absent (read as -1) is the long extra
        // read, falling back to AesCipher.getTimestamp().
        long uid = intent.getIntExtra("uid", -1);
        if (uid == -1) {
            uid = intent.getLongExtra("uid", AesCipher.getTimestamp());
        }
        this.uid = uid;
        binding.reportCommit.setOnClickListener(this);
        // The button starts enabled; the length and reason rule applies only after the first text
        // change or reason selection.
        binding.reportCommit.setEnabled(true);
        adapter = new ReportReasonAdapter(true);
        // Selecting or clearing a reason can alone enable submit, so the state is recomputed here
        // as well as in the text watcher.
        adapter.setOnReasonSelectedListener(reason -> refreshSubmitState(reason));
        reasons.add("色情低俗");
        reasons.add("骚扰广告");
        reasons.add("政治敏感");
        reasons.add("涉嫌诈骗");
        reasons.add("辱骂他人");
        reasons.add("违法乱纪");
        reasons.add("血腥暴力");
        reasons.add("其他");
        adapter.setReasons(reasons);
        binding.reportReasonRv.setAdapter(adapter);
        // Three columns, so the eight reasons fill three rows (3, 3, 2).
        binding.reportReasonRv.setLayoutManager(new GridLayoutManager(this, 3));
        contentEdit = binding.reportInputEt;
        contentEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            // Counter shows current length over the limit, for example "12/200", and is not
            // clamped, so 230 characters show "230/200".
            @Override
            @SuppressLint("DefaultLocale")
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // 已经输入的文字
                binding.reportCountTv.setText(String.format("%d/%d", s.length(), MAX_LENGTH));
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                // Submit is enabled when the text has 1 to 200 characters or when a sensitive
                // reason is selected; empty text with the first reason selected is enabled, 250
                // characters with only the last reason is disabled and shows a red counter.
                final boolean maxReached = length > MAX_LENGTH;
                binding.reportCountTv.setTextColor(maxReached ? 0xFFEB6D67 : 0xFF999999);
                // 按钮状态
                boolean color = ((length > 0) && !maxReached) || checkSensitiveReason();
                binding.reportCommit.setEnabled(color);
            }
        });
        // Each picture slot has an add view and a delete view; the small handlers below only bind
        // a slot's views and index.
        binding.closeBtn.setOnClickListener(this::onBackClicked);
        binding.ivBg1.setOnClickListener(this::onPickImage0);
        binding.ivBg2.setOnClickListener(this::onPickImage1);
        binding.ivBg3.setOnClickListener(this::onPickImage2);
        binding.ivDel1.setOnClickListener(this::onRemoveImage0);
        binding.ivDel2.setOnClickListener(this::onRemoveImage1);
        binding.ivDel3.setOnClickListener(this::onRemoveImage2);
    }

    private void onRemoveImage1(View v) {
        removeImage(binding.iv2, binding.ivDel2, 1);
    }

    private void onPickImage1(View v) {
        pickImage(binding.iv2, binding.ivDel2, 1);
    }

    private void onPickImage2(View v) {
        pickImage(binding.iv3, binding.ivDel3, 2);
    }

    private void onRemoveImage0(View v) {
        removeImage(binding.iv1, binding.ivDel1, 0);
    }

    private void onRemoveImage2(View v) {
        removeImage(binding.iv3, binding.ivDel3, 2);
    }

    private void onPickImage0(View v) {
        pickImage(binding.iv1, binding.ivDel1, 0);
    }

    private void onBackClicked(View v) {
        finish();
    }

    /**
     * Uses the system-bar top inset as topSpace's top margin and consumes the insets, so child
     * views receive none.
     */
    private WindowInsetsCompat applyTopInset(View v, WindowInsetsCompat windowInsets) {
        Insets statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.topSpace.getLayoutParams();
        // Set top margin.
        layoutParams.topMargin = statusBarInsets.top;
        return WindowInsetsCompat.CONSUMED;
    }

    /**
     * Reads imagePicker when it runs rather than when it was scheduled, so a picker cleared in the
     * meantime means the result is dropped.
     */
    private void dispatchActivityResult(int requestCode, int resultCode, Intent data) {
        PicturePicker ip = imagePicker;
        if (ip != null) {
            ip.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Same rule as the text watcher's afterTextChanged, run when the reason selection changes; the
     * passed reason is not used.
     */
    private void refreshSubmitState(String reason) {
        int length = binding.reportInputEt.length();
        final boolean maxReached = length > MAX_LENGTH;
        binding.reportCountTv.setTextColor(maxReached ? 0xFFEB6D67 : 0xFF999999);
        // 按钮状态
        boolean color = ((length > 0) && !maxReached) || checkSensitiveReason();
        binding.reportCommit.setEnabled(color);
    }

    /**
     * Counts picture slots whose image view is visible and shows it as "n/3"; a slot hidden with
     * INVISIBLE is not counted.
     */
    public final void updateImageCount() {
        try {
            int count = 0;
            if (binding.iv1.getVisibility() == View.VISIBLE) {
                count++;
            }
            if (binding.iv2.getVisibility() == View.VISIBLE) {
                count++;
            }
            if (binding.iv3.getVisibility() == View.VISIBLE) {
                count++;
            }
            binding.imgCountTv.setText(count + "/3");
        } catch (Exception ignore) {
            Logger.logException(ignore);
        }
    }

    /**
     * Cancels a task queued on the app's main executor; called with the current pendingResult,
     * which may still be null.
     */
    public final void removeCallbacks(Runnable pendingResult) {
        BaseApplication.getApp().getAppExecutors().getMainExecutor().cancel(pendingResult);
    }

    /**
     * A new picker is created per tap and stored in imagePicker so activity and permission results
     * can reach it.
     */
    public final void pickImage(final ImageView image, final ImageView deleteButton, final int index) {
        PicturePicker picker = new PicturePicker(this, false);
        imagePicker = picker;
        picker.showSelectDialog(new PicturePicker.PictureCallback() {

            @Override
            public void onPictureSelected(Uri uri) {
                // Cleared before the null check so a finished selection no longer receives
                // forwarded results.
                imagePicker = null;
                if (uri == null) {
                    return;
                }
                try {
                    ImageViewExtKt.loadPlaceholderRoundedCorners(image,
                            uri, 0, ConvertUtils.dp2px(6.0F));
                    // The preview shows at once, before the upload finishes; the slot's URL only
                    // appears in imageUrls when the upload succeeds.
                    image.setVisibility(View.VISIBLE);
                    deleteButton.setVisibility(View.VISIBLE);
                    updateImageCount();
                    uploadImage(image, deleteButton, index, uri);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }

            @Override
            public void onError(String errMsg) {
                // Errors only drop the picker; the slot's views are left as they were.
                imagePicker = null;
            }

            // Cancelling leaves imagePicker set, so later results are still forwarded to it.
            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Uploads one picture through MediaUploader, whose request is built by createRequest; success
     * fills the slot's URL and failure clears the whole slot.
     */
    public final void uploadImage(final ImageView image, final ImageView deleteButton,
                             final int index, Uri uri) {
        final MediaUploader<PhotoItem> uploader = new MediaUploader<PhotoItem>(BaseApplication.getApp()) {

            @NonNull
            @Override
            public Observable<ResultResponse<PhotoItem>> createRequest(MultipartBody.Part part,
                                                                          Map<String, String> params) {
                // Only the file part is sent; the params map is ignored.
                return ServiceCache.get(ProfileApi.class).uploadMsgImage(part);
            }
        };
        uploader.uploadImage(uri, new MediaUploader.UploadCallback<PhotoItem>() {

            @Override
            public void onSuccess(PhotoItem pic) {
                try {
                    // Overwrites any earlier URL for this slot, so re-picking a slot keeps only
                    // the newest upload.
                    imageUrls.put(index, pic.url);
                } catch (Exception e) {
                    Logger.logException(e);
                }
            }

            @Override
            public void onFailed(long bizCode, String message) {
                // Messages containing "Stream" and empty messages are both shown as the generic
                // upload-failure text.
                String msg = message.contains("Stream") ? "上传失败" : message;
                CustomToast.showText(BaseApplication.getInstance(),
                        !TextUtils.isEmpty(msg) ? msg : "上传失败");
                // Hides the preview and delete views and drops any URL so a failed picture is
                // never sent.
                removeImage(image, deleteButton, index);
            }
        });

    }

    /**
     * Resets a slot: loads resource 0 into the image, hides both views with INVISIBLE so the
     * layout keeps its space, removes the slot's URL and refreshes the count.
     */
    public final void removeImage(ImageView image, ImageView view, int pos) {
        try {
            final int placeholder = 0;
            ImageViewExtKt.loadSimple(image, placeholder);
            view.setVisibility(View.INVISIBLE);
            image.setVisibility(View.INVISIBLE);
            imageUrls.remove(pos);
            updateImageCount();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * True when any of the first three reasons in the list is selected; these let submit be
     * enabled without text.
     */
    public final boolean checkSensitiveReason() {
        List<String> list = adapter.getSelectedReasons();
        return list.contains("色情低俗") || list.contains("骚扰广告") || list.contains("政治敏感");
    }

    /**
     * Builds the report: type holds the comma-separated codes from onClick, roomId the reported
     * uid, content the text as passed.
     */
    public final void submitReport(String reason, String trim) {
        final ChatMessage message = new ChatMessage();
        message.type = reason;
        message.roomId = uid;
        message.content = trim;
        // The images field is set only when at least one upload succeeded; otherwise it is left
        // unset.
        final boolean validate = imageUrls.size() > 0;
        if (validate) {
            List<String> images = new ArrayList<>();
            // Walks slots 0 to 2 in order, so URLs follow slot position, not upload order; a slot
            // with slots 0 and 2 filled gives two URLs.
            for (int i = 0; i < 3; i++) {
                boolean empty = TextUtils.isEmpty(imageUrls.get(i));
                if (empty) {
                    continue;
                }
                images.add(imageUrls.get(i));
            }
            message.images = images;
        }
        if (subscription != null) {
            subscription.unsubscribe();
        }
        // Request runs on the IO scheduler and its callbacks on the main thread, so the views can
        // be touched directly below.
        subscription = ServiceCache.get(ProfileApi.class)
                .reportUser(message)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {

                    @Override
                    public void onResponseSucceed(Void result) {
                        super.onResponseSucceed(result);
                        showResultAndFinish();
                    }

                    // Skips the toast and finish when the activity is already finishing.
                    public final void showResultAndFinish() {
                        if (isFinishing()) {
                            return;
                        }
                        CustomToast.createStandardToast(BaseApplication.getInstance(),
                                "举报成功").show();
                        finish();
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        // The button was disabled in onClick; only failure re-enables it, since
                        // success closes the screen.
                        binding.reportCommit.setEnabled(true);
                    }
                });
    }

    /**
     * Builds the type string from the selected reasons, disables submit and sends the report; the
     * close button only finishes.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        String msg;
        if (id == R2.Id.reportCommit) {
            List<String> list = adapter.getSelectedReasons();
            String input = contentEdit.getText().toString();
            int size = list != null ? list.size() : 0;

            StringBuilder sb = new StringBuilder();

            if (!list.isEmpty()) {
                for (String item : list) {
                    if (!reasons.contains(item)) {
                        // unsupported item, ignore.
                        continue;
                    }
                    // Positions one to four are remapped (1→4, 2→3, 3→1, 4→2) and five to eight
                    // keep their number; selecting the second and fifth reasons gives "3,5".
                    int type = reasons.indexOf(item) + 1;
                    switch (type) {
                        case 1:
                            type = 4;
                            break;
                        case 2:
                            type = 3;
                            break;
                        case 3:
                            type = 1;
                            break;
                        case 4:
                            type = 2;
                            break;
                        case 5:
                            break;
                        case 6:
                            break;
                        case 7:
                            break;
                        case 8:
                            break;
                        default:
                            break;
                    }
                    sb.append(type).append(",");
                }
                msg = sb.toString();
                // Drops the trailing comma left by the loop, so "3,5," becomes "3,5".
                if (msg.endsWith(",")) {
                    msg = msg.substring(0, msg.length() - 1);
                }
            } else {
                msg = "";
            }
            // Disabled until the request fails, so repeated taps do not send duplicate reports.
            binding.reportCommit.setEnabled(false);
            submitReport(msg, input);
        } else if (id == R2.Id.closeBtn) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any queued picker hand-off so it cannot run after the activity is gone.
        removeCallbacks(pendingResult);
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Forwards the result to the current picker after a 300 ms delay on the main executor, and
     * only if a picker exists when the result arrives.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PicturePicker ip = imagePicker;
        if (ip != null) {
            // Hand the result to the picker after a short delay.
            removeCallbacks(pendingResult);
            // Any earlier queued hand-off is cancelled just before, so only the latest result is
            // delivered.
            pendingResult = new Runnable() {

                @Override
                public void run() {
                    dispatchActivityResult(requestCode, resultCode, data);
                }
            };
            BaseApplication.getApp().getAppExecutors().getMainExecutor().executeDelayed(pendingResult, 300L);
        }
    }

    /**
     * Permission results go straight to the current picker, with no delay, if one is held.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
            @NonNull String[] permissions,
            @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        PicturePicker ip = imagePicker;
        if (ip != null) {
            ip.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }
}

/*
 * Runs the profile-completion screen where a new user picks gender, avatar, nickname, birthday and
 * an optional invite code before entering the main screen. The gender radios, avatar callbacks,
 * nickname watcher and birthday pickers each update fields and then call refreshGenderViews and
 * updateSubmitState, which recompute the camera hints and the commit button from those fields. The
 * nickname watcher and the first random nickname wait until the system config is available. On
 * commit, the presenter receives the collected values and answers through the contract callbacks,
 * which close the loading dialog and either show a toast or reload the config and navigate on.
 * Avatar uploads also go through the presenter; onUploadSucceed and onUploadFailed restore the
 * avatar view and the flags that gate submission.
 */
package com.zebra.login.info_complete;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.CheckedTextView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.biz_common.response.BaseResponse;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.EditMenuFragment;
import com.zebra.common.resource.ZbBottomDialog;
import com.zebra.common.system.ConfigManager;
import com.zebra.biz_common.system.SystemConfig;
import com.zebra.login.databinding.ActivityCompleteInfoBinding;
import com.zebra.login.LoginSession;
import com.zebra.login.R;

import java.lang.ref.SoftReference;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Random;

import ui.dialog.LoadingDialog;

import textutil.SimpleTextWatcher;

import app.util2.DateTimeUtils;

import service.ServiceLocator;

import app.media.IMUtil;
import app.media.PicturePicker;
import app.media.MaxLengthInputFilter;

import app.image.ImageViewExtKt;

import app.callback2.Gender;

import app.message.wrapper.MessageWrappers.EnabledFlag;

import app.call.constant.AppResources;

import ui.picker.PickerDialogs;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;

import app.log2.Logger;

public class CompleteInfoActivity extends AppCompatActivity implements View.OnClickListener, CompleteInfoContract.CompleteInfoView {
    private Group reviewGroup;
    private TextView reviewText;
    /**
     * True once the user has a usable portrait for gating: a custom avatar, a finished upload, or
     * the girl default accepted after a picker error or denial. onUploadFailed resets it to false.
     */
    private boolean portraitUploaded;
    /**
     * True only after onUploadSucceed, so submitInfo can tell a real upload from the girl-default
     * fallback that also sets portraitUploaded.
     */
    private boolean portraitUploadSucceeded;
    /**
     * Starts as the male value, so before any radio is checked updateSubmitState passes the avatar
     * test but still fails on the unchecked radios.
     */
    private int gender = Gender.Male.getValue();
    private String birthdayString;
    private Date birthDate;
    /**
     * Backs the male-default birthday; onCreate sets it to 32 years before now, and the male radio
     * restores birthDate from it.
     */
    private Calendar calendar;
    private PicturePicker imagePicker;
    private ImageView avatarView;
    private TextView cameraHint;
    private RadioButton femaleRadio;
    private RadioButton maleRadio;
    private TextView birthdayText;
    private EditText nickEdit;
    private TextView nickErrorView;
    private EditText inviteCodeEdit;
    private TextView commitButton;
    private ViewGroup rootLayout;
    private SystemConfig systemConfig;
    private UserInfo userInfo;
    private LoadingDialog loadingDialog;
    private ActivityCompleteInfoBinding binding;
    /**
     * Navigation bar height in pixels when the bar is visible, else 0; used as bottom padding for
     * menus shown by showBottomMenu.
     */
    private int paddingBottom;
    private CompleteInfoPresenter presenter;
    /**
     * Delayed delivery of an activity result to the picker; kept so a newer result or onDestroy
     * can cancel it.
     */
    private Runnable pendingResultTask;
    /**
     * These three hold a staged date-picker value until applyBirthDateSelection copies them into
     * calendar, birthDate and birthdayString.
     */
    private Date pendingBirthDate;
    private Calendar parsedCalendar;
    private String formattedBirthDate;
    private Random random;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCompleteInfoBinding.inflate(getLayoutInflater());
        rootLayout = binding.getRoot();
        setContentView(rootLayout);
        BarUtils.transparentNavBar(this);
        // Posted so the navigation bar check runs after the root view is attached; until then
        // paddingBottom stays 0.
        binding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (BarUtils.isNavBarVisible(CompleteInfoActivity.this)) {
                    paddingBottom = BarUtils.getNavBarHeight();
                }
            }
        });
        calendar = Calendar.getInstance();
        // Default birthday is today's date with the year moved back 32, e.g. current year Y gives
        // Y-32, well inside the 18-to-60 picker range.
        calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) - 32);
        userInfo = LoginSession.getUserInfo();
        bindViews(binding);
        refreshVerifyState();
        birthDate = calendar.getTime();
        birthdayString = DateTimeUtils.formatDate(calendar.getTime(), "yyyy-MM-dd");
        birthdayText.setText(birthdayString);
        birthdayText.setTextColor(0xFF222222);
        presenter = new CompleteInfoPresenter(this);
        systemConfig = ConfigManager.getInstance().getConfig();
        // Without a cached config the nickname fill and watcher wait for the fetch; if it fails
        // neither is ever added, so the nickname stays empty.
        if (systemConfig == null) {
            ConfigManager.getInstance().fetchConfig(new SoftReference<ConfigManager.ConfigListener>(new ConfigManager.ConfigListener() {
                @Override
                public void onConfigLoaded(SystemConfig config) {
                    systemConfig = config;
                    // The random nickname is set before the watcher is attached, so this first
                    // fill does not trigger validateNickname; the explicit calls below cover that.
                    nickEdit.setText(randomNickname());
                    refreshVerifyState();
                    addNicknameWatcher();
                    updateSubmitState();
                }

                @Override
                public void onConfigFailed() {
                }
            }));
        } else {
            String nickname = randomNickname();
            nickEdit.setText(nickname);
            refreshVerifyState();
            addNicknameWatcher();
            updateSubmitState();
        }
        try {
            ClipboardManager clip = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
            CharSequence text = clip.getText();
            // Only clipboard text whose trimmed length is exactly 6 is treated as an invite code;
            // it is copied untrimmed.
            if (!TextUtils.isEmpty(text) && TextUtils.getTrimmedLength(text) == 6) {
                binding.invitation.setText(text);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        // The two coins drift in opposite directions: left moves 40 px left and up, right moves 30
        // px right and up.
        startBubbleAnimation(binding.coinLeft, -40, -40);
        startBubbleAnimation(binding.coinRight, 30, -30);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.coinLeft.clearAnimation();
        binding.coinRight.clearAnimation();
        // Cancels a still-pending activity-result delivery so it cannot reach the picker after the
        // activity is gone.
        app.BaseApplication.getApp().getAppExecutors().getMainExecutor().cancel(pendingResultTask);
    }

    /**
     * Marks the portrait as present when the user already has a custom avatar and shows the review
     * badge while the portrait is being verified; does nothing without userInfo.
     */
    private void refreshVerifyState() {
        if (userInfo == null) {
            return;
        }
        if (hasCustomAvatar()) {
            portraitUploaded = true;
        }
        setReviewVisible(userInfo.isPortraitVerifying());
    }

    /**
     * Wires views and listeners; the gender listeners capture the two CheckedTextView labels
     * locally, so only they keep the labels in sync with the radios.
     */
    private void bindViews(ActivityCompleteInfoBinding binding) {
        avatarView = binding.header;
        cameraHint = binding.headerError;
        femaleRadio = binding.femaleCheckBox;
        maleRadio = binding.maleCheckBox;
        CheckedTextView femaleText = binding.femaleText;
        CheckedTextView maleText = binding.maleText;
        nickEdit = binding.nickInput;
        nickErrorView = binding.nickError;
        // The input filter caps typed nicknames at 8, while updateSubmitState allows up to 12;
        // fillRandomNickname also truncates to 8.
        MaxLengthInputFilter filter = new MaxLengthInputFilter(8, null);
        nickEdit.setFilters(new InputFilter[]{filter});
        femaleRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Choosing female clears the nickname and hides the change button, which empties
                // the field and, once the watcher exists, disables submit until a nickname is
                // typed.
                if (isChecked) {
                    gender = Gender.Female.getValue();
                    refreshGenderViews();
                    maleRadio.setChecked(false);
                    maleText.setChecked(false);
                    femaleText.setChecked(true);
                    updateSubmitState();
                    nickEdit.setText("");
                    binding.nickChange.setVisibility(View.GONE);
                    // Without a custom avatar a female user sees the gray default and, through
                    // refreshGenderViews, the camera prompt, since a portrait is required for her
                    // to submit.
                    if (hasCustomAvatar()) {
                        loadPortrait();
                    } else {
                        ImageViewExtKt.loadPlaceholderRoundedCorners(avatarView, AppResources.DrawableRes.default_user_cover_gray, 0, ConvertUtils.dp2px(12.0F));
                    }
                    try {
                        validateBirthday(birthDate);
                    } catch (Exception e) {
                        app.log2.Logger.logException(e);
                    }
                }
            }
        });
        maleRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    gender = Gender.Male.getValue();
                    femaleRadio.setChecked(false);
                    femaleText.setChecked(false);
                    maleText.setChecked(true);
                    binding.nickChange.setVisibility(View.VISIBLE);
                    try {
                        // Choosing male resets the birthday to the stored calendar date, shows the
                        // nickname change button and fills a random male nickname.
                        birthDate = calendar.getTime();
                        birthdayString = DateTimeUtils.formatDate(birthDate, "yyyy-MM-dd");
                        birthdayText.setText(birthdayString);
                        birthdayText.setTextColor(0xFF222222);
                        validateBirthday(birthDate);
                    } catch (Exception e) {
                        app.log2.Logger.logException(e);
                    }
                    loadPortrait();
                    updateSubmitState();
                    fillRandomNickname();
                }
            }
        });
        loadPortrait();
        avatarView.setOnClickListener(this);
        binding.nickChange.setOnClickListener(this);
        binding.birthdayBg.setOnClickListener(this);
        birthdayText = binding.birthday;
        commitButton = binding.commitButton;
        commitButton.setOnClickListener(this);
        reviewGroup = binding.reviewGroup;
        reviewText = binding.reviewText;

        inviteCodeEdit = binding.invitation;
    }

    /**
     * Shows the user's portrait with the default cover as placeholder, or the default cover alone
     * when userInfo or its portrait is null; corners rounded by 12 dp.
     */
    private void loadPortrait() {
        if (userInfo != null && userInfo.getPortrait() != null) {
            ImageViewExtKt.loadPlaceholderRoundedCorners(avatarView, userInfo.getPortrait(), AppResources.DrawableRes.default_user_cover, ConvertUtils.dp2px(12.0F));
        } else {
            ImageViewExtKt.loadPlaceholderRoundedCorners(avatarView, AppResources.DrawableRes.default_user_cover, 0, ConvertUtils.dp2px(12.0F));
        }
    }

    /**
     * Shows or hides the review badge; the label is set only when showing, because upload code
     * sets its own label on the same view.
     */
    private void setReviewVisible(boolean visible) {
        reviewGroup.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            reviewText.setText("审核中");
        }
    }

    /**
     * Each nickname edit re-checks the empty-name error, the camera hints and the commit button.
     */
    private void addNicknameWatcher() {
        nickEdit.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                validateNickname();
                refreshGenderViews();
                updateSubmitState();
            }
        });
    }

    //设置头像、性别等状态
    private void refreshGenderViews() {
        setCameraVisible(gender == Gender.Female.getValue() && !portraitUploaded && !hasCustomAvatar());
        setViewVisibility(R.id.iv_camera, (gender == Gender.Female.getValue() && !portraitUploaded && !hasCustomAvatar()) ? View.GONE : View.VISIBLE);
        setViewVisibility(R.id.iv_camera_big, gender == Gender.Female.getValue() && !portraitUploaded && !hasCustomAvatar() ? View.VISIBLE : View.GONE);
    }

    private void setCameraVisible(boolean visible) {
        if (cameraHint != null) {
            cameraHint.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    private void submitInfo() {
        //显示loading
        showLoading();
        String portrait = userInfo.portrait;
        // Male users, and female users with a custom or successfully uploaded avatar, send
        // userInfo.portrait; other female users send the configured girl default portrait.
        // userInfo must be non-null here.
        if (gender == Gender.Male.getValue() || hasCustomAvatar() || portraitUploadSucceeded) {
        } else {
            portrait = ConfigManager.getInstance().getGirlDefaultPortrait();
        }
        presenter.submitInfo(gender, portrait, nickEdit.getText().toString().trim(), birthdayString, inviteCodeEdit.getText().toString());
    }

    /**
     * Loops a drift-and-fade on a coin: translation runs from 0 to the offsets while alpha stays 1
     * for the first 6 of 11 keyframe steps and then falls to 0. The scale animators hold 1
     * throughout. Repeat mode 1 is RESTART, so each cycle jumps back to the start, and the set
     * gives every child 1200 ms with an accelerating interpolator.
     */
    private void startBubbleAnimation(ImageView view, int offsetX, int offsetY) {
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(view, "scaleX", 1f, 1f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(view, "scaleY", 1f, 1f);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1f, 1f, 1f, 1f, 1f, 1f, 1f, 0.8f, 0.6f, 0.4f, 0.2f, 0f);
        ObjectAnimator xAnimator = ObjectAnimator.ofFloat(view, "translationX", 0f, offsetX);
        ObjectAnimator yAnimator = ObjectAnimator.ofFloat(view, "translationY", 0f, offsetY);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.play(scaleXAnimator).with(scaleYAnimator).with(alphaAnimator).with(xAnimator).with(yAnimator);

        scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleXAnimator.setRepeatMode(1);
        scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
        scaleYAnimator.setRepeatMode(1);
        alphaAnimator.setRepeatCount(ValueAnimator.INFINITE);
        alphaAnimator.setRepeatMode(1);
        xAnimator.setRepeatCount(ValueAnimator.INFINITE);
        xAnimator.setRepeatMode(1);
        yAnimator.setRepeatCount(ValueAnimator.INFINITE);
        yAnimator.setRepeatMode(1);

        animatorSet.setDuration(1200L);
        animatorSet.setInterpolator(new AccelerateInterpolator());
        animatorSet.start();
    }


    @Override
    public void onClick(View view) {
        // Dispatches the four clickable views registered in bindViews by their layout ids.
        int viewId = view.getId();
        if (viewId == R.id.infoCompleteHeader) {
            openAvatarPicker();
        } else if (viewId == R.id.info_complete_birthday_bg) {
            openBirthdayPicker();
        } else if (viewId == R.id.info_complete_nick_change) {
            fillRandomNickname();
        } else if (viewId == R.id.infoCompleteCommitBtn) {
            submitInfo();
        }
    }

    /**
     * Submit is enabled only when all of these hold: male, or a female with a custom avatar or
     * portraitUploaded; one radio checked; nickname length 1 to 12; and an adult birthDate.
     * Example: a female with no avatar and a valid name and birthday stays disabled.
     */
    private void updateSubmitState() {
        if (commitButton == null) {
            return;
        }
        boolean enable = true;
        if (gender == Gender.Male.getValue()) {

        } else if (hasCustomAvatar() || portraitUploaded) {

        } else {
            enable = false;
        }
        if (!(maleRadio.isChecked() || femaleRadio.isChecked())) {
            enable = false;
        }
        int nickLength = nickEdit.length();
        enable = enable && !(nickLength > 12) && !(nickLength == 0);
        enable = enable && isAdult(birthDate);
        commitButton.setEnabled(enable);
    }

    private void validateNickname() {
        int length = nickEdit.length();
        // Despite the name, the flag is true for an empty nickname; the visibility checks avoid
        // starting a layout transition when nothing changes.
        boolean tooLong = length == 0;
        if (tooLong && nickErrorView.getVisibility() != View.VISIBLE) {
            setViewVisibility(R.id.info_complete_nick_error, View.VISIBLE);
        } else if (!tooLong && nickErrorView.getVisibility() != View.GONE) {
            setViewVisibility(R.id.info_complete_nick_error, View.GONE);
        }
    }

    /**
     * Creates a fresh picker for each tap; the field is cleared after a selection or error so
     * later activity and permission results are ignored.
     */
    private void openAvatarPicker() {
        imagePicker = new PicturePicker(this);
        imagePicker.showSelectDialog(new PicturePicker.PictureCallback() {
            @Override
            public void onCancel() {

            }

            @Override
            public void onPictureSelected(Uri uri) {
                if (uri == null) {
                    return;
                }
                //显示
                ImageViewExtKt.loadPlaceholderRoundedCorners(avatarView, uri, AppResources.DrawableRes.default_user_cover_gray, ConvertUtils.dp2px(12.0F));
                reviewText.setText("上传中…");
                reviewGroup.setVisibility(View.VISIBLE);
                // The avatar stays disabled while the upload runs; onUploadSucceed and
                // onUploadFailed enable it again.
                avatarView.setEnabled(false);
                presenter.uploadAvatar(uri);
                imagePicker = null;
            }

            @Override
            public void onError(String message) {
                // A picker error goes through onUploadFailed first, which clears both portrait
                // flags and shows the message.
                onUploadFailed(-1, message);
                imagePicker = null;
                // A female without a custom avatar then falls back to the girl default portrait:
                // portraitUploaded becomes true so submit can enable, while
                // portraitUploadSucceeded stays false so submitInfo sends the configured default.
                if (!hasCustomAvatar() && gender != Gender.Male.getValue()) {
                    ImageViewExtKt.loadPlaceholderRoundedCorners(avatarView, ConfigManager.getInstance().getGirlDefaultPortrait(), AppResources.DrawableRes.default_user_cover_gray, ConvertUtils.dp2px(12.0F));
                    avatarView.setEnabled(true);
                    portraitUploaded = true;
                    refreshGenderViews();
                    setReviewVisible(false);
                    updateSubmitState();
                }
            }

            @Override
            public void onDenied() {
                // A denied permission applies the same girl-default fallback as an error, but
                // without a failure toast.
                if (!hasCustomAvatar() && gender != Gender.Male.getValue()) {
                    ImageViewExtKt.loadPlaceholderRoundedCorners(avatarView, ConfigManager.getInstance().getGirlDefaultPortrait(), AppResources.DrawableRes.default_user_cover_gray, ConvertUtils.dp2px(12.0F));
                    avatarView.setEnabled(true);
                    portraitUploaded = true;
                    refreshGenderViews();
                    setReviewVisible(false);
                    updateSubmitState();
                }
            }
        });
    }

    private void openBirthdayPicker() {
        // The picker allows birthdays from 60 to 18 years before today on the same day and month,
        // and opens on the current birthDate when set.
        KeyboardUtils.hideSoftInput(this);
        Calendar today = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        Calendar selectedDate = Calendar.getInstance();

        startDate.set(Calendar.YEAR, today.get(Calendar.YEAR) - 60);
        endDate.set(Calendar.YEAR, today.get(Calendar.YEAR) - 18);
        if (birthDate != null) {
            selectedDate.setTime(birthDate);
        }
        PickerDialogs.showDatePicker(
                this,
                "",
                selectedDate,
                startDate,
                endDate,
                this::applyBirthDate,
                this::applyBirthDateSelection,
                CompleteInfoActivity::emptyCallback
        );
    }

    /**
     * Null counts as not adult; otherwise the age in whole years from DateTimeUtils must be at
     * least 18.
     */
    public static boolean isAdult(@Nullable Date birthDate) {
        if (birthDate == null){
            return false;
        }
        return DateTimeUtils.getAgeYears(birthDate) >= 18;
    }

    private void validateBirthday(Date birthday) {
        setBirthdayError(!isAdult(birthday));
    }

    private void setBirthdayError(boolean visible) {
        setViewVisibility(R.id.info_complete_birthday_error, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * No-op callback handed to the date picker; the returned null is only there to satisfy the
     * Unit return type.
     */
    public static Unit emptyCallback() {
        return null;
    }

    /**
     * Only stages the chosen date and its yyyy-MM-dd text; nothing on screen or in the submit
     * state changes until applyBirthDateSelection runs.
     */
    private Unit applyBirthDate(@Nullable Date birthDate) {
        pendingBirthDate = birthDate;
        Calendar selected = Calendar.getInstance();
        selected.setTime(pendingBirthDate);
        parsedCalendar = selected;
        formattedBirthDate = TimeUtils.date2String(birthDate, "yyyy-MM-dd");
        return null;
    }

    /**
     * Commits the staged date, so applyBirthDate must have run first; then it refreshes the text,
     * the under-18 error, the hints and the commit button.
     */
    private Unit applyBirthDateSelection() {
        calendar = parsedCalendar;
        birthDate = pendingBirthDate;
        birthdayString = formattedBirthDate;
        birthdayText.setText(birthdayString);
        birthdayText.setTextColor(0xFF222222);
        validateBirthday(birthDate);
        refreshGenderViews();
        updateSubmitState();
        return null;
    }

    /**
     * Native date dialog seeded from calendar; on set it rebuilds calendar with the chosen day and
     * the current time of day, then applies the same refresh steps as applyBirthDateSelection.
     */
    private void showBirthdayPicker() {
        DatePickerDialog datePickerDialog;
        datePickerDialog = new DatePickerDialog(this, AppResources.StyleRes.ZbDatePickerDialog, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar = Calendar.getInstance();


                calendar.set(year, month, dayOfMonth);
                birthDate = calendar.getTime();
                birthdayString = DateTimeUtils.formatDate(birthDate, "yyyy-MM-dd");
                birthdayText.setText(birthdayString);
                birthdayText.setTextColor(0xFF222222);
                validateBirthday(birthDate);
                refreshGenderViews();
                updateSubmitState();
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Picks a random entry from the girl or default nickname list of the current config, chosen by
     * the female radio; returns null when the config or the list is missing or empty.
     */
    private String randomNickname() {
        SystemConfig config = com.zebra.common.system.ConfigManager.getInstance().getConfig();
        if (config != null) {
            List<String> list;
            if (random == null) {
                random = new Random();
            }
            if (femaleRadio.isChecked()) {
                list = config.nickLibGirl;
            } else {
                list = config.nickLib;
            }
            if (list == null || list.size() == 0) {
                return null;
            }
            String nickname = list.get(random.nextInt(list.size()));
            return nickname;
        }
        return null;
    }

    /**
     * Keeps the field unchanged when no nickname is available, and cuts longer ones to the 8
     * characters the input filter allows.
     */
    private void fillRandomNickname() {
        String nickname = randomNickname();
        if (!TextUtils.isEmpty(nickname)) {
            if (nickname.length() > 8) {
                nickname = nickname.substring(0, 8);
            }
            nickEdit.setText(nickname);
        }
        refreshGenderViews();
        validateNickname();
    }

    /**
     * Changes visibility through a ConstraintSet cloned from the root, which must be a
     * ConstraintLayout, so the change animates with a 100 ms auto transition after a 50 ms delay.
     */
    private void setViewVisibility(int viewId, int visibility) {
        ConstraintLayout layout = (ConstraintLayout) rootLayout;
        TransitionSet transitionSet = new AutoTransition();
        transitionSet.setDuration(100);
        transitionSet.setStartDelay(50);
        TransitionManager.beginDelayedTransition(layout, transitionSet);
        ConstraintSet set = new ConstraintSet();
        set.clone(layout);
        set.setVisibility(viewId, visibility);
        set.applyTo(layout);
    }

    /**
     * An avatar counts as custom only when config and userInfo exist and the avatar path is
     * non-null and lacks "/sys/default/".
     */
    private boolean hasCustomAvatar() {
        return systemConfig != null && userInfo != null && userInfo.getAvatar() != null && !userInfo.getAvatar().contains("/sys/default/");
    }

    @Override
    public void onBusinessSuccess(BaseResponse response) {
        dismissLoading();
        // Both outcomes navigate to the main activity, post an enabled flag and finish; a failed
        // config reload also resets the IM state for this user's uid.
        com.zebra.common.system.ConfigManager.getInstance().reloadConfig(new SoftReference<>(new com.zebra.common.system.ConfigManager.ConfigListener() {
            @Override
            public void onConfigLoaded(SystemConfig config) {
                ServiceLocator.navigate(CompleteInfoActivity.this, "/main_activity");
                EventBus.getDefault().post(new EnabledFlag(true));
                finish();
            }

            @Override
            public void onConfigFailed() {
                IMUtil.resetImForUid(userInfo.uid);
                ServiceLocator.navigate(CompleteInfoActivity.this, "/main_activity");
                EventBus.getDefault().post(new EnabledFlag(true));
                finish();
            }
        }));
    }

    @Override
    public void onBusinessFailed(String message) {
        // Falls back to a generic failure text when the server message is null or empty; the
        // loading dialog is closed in both cases.
        if (message != null && !message.isEmpty()) {
            app.ui2.CustomToast.createStandardToast(app.BaseApplication.getInstance(), message).show();
        } else {
            app.ui2.CustomToast.createStandardToast(app.BaseApplication.getInstance(), "注册失败").show();
        }
        dismissLoading();
    }

    @Override
    public void onUploadSucceed(int imAuditStatus, String portrait) {
        if (userInfo != null) {
            // The uploaded portrait is stored on userInfo so submitInfo sends it.
            userInfo.portrait = portrait;
        }
        app.ui2.CustomToast.showText(app.BaseApplication.getInstance(), "上传成功");
        avatarView.setEnabled(true);
        portraitUploaded = true;
        portraitUploadSucceeded = true;
        refreshGenderViews();
        // A status of 1 keeps the review badge visible; any other value hides it.
        setReviewVisible(imAuditStatus == 1);
        updateSubmitState();
    }

    @Override
    public void onUploadFailed(long code, String message) {
        avatarView.setEnabled(true);
        // Both flags are cleared, so a female without a custom avatar loses submit until a new
        // upload or a fallback.
        portraitUploaded = false;
        portraitUploadSucceeded = false;
        // Messages containing "Stream" are replaced by a generic upload-failure text before the
        // toast.
        if (message.contains("Stream")) {
            message = "上传失败";
        }
        if (!TextUtils.isEmpty(message)) {
            app.ui2.CustomToast.showText(app.BaseApplication.getInstance(), message);
        }
        refreshGenderViews();
        loadPortrait();
        // The review badge goes back to the server-side verifying state of the current portrait.
        setReviewVisible(userInfo.isPortraitVerifying());
        updateSubmitState();
    }

    public final void showLoading() {
        // Closes any previous dialog before creating a new one so only the latest is tracked in
        // loadingDialog.
        dismissLoading();
        loadingDialog = LoadingDialog.create(this, false);
        loadingDialog.show();
    }

    public final void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Wraps the menu fragment in a bottom dialog, padding it by the navigation bar height measured
     * in onCreate.
     */
    private void showBottomMenu(EditMenuFragment fragment, String tag) {
        ZbBottomDialog bottomDialog = new ZbBottomDialog();
        fragment.setPaddingBottom(paddingBottom);
        bottomDialog.setBusinessFragment(fragment);
        bottomDialog.show(getSupportFragmentManager(), tag);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While submit is disabled, a touch released strictly inside the commit button's window
        // bounds refreshes the camera hints, so the avatar prompt appears for a female user who
        // still lacks a portrait; the event is always passed on.
        if (commitButton != null && !commitButton.isEnabled()){
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    break;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_UP:
                    float x = ev.getX();
                    float y = ev.getY();
                    int[] p = new int[2];
                    commitButton.getLocationInWindow(p);
                    if (x > p[0] && y > p[1]
                            && x < (p[0] + commitButton.getWidth())
                            && y < (p[1] + commitButton.getHeight())) {
                        refreshGenderViews();
                    }
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded only while a picker is active; any earlier pending delivery is
        // cancelled so only the latest result reaches it.
        if (imagePicker != null) {
            // Hand the result to the picker after a 300 ms delay
            app.BaseApplication.getApp().getAppExecutors().getMainExecutor().cancel(pendingResultTask);
            pendingResultTask = new Runnable() {
                @Override
                public void run() {
                    // Checked again because the picker can be cleared during the 300 ms wait, for
                    // example by a selection or error.
                    if (imagePicker != null) {
                        imagePicker.onActivityResult(requestCode, resultCode, data);
                    }
                }
            };
            app.BaseApplication.getApp().getAppExecutors().getMainExecutor().mainHandler.postDelayed(pendingResultTask, 300);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results go to the active picker, which needs them to continue its camera or
        // gallery flow.
        if (imagePicker != null) {
            imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        }
    }
}

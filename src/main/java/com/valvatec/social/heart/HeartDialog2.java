/*
 * Shows a dialog that lists recommended users in a grid and sends a one-tap greeting to the ones
 * the user ticks; women also choose a text, voice and image greeting, men spend a daily free
 * count. showHeartDialog must run first, because it sets mWoman, which onViewCreated reads to pick
 * the woman or man mode. HeartVM loads the users and sends the greeting, and its LiveData results
 * drive the button state, the cooldown countdown and dismissal. Greeting choices come from
 * MessageApi in two steps: the saved choices first, then the full lists of usable messages. The
 * named timer, MmkvStore keys and EventBus posts carry cooldowns and counts to later openings of
 * the dialog.
 */
package com.valvatec.social.heart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.callback3.Callback2;
import app.callback3.MessageApi;
import app.callback3.MessageCallback;
import app.callback3.UserApi;
import app.BaseApplication;
import app.channel.ChannelHelper;
import app.heart.item.HeartDialog2ChooseHelper;
import app.heart.item.UserSummary;
import app.message.wrapper.MessageWrappers.CountHolder;
import app.message.wrapper.MessageWrappers.IdBatch;
import app.image.ImageViewExtKt;
import resource.AppResources;
import app.response.ResponseHandler;
import router.Router;
import app.picturepicker.AesCipher;
import app.picturepicker.EventBusUtil;
import app.picturepicker.MmkvStore;
import app.ui2.CustomToast;
import app.util2.DateTimeUtils;
import app.util2.DisplayUtil;

import com.blankj.utilcode.util.ConvertUtils;
import com.netease.yunxin.kit.chatkit.ui.R;
import com.zebra.biz_common.vm.FetchResultObserver;
import com.zebra.common.model.CustomMessage;
import com.zebra.common.model.CustomMsgData;
import com.zebra.common.model.UserInfo;
import com.zebra.common.system.ConfigManager;
import com.zebra.biz_common.system.SystemConfig;
import com.zebra.social.main.databinding.DialogHeart2Binding;

import java.util.ArrayList;
import java.util.List;

import service.ServiceLocator;

import app.log2.Logger;

import timer.NamedTimer;
import timer.TimerManager;

/**
 * Listens to the user adapter's check changes so the send button is re-evaluated whenever a tick
 * changes, and handles clicks for the refresh and send buttons.
 */
public class HeartDialog2 extends DialogFragment implements HeartUserAdapter2.OnCheckStateChangeListener, View.OnClickListener {

    /**
     * The cooldown timer lives in TimerManager under this name, so a dialog opened later finds the
     * remaining time with getTimeLeft and attaches to the same timer.
     */
    public static final String TIMER_NAME = "heart_internal_timer";     // 内部倒计时

    /**
     * Id sent in place of a concrete greeting to mean a random one; initTextCustomMsg and its
     * siblings read a saved customMsgId of 0 the same way.
     */
    private int RANDOM = 0;

    /**
     * Id sent to mean no greeting of that kind; a saved customMsgId of -1 is read back the same
     * way.
     */
    private int NO = -1;

    private DialogHeart2Binding mBinding;

    /**
     * Optional list supplied by the caller before showing, so the grid can be filled at once; the
     * first loadHeartUsers result replaces it. onHeartSuccess also posts the ids of every user in
     * this list, not only the ticked ones.
     */
    public List<UserSummary> heartUsers;

    private HeartUserAdapter2 mUserAdapter;

    private HeartVM mHeartVM;

    /**
     * Set only in showHeartDialog from the cached user; every gender-specific branch in this class
     * reads it.
     */
    private boolean mWoman;

    /**
     * The listener currently attached to the named timer, kept so it can be removed before a new
     * one is added and in onDestroyView.
     */
    private NamedTimer.TimerListener mTimerCallback;

    private HeartListener mHeartListener;

    /**
     * Each greeting kind keeps three mutually exclusive states: a chosen message, random, or none;
     * the callbacks clear the other two whenever one is set.
     */
    private CustomMessage textCustomMessage;
    private boolean textRandom = false;
    private boolean textNo = false;

    private CustomMessage audioCustomMessage;
    private boolean audioRandom = false;
    private boolean audioNo = false;

    private CustomMessage imgCustomMessage;
    private boolean imgRandom = false;
    private boolean imgNo = false;

    /**
     * Also guards the two checkbox listeners: while it is 0 they ignore changes, so setChecked
     * calls made by code do not act as user choices.
     */
    public int curChatSettingType = 0; // 0 未选择，1 文字，2 语音，3 图片

    private CustomMsgData mCustomMsgData;

    /**
     * Cleared whenever onSollatixSent or onCountDownStart has been delivered, so onDismiss then
     * skips the listener's dismiss callback.
     */
    private boolean isNeedCallbackDismiss = true;

    /**
     * 发送新的首次打招呼消息
     */
    private void confirm() {
        // When the global config switch is off, the send button only closes the dialog.
        if (!ConfigManager.getInstance().isEnabled()) {
            dismiss();
            return;
        }
        // The cached user is read again because verification may have changed since
        // showHeartDialog ran.
        UserApi userApi = ServiceLocator.getService(UserApi.class);
        UserInfo userInfo = userApi.getCachedUserInfo();
        if (userInfo == null) {
            return;
        }
        if (userInfo.isWoman() && !userInfo.isFullVerify()) {
            CustomToast.showText(BaseApplication.getInstance(), "请先完成认证");
            ServiceLocator.navigate(getActivity(), "/verify_center");
            return;
        }
        // The send needs at least one ticked user; refreshConfirmButtonState normally keeps the
        // button disabled otherwise, so this is a second check.
        List<Long> checkedUsers = mUserAdapter.getSelectedUserIds();
        if (checkedUsers == null || checkedUsers.isEmpty()) {
            Logger.log("checked users is null");
            return;
        }

        // Saved for onHeartSuccess, which adds it to the stored running total once the server
        // accepts the send.
        this.checkUserCount = checkedUsers.size();

        if (mWoman) {
            // -2 marks a kind the user has not decided on; it differs from RANDOM (0) and NO (-1),
            // and a -2 entry can still be sent when another kind is set.
            int textId = -2;
            int audioId = -2;
            int imageId = -2;

            if (null != textCustomMessage) {
                textId = textCustomMessage.customMsgId;
            } else if (textRandom) {
                textId = RANDOM;
            } else if (textNo) {
                textId = NO;
            }

            if (null != audioCustomMessage) {
                audioId = audioCustomMessage.customMsgId;
            } else if (audioRandom) {
                audioId = RANDOM;
            } else if (audioNo) {
                audioId = NO;
            }

            if (null != imgCustomMessage) {
                imageId = imgCustomMessage.customMsgId;
            } else if (imgRandom) {
                imageId = RANDOM;
            } else if (imgNo) {
                imageId = NO;
            }

            // At least one of the three kinds must be decided, even if that decision is "none".
            if (textId == -2 && audioId == -2 && imageId == -2) {
                CustomToast.showText(BaseApplication.getInstance(), "文字、语音和照片招呼，至少选择一项呦~");
                return;
            }

            // The order is fixed as text, voice, image; for example a chosen text with id 12,
            // random voice and no image decision gives [12, 0, -2].
            List<Integer> customMsgIds = new ArrayList<>();
            customMsgIds.add(textId);
            customMsgIds.add(audioId);
            customMsgIds.add(imageId);

            // Disabled until the result arrives; heartResultLiveData's failure handler or
            // onHeartSuccess enables it again, which blocks double sends.
            mBinding.heartBtn.setEnabled(false);
            mHeartVM.sendNewHeart(customMsgIds, checkedUsers);
        } else {
            // Men send no greeting content, only the fixed 0 and the ticked users.
            mBinding.heartBtn.setEnabled(false);
            mHeartVM.sendHeart(0, checkedUsers);
        }
    }

    /**
     * Number of users ticked at the latest confirm.
     */
    private int checkUserCount = 0;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // horizontalMargin is a fraction of the screen width, so 26dp in pixels is divided by the
        // width; for example 78px on a 1080px-wide screen gives about 0.072 on each side.
        attributes.horizontalMargin = DisplayUtil.dpToPx(26f) / (float) dialog.getContext().getResources().getDisplayMetrics().widthPixels;
        dialog.getWindow().setAttributes(attributes);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = DialogHeart2Binding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public int getTheme() {
        return com.netease.yunxin.kit.chatkit.ui.R.style.Translucent_BottomSlideDialog_FullWidth;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            // Applied in onStart because the dialog window exists only after onCreateDialog has
            // run.
            window.setWindowAnimations(AppResources.Style.CenterScaleInAndOutStyle);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the VM and its LiveData live as long as the dialog fragment.
        mHeartVM = new ViewModelProvider(this).get(HeartVM.class);
        // Later replaced by setOnClickListener(this) below; both paths call refresh.
        mBinding.heartChangeBtn.setOnClickListener(v -> refresh());

        // With no item animator, adapter refreshes after check changes redraw the cells without
        // change animations.
        mBinding.heartUserRv.setItemAnimator(null);

        if (!ChannelHelper.isPrimaryChannel()) {
            mBinding.heartBtn.setBackgroundResource(AppResources.DrawableRes.bg_corner_12dp_fd4186);
        }

        mUserAdapter = new HeartUserAdapter2();
        mUserAdapter.setCheckStateListener(this);
        mBinding.heartUserRv.setAdapter(mUserAdapter);
        mBinding.heartUserRv.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // Shows the caller's prefetched users straight away; the loadHeartUsers call at the end of
        // this method fetches a fresh list that replaces them.
        if (this.heartUsers != null && !this.heartUsers.isEmpty()) {
            mUserAdapter.refresh(this.heartUsers);
            if (this.heartUsers == null || this.heartUsers.isEmpty()) {
                mBinding.heartEmpty.setVisibility(View.VISIBLE);
            } else {
                mBinding.heartEmpty.setVisibility(View.GONE);
            }
        }


        // If the greeting lists have loaded and this kind has none, the user is sent to the
        // custom-message page at tab 0 instead. If the lists have not loaded yet, showChatSetting
        // returns without doing anything.
        mBinding.llChatSettingText.setOnClickListener(v -> {
            if (null != mCustomMsgData && (null == mCustomMsgData.textList || mCustomMsgData.textList.isEmpty())) {
                Router router = new Router(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "/custom_message");
                router.withInt("index", 0);
                ServiceLocator.navigate(router);
                return;
            }
            showChatSetting(1);
        });

        // Same rule as the text row, for voice greetings, opening the custom-message page at tab
        // 1.
        mBinding.llChatSettingAudio.setOnClickListener(v -> {
            if (null != mCustomMsgData && (null == mCustomMsgData.voiceList || mCustomMsgData.voiceList.isEmpty())) {
                Router router = new Router(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "/custom_message");
                router.withInt("index", 1);
                ServiceLocator.navigate(router);
                return;
            }
            showChatSetting(2);
        });

        // Same rule as the text row, for image greetings.
        mBinding.llChatSettingImage.setOnClickListener(v -> {
            if (null != mCustomMsgData && (null == mCustomMsgData.imageList || mCustomMsgData.imageList.isEmpty())) {
                Router router = new Router(com.blankj.utilcode.util.ActivityUtils.getTopActivity(), "/custom_message");
                // Tab 1 of the greeting page is the image tab.
                router.withInt("index", 1);
                ServiceLocator.navigate(router);
                return;
            }
            showChatSetting(3);
        });

        // The "none" checkbox acts for the kind shown in the panel: type 1 calls onVideoMuted (no
        // text), type 2 onImageMuted (no voice) and type 3 onMessageVisible (no image). The panel
        // then closes, and curChatSettingType goes back to 0 so later programmatic checks are
        // ignored.
        mBinding.cbNo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (curChatSettingType == 0) {
                return;
            }
            if (curChatSettingType == 1) {
                getIChatSettingHeartCallback().onVideoMuted(isChecked);
            } else if (curChatSettingType == 2) {
                getIChatSettingHeartCallback().onImageMuted(isChecked);
            } else if (curChatSettingType == 3) {
                getIChatSettingHeartCallback().onMessageVisible(isChecked);
            }
            curChatSettingType = 0;
            mBinding.clChoose.setVisibility(View.GONE);

        });
        // The "random" checkbox maps the same way: type 1 calls onAudioMuted (random text), type 2
        // onMessageEnabled (random voice) and type 3 onTextMuted (random image).
        mBinding.cbRandom.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (curChatSettingType == 0) {
                return;
            }
            if (curChatSettingType == 1) {
                getIChatSettingHeartCallback().onAudioMuted(isChecked);
            } else if (curChatSettingType == 2) {
                getIChatSettingHeartCallback().onMessageEnabled(isChecked);
            } else if (curChatSettingType == 3) {
                getIChatSettingHeartCallback().onTextMuted(isChecked);
            }
            curChatSettingType = 0;
            mBinding.clChoose.setVisibility(View.GONE);
        });

        mBinding.ivChooseBack.setOnClickListener(v -> {
            mBinding.clChoose.setVisibility(View.GONE);
        });

        // An empty click listener makes the panel clickable, so taps on its background are
        // consumed and do not reach the views beneath it.
        mBinding.clChoose.setOnClickListener(v -> {
        });

        // On failure the grid keeps its old content and only the empty hint is shown; on success
        // an empty or null list also shows the hint.
        mHeartVM.heartUsersLiveData.observe(this, new FetchResultObserver<List<UserSummary>>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                mBinding.heartEmpty.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(List<UserSummary> data) {
                super.onSuccess(data);
                mUserAdapter.refresh(data);
                if (data == null || data.isEmpty()) {
                    mBinding.heartEmpty.setVisibility(View.VISIBLE);
                } else {
                    mBinding.heartEmpty.setVisibility(View.GONE);
                }
            }
        });
        // Only reapplies the gender layout; the greeting list itself is not read here.
        mHeartVM.helloListLiveData.observe(this, new FetchResultObserver<List<CustomMessage>>() {
            @Override
            public void onSuccess(List<CustomMessage> data) {
                super.onSuccess(data);
                changeGenderMode();
            }
        });
        // Outcome of sendHeart or sendNewHeart; success goes to onHeartSuccess, which updates
        // counts, timers and dismisses.
        mHeartVM.heartResultLiveData.observe(this, new FetchResultObserver<Void>() {
            @Override
            public void onFailure(int errorCode, String errorMsg) {
                super.onFailure(errorCode, errorMsg);
                String human = ResponseHandler.INSTANCE.handleCodeMsg(errorCode, errorMsg);
                if (!TextUtils.isEmpty(human)) {
                    CustomToast.showText(BaseApplication.getInstance(), human);
                }
                // Re-enabled so the user can retry after a failed send.
                mBinding.heartBtn.setEnabled(true);
                // For error code 40037 alone, the listener is told the greeting was sent and the
                // dialog closes, just as after a success.
                if (errorCode == 40037) {
                    if (mHeartListener != null) {
                        isNeedCallbackDismiss = false;
                        mHeartListener.onSollatixSent();
                    }
                    dismiss();
                }
            }

            @Override
            public void onSuccess(Void unused) {
                super.onSuccess(unused);
                onHeartSuccess(true);
            }
        });
        // Women are limited by a cooldown: the button stays disabled while the remaining seconds
        // in remainingHeartLiveData are above zero.
        if (mWoman) {
            // Read before observing so a countdown started in an earlier opening carries over; the
            // value is in milliseconds.
            long leftTime = TimerManager.getInstance().getTimeLeft(TIMER_NAME);
            mHeartVM.remainingHeartLiveData.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer value) {
                    if (value != null && value > 0) {
                        // value is in seconds: 150 gives 2.5 and shows "2分钟后可使用", while 60 gives
                        // exactly 1, which is not above 1, so it shows the seconds form "61秒后可使用".
                        float minutes = value / 60f;
                        if (minutes > 1) {
                            mBinding.heartBtn.setText(String.format("%d分钟后可使用", (int) minutes));
                        } else {
                            mBinding.heartBtn.setText(String.format("%d秒后可使用", value + 1));
                        }
                        // Every positive value adds a fresh listener, so the previous one is
                        // removed first to keep one listener on the timer.
                        if (mTimerCallback != null) {
                            TimerManager.getInstance().removeListener(TIMER_NAME, mTimerCallback);
                        }
                        mTimerCallback = new NamedTimer.TimerListener() {
                            @Override
                            public void onTick(long sec) {
                                // Ticks arrive in milliseconds: 45 000 shows "46秒后可使用", and 150
                                // 000 shows "2分钟后可使用".
                                if (sec < 60 * 1000) {
                                    mBinding.heartBtn.setText(String.format("%d秒后可使用", sec / 1000 + 1));
                                } else {
                                    float minutes = sec / 60000f;
                                    if (minutes > 1) {
                                        mBinding.heartBtn.setText(String.format("%d分钟后可使用", (int) minutes));
                                    }
                                }
                            }

                            @Override
                            public void onFinish() {
                                // Setting 0 re-enters onChanged on the else branch, which cancels
                                // the timer, restores the default text and enables the button if
                                // users are ticked.
                                mHeartVM.remainingHeartLiveData.setValue(0);
                            }
                        };
                        TimerManager.getInstance().addListener(TIMER_NAME, mTimerCallback);
                    } else {
                        TimerManager.getInstance().cancelTimers(TIMER_NAME);
                        mBinding.heartBtn.setText("一键心动");
                    }
                    refreshConfirmButtonState();
                }
            });
            // Converted from milliseconds to whole seconds; setting the value after observing
            // triggers onChanged for the initial state.
            if (leftTime > 0) {
                mHeartVM.remainingHeartLiveData.setValue((int) (leftTime / 1000));
            } else {
                mHeartVM.remainingHeartLiveData.setValue(0);
            }
        } else {
            SystemConfig systemConfig = ConfigManager.getInstance().getConfig();
            // The free count is per day: the stored count is used only when the stored timestamp
            // under "last_free_heart_count_" falls on today, otherwise the full daily allowance
            // applies.
            boolean today = DateTimeUtils.isSameDay(MmkvStore.getInstance().getLong("last_free_heart_count_" + AesCipher.getTimestamp(), 0L), System.currentTimeMillis());
            int left;
            if (today) {
                // The allowance comes from the system config's chatUpTop and falls back to 20 when
                // the config or field is missing.
                int total = systemConfig != null && systemConfig.chatUpTop != null ? systemConfig.chatUpTop : 20;
                left = MmkvStore.getInstance().getInt("free_heart_count_" + AesCipher.getTimestamp(), total);
            } else {
                left = systemConfig != null && systemConfig.chatUpTop != null ? systemConfig.chatUpTop : 20;
            }
            // Set before observing; LiveData delivers this latest value once the observer becomes
            // active, which refreshes the label and button.
            mHeartVM.heartCountLiveData.setValue(left);
            mHeartVM.heartCountLiveData.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer value) {
                    refreshLeftCount(value);
                    refreshConfirmButtonState();
                }
            });
            // Called directly so the label shows the count straight away, without waiting for the
            // observer.
            refreshLeftCount(left);
            mBinding.cbNoShow.setVisibility(View.VISIBLE);
            // Restores the user's "don't show" choice for men; the listener below writes every
            // change back under the same key.
            mBinding.cbNoShow.setChecked(MmkvStore.getInstance().getBoolean("sollatix_today_auto_show_" + AesCipher.getTimestamp(), false));
        }
        mBinding.cbNoShow.setOnCheckedChangeListener((buttonView, isChecked) -> MmkvStore.getInstance().putBoolean("sollatix_today_auto_show_" + AesCipher.getTimestamp(), isChecked));
        mBinding.heartChangeBtn.setOnClickListener(this);
        mBinding.heartBtn.setOnClickListener(this);
        // Initial state: with no user ticked yet, the button is disabled.
        refreshConfirmButtonState();
        changeGenderMode();
        // Women get 9 users and men 6, which fills three or two rows of the three-column grid.
        mHeartVM.loadHeartUsers(mWoman ? 9 : 6);
        if (mWoman) {
            // Greeting choices apply only to women, so men never call MessageApi from here.
            getSetCustomMessage();
        }
    }

    /**
     * A null count leaves the current button text unchanged.
     */
    private void refreshLeftCount(Integer leftCount) {
        if (leftCount != null) {
            mBinding.heartBtn.setText(String.format("一键搭讪（今日剩余%d次）", leftCount));
        }
    }

    /**
     * 切换模式：男 / 女
     */
    private void changeGenderMode() {
        // The quick-message group with the three greeting rows is visible only in woman mode.
        if (mWoman) {
            mBinding.heartQuickMsgGroup.setVisibility(View.VISIBLE);
        } else {
            mBinding.heartQuickMsgGroup.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCheckStateChange() {
        refreshConfirmButtonState();
    }

    @Override
    public void onClick(View v) {
        // Ids come from the chat kit R class, where the binding's views are declared.
        int id = v.getId();
        if (id == com.netease.yunxin.kit.chatkit.ui.R.id.heartChangeBtn) {
            refresh();
        } else if (id == com.netease.yunxin.kit.chatkit.ui.R.id.heartBtn) {
            confirm();
        }
    }

    private void refresh() {
        // Same counts as the first load: 9 users for women and 6 for men.
        mHeartVM.loadHeartUsers(mWoman ? 9 : 6);
    }

    @Override
    public void onDestroyView() {
        // The listener holds the binding of the view being destroyed, so it is detached; the timer
        // itself keeps running in TimerManager for the next opening.
        if (mTimerCallback != null) {
            TimerManager.getInstance().removeListener(TIMER_NAME, mTimerCallback);
        }
        super.onDestroyView();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener's dismiss is skipped after onSollatixSent or onCountDownStart, so a close
        // after a send is not reported as a plain close.
        if (mHeartListener != null && isNeedCallbackDismiss) {
            mHeartListener.dismiss();
        }
    }

    public void setHeartListener(HeartListener heartListener) {
        mHeartListener = heartListener;
    }

    /**
     * Entry point for callers: it returns silently when UserApi or the cached user is missing, and
     * sends unverified women to the verify center instead of showing.
     */
    public void showHeartDialog(Context context, FragmentManager fragmentManager) {
        UserApi userApi = ServiceLocator.getService(UserApi.class);
        if (userApi == null) {
            return;
        }

        UserInfo userInfo = userApi.getCachedUserInfo();
        if (userInfo == null) {
            return;
        }
        // Must be set before show, because onViewCreated branches on it.
        mWoman = userInfo.isWoman();
        if (mWoman) {
            if (!userInfo.isFullVerify()) {
                ServiceLocator.navigate(context, "/verify_center");
                CustomToast.showText(BaseApplication.getInstance(), "请先完成认证");
                return;
            }
        }
        // Any exception thrown by show is ignored, so the dialog simply does not appear.
        try {
            show(fragmentManager, null);
        } catch (Exception ignore) {
        }
    }

    /**
     * Callbacks to the host: onSollatixSent after a send is accepted, onCountDownStart when a
     * woman's cooldown starts, and dismiss on a close without either of those; onClose is not
     * called in this class.
     */
    public interface HeartListener {
        void onSollatixSent();

        void onCountDownStart();

        void onClose();

        void dismiss();
    }

    /**
     * 更新按钮状态
     */
    private void refreshConfirmButtonState() {
        // 根据使用数量是否还剩余
        boolean stateLast = mWoman ? mHeartVM.remainingHeartLiveData.getValue() != null && mHeartVM.remainingHeartLiveData.getValue() == 0 : mHeartVM.heartCountLiveData.getValue() != null && mHeartVM.heartCountLiveData.getValue() > 0;
        // 根据是否选中用户变更按钮状态
        List<Long> checkUids = mUserAdapter.getSelectedUserIds();
        // 是否能发送
        boolean confirmEnable = checkUids != null && checkUids.size() != 0 & stateLast;
        // Enabled only when at least one user is ticked and the mode allows sending: for women the
        // cooldown must be exactly 0, so a null value before the first setValue also disables; for
        // men the free count must be above 0.
        mBinding.heartBtn.setEnabled(confirmEnable);
    }

    private void showChatSetting(int xtype) {
        // Nothing happens until getAllCustomMessage has stored the loaded lists.
        if (null == mCustomMsgData) {
            return;
        }
        // Reset to 0 before the setChecked calls below, so the checkbox listeners ignore these
        // programmatic changes instead of applying them and closing the panel.
        curChatSettingType = 0;
        mBinding.clChoose.setVisibility(View.VISIBLE);
        if (xtype == 1) {
            mBinding.ivChooseTitle.setImageResource(AppResources.DrawableRes.ic_heart_dialog_top_title_text);
            // The helper fills the list and marks the chosen id, or -1 when nothing is chosen; a
            // pick reaches the shared callback's clickText.
            HeartDialog2ChooseHelper.INSTANCE.setTextData(mBinding.rvChoose, mCustomMsgData.textList, (null == textCustomMessage) ? -1 : textCustomMessage.customMsgId, getIChatSettingHeartCallback());
            mBinding.cbNo.setText("不发文字招呼");
            mBinding.cbRandom.setText("随机文字招呼");
            mBinding.cbNo.setChecked(textNo);
            mBinding.cbRandom.setChecked(textRandom);
        }
        if (xtype == 2) {
            mBinding.ivChooseTitle.setImageResource(AppResources.DrawableRes.ic_heart_dialog_top_title_audio);
            HeartDialog2ChooseHelper.INSTANCE.setAudioData(mBinding.rvChoose, mCustomMsgData.voiceList, (null == audioCustomMessage) ? -1 : audioCustomMessage.customMsgId, getIChatSettingHeartCallback());
            mBinding.cbNo.setText("不发语音招呼");
            mBinding.cbRandom.setText("随机语音招呼");
            mBinding.cbNo.setChecked(audioNo);
            mBinding.cbRandom.setChecked(audioRandom);
        }
        if (xtype == 3) {
            mBinding.ivChooseTitle.setImageResource(AppResources.DrawableRes.ic_heart_dialog_top_title_img);
            HeartDialog2ChooseHelper.INSTANCE.setImageData(mBinding.rvChoose, mCustomMsgData.imageList, (null == imgCustomMessage) ? -1 : imgCustomMessage.customMsgId, getIChatSettingHeartCallback());
            mBinding.cbNo.setText("不发图片招呼");
            mBinding.cbRandom.setText("随机图片招呼");
            mBinding.cbNo.setChecked(imgNo);
            mBinding.cbRandom.setChecked(imgRandom);
        }
        // Set only after the checkboxes reflect the stored state, so from here on a toggle counts
        // as the user's choice.
        curChatSettingType = xtype;

    }

    private void onHeartSuccess(boolean showToast) {
        // Stores the send time under a per-key-suffix name; this class only writes it.
        String keyTime = "sollatix_today_count_down_" + AesCipher.getTimestamp();
        MmkvStore.getInstance().putLong(keyTime, com.blankj.utilcode.util.TimeUtils.getNowMills());
        mBinding.heartBtn.setEnabled(true);
        // Marks the close as already reported, so onDismiss skips the listener's dismiss.
        if (mHeartListener != null) {
            isNeedCallbackDismiss = false;
            mHeartListener.onSollatixSent();
        }
        if (mWoman) {
            UserApi userApi = ServiceLocator.getService(UserApi.class);
            UserInfo userInfo = userApi.getCachedUserInfo();
            // The running total is kept only for verified women: it adds the number of ticked
            // users, so 3 stored plus 4 ticked stores and posts 7.
            if (userInfo != null && userInfo.isWoman() && userInfo.isFullVerify()) {
                String keyAcTime = "main_sollatix_time_" + AesCipher.getTimestamp();
                int oldCount = MmkvStore.getInstance().getInt(keyAcTime, 0);
                int newCount = oldCount + checkUserCount;
                MmkvStore.getInstance().putInt(keyAcTime, newCount);
                EventBusUtil.post(new CountHolder(newCount));
            }
            // Any old countdown is cancelled before a new one is created under the same name.
            TimerManager.getInstance().cancelTimers(TIMER_NAME);
            SystemConfig systemConfig = ConfigManager.getInstance().getConfig();
            Integer coolDown = systemConfig != null ? systemConfig.chatUpInterval : null;
            if (coolDown != null) {
                // chatUpInterval is in seconds and the timer takes milliseconds with a 1000 ms
                // tick, so 300 gives a 300 000 ms countdown; with no interval configured no timer
                // is created.
                TimerManager.getInstance().createTimer(coolDown * 1000, 1000L, TIMER_NAME);
                TimerManager.getInstance().startTimer(TIMER_NAME);
                if (mHeartListener != null) {
                    isNeedCallbackDismiss = false;
                    mHeartListener.onCountDownStart();
                }
            }
            // The state-loss variant is used because the result can arrive after the host has
            // saved its state.
            dismissAllowingStateLoss();
            if (showToast) {
                CustomToast.showText(BaseApplication.getInstance(), "发送成功！去私信页面和他们聊天吧~");
            }
        } else {
            // Records today's date as yyyy-MM-dd, then the VM lowers the free count, which updates
            // the label through the heartCountLiveData observer.
            String todayCountKey = "sollatix_today_" + AesCipher.getTimestamp();
            MmkvStore.getInstance().putString(todayCountKey, com.blankj.utilcode.util.TimeUtils.getNowString(com.blankj.utilcode.util.TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
            mHeartVM.decrementFreeHeartCount();
            if (showToast) {
                CustomToast.showText(BaseApplication.getInstance(), "已为您向她发送了搭讪信号，可在聊天页查看");
            }
            dismiss();
        }
        // Posts the ids of every user in the caller's prefilled list, ticked or not; nothing is
        // posted when no list was supplied.
        if (heartUsers != null) {
            List<Long> targetIds = new ArrayList<>();
            for (int i = 0; i < heartUsers.size(); i++) {
                targetIds.add(heartUsers.get(i).userId);
            }
            EventBusUtil.post(new IdBatch(targetIds));
        }
    }

    /**
     * Created on first use and then shared, so the helper lists and the checkbox listeners all
     * update the same selection fields.
     */
    public MessageCallback mIChatSettingHeartCallback;

    private MessageCallback getIChatSettingHeartCallback() {
        if (null == mIChatSettingHeartCallback) {
            mIChatSettingHeartCallback = new MessageCallback() {
                @Override
                public void onItemSelected(int position, boolean mute) {
                    // Any pick in the panel closes it; the click methods below then store the
                    // choice.
                    mBinding.clChoose.setVisibility(View.GONE);
                }

                @Override
                public void clickText(@NonNull CustomMessage customMessage) {
                    // A concrete text choice clears the "none" and "random" flags, keeping the
                    // three states exclusive.
                    textCustomMessage = customMessage;
                    mBinding.tvChatSettingText.setText(customMessage.content);
                    textNo = false;
                    textRandom = false;
                    refreshConfirmButtonState();
                }

                @Override
                public void clickAudio(@NonNull CustomMessage customMessage) {
                    // Voice choices show the message's remark, not its content.
                    audioCustomMessage = customMessage;
                    mBinding.tvChatSettingAudio.setVisibility(View.VISIBLE);
                    mBinding.tvChatSettingAudio.setText(customMessage.remark);
                    audioNo = false;
                    audioRandom = false;
                    mBinding.llChatSettingAudio.setSelected(false);
                    refreshConfirmButtonState();
                }

                @Override
                public void clickImg(@NonNull CustomMessage customMessage) {
                    // For images the content is loaded as a thumbnail with 4dp rounded corners,
                    // and the text label is hidden but keeps its space.
                    imgCustomMessage = customMessage;
                    mBinding.ivChatSettingImage.setVisibility(View.VISIBLE);
                    mBinding.tvChatSettingImage.setVisibility(View.INVISIBLE);
                    ImageViewExtKt.loadPlaceholderRoundedCorners(mBinding.ivChatSettingImage, customMessage.content, 0, ConvertUtils.dp2px(4f));
                    imgNo = false;
                    imgRandom = false;
                    refreshConfirmButtonState();
                }

                // Despite its name, this callback sets or clears "no text greeting"; it is reached
                // from the "none" checkbox while the text panel is open.
                @Override
                public void onVideoMuted(boolean mute) {
                    textCustomMessage = null;
                    mBinding.tvChatSettingText.setText("不发文字招呼");
                    textNo = mute;
                    textRandom = false;
                    refreshConfirmButtonState();
                }

                @Override
                public void onImageMuted(boolean mute) {
                    audioCustomMessage = null;
                    mBinding.tvChatSettingAudio.setText("不发语音招呼");
                    audioNo = mute;
                    audioRandom = false;
                    refreshConfirmButtonState();
                }

                @Override
                public void onAudioMuted(boolean mute) {
                    textCustomMessage = null;
                    mBinding.tvChatSettingText.setText("随机文字招呼");
                    textNo = false;
                    textRandom = mute;
                    refreshConfirmButtonState();
                }

                @Override
                public void onTextMuted(boolean mute) {
                    imgCustomMessage = null;
                    mBinding.ivChatSettingImage.setVisibility(View.GONE);
                    mBinding.tvChatSettingImage.setVisibility(View.VISIBLE);
                    mBinding.tvChatSettingImage.setText("随机图片招呼");
                    mBinding.tvChatSettingImage.setTextColor(BaseApplication.getInstance().getColor(R.color.color_999999));
                    imgNo = false;
                    imgRandom = mute;
                    refreshConfirmButtonState();
                }

                @Override
                public void onMessageEnabled(boolean enable) {
                    audioCustomMessage = null;

                    mBinding.tvChatSettingAudio.setText("随机语音招呼");
                    audioNo = false;
                    audioRandom = enable;
                    refreshConfirmButtonState();
                }

                @Override
                public void onMessageVisible(boolean visible) {
                    imgCustomMessage = null;
                    mBinding.ivChatSettingImage.setVisibility(View.GONE);
                    mBinding.tvChatSettingImage.setVisibility(View.VISIBLE);
                    mBinding.tvChatSettingImage.setText("不发图片招呼");
                    mBinding.tvChatSettingImage.setTextColor(BaseApplication.getInstance().getColor(R.color.color_999999));
                    imgNo = visible;
                    imgRandom = false;
                    refreshConfirmButtonState();
                }
            };
        }
        return mIChatSettingHeartCallback;
    }

    private void getSetCustomMessage() {
        // First of two chained loads: the saved choices are applied here, then getAllCustomMessage
        // loads the full lists.
        MessageApi messageApi = ServiceLocator.getService(MessageApi.class);
        if (messageApi == null) {
            return;
        }
        messageApi.getCustomMessages(new Callback2<List<CustomMessage>>() {
            @Override
            public void onCallback(List<CustomMessage> customMessages) {
                // The answer is dropped when the host activity is destroyed, the fragment is
                // hidden or the dialog is no longer showing; in those cases the second load is not
                // started.
                if (HeartDialog2.this.getActivity() != null && HeartDialog2.this.getActivity().isDestroyed()) {
                    return;
                }
                if (HeartDialog2.this.isHidden()) {
                    return;
                }
                if (getDialog() == null || !getDialog().isShowing()) {
                    return;
                }
                // Type 1 is text, 2 voice and 3 image; other types are skipped. A null list skips
                // this block but still goes on to the second load.
                if (customMessages != null) {
                    for (int i = 0; i < customMessages.size(); i++) {
                        if (customMessages.get(i).type == 1) { // 文字
                            initTextCustomMsg(customMessages.get(i));
                        } else if (customMessages.get(i).type == 2) { // 语音
                            initAudioCustomMsg(customMessages.get(i));
                        } else if (customMessages.get(i).type == 3) { // 图片
                            initImgCustomMsg(customMessages.get(i));
                        }
                    }

                    refreshConfirmButtonState();
                }


                // Runs after the saved choices are applied, so the list step can tell which rows
                // still need the "点击选择" prompt.
                getAllCustomMessage();
            }
        });
    }

    private void initTextCustomMsg(CustomMessage message) {
        // A null message shows the add prompt in the accent colour.
        if (null == message) {
            mBinding.tvChatSettingText.setText("去添加");
            mBinding.tvChatSettingText.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_fd4186));
            return;
        }
        // A saved id of 0 stands for random and -1 for none, the same values confirm sends as
        // RANDOM and NO.
        if (message.customMsgId == 0) {
            textRandom = true;
            mBinding.tvChatSettingText.setText("随机文字招呼");
            mBinding.tvChatSettingText.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_999999));
            return;
        }
        if (message.customMsgId == -1) {
            textNo = true;
            mBinding.tvChatSettingText.setText("不发文字招呼");
            mBinding.tvChatSettingText.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_999999));
            return;
        }
        // Any other id is kept as the concrete choice, and its content becomes the label.
        textCustomMessage = message;
        mBinding.tvChatSettingText.setText(textCustomMessage.content);
        mBinding.tvChatSettingText.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_999999));
    }

    private void initAudioCustomMsg(CustomMessage message) {
        if (null == message) {
            mBinding.tvChatSettingAudio.setText("去添加");
            mBinding.tvChatSettingAudio.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_fd4186));
            return;
        }
        if (message.customMsgId == 0) {
            audioRandom = true;
            mBinding.tvChatSettingAudio.setText("随机语音招呼");
            mBinding.tvChatSettingAudio.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_999999));
            return;
        }
        if (message.customMsgId == -1) {
            audioNo = true;
            mBinding.tvChatSettingAudio.setText("不发语音招呼");
            mBinding.tvChatSettingAudio.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_999999));
            return;
        }
        audioCustomMessage = message;

        mBinding.tvChatSettingAudio.setVisibility(View.VISIBLE);
        // The voice row shows the message's remark, just as clickAudio does.
        mBinding.tvChatSettingAudio.setText(audioCustomMessage.remark);
        mBinding.tvChatSettingAudio.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_999999));
    }

    private void initImgCustomMsg(CustomMessage message) {
        if (null == message) {
            mBinding.tvChatSettingImage.setVisibility(View.VISIBLE);
            mBinding.ivChatSettingImage.setVisibility(View.GONE);
            mBinding.tvChatSettingImage.setText("去添加");
            mBinding.tvChatSettingImage.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_fd4186));
            return;
        }
        if (message.customMsgId == 0) {
            imgRandom = true;
            mBinding.tvChatSettingImage.setVisibility(View.VISIBLE);
            mBinding.ivChatSettingImage.setVisibility(View.GONE);
            mBinding.tvChatSettingImage.setText("随机图片招呼");
            mBinding.tvChatSettingImage.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_999999));
            return;
        }
        if (message.customMsgId == -1) {
            imgNo = true;
            mBinding.tvChatSettingImage.setVisibility(View.VISIBLE);
            mBinding.ivChatSettingImage.setVisibility(View.GONE);
            mBinding.tvChatSettingImage.setText("不发图片招呼");
            mBinding.tvChatSettingImage.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_999999));
            return;
        }
        // A concrete image choice shows its thumbnail and hides the text label, leaving its space
        // in place.
        imgCustomMessage = message;
        mBinding.ivChatSettingImage.setVisibility(View.VISIBLE);
        ImageViewExtKt.loadPlaceholderRoundedCorners(mBinding.ivChatSettingImage, imgCustomMessage.content, 0, ConvertUtils.dp2px(4f));
        mBinding.tvChatSettingImage.setVisibility(View.INVISIBLE);
    }

    private void getAllCustomMessage() {
        MessageApi messageApi = ServiceLocator.getService(MessageApi.class);
        if (messageApi == null) {
            return;
        }
        messageApi.getLatestCustomMsgData(new Callback2<CustomMsgData>() {
            @Override
            public void onCallback(CustomMsgData customMsgData) {
                // Same lifecycle guards as the first load; a null result leaves mCustomMsgData
                // unset, so the rows keep opening nothing.
                if (HeartDialog2.this.getActivity() != null && HeartDialog2.this.getActivity().isDestroyed()) {
                    return;
                }
                if (HeartDialog2.this.isHidden()) {
                    return;
                }
                if (getDialog() == null || !getDialog().isShowing()) {
                    return;
                }
                if (null == customMsgData) {
                    return;
                }

                // Keeps only non-null entries with status 0 in each list. size() is called on the
                // three lists directly, so the service must return non-null lists here.
                List<CustomMessage> textList = new ArrayList<>();
                for (int i = 0; i < customMsgData.textList.size(); i++) {
                    if (null != customMsgData.textList.get(i) && customMsgData.textList.get(i).status == 0) {
                        textList.add(customMsgData.textList.get(i));
                    }
                }
                customMsgData.textList = textList;

                List<CustomMessage> voiceList = new ArrayList<>();
                for (int i = 0; i < customMsgData.voiceList.size(); i++) {
                    if (null != customMsgData.voiceList.get(i) && customMsgData.voiceList.get(i).status == 0) {
                        voiceList.add(customMsgData.voiceList.get(i));
                    }
                }
                customMsgData.voiceList = voiceList;

                List<CustomMessage> imageList = new ArrayList<>();
                for (int i = 0; i < customMsgData.imageList.size(); i++) {
                    if (null != customMsgData.imageList.get(i) && customMsgData.imageList.get(i).status == 0) {
                        imageList.add(customMsgData.imageList.get(i));
                    }
                }
                customMsgData.imageList = imageList;

                // An empty kind shows the add prompt in the accent colour; otherwise "点击选择"
                // appears only when no choice, random or none is already set.
                if (customMsgData.textList == null || customMsgData.textList.isEmpty()) {
                    mBinding.tvChatSettingText.setText("去添加");
                    mBinding.tvChatSettingText.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_fd4186));
                } else {
                    mBinding.tvChatSettingText.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_999999));
                    if (null == textCustomMessage && !textNo && !textRandom) {
                        mBinding.tvChatSettingText.setText("点击选择");
                    }
                }

                if (customMsgData.voiceList == null || customMsgData.voiceList.isEmpty()) {
                    mBinding.tvChatSettingAudio.setText("去添加");
                    mBinding.tvChatSettingAudio.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_fd4186));
                } else {
                    mBinding.tvChatSettingAudio.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_999999));
                    if (null == audioCustomMessage && !audioNo && !audioRandom) {
                        mBinding.tvChatSettingAudio.setText("点击选择");
                    }
                }

                if (customMsgData.imageList == null || customMsgData.imageList.isEmpty()) {
                    mBinding.tvChatSettingImage.setText("去添加");
                    mBinding.tvChatSettingImage.setVisibility(View.VISIBLE);
                    mBinding.ivChatSettingImage.setVisibility(View.GONE);
                    mBinding.tvChatSettingImage.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_fd4186));
                } else {
                    if (null == imgCustomMessage && !imgNo && !imgRandom) {
                        mBinding.tvChatSettingImage.setText("点击选择");
                        mBinding.tvChatSettingImage.setVisibility(View.VISIBLE);
                        mBinding.ivChatSettingImage.setVisibility(View.GONE);
                        mBinding.tvChatSettingImage.setTextColor(BaseApplication.getInstance().getColor(AppResources.ColorIds.color_999999));
                    }
                }

                // Stored last, after filtering; from then on the row taps either open the panel
                // or, for an empty kind, the custom-message page.
                mCustomMsgData = customMsgData;
            }
        });
    }
}

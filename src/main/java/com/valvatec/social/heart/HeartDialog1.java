/*
 * Shows a full-width dialog where the current user picks recommended users from a three-column
 * grid and sends them all a "heart" greeting in one action. onViewCreated builds the HeartVM view
 * model and observes its live data. The user list fills HeartUserAdapter, the send result leads to
 * onHeartSuccess or to error handling, and a cooldown (women) or a daily free count (men) gates
 * the confirm button through refreshConfirmButtonState. Women also pick text, audio and image
 * greeting templates in child fragments, which report back through one shared MessageCallback;
 * confirm() turns those picks into three ids. Callers must show it through showHeartDialog,
 * because that method sets mWoman before the view is built.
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
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixdeza.widget.R2;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.zebra.biz_common.vm.FetchResultObserver;
import com.zebra.common.model.CustomMessage;
import com.zebra.common.model.UserInfo;
import com.zebra.common.system.ConfigManager;
import com.zebra.biz_common.system.SystemConfig;
import com.zebra.profile.custom_msg.CustomAudioHeartFragment;
import com.zebra.profile.custom_msg.CustomImageHeartFragment;
import com.zebra.profile.custom_msg.CustomTextHeartFragment;
import com.zebra.social.main.databinding.DialogHeart1Binding;

import java.util.ArrayList;
import java.util.List;

import app.callback3.MessageApi;
import app.callback3.MessageCallback;
import app.callback3.UserApi;
import app.BaseApplication;
import app.picturepicker.AesCipher;
import app.picturepicker.EventBusUtil;
import app.picturepicker.MmkvStore;
import app.message.wrapper.MessageWrappers;
import app.image.ImageViewExtKt;
import app.log2.Logger;
import main.MainResources;
import res.AppResources;
import app.response.ResponseHandler;
import service.ServiceLocator;
import timer.NamedTimer;
import timer.TimerManager;
import app.ui2.CustomToast;
import app.heart.item.UserSummary;
import app.util2.DateTimeUtils;
import app.util2.DisplayUtil;

/**
 * 送心动弹窗
 */
public class HeartDialog1 extends DialogFragment implements View.OnClickListener, HeartUserAdapter.OnCheckStateChangeListener {

    /**
     * Name of the shared TimerManager timer that holds the women's cooldown between sends. The
     * dialog only attaches listeners to it, so the timer keeps running after the dialog closes and
     * is read again with getTimeLeft the next time the dialog opens.
     */
    public static final String TIMER_NAME = "heart_internal_timer";
    /**
     * Id sent for a greeting kind set to "random"; it matches the customMsgId value 0 that the
     * initXxxCustomMsg methods map to the random flags.
     */
    private static final int RANDOM = 0;
    /**
     * Id sent for a greeting kind set to "do not send"; it matches customMsgId -1 in the
     * initXxxCustomMsg methods. It is not final, but it is only read in this class.
     */
    private int NO = -1;
    /**
     * Created in onCreateView; every view access in this class goes through this binding.
     */
    private DialogHeart1Binding mBinding;
    /**
     * Public list that the caller fills before showing the dialog. A non-empty list is shown at
     * once in onViewCreated, and its ids are posted as an IdBatch after a successful send. Later
     * reloads from the view model refresh the adapter but do not replace this list.
     */
    public List<UserSummary> heartUsers;
    private HeartUserAdapter mUserAdapter;
    /**
     * Scoped to this fragment in onViewCreated, so its live data lives and dies with the dialog.
     */
    private HeartVM mHeartVM;
    private HeartListener mHeartListener;
    /**
     * Set only in showHeartDialog from the cached user info. It selects the whole mode: 9 users or
     * 6 users, countdown or free count, and whether the template section and its loading are used.
     */
    private boolean mWoman;
    /**
     * The tick listener this dialog currently has on TIMER_NAME. It is kept so it can be removed
     * before a replacement is added and in onDestroyView, which leaves at most one listener from
     * this dialog attached.
     */
    private NamedTimer.TimerListener mTimerCallback;
    /**
     * 自定义文字留言
     */
    private CustomMessage textCustomMessage;
    /**
     * Together with textCustomMessage this forms the text greeting choice: a concrete template,
     * random, or none. The callbacks clear the other two whenever they set one. confirm() reads
     * them in the order template, random, none, so the result is fixed even if more than one is
     * set.
     */
    private boolean textRandom = false;
    private boolean textNo = false;

    /**
     * 自定义照片留言
     */
    private CustomMessage imgCustomMessage;
    /**
     * Image counterpart of the text flags above. It is combined with imgCustomMessage under the
     * same priority in confirm().
     */
    private boolean imgRandom = false;
    private boolean imgNo = false;

    /**
     * 自定义语音留言
     */
    private CustomMessage audioCustomMessage;
    /**
     * Audio counterpart of the text flags above. It is combined with audioCustomMessage under the
     * same priority in confirm().
     */
    private boolean audioRandom = false;
    private boolean audioNo = false;
    /**
     * Created lazily by getIChatSettingHeartCallback, and the same instance is handed to all three
     * template fragments.
     */
    public MessageCallback mIChatSettingHeartCallback;
    /**
     * Starts true. It is set to false whenever mHeartListener has already received onHeartSent or
     * onTimerStarted, so onDismiss does not also call listener.dismiss(). Nothing shown here sets
     * it back to true.
     */
    private boolean isNeedCallbackDismiss = true;
    /**
     * Number of users selected at the last confirm. onHeartSuccess adds it to the stored send
     * tally for verified women.
     */
    private int checkUserCount = 0;


    @Override
    public int getTheme() {
        // Style resource for the dialog window; DialogFragment applies it when it creates the
        // dialog.
        return R2.WidgetThemeRes.Translucent_BottomSlideDialog_FullWidth;
    }

    /**
     * The adapter calls this whenever a user's check state changes, so the button follows the
     * selection.
     */
    @Override
    public void onCheckStateChange() {
        refreshConfirmButtonState();
    }

    /**
     * 刷新确认按钮状态
     */
    private void refreshConfirmButtonState() {
        // The button is enabled only when at least one user is selected and the mode's quota
        // allows a send. For women the remaining cooldown seconds must be exactly 0; for men the
        // free count must be above 0. A null value blocks both modes. Example: a woman with 2
        // users selected and 45 seconds left gets a disabled button; at 0 seconds it becomes
        // enabled. The template choice is not checked here; confirm() checks it.
        List<Long> checkedUsers = mUserAdapter.getSelectedUserIds();
        boolean flag = checkedUsers != null && checkedUsers.size() != 0;
        if (mWoman) {
            flag &= mHeartVM.remainingHeartLiveData.getValue() != null && mHeartVM.remainingHeartLiveData.getValue() == 0;
        } else {
            flag &= mHeartVM.heartCountLiveData.getValue() != null && mHeartVM.heartCountLiveData.getValue() > 0;
        }
        mBinding.heartButton.setEnabled(flag);
    }

    /**
     * Dispatches by view id. The close button has its own lambda and is not handled here.
     */
    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();
        if (id == MainResources.Id.heartChangeBtn) {
            refresh();
        } else if (id == MainResources.Id.heartBtn) {
            confirm();
        }
    }


    /**
     * Validates the user and the selection, then hands the request to the view model. The outcome
     * comes back through heartResultLiveData, which is observed in onViewCreated.
     */
    private void confirm() {
        // When the global config switch is off, the dialog closes without sending.
        if (!ConfigManager.getInstance().isEnabled()) {
            dismiss();
            return;
        }

        // Without cached user info it returns silently, and the dialog stays open.
        UserInfo userInfo = ServiceLocator.getService(UserApi.class).getCachedUserInfo();
        if (userInfo == null) {
            return;
        }

        // An unverified woman is sent to the verification center instead of sending, which repeats
        // the check in showHeartDialog in case the state changed while the dialog was open.
        if (userInfo.isWoman()) {// 假如是女生的话 , 是否已经审核通过
            if (!userInfo.isFullVerify()) {
                CustomToast.showText(BaseApplication.getInstance(), "请先完成认证");
                ServiceLocator.navigate(getActivity(), "/verify_center");
                return;
            }
        }

        // Guards against an empty selection even though refreshConfirmButtonState normally keeps
        // the button disabled in that case.
        List<Long> checkedUserIds = mUserAdapter.getSelectedUserIds();
        if (checkedUserIds == null || checkedUserIds.isEmpty()) {
            Logger.warn("checked users is null");
            return;
        }

        // Stored now because onHeartSuccess runs later, when the view model reports the result.
        checkUserCount = checkedUserIds.size();

        if (mWoman) {
            // -2 表示该类招呼未选择
            int textMsgId = textCustomMessage != null ? textCustomMessage.customMsgId : textRandom ? RANDOM : textNo ? NO : -2;
            // Each kind resolves to its template id, then RANDOM, then NO, and otherwise -2.
            // Example: text template 57 chosen, audio set to random, image untouched gives text
            // 57, audio 0, image -2.
            int audioMsgId = audioCustomMessage != null ? audioCustomMessage.customMsgId : audioRandom ? RANDOM : audioNo ? NO : -2;
            int imgMsgId = imgCustomMessage != null ? imgCustomMessage.customMsgId : imgRandom ? RANDOM : imgNo ? NO : -2;
            // When all three kinds are unset, a toast asks for at least one and nothing is sent.
            if (textMsgId == -2 && audioMsgId == -2 && imgMsgId == -2) {
                CustomToast.showText(BaseApplication.getInstance(), "文字、语音和照片招呼，至少选择一项呦~");
                return;
            }
            // The order is fixed as text, audio, image, and a kind left unset is still sent as -2
            // in its slot.
            List<Integer> list = new ArrayList<>();
            list.add(textMsgId);
            list.add(audioMsgId);
            list.add(imgMsgId);

            // Disabled before the request so a second tap cannot send twice. The failure observer
            // re-enables it, and onHeartSuccess re-enables it after success.
            mBinding.heartButton.setEnabled(false);
            mHeartVM.sendNewHeart(list, checkedUserIds);
        } else {
            mBinding.heartButton.setEnabled(false);
            // Men send with 0 as the first argument and without any template ids.
            mHeartVM.sendHeart(0, checkedUserIds);
        }
    }

    /**
     * Runs at setup and again each time the template list loads. The quick-message group is shown
     * only to women, and the corner image follows the gender.
     */
    private void changeGenderMode() {
        mBinding.heartQuickMsgGroup.setVisibility(mWoman ? View.VISIBLE : View.GONE);
        mBinding.genderTip.setImageResource(mWoman ? AppResources.DrawableRes.ic_heart_dialog_top_right_woman : AppResources.DrawableRes.ic_heart_dialog_top_right_man);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated with attachToParent false; DialogFragment places the returned root into the
        // dialog itself.
        mBinding = DialogHeart1Binding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // horizontalMargin is a fraction of the screen width, so the 26dp margin is converted to
        // pixels and divided by the width. Example: 78px on a 1080px-wide screen gives about
        // 0.072.
        params.horizontalMargin = DisplayUtil.dpToPx(26.0F) / (float) dialog.getContext().getResources().getDisplayMetrics().widthPixels;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window animation is set in onStart, after the dialog and its window exist; the null
        // check covers a fragment without a dialog.
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(AppResources.StyleRes.CenterScaleInAndOutStyle);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must be created before any observer below is registered.
        mHeartVM = new ViewModelProvider(this).get(HeartVM.class);

        // dismissAllowingStateLoss lets the close button work even after the host has saved its
        // state.
        mBinding.heartCloseButton.setOnClickListener(v -> dismissAllowingStateLoss());

        mBinding.heartChangeButton.setOnClickListener(v -> refresh());

        // Removing the item animator makes check-state refreshes redraw in place without change
        // animations.
        mBinding.heartUserList.setItemAnimator(null);
        mUserAdapter = new HeartUserAdapter();
        mUserAdapter.setCheckStateListener(this);
        mBinding.heartUserList.setAdapter(mUserAdapter);
        // Three columns, so the 9 users loaded for women fill three rows and the 6 loaded for men
        // fill two.
        mBinding.heartUserList.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // Users supplied by the caller are shown right away, before the view model load returns.
        // An empty list leaves the empty text in its layout state until the load result arrives.
        if (heartUsers != null && !heartUsers.isEmpty()) {
            mUserAdapter.refresh(heartUsers);
            if (heartUsers == null || heartUsers.isEmpty()) {
                mBinding.heartEmptyText.setVisibility(View.VISIBLE);
            } else {
                mBinding.heartEmptyText.setVisibility(View.GONE);
            }
        }

        // The three tab listeners follow one pattern. Tapping the open tab collapses the settings
        // card and removes the child fragment. Tapping a closed tab opens its fragment through
        // showChatSetting (1 text, 3 image, 2 audio) and moves the indicator to it. Either way,
        // the other two tabs are deselected and their arrows point down.
        mBinding.chatTextLayout.setOnClickListener(v -> {
            if (mBinding.chatTextLayout.isSelected()) {
                mBinding.chatTextLayout.setSelected(false);
                mBinding.chatSettingCard.setVisibility(View.GONE);
                // Removing all child fragments means the next showChatSetting starts from a clean
                // container.
                FragmentUtils.removeAll(getChildFragmentManager());
                mBinding.chatTextIndicator.setVisibility(View.GONE);
                mBinding.chatTextTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
            } else {
                showChatSetting(1);
                mBinding.chatTextLayout.setSelected(true);
                mBinding.chatTextTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_up);
                mBinding.chatTextIndicator.setVisibility(View.VISIBLE);
                mBinding.chatAudioIndicator.setVisibility(View.GONE);
                mBinding.chatImageIndicator.setVisibility(View.GONE);
            }
            mBinding.chatImageLayout.setSelected(false);
            mBinding.chatAudioLayout.setSelected(false);
            mBinding.chatAudioTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
            mBinding.chatImageTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
        });
        // Image tab; it opens showChatSetting(3).
        mBinding.chatImageLayout.setOnClickListener(v -> {
            if (mBinding.chatImageLayout.isSelected()) {
                mBinding.chatImageLayout.setSelected(false);
                mBinding.chatSettingCard.setVisibility(View.GONE);
                FragmentUtils.removeAll(getChildFragmentManager());
                mBinding.chatImageIndicator.setVisibility(View.GONE);
                mBinding.chatImageTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
            } else {
                showChatSetting(3);
                mBinding.chatImageLayout.setSelected(true);
                mBinding.chatImageTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_up);
                mBinding.chatTextIndicator.setVisibility(View.GONE);
                mBinding.chatAudioIndicator.setVisibility(View.GONE);
                mBinding.chatImageIndicator.setVisibility(View.VISIBLE);
            }
            mBinding.chatTextLayout.setSelected(false);
            mBinding.chatAudioLayout.setSelected(false);
            mBinding.chatTextTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
            mBinding.chatAudioTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
        });
        // Audio tab; it opens showChatSetting(2).
        mBinding.chatAudioLayout.setOnClickListener(v -> {
            if (mBinding.chatAudioLayout.isSelected()) {
                mBinding.chatAudioLayout.setSelected(false);
                mBinding.chatSettingCard.setVisibility(View.GONE);
                FragmentUtils.removeAll(getChildFragmentManager());
                mBinding.chatAudioIndicator.setVisibility(View.GONE);
                mBinding.chatAudioTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
            } else {
                showChatSetting(2);
                mBinding.chatAudioLayout.setSelected(true);
                mBinding.chatAudioTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_up);
                mBinding.chatTextIndicator.setVisibility(View.GONE);
                mBinding.chatAudioIndicator.setVisibility(View.VISIBLE);
                mBinding.chatImageIndicator.setVisibility(View.GONE);
            }
            mBinding.chatTextLayout.setSelected(false);
            mBinding.chatImageLayout.setSelected(false);
            mBinding.chatTextTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
            mBinding.chatImageTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
        });

        // A failed load shows the empty text. A successful load replaces the adapter contents and
        // shows the empty text only for a null or empty list.
        mHeartVM.heartUsersLiveData.observe(this, new FetchResultObserver<List<UserSummary>>() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                mBinding.heartEmptyText.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(List<UserSummary> userSummaries) {
                super.onSuccess(userSummaries);
                mUserAdapter.refresh(userSummaries);
                if (userSummaries == null || userSummaries.isEmpty()) {
                    mBinding.heartEmptyText.setVisibility(View.VISIBLE);
                } else {
                    mBinding.heartEmptyText.setVisibility(View.GONE);
                }
            }
        });
        // Only a successful template list load reapplies the gender mode; the list itself is not
        // used here.
        mHeartVM.helloListLiveData.observe(this, new FetchResultObserver<List<CustomMessage>>() {
            @Override
            public void onSuccess(List<CustomMessage> messageList) {
                super.onSuccess(messageList);
                changeGenderMode();
            }
        });
        // Result of sendHeart or sendNewHeart, started from confirm().
        mHeartVM.heartResultLiveData.observe(this, new FetchResultObserver<Void>() {
            @Override
            public void onFailure(int code, String message) {
                super.onFailure(code, message);
                // The server code and message are turned into display text, and a toast appears
                // only when that text is non-empty.
                String msg = ResponseHandler.INSTANCE.handleCodeMsg(code, message);
                if (!TextUtils.isEmpty(msg)) {
                    CustomToast.showText(BaseApplication.getInstance(), msg);
                }
                // Re-enabled so the user can retry after a failure.
                mBinding.heartButton.setEnabled(true);
                // Error code 40037 (REMAINING_ACCEPT_HELLO_MSG_COUNT) is handled as final rather
                // than retryable: the listener gets onHeartSent and the dialog closes.
                int REMAINING_ACCEPT_HELLO_MSG_COUNT = 40037;
                if (code == REMAINING_ACCEPT_HELLO_MSG_COUNT) {
                    if (mHeartListener != null) {
                        isNeedCallbackDismiss = false;
                        mHeartListener.onHeartSent();
                    }
                    dismiss();
                }
            }

            @Override
            public void onSuccess(Void data) {
                super.onSuccess(data);
                // Only this success path calls onHeartSuccess, always with true.
                onHeartSuccess(true);
            }
        });

        if (mWoman) {
            // Read before observing so that reopening the dialog during a cooldown resumes the
            // countdown from the shared timer.
            long millisecondsLeft = TimerManager.getInstance().getTimeLeft(TIMER_NAME);

            // Positive seconds show a "usable in" label and attach a fresh tick listener. Zero or
            // null cancels the timer and restores the default label. Example: 150 seconds is 2.5
            // minutes and shows "2分钟后可使用"; 45 seconds shows "46秒后可使用", rounding up the seconds
            // that truncation dropped.
            mHeartVM.remainingHeartLiveData.observe(this, integer -> {
                if (integer != null && integer > 0) {
                    float min = ((float) integer) / 60;
                    if (min > 1) {
                        mBinding.heartButton.setText(String.format("%d分钟后可使用", (int) min));
                    } else {
                        mBinding.heartButton.setText(String.format("%d秒后可使用", (integer + 1)));
                    }
                    // The old listener is removed first; otherwise each new value would add
                    // another listener and labels would update more than once per tick.
                    if (mTimerCallback != null)
                        TimerManager.getInstance().removeListener(TIMER_NAME, mTimerCallback);
                    mTimerCallback = new NamedTimer.TimerListener() {
                        @Override
                        public void onTick(long millisecondsLeft) {
                            // Under one minute it shows seconds rounded up, e.g. 12,400 ms gives
                            // 13. Above one minute it shows whole minutes, e.g. 185,000 ms is
                            // about 3.08 and gives 3.
                            if (millisecondsLeft < 60000) {
                                mBinding.heartButton.setText(String.format("%d秒后可使用", (millisecondsLeft / 1000 + 1)));
                            } else {
                                float min = ((float) millisecondsLeft) / 60000;
                                if (min > 1) {
                                    mBinding.heartButton.setText(String.format("%d分钟后可使用", (int) min));
                                }
                            }
                        }

                        @Override
                        public void onFinish() {
                            // Setting 0 runs the observer again, which takes the else branch,
                            // restores the label and enables the button.
                            mHeartVM.remainingHeartLiveData.setValue(0);
                        }
                    };
                    TimerManager.getInstance().addListener(TIMER_NAME, mTimerCallback);
                } else {
                    // Clears any leftover timer once no cooldown remains.
                    TimerManager.getInstance().cancelTimers(TIMER_NAME);
                    mBinding.heartButton.setText("一键心动");
                }
                // Runs after every cooldown change, so the button is enabled exactly when the
                // value reaches 0.
                refreshConfirmButtonState();
            });
            // Milliseconds are truncated to seconds, e.g. 90,500 ms becomes 90. Less than one
            // second left becomes 0, which counts as finished.
            if (millisecondsLeft > 0) {
                mHeartVM.remainingHeartLiveData.setValue((int) (millisecondsLeft / 1000));
            } else {
                mHeartVM.remainingHeartLiveData.setValue(0);
            }
        } else {
            // Men get a daily free count stored in MMKV under keys suffixed with
            // AesCipher.getTimestamp().
            SystemConfig systemConfig = ConfigManager.getInstance().getConfig();
            // The stored last-use time is compared with now; a missing value (0) or one from
            // another day means a new day.
            boolean isToday = DateTimeUtils.isSameDay(MmkvStore.getInstance().getLong("last_free_heart_count_" + AesCipher.getTimestamp(), 0L), System.currentTimeMillis());
            int defaultFreeHeartCount = 20;
            if (systemConfig != null && systemConfig.chatUpTop != null) {
                defaultFreeHeartCount = systemConfig.chatUpTop;
            }
            // Example: with chatUpTop 10, a last use yesterday gives 10, and a last use today with
            // 3 stored gives 3. Without config the default is 20.
            int count = isToday ? MmkvStore.getInstance().getInt("free_heart_count_" + AesCipher.getTimestamp(), defaultFreeHeartCount) : defaultFreeHeartCount;

            // Set before observing; the observer receives this value once the fragment is started.
            mHeartVM.heartCountLiveData.setValue(count);

            mHeartVM.heartCountLiveData.observe(this, integer -> {
                refreshLeftCount(integer);
                refreshConfirmButtonState();
            });
            refreshLeftCount(count);
        }

        // Replaces the earlier lambda on the change button, so change taps now go through onClick.
        mBinding.heartChangeButton.setOnClickListener(this);
        mBinding.heartButton.setOnClickListener(this);
        // Computes the initial button state and mode visibility, then loads 9 users for women or 6
        // for men.
        refreshConfirmButtonState();
        changeGenderMode();
        mHeartVM.loadHeartUsers(mWoman ? 9 : 6);
        //只有女用户才获取消息模板
        if (mWoman) {
            getAllCustomMessage();
        }
    }

    private void refreshLeftCount(Integer memberRemainCount) {
    }

    /**
     * Loads the same number of users as the first load; the heartUsersLiveData observer replaces
     * the grid.
     */
    private void refresh() {
        mHeartVM.loadHeartUsers(mWoman ? 9 : 6);
    }


    /**
     * Records the send, notifies the listener, and then follows the mode: women start the cooldown
     * and men use up a free heart. It finally posts the ids of heartUsers.
     */
    private void onHeartSuccess(boolean success) {
        // Stores the send time under a per-key MMKV entry.
        MmkvStore.getInstance().putLong("sollatix_today_count_down_" + AesCipher.getTimestamp(), TimeUtils.getNowMills());
        mBinding.heartButton.setEnabled(true);
        // Once the listener has been told, onDismiss must not fire listener.dismiss() as well.
        if (mHeartListener != null) {
            isNeedCallbackDismiss = false;
            mHeartListener.onHeartSent();
        }
        if (mWoman) {
            UserInfo userInfo = ServiceLocator.getService(UserApi.class).getCachedUserInfo();
            if (userInfo != null && userInfo.isWoman() && userInfo.isFullVerify()) {
                // Adds this send to a running tally, e.g. 5 stored plus 3 selected users gives 8,
                // which is saved and posted as a CountHolder event.
                int sollatixTimes = MmkvStore.getInstance().getInt("main_sollatix_time_" + AesCipher.getTimestamp(), 0) + checkUserCount;
                MmkvStore.getInstance().putInt("main_sollatix_time_" + AesCipher.getTimestamp(), sollatixTimes);
                EventBusUtil.post(new MessageWrappers.CountHolder(sollatixTimes));
            }
            // The cooldown restarts from scratch: any running timer is cancelled, then a new one
            // of chatUpInterval seconds is created with 1000 ms ticks. Example: 300 seconds gives
            // 300,000 ms. Reopening a moment later reads about 299 seconds, or 4.98 minutes, and
            // shows "4分钟后可使用".
            TimerManager.getInstance().cancelTimers(TIMER_NAME);
            SystemConfig systemConfig = ConfigManager.getInstance().getConfig();
            Integer chatUpInterval = systemConfig != null ? systemConfig.chatUpInterval : null;
            // Without chatUpInterval no timer is created, so the button is usable again on the
            // next open.
            if (chatUpInterval != null) {
                // 开始招呼间隔倒计时
                TimerManager.getInstance().createTimer(chatUpInterval * 1000, 1000L, TIMER_NAME);
                TimerManager.getInstance().startTimer(TIMER_NAME);
                if (mHeartListener != null) {
                    isNeedCallbackDismiss = false;
                    mHeartListener.onTimerStarted();
                }
            }
            // Women close with dismissAllowingStateLoss; the toast depends on the success
            // argument.
            dismissAllowingStateLoss();
            if (success) {
                CustomToast.showText(BaseApplication.getInstance(), "发送成功！去私信页面和他们聊天吧~");
            }
        } else {
            // Today's date is stored as yyyy-MM-dd, then the view model lowers the free
            // count.
            MmkvStore.getInstance().putString("sollatix_today_" + AesCipher.getTimestamp(), TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
            // The free count is decremented only in the men's branch.
            mHeartVM.decrementFreeHeartCount();
            if (success) {
                CustomToast.showText(BaseApplication.getInstance(), "已为您向她发送了搭讪信号，可在聊天页查看");
            }
            dismiss();
        }
        // Ids come from heartUsers, the list supplied by the caller; a null list posts an empty
        // batch.
        List<Long> userIds = new ArrayList<>();
        if (heartUsers != null) {
            for (int i = 0; i < heartUsers.size(); i++) {
                userIds.add(heartUsers.get(i).userId);
            }
        }
        EventBusUtil.post(new MessageWrappers.IdBatch(userIds));
    }

    public void setHeartListener(HeartListener heartListener) {
        mHeartListener = heartListener;
    }

    /**
     * Entry point for showing the dialog. It returns silently when no user service or cached user
     * exists.
     */
    public void showHeartDialog(Context context, FragmentManager fm) {
        UserApi userApi = ServiceLocator.getService(UserApi.class);
        if (userApi == null) return;
        UserInfo userInfo = userApi.getCachedUserInfo();
        if (userInfo == null) {
            return;
        }
        // Must be set before show(), because onViewCreated reads it to pick the mode.
        mWoman = userInfo.isWoman();
        if (mWoman) {
            if (!userInfo.isFullVerify()) {
                ServiceLocator.navigate(context, "/verify_center");
                CustomToast.showText(BaseApplication.getInstance(), "请先完成认证");
                return;
            }
        }
        // Any exception from show(), for example when the FragmentManager has already saved its
        // state, is swallowed and the dialog is not shown.
        try {
            show(fm, null);
        } catch (Exception ignore) {

        }
    }

    /**
     * Callbacks to the host. onHeartSent fires after a success or error 40037, and onTimerStarted
     * fires after the cooldown timer is created. dismiss() fires from onDismiss only when neither
     * has fired.
     */
    public interface HeartListener {
        void onHeartSent();

        void onTimerStarted();

        /**
         * This class never calls it.
         */
        void onHeartCancelled();

        /**
         * 关闭
         */
        void dismiss();
    }

    /**
     * Forwards the close to the listener only when no send callback was delivered during this
     * dialog's life.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mHeartListener != null && isNeedCallbackDismiss) {
            mHeartListener.dismiss();
        }
    }

    /**
     * Detaches the tick listener so the timer, which keeps running, no longer writes to this
     * dialog's views.
     */
    @Override
    public void onDestroyView() {
        if (mTimerCallback != null) {
            TimerManager.getInstance().removeListener(TIMER_NAME, mTimerCallback);
        }
        super.onDestroyView();
    }

    /**
     * Returns one lazily created callback shared by all three template fragments. Kinds by code:
     * onAudioMuted and onVideoMuted change text, onImageMuted and onMessageEnabled change audio,
     * and onTextMuted and onMessageVisible change image. Each of these clears the kind's template
     * and its preview views, then sets either the random or the none flag from the boolean. The
     * click methods store a concrete template.
     */
    private MessageCallback getIChatSettingHeartCallback() {
        if (mIChatSettingHeartCallback == null) {
            mIChatSettingHeartCallback = new MessageCallback() {
                // Text: sets random from the argument and clears none. When true, the text tab is
                // deselected.
                @Override
                public void onAudioMuted(boolean isMuted) {
                    textCustomMessage = null;
                    mBinding.chatTextTip.setVisibility(View.VISIBLE);
                    mBinding.chatTextSelectTip.setVisibility(View.GONE);
                    mBinding.lineText.setVisibility(View.GONE);
                    mBinding.chatTextLabel.setVisibility(View.GONE);
                    mBinding.chatTextIndicator.setVisibility(View.GONE);
                    mBinding.chatTextTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
                    textNo = false;
                    textRandom = isMuted;
                    if (isMuted) {
                        mBinding.chatTextLayout.setSelected(false);
                    }
                    refreshConfirmButtonState();
                }

                // Audio: sets none from the argument and clears random.
                @Override
                public void onImageMuted(boolean isMuted) {
                    audioCustomMessage = null;
                    mBinding.chatAudioTip.setVisibility(View.VISIBLE);
                    mBinding.chatAudioSelectTip.setVisibility(View.GONE);
                    mBinding.lineAudio.setVisibility(View.GONE);
                    mBinding.chatAudioText.setVisibility(View.GONE);
                    mBinding.chatAudioIndicator.setVisibility(View.GONE);
                    mBinding.chatAudioTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
                    audioNo = isMuted;
                    audioRandom = false;
                    if (isMuted) {
                        mBinding.chatAudioLayout.setSelected(false);
                    }
                    refreshConfirmButtonState();
                }

                // Image: sets random from the argument and clears none.
                @Override
                public void onTextMuted(boolean isMuted) {
                    imgCustomMessage = null;
                    mBinding.chatImageTip.setVisibility(View.VISIBLE);
                    mBinding.chatImageSelectTip.setVisibility(View.GONE);
                    mBinding.lineImage.setVisibility(View.GONE);
                    mBinding.chatImage.setVisibility(View.GONE);
                    mBinding.chatImageIndicator.setVisibility(View.GONE);
                    mBinding.chatImageTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
                    imgNo = false;
                    imgRandom = isMuted;
                    if (isMuted) {
                        mBinding.chatImageLayout.setSelected(false);
                    }
                    refreshConfirmButtonState();
                }

                // Text: sets none from the argument and clears random.
                @Override
                public void onVideoMuted(boolean isMuted) {
                    textCustomMessage = null;
                    mBinding.chatTextTip.setVisibility(View.VISIBLE);
                    mBinding.chatTextSelectTip.setVisibility(View.GONE);
                    mBinding.lineText.setVisibility(View.GONE);
                    mBinding.chatTextLabel.setVisibility(View.GONE);
                    mBinding.chatTextIndicator.setVisibility(View.GONE);
                    mBinding.chatTextTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
                    textNo = isMuted;
                    textRandom = false;
                    if (isMuted) {
                        mBinding.chatTextLayout.setSelected(false);
                    }
                    refreshConfirmButtonState();
                }

                @Override
                public void onItemSelected(int index, boolean isCancel) {
                    mBinding.chatSettingCard.setVisibility(View.GONE);
                    // Returns before the auto-open step, so a cancel never opens another tab.
                    if (isCancel) {
                        mBinding.chatTextLayout.setSelected(false);
                        mBinding.chatImageLayout.setSelected(false);
                        mBinding.chatAudioLayout.setSelected(false);
                        mBinding.chatTextIndicator.setVisibility(View.GONE);
                        mBinding.chatAudioIndicator.setVisibility(View.GONE);
                        mBinding.chatImageIndicator.setVisibility(View.GONE);
                        mBinding.chatTextTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
                        mBinding.chatAudioTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
                        mBinding.chatImageTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
                        return;
                    }
                    // 自动展开下一项尚未设置的招呼
                    if (index == 1 && imgCustomMessage == null && !imgNo && !imgRandom) {
                        mBinding.chatImageLayout.performClick();
                    } else if (index == 2 && textCustomMessage == null && !textNo && !textRandom) {
                        mBinding.chatTextLayout.performClick();
                    } else if (index == 3 && audioCustomMessage == null && !audioNo && !audioRandom) {
                        mBinding.chatAudioLayout.performClick();
                    }
                }

                // Image: sets none from the argument and clears random.
                @Override
                public void onMessageVisible(boolean isVisible) {
                    imgCustomMessage = null;
                    mBinding.chatImageTip.setVisibility(View.VISIBLE);
                    mBinding.chatImageSelectTip.setVisibility(View.GONE);
                    mBinding.lineImage.setVisibility(View.GONE);
                    mBinding.chatImage.setVisibility(View.GONE);
                    mBinding.chatImageIndicator.setVisibility(View.GONE);
                    mBinding.chatImageTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
                    imgNo = isVisible;
                    imgRandom = false;
                    if (isVisible) {
                        mBinding.chatImageLayout.setSelected(false);
                    }
                    refreshConfirmButtonState();
                }

                // Audio: sets random from the argument and clears none.
                @Override
                public void onMessageEnabled(boolean isEnabled) {
                    audioCustomMessage = null;
                    mBinding.chatAudioTip.setVisibility(View.VISIBLE);
                    mBinding.chatAudioSelectTip.setVisibility(View.GONE);
                    mBinding.lineAudio.setVisibility(View.GONE);
                    mBinding.chatAudioText.setVisibility(View.GONE);
                    mBinding.chatAudioIndicator.setVisibility(View.GONE);
                    mBinding.chatAudioTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
                    audioNo = false;
                    audioRandom = isEnabled;
                    if (isEnabled) {
                        mBinding.chatAudioLayout.setSelected(false);
                    }
                    refreshConfirmButtonState();
                }

                // Audio template picked: its remark is shown as the preview, and both flags are
                // cleared so the template takes effect.
                @Override
                public void clickAudio(@NonNull CustomMessage customMessage) {
                    audioCustomMessage = customMessage;
                    mBinding.chatAudioTip.setVisibility(View.GONE);
                    mBinding.chatAudioSelectTip.setVisibility(View.VISIBLE);
                    mBinding.lineAudio.setVisibility(View.VISIBLE);
                    mBinding.chatAudioText.setVisibility(View.VISIBLE);
                    mBinding.chatAudioText.setText(customMessage.remark);
                    mBinding.chatAudioIndicator.setVisibility(View.GONE);
                    mBinding.chatAudioTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
                    audioNo = false;
                    audioRandom = false;
                    mBinding.chatAudioLayout.setSelected(false);
                    refreshConfirmButtonState();
                }

                // Image template picked: its content is loaded into the preview with 4dp rounded
                // corners, and both flags are cleared.
                @Override
                public void clickImg(@NonNull CustomMessage customMessage) {
                    imgCustomMessage = customMessage;
                    mBinding.chatImageTip.setVisibility(View.GONE);
                    mBinding.chatImageSelectTip.setVisibility(View.VISIBLE);
                    mBinding.lineImage.setVisibility(View.VISIBLE);
                    mBinding.chatImage.setVisibility(View.VISIBLE);
                    mBinding.chatImageIndicator.setVisibility(View.GONE);
                    mBinding.chatImageTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
                    ImageViewExtKt.loadPlaceholderRoundedCorners(mBinding.chatImage, customMessage.content, 0, SizeUtils.dp2px(4));
                    imgNo = false;
                    imgRandom = false;
                    mBinding.chatImageLayout.setSelected(false);
                    refreshConfirmButtonState();
                }

                // Text template picked: its content is shown as the label, and both flags are
                // cleared.
                @Override
                public void clickText(@NonNull CustomMessage customMessage) {
                    textCustomMessage = customMessage;
                    mBinding.chatTextTip.setVisibility(View.GONE);
                    mBinding.chatTextSelectTip.setVisibility(View.VISIBLE);
                    mBinding.lineText.setVisibility(View.VISIBLE);
                    mBinding.chatTextLabel.setVisibility(View.VISIBLE);
                    mBinding.chatTextLabel.setText(customMessage.content);
                    mBinding.chatTextIndicator.setVisibility(View.GONE);
                    mBinding.chatTextTipArrow.setImageResource(AppResources.DrawableRes.ic_heart_chat_setting_arraw_down);
                    textNo = false;
                    textRandom = false;
                    mBinding.chatTextLayout.setSelected(false);
                    refreshConfirmButtonState();
                }
            };
        }
        return mIChatSettingHeartCallback;
    }

    /**
     * Clears the container, then adds the fragment for the index (1 text, 3 image, 2 audio) with
     * the current choice as arguments. curId is -1 when no template is stored, and the two
     * booleans carry the none and random flags. Any other index only clears the container.
     */
    private void showChatSetting(int index) {
        FragmentUtils.removeAll(getChildFragmentManager());
        // Each fragment gets the shared callback, so all of them write into the same fields.
        if (index == 1) {
            mBinding.chatSettingCard.setVisibility(View.VISIBLE);
            CustomTextHeartFragment textHeartFragment = new CustomTextHeartFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("curId", textCustomMessage == null ? -1 : textCustomMessage.customMsgId);
            bundle.putBoolean("noChecked", textNo);
            bundle.putBoolean("randomChecked", textRandom);
            textHeartFragment.setArguments(bundle);
            textHeartFragment.setIChatSettingHeartCallback(getIChatSettingHeartCallback());
            FragmentUtils.add(getChildFragmentManager(), textHeartFragment, mBinding.chatSettingFrame.getId());
        }
        if (index == 3) {
            mBinding.chatSettingCard.setVisibility(View.VISIBLE);
            CustomImageHeartFragment imageHeartFragment = new CustomImageHeartFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("curId", imgCustomMessage == null ? -1 : imgCustomMessage.customMsgId);
            bundle.putBoolean("noChecked", imgNo);
            bundle.putBoolean("randomChecked", imgRandom);
            imageHeartFragment.setArguments(bundle);
            imageHeartFragment.setIChatSettingHeartCallback(getIChatSettingHeartCallback());
            FragmentUtils.add(getChildFragmentManager(), imageHeartFragment, mBinding.chatSettingFrame.getId());
        }
        if (index == 2) {
            mBinding.chatSettingCard.setVisibility(View.VISIBLE);
            CustomAudioHeartFragment audioHeartFragment = new CustomAudioHeartFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("curId", audioCustomMessage == null ? -1 : audioCustomMessage.customMsgId);
            bundle.putBoolean("noChecked", audioNo);
            bundle.putBoolean("randomChecked", audioRandom);
            audioHeartFragment.setArguments(bundle);
            audioHeartFragment.setIChatSettingHeartCallback(getIChatSettingHeartCallback());
            FragmentUtils.add(getChildFragmentManager(), audioHeartFragment, mBinding.chatSettingFrame.getId());
        }
    }

    /**
     * Loads the user's saved templates asynchronously and applies each one through the matching
     * initXxxCustomMsg.
     */
    private void getAllCustomMessage() {
        //拉取消息模板
        MessageApi api = ServiceLocator.getService(MessageApi.class);
        if (api == null) return;
        api.getCustomMessages(data -> {
            // By operator precedence this returns when the activity exists and is destroyed, or
            // when the fragment is hidden.
            if (getActivity() != null && getActivity().isDestroyed() || isHidden())
                return;
            if (data == null) return;
            // Entries are applied in order, so a later entry of the same type overwrites an
            // earlier one. Other type values are ignored.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).type == 1) {//文字
                    initTextCustomMsg(data.get(i));
                } else if (data.get(i).type == 2) {//语音
                    initAudioCustomMsg(data.get(i));
                } else if (data.get(i).type == 3) {//照片
                    initImgCustomMsg(data.get(i));
                }
            }
            // Button state is recomputed once after all entries are applied.
            refreshConfirmButtonState();
        });
    }

    /**
     * Applies a saved text template. The sentinels 0 and -1 only set a flag and leave the views
     * alone. Unlike clickText, the other flags are not cleared here, which relies on them still
     * being false at load time.
     */
    private void initTextCustomMsg(CustomMessage customMessage) {
        if (customMessage == null) return;
        // 0 表示随机
        if (customMessage.customMsgId == 0) {
            textRandom = true;
            return;
        }
        // -1 表示不发送
        if (customMessage.customMsgId == -1) {
            textNo = true;
            return;
        }
        // A concrete template is stored and its content is shown as the label, e.g. a saved id 57
        // is later sent as 57 by confirm().
        textCustomMessage = customMessage;
        mBinding.chatTextTip.setVisibility(View.GONE);
        mBinding.chatTextSelectTip.setVisibility(View.VISIBLE);
        mBinding.lineText.setVisibility(View.VISIBLE);
        mBinding.chatTextLabel.setVisibility(View.VISIBLE);
        mBinding.chatTextLabel.setText(textCustomMessage.content);
        mBinding.chatTextLayout.setSelected(false);
    }


    /**
     * Image version of initTextCustomMsg; the same sentinel handling applies.
     */
    private void initImgCustomMsg(CustomMessage customMessage) {
        if (customMessage == null) return;
        // 0 表示随机
        if (customMessage.customMsgId == 0) {
            imgRandom = true;
            return;
        }
        // -1 表示不发送
        if (customMessage.customMsgId == -1) {
            imgNo = true;
            return;
        }
        // The content is loaded as the preview image with 4dp rounded corners, the same as
        // clickImg.
        imgCustomMessage = customMessage;
        mBinding.chatImageTip.setVisibility(View.GONE);
        mBinding.chatImageSelectTip.setVisibility(View.VISIBLE);
        mBinding.lineImage.setVisibility(View.VISIBLE);
        mBinding.chatImage.setVisibility(View.VISIBLE);
        ImageViewExtKt.loadPlaceholderRoundedCorners(mBinding.chatImage, imgCustomMessage.content, 0, SizeUtils.dp2px(4));
        mBinding.chatImageLayout.setSelected(false);
    }

    /**
     * Audio version of initTextCustomMsg; the same sentinel handling applies.
     */
    private void initAudioCustomMsg(CustomMessage customMessage) {
        if (customMessage == null) return;
        // 0 表示随机
        if (customMessage.customMsgId == 0) {
            audioRandom = true;
            return;
        }
        // -1 表示不发送
        if (customMessage.customMsgId == -1) {
            audioNo = true;
            return;
        }
        // The template's remark, not its content, is shown as the audio preview, the same as
        // clickAudio.
        audioCustomMessage = customMessage;
        mBinding.chatAudioTip.setVisibility(View.GONE);
        mBinding.chatAudioSelectTip.setVisibility(View.VISIBLE);
        mBinding.lineAudio.setVisibility(View.VISIBLE);
        mBinding.chatAudioText.setVisibility(View.VISIBLE);
        mBinding.chatAudioText.setText(audioCustomMessage.remark);
        mBinding.chatAudioLayout.setSelected(false);
    }
}

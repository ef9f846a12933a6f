/*
 * Lets the current user pick recommended users from a grid and send them a one-tap greeting, with
 * behaviour split on mWoman, which showHeartDialog sets before the dialog is shown. For women,
 * sending is gated by a countdown timer kept in TimerManager. Women also choose a text, audio and
 * image greeting in child picker fragments, which all report back through one shared
 * MessageCallback. For other users, sending is gated by a daily free count kept per uid. HeartVM
 * LiveData feeds the user list, quick messages, send result and counters, and
 * refreshConfirmButtonState re-checks the send button after each change. On success,
 * onHeartSuccess stores counters, starts the cooldown or uses up a free count, notifies the
 * HeartListener, posts events and dismisses.
 */
package com.valvatec.social.heart;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.callback3.Callback2;
import app.callback3.MessageApi;
import app.callback3.MessageCallback;
import app.callback3.UserApi;
import app.BaseApplication;
import app.picturepicker.EventBusUtil;
import app.picturepicker.MmkvStore;
import com.zebra.login.LoginSession;
import app.message.wrapper.MessageWrappers;
import app.image.ImageViewExtKt;
import app.heart.item.UserSummary;
import com.zebra.social.main.R;
import timer.NamedTimer;
import timer.TimerManager;
import app.ui2.CustomToast;
import app.util2.DateTimeUtils;
import app.util2.DisplayUtil;

import com.ixdeza.widget.list.DividerDecoration;
import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.biz_common.vm.FetchResultObserver;
import com.zebra.common.model.CustomMessage;
import com.zebra.common.model.UserInfo;
import com.zebra.common.system.ConfigManager;
import com.zebra.biz_common.system.SystemConfig;
import com.zebra.profile.custom_msg.CustomAudioHeartFragment;
import com.zebra.profile.custom_msg.CustomImageHeartFragment;
import com.zebra.profile.custom_msg.CustomTextHeartFragment;
import com.zebra.social.main.databinding.DialogHeartBinding;

import java.util.ArrayList;
import java.util.List;

import service.ServiceLocator;

import app.log2.Logger;

/**
 * Gets selection changes from HeartUserAdapter through onCheckStateChange, and clicks on the
 * change and send buttons through onClick.
 */
public class HeartDialog extends DialogFragment implements HeartUserAdapter.OnCheckStateChangeListener, View.OnClickListener {
    private HeartVM mHeartVM;
    private HeartListener mHeartListener;
    private HeartUserAdapter mUserAdapter;
    private QuickMsgAdapter mQuickMsgAdapter;
    /**
     * Timers live in the TimerManager singleton under this name, and onDestroyView removes only
     * the listener. So a cooldown started by one dialog keeps running, and the next dialog reads
     * what is left with getTimeLeft.
     */
    public static final String TIMER_NAME = "heart_internal_timer";
    /**
     * Holds the one tick listener this dialog has registered. It is replaced whenever
     * remainingHeartLiveData turns positive and removed in onDestroyView.
     */
    private NamedTimer.TimerListener mTimerCallback;
    /**
     * Codes sent in confirm for "random" and "none". They match the customMsgId values 0 and -1
     * that the initXCustomMsg methods decode.
     */
    private int RANDOM = 0;
    private int NO = -1;
    /**
     * For each of text, audio and image, the callback handlers leave at most one of message,
     * random flag and none flag set. confirm reads them in the order message, then random, then
     * none.
     */
    private boolean textRandom = false;
    private boolean audioRandom = false;
    private boolean imgRandom = false;
    private boolean textNo = false;
    private boolean audioNo = false;
    private boolean imgNo = false;


    /**
     * Filled in by the caller before showing. It seeds the grid in onViewCreated, and its ids are
     * posted in onHeartSuccess.
     */
    public List<UserSummary> heartUsers;

    /**
     * Set only in showHeartDialog, so it stays false if the dialog is shown any other way.
     */
    private boolean mWoman;
    /**
     * Written in confirm before the request goes out, and read in onHeartSuccess to add to the
     * stored per-user count.
     */
    private int checkUserCount = 0;
    private DialogHeartBinding mBinding;
    public MessageCallback mIChatSettingHeartCallback;
    /**
     * The saved or newly picked greeting for each kind, or null when that kind is random, none or
     * unset.
     */
    private CustomMessage textCustomMessage;
    private CustomMessage audioCustomMessage;
    private CustomMessage imgCustomMessage;


    /**
     * Builds one callback the first time it is needed and hands it to every picker fragment. By
     * its code, onAudioMuted and onVideoMuted change the text slot (random and none), onImageMuted
     * and onMessageEnabled change audio (none and random), and onTextMuted and onMessageVisible
     * change image (random and none). Each clickX stores a concrete message. Every handler clears
     * the slot's message and flags first, so the slot ends with a single choice.
     */
    private MessageCallback getIChatSettingHeartCallback() {
        if (mIChatSettingHeartCallback == null) {
            mIChatSettingHeartCallback = new MessageCallback() {
                // Clears the text message and restores the text hint. It sets textRandom to the
                // flag and clears textNo, and a true flag also un-highlights the text row.
                @Override
                public void onAudioMuted(boolean isMuted) {
                    textCustomMessage = null;
                    mBinding.textTip.setVisibility(View.VISIBLE);
                    mBinding.textSelectTip.setVisibility(View.GONE);
                    mBinding.textLine.setVisibility(View.GONE);
                    mBinding.textText.setVisibility(View.GONE);
                    textNo = false;
                    // With false, both text flags end up false and the slot falls back to unset,
                    // which confirm encodes as -2.
                    textRandom = isMuted;
                    if (isMuted) {
                        mBinding.textLayout.setSelected(false);
                    }
                    refreshConfirmButtonState();
                }

                // Resets the audio slot and makes "none" the audio choice when the flag is true.
                @Override
                public void onImageMuted(boolean isMuted) {
                    audioCustomMessage = null;
                    mBinding.audioTip.setVisibility(View.VISIBLE);
                    mBinding.audioSelectTip.setVisibility(View.GONE);
                    mBinding.audioLine.setVisibility(View.GONE);
                    mBinding.audioText.setVisibility(View.GONE);
                    audioNo = isMuted;
                    audioRandom = false;
                    if (isMuted) {
                        mBinding.audioLayout.setSelected(false);
                    }
                    refreshConfirmButtonState();
                }

                // Resets the image slot and makes "random" the image choice when the flag is true.
                @Override
                public void onTextMuted(boolean isMuted) {
                    imgCustomMessage = null;
                    mBinding.imageTip.setVisibility(View.VISIBLE);
                    mBinding.imageSelectTip.setVisibility(View.GONE);
                    mBinding.imageLine.setVisibility(View.GONE);
                    mBinding.imageIcon.setVisibility(View.GONE);
                    imgNo = false;
                    imgRandom = isMuted;
                    if (isMuted) {
                        mBinding.imageLayout.setSelected(false);
                    }
                    refreshConfirmButtonState();
                }

                // Resets the text slot and makes "none" the text choice when the flag is true.
                @Override
                public void onVideoMuted(boolean isMuted) {
                    textCustomMessage = null;
                    mBinding.textTip.setVisibility(View.VISIBLE);
                    mBinding.textSelectTip.setVisibility(View.GONE);
                    mBinding.textLine.setVisibility(View.GONE);
                    mBinding.textText.setVisibility(View.GONE);
                    textNo = isMuted;
                    textRandom = false;
                    if (isMuted) {
                        mBinding.textLayout.setSelected(false);
                    }
                    refreshConfirmButtonState();
                }

                // Always hides the picker card first. With b true, all three rows are
                // un-highlighted. Otherwise it reopens a picker through performClick only if that
                // kind has no choice yet, using 1 for image, 2 for text and 3 for audio. For
                // example, i = 2 with nothing chosen for text clicks textLayout, which is not
                // highlighted, so showChatSetting(1) runs and shows the card again.
                @Override
                public void onItemSelected(int i, boolean b) {
                    mBinding.chatSettingCard.setVisibility(View.GONE);
                    if (b) {
                        mBinding.textLayout.setSelected(false);
                        mBinding.imageLayout.setSelected(false);
                        mBinding.audioLayout.setSelected(false);
                    } else {
                        if (i == 1 && imgCustomMessage == null && !imgNo && !imgRandom) {
                            mBinding.imageLayout.performClick();
                        } else if (i == 2 && textCustomMessage == null && !textNo && !textRandom) {
                            mBinding.textLayout.performClick();
                        } else if (i == 3 && audioCustomMessage == null && !audioNo && !audioRandom) {
                            mBinding.audioLayout.performClick();
                        }
                    }
                }

                // Resets the image slot and makes "none" the image choice when the flag is true.
                @Override
                public void onMessageVisible(boolean isVisible) {
                    imgCustomMessage = null;
                    mBinding.imageTip.setVisibility(View.VISIBLE);
                    mBinding.imageSelectTip.setVisibility(View.GONE);
                    mBinding.imageLine.setVisibility(View.GONE);
                    mBinding.imageIcon.setVisibility(View.GONE);
                    imgNo = isVisible;
                    imgRandom = false;
                    if (isVisible) {
                        mBinding.imageLayout.setSelected(false);
                    }
                    refreshConfirmButtonState();
                }

                // Resets the audio slot and makes "random" the audio choice when the flag is true.
                @Override
                public void onMessageEnabled(boolean isEnabled) {
                    audioCustomMessage = null;
                    mBinding.audioTip.setVisibility(View.VISIBLE);
                    mBinding.audioSelectTip.setVisibility(View.GONE);
                    mBinding.audioLine.setVisibility(View.GONE);
                    mBinding.audioText.setVisibility(View.GONE);
                    audioNo = false;
                    audioRandom = isEnabled;
                    if (isEnabled) {
                        mBinding.audioLayout.setSelected(false);
                    }
                    refreshConfirmButtonState();
                }

                // Stores the picked audio message and shows its remark, not its content, as the
                // row label. It clears both audio flags and un-highlights the row.
                @Override
                public void clickAudio(@NonNull CustomMessage msg) {
                    audioCustomMessage = msg;
                    mBinding.audioTip.setVisibility(View.GONE);
                    mBinding.audioSelectTip.setVisibility(View.VISIBLE);
                    mBinding.audioLine.setVisibility(View.VISIBLE);
                    mBinding.audioText.setVisibility(View.VISIBLE);
                    mBinding.audioText.setText(msg.remark);
                    audioNo = false;
                    audioRandom = false;
                    mBinding.audioLayout.setSelected(false);
                    refreshConfirmButtonState();
                }

                // Stores the picked image message and loads its content into the row thumbnail,
                // with a 4dp corner radius converted to pixels.
                @Override
                public void clickImg(@NonNull CustomMessage msg) {
                    imgCustomMessage = msg;
                    mBinding.imageTip.setVisibility(View.GONE);
                    mBinding.imageSelectTip.setVisibility(View.VISIBLE);
                    mBinding.imageLine.setVisibility(View.VISIBLE);
                    mBinding.imageIcon.setVisibility(View.VISIBLE);
                    ImageViewExtKt.loadPlaceholderRoundedCorners(mBinding.imageIcon, msg.content, 0,
                            ConvertUtils.dp2px(4.0F));
                    imgNo = false;
                    imgRandom = false;
                    mBinding.imageLayout.setSelected(false);
                    refreshConfirmButtonState();
                }

                // Stores the picked text message and shows its content in the row.
                @Override
                public void clickText(@NonNull CustomMessage msg) {
                    textCustomMessage = msg;
                    mBinding.textTip.setVisibility(View.GONE);
                    mBinding.textSelectTip.setVisibility(View.VISIBLE);
                    mBinding.textLine.setVisibility(View.VISIBLE);
                    mBinding.textText.setVisibility(View.VISIBLE);
                    mBinding.textText.setText(msg.content);
                    textNo = false;
                    textRandom = false;
                    mBinding.textLayout.setSelected(false);
                    refreshConfirmButtonState();
                }
            };
        }
        return mIChatSettingHeartCallback;
    }

    /**
     * Supplies the dialog window style. onStart later sets separate window animations.
     */
    @Override
    public int getTheme() {
        return com.ixdeza.widget.R.style.Translucent_BottomSlideDialog_FullWidth;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every later method reads mBinding, so none of them may run before the view is created.
        mBinding = DialogHeartBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    public void setHeartListener(HeartListener listener) {
        mHeartListener = listener;
    }

    /**
     * Unregisters only this dialog's listener so a destroyed view gets no more ticks. The named
     * timer itself keeps counting.
     */
    @Override
    public void onDestroyView() {
        if (mTimerCallback != null) {
            TimerManager.getInstance().removeListener(TIMER_NAME, mTimerCallback);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The ViewModel is scoped to this fragment, so its LiveData values live only as long as
        // this dialog instance.
        mHeartVM = new ViewModelProvider(this).get(HeartVM.class);
        mBinding.heartCloseButton.setOnClickListener(v -> this.dismissAllowingStateLoss());
        // This lambda is replaced near the end of this method by setOnClickListener(this), so
        // change clicks end up in onClick.
        mBinding.heartChangeButton.setOnClickListener(v -> refresh());
        // Turns off item animations, so refreshed or rebound grid cells update in place.
        mBinding.heartUserList.setItemAnimator(null);
        mUserAdapter = new HeartUserAdapter();
        mUserAdapter.setCheckStateListener(this);
        mBinding.heartUserList.setAdapter(mUserAdapter);
        // Three columns. refresh asks for 9 users for women and 6 otherwise, which fills three
        // rows or two.
        mBinding.heartUserList.setLayoutManager(new GridLayoutManager(getContext(), 3));

        // Shows a preloaded list straight away. refresh() further down still requests a new list,
        // and its result replaces this one.
        if (heartUsers != null && !heartUsers.isEmpty()) {
            mUserAdapter.refresh(heartUsers);
            if (heartUsers == null || heartUsers.isEmpty()) {
                mBinding.heartEmptyGroup.setVisibility(View.VISIBLE);
            } else {
                mBinding.heartEmptyGroup.setVisibility(View.GONE);
            }
        }

        // Toggles the text row. A second tap collapses the card and removes the picker fragment. A
        // first tap opens picker type 1. Either way the other two rows are un-highlighted, so at
        // most one row is highlighted.
        mBinding.textLayout.setOnClickListener(v -> {
            if (mBinding.textLayout.isSelected()) {
                mBinding.textLayout.setSelected(false);
                mBinding.chatSettingCard.setVisibility(View.GONE);
                FragmentUtils.removeAll(getChildFragmentManager());
            } else {
                showChatSetting(1);
                mBinding.textLayout.setSelected(true);
            }

            mBinding.imageLayout.setSelected(false);
            mBinding.audioLayout.setSelected(false);
        });
        // The image row opens picker type 3.
        mBinding.imageLayout.setOnClickListener(v -> {
            if (mBinding.imageLayout.isSelected()) {
                mBinding.imageLayout.setSelected(false);
                mBinding.chatSettingCard.setVisibility(View.GONE);
                FragmentUtils.removeAll(getChildFragmentManager());
            } else {
                showChatSetting(3);
                mBinding.imageLayout.setSelected(true);
            }

            mBinding.textLayout.setSelected(false);
            mBinding.audioLayout.setSelected(false);
        });
        // The audio row opens picker type 2.
        mBinding.audioLayout.setOnClickListener(v -> {
            if (mBinding.audioLayout.isSelected()) {
                mBinding.audioLayout.setSelected(false);
                mBinding.chatSettingCard.setVisibility(View.GONE);
                FragmentUtils.removeAll(getChildFragmentManager());
            } else {
                showChatSetting(2);
                mBinding.audioLayout.setSelected(true);
            }

            mBinding.textLayout.setSelected(false);
            mBinding.imageLayout.setSelected(false);
        });

        mQuickMsgAdapter = new QuickMsgAdapter();
        // The spacing provider gives only index 0 its own spacing, 16dp left and 10dp right. Other
        // gaps come from the 10dp divider drawn with colour 0.
        DividerDecoration decoration = new DividerDecoration.Builder(getContext())
                .setSpacingProvider(new DividerDecoration.SpacingProvider() {
                    @Override
                    public DividerDecoration.ItemSpacing getSpacing(int i) {
                        DividerDecoration.ItemSpacing spacing = new DividerDecoration.ItemSpacing();
                        spacing.setLeft(DisplayUtil.dpToPx(16.0F))
                                .setRight(DisplayUtil.dpToPx(10.0F));
                        return spacing;
                    }

                    @Override
                    public boolean hasSpacing(int i) {
                        return i == 0;
                    }
                })
                .setOrientation(DividerDecoration.Builder.Orientation.HORIZONTAL)
                .setDividerSizeDp(10)
                .setColor(0)
                .build();
        mBinding.heartQuickMsgList.addItemDecoration(decoration);
        mBinding.heartQuickMsgList.setItemAnimator(null);
        mBinding.heartQuickMsgList.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        mBinding.heartQuickMsgList.setAdapter(mQuickMsgAdapter);
        // On failure only the empty state is shown. On success the adapter gets the new list and
        // the empty state follows whether it is empty or null.
        mHeartVM.heartUsersLiveData.observe(this, new FetchResultObserver<List<UserSummary>>() {
            @Override
            public void onFailure(int code, String msg) {
                super.onFailure(code, msg);
                mBinding.heartEmptyGroup.setVisibility(View.VISIBLE);
            }

            @Override
            public void onSuccess(List<UserSummary> result) {
                super.onSuccess(result);
                mUserAdapter.refresh(result);
                if (result == null || result.isEmpty()) {
                    mBinding.heartEmptyGroup.setVisibility(View.VISIBLE);
                } else {
                    mBinding.heartEmptyGroup.setVisibility(View.GONE);
                }
            }
        });
        // After new quick messages arrive, changeGenderMode runs again so the arrow matches the
        // adapter's current selection.
        mHeartVM.helloListLiveData.observe(this, new FetchResultObserver<List<CustomMessage>>() {
            @Override
            public void onSuccess(List<CustomMessage> result) {
                super.onSuccess(result);
                mQuickMsgAdapter.refresh(result);
                changeGenderMode();
            }
        });

        // A send result reaches onHeartSuccess with the toast turned on.
        mHeartVM.heartResultLiveData.observe(this, new FetchResultObserver<Void>() {
            @Override
            public void onSuccess(Void result) {
                super.onSuccess(result);
                onHeartSuccess(true);
            }
        });
        // Women's branch. The time left is read once from TimerManager, so a cooldown that is
        // still running carries over into this dialog.
        if (mWoman) {
            long remainingTime = TimerManager.getInstance().getTimeLeft(TIMER_NAME);
            mHeartVM.remainingHeartLiveData.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer remainingSeconds) {
                    // A positive value shows a countdown label and starts listening to the timer;
                    // zero or null ends the cooldown. Example: 150 s is 2.5 min, shown as 2
                    // minutes. 45 s is shown as 46 seconds, because the +1 makes up for the
                    // ms-to-s division rounding down. Exactly 60 s gives 1.0, which is not above
                    // 1, so it shows 61 seconds.
                    if (remainingSeconds != null && remainingSeconds > 0) {
                        float remainingMinute = remainingSeconds / 60f;
                        // 大于1分钟则按分钟显示，否则按秒显示
                        if (remainingMinute > 1) {
                            mBinding.heartButton.setText(String.format("%d分钟后可使用", (int) remainingMinute));
                        } else {
                            mBinding.heartButton.setText(String.format("%d秒后可使用", remainingSeconds + 1));
                        }
                        // Removing the old listener first keeps each tick from being handled twice
                        // when the value changes more than once.
                        if (mTimerCallback != null) {
                            TimerManager.getInstance().removeListener(TIMER_NAME, mTimerCallback);
                        }
                        // onFinish sets 0, which runs the else branch below: the timer is
                        // cancelled, the label reset and the button re-checked. onTick shows
                        // seconds under 60000 ms. At or above that it shows whole minutes only
                        // when they exceed 1, so exactly 60000 ms leaves the label unchanged. For
                        // example, 125000 ms is 2.08 min and shows 2 minutes.
                        mTimerCallback = new NamedTimer.TimerListener() {
                            @Override
                            public void onFinish() {
                                mHeartVM.remainingHeartLiveData.setValue(0);
                            }

                            @Override
                            public void onTick(long residueTime) {
                                if (residueTime < 60 * 1000) {
                                    mBinding.heartButton.setText(String.format("%d秒后可使用", residueTime / 1000 + 1));
                                } else {
                                    float realResidueMin = residueTime / (60 * 1000f);
                                    if (realResidueMin > 1) {
                                        mBinding.heartButton.setText(String.format("%d分钟后可使用", (int) realResidueMin));
                                    }
                                }
                            }
                        };
                        TimerManager.getInstance().addListener(TIMER_NAME, mTimerCallback);
                    } else {
                        TimerManager.getInstance().cancelTimers(TIMER_NAME);
                        mBinding.heartButton.setText("一键搭讪");
                    }
                    // For women, the button can be enabled only once the remaining value is
                    // exactly 0.
                    refreshConfirmButtonState();
                }
            });
            // The value is set after observe so the observer gets the current state once the
            // fragment is started. A running timer gives whole seconds, and an expired one gives
            // 0.
            if (remainingTime > 0) {
                mHeartVM.remainingHeartLiveData.setValue((int) (remainingTime / 1000L));
            } else {
                mHeartVM.remainingHeartLiveData.setValue(0);
            }
        } else {
            // Others get a daily free count. If the stored timestamp is today, the stored count is
            // used, with the config's chatUpTop as fallback, or 20 if that is missing. On a new
            // day the count resets to chatUpTop or 20. Example: timestamp from yesterday and
            // chatUpTop 30 gives 30; timestamp from today with 4 stored gives 4.
            SystemConfig sysCfg = ConfigManager.getInstance().getConfig();
            int preValue = 20;
            boolean sameDay = DateTimeUtils.isSameDay(MmkvStore.getInstance().getLong("last_free_heart_count_" + LoginSession.getCurrentUid(), 0L),
                    System.currentTimeMillis());
            if (sameDay) {
                preValue = MmkvStore.getInstance().getInt("free_heart_count_" + LoginSession.getCurrentUid(),
                        sysCfg == null || sysCfg.chatUpTop == null ? preValue : sysCfg.chatUpTop);
            } else {
                preValue = sysCfg == null || sysCfg.chatUpTop == null ? preValue : sysCfg.chatUpTop;
            }
            // Set before observe. The call to refreshLeftCount just below shows the label at once,
            // before the observer first runs.
            mHeartVM.heartCountLiveData.setValue(preValue);
            mHeartVM.heartCountLiveData.observe(this, new Observer<Integer>() {
                @Override
                public void onChanged(Integer integer) {
                    refreshLeftCount(integer);
                    refreshConfirmButtonState();
                }
            });
            refreshLeftCount(preValue);
        }
        // From here on, both buttons go through onClick.
        mBinding.heartChangeButton.setOnClickListener(this);
        mBinding.heartButton.setOnClickListener(this);
        // Sends the first button check (disabled until a user is selected), applies the gender
        // layout, requests users, and for women loads their saved greetings.
        refreshConfirmButtonState();
        changeGenderMode();
        refresh();
        if (mWoman) {
            getAllCustomMessage();
        }
    }

    /**
     * Fetches the user's saved greetings and gives each one to the matching slot by type. The
     * result is dropped if the activity is destroyed or the fragment hidden. Other type values are
     * ignored, and a null list changes nothing, not even the button state.
     */
    private void getAllCustomMessage() {
        MessageApi mIChatApi = ServiceLocator.getService(MessageApi.class);
        if (mIChatApi != null) {
            mIChatApi.getCustomMessages(new Callback2<List<CustomMessage>>() {
                @Override
                public void onCallback(List<CustomMessage> msgList) {
                    if ((getActivity() != null && getActivity().isDestroyed()) || isHidden()) {
                        return;
                    }
                    if (msgList != null) {

                        // type: 1 text, 2 audio, 3 image
                        for (int i = 0; i < msgList.size(); i++) {
                            if (msgList.get(i).type == 1) {
                                initTextCustomMsg(msgList.get(i));
                            } else if (msgList.get(i).type == 2) {
                                initAudioCustomMsg(msgList.get(i));
                            } else if (msgList.get(i).type == 3) {
                                initImgCustomMsg(msgList.get(i));
                            }
                        }

                        refreshConfirmButtonState();
                    }
                }
            });
        }
    }

    /**
     * customMsgId 0 marks the text slot random and -1 marks it none. Any other id is shown as the
     * chosen message. This method only sets state and never clears the other flags.
     */
    private void initTextCustomMsg(CustomMessage msg) {
        if (msg == null) return;
        // 0 means random, -1 means none
        if (msg.customMsgId == 0) {
            textRandom = true;
        } else if (msg.customMsgId == -1) {
            textNo = true;
        } else {
            textCustomMessage = msg;
            mBinding.textTip.setVisibility(View.GONE);
            mBinding.textSelectTip.setVisibility(View.VISIBLE);
            mBinding.textLine.setVisibility(View.VISIBLE);
            mBinding.textText.setVisibility(View.VISIBLE);
            mBinding.textText.setText(textCustomMessage.content);
            mBinding.textLayout.setSelected(false);
        }
    }

    /**
     * Same decoding for audio. The label shows the message's remark.
     */
    private void initAudioCustomMsg(CustomMessage msg) {
        if (msg == null) return;
        if (msg.customMsgId == 0) {
            audioRandom = true;
        } else if (msg.customMsgId == -1) {
            audioNo = true;
        } else {
            audioCustomMessage = msg;
            mBinding.audioTip.setVisibility(View.GONE);
            mBinding.audioSelectTip.setVisibility(View.VISIBLE);
            mBinding.audioLine.setVisibility(View.VISIBLE);
            mBinding.audioText.setVisibility(View.VISIBLE);
            mBinding.audioText.setText(audioCustomMessage.remark);
            mBinding.audioLayout.setSelected(false);
        }
    }

    /**
     * Same decoding for image. The message's content is loaded as the thumbnail.
     */
    private void initImgCustomMsg(CustomMessage msg) {
        if (msg == null) return;
        if (msg.customMsgId == 0) {
            imgRandom = true;
        } else if (msg.customMsgId == -1) {
            imgNo = true;
        } else {
            imgCustomMessage = msg;
            mBinding.imageTip.setVisibility(View.GONE);
            mBinding.imageSelectTip.setVisibility(View.VISIBLE);
            mBinding.imageLine.setVisibility(View.VISIBLE);
            mBinding.imageIcon.setVisibility(View.VISIBLE);
            ImageViewExtKt.loadPlaceholderRoundedCorners(mBinding.imageIcon, imgCustomMessage.content, 0,
                    ConvertUtils.dp2px(4.0F));
            mBinding.imageLayout.setSelected(false);
        }
    }

    /**
     * Types are 1 text, 2 audio, 3 image. Existing child fragments are removed first, so the frame
     * holds one picker at most. The card is 255dp tall for images and 288dp otherwise. Each picker
     * gets curId (-1 when no message is stored), noChecked and randomChecked, so it can show the
     * current choice. A type outside 1 to 3 resizes the card but adds no fragment.
     */
    private void showChatSetting(int type) {
        FragmentUtils.removeAll(getChildFragmentManager());
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) mBinding.chatSettingCard.getLayoutParams();
        lp.height = ConvertUtils.dp2px(type == 3 ? 255.0F : 288.0F);
        mBinding.chatSettingCard.setLayoutParams(lp);
        if (type == 3) {
            mBinding.chatSettingCard.setVisibility(View.VISIBLE);
            CustomImageHeartFragment cstImgHeartFragment = new CustomImageHeartFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("curId", imgCustomMessage == null ? -1 : imgCustomMessage.customMsgId);
            bundle.putBoolean("noChecked", imgNo);
            bundle.putBoolean("randomChecked", imgRandom);
            cstImgHeartFragment.setArguments(bundle);
            cstImgHeartFragment.setIChatSettingHeartCallback(getIChatSettingHeartCallback());
            FragmentUtils.add(getChildFragmentManager(), cstImgHeartFragment,
                    mBinding.chatSettingFrame.getId());
        }
        if (type == 2) {
            mBinding.chatSettingCard.setVisibility(View.VISIBLE);
            CustomAudioHeartFragment cstAudioHeartFragment = new CustomAudioHeartFragment();
            Bundle bundle1 = new Bundle();
            bundle1.putInt("curId", audioCustomMessage == null ? -1 : audioCustomMessage.customMsgId);
            bundle1.putBoolean("noChecked", audioNo);
            bundle1.putBoolean("randomChecked", audioRandom);
            cstAudioHeartFragment.setArguments(bundle1);
            cstAudioHeartFragment.setIChatSettingHeartCallback(getIChatSettingHeartCallback());
            FragmentUtils.add(getChildFragmentManager(), cstAudioHeartFragment,
                    mBinding.chatSettingFrame.getId());
        }
        if (type == 1) {
            mBinding.chatSettingCard.setVisibility(View.VISIBLE);
            CustomTextHeartFragment cstHeartFragment = new CustomTextHeartFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putInt("curId", textCustomMessage == null ? -1 : textCustomMessage.customMsgId);
            bundle2.putBoolean("noChecked", textNo);
            bundle2.putBoolean("randomChecked", textRandom);
            cstHeartFragment.setArguments(bundle2);
            cstHeartFragment.setIChatSettingHeartCallback(getIChatSettingHeartCallback());
            FragmentUtils.add(getChildFragmentManager(), cstHeartFragment,
                    mBinding.chatSettingFrame.getId());
        }
    }

    /**
     * Results come back through heartUsersLiveData, not as a return value.
     */
    private void refresh() {
        mHeartVM.loadHeartUsers(mWoman ? 9 : 6);
    }

    /**
     * Any change in selected users re-checks the send button.
     */
    @Override
    public void onCheckStateChange() {
        refreshConfirmButtonState();
    }

    /**
     * Needs at least one selected user. Women also need a remaining cooldown of exactly 0, and
     * others need a free count above 0. Example: two users selected with a count of 0 leaves the
     * button disabled. Whether a greeting is chosen is not checked here; confirm handles that.
     */
    private void refreshConfirmButtonState() {
        boolean enable;
        List<Long> ids = mUserAdapter.getSelectedUserIds();
        enable = ids != null && ids.size() != 0;
        if (mWoman) {
            enable &= (mHeartVM.remainingHeartLiveData.getValue() != null && mHeartVM.remainingHeartLiveData.getValue() == 0);
        } else {
            enable &= (mHeartVM.heartCountLiveData.getValue() != null && mHeartVM.heartCountLiveData.getValue() > 0);
        }
        mBinding.heartButton.setEnabled(enable);
    }

    /**
     * A null count leaves the label unchanged.
     */
    private void refreshLeftCount(Integer leftCount) {
        if (leftCount != null) {
            mBinding.heartLeftTips.setText(String.format("今日剩余次数：%d次", leftCount));
        }
    }

    /**
     * The quick message group is shown only for women. The arrow is shown only for women with a
     * quick message selected. The bottom anchor of the second background follows whether the group
     * is shown.
     */
    private void changeGenderMode() {
        boolean isMsgSelected = mQuickMsgAdapter.getSelectedMessage() != null;
        boolean isShowQuickMsg = mWoman;
        boolean isShowArrow = mWoman && isMsgSelected;

        mBinding.heartQuickMsgGroup.setVisibility(isShowQuickMsg ? View.VISIBLE : View.GONE);
        mBinding.heartWindowBg2Arrow.setVisibility(isShowArrow ? View.VISIBLE : View.GONE);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.heartWindowBg2.getLayoutParams();
        layoutParams.bottomToBottom = isShowQuickMsg ? R.id.heartUserBottomSpace : R.id.heartBottomSpace;
    }

    /**
     * Sends clicks to refresh or confirm by view id.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.heartChangeBtn) {
            refresh();
        } else if (id == R.id.heartBtn) {
            confirm();
        }
    }

    /**
     * Checks run in this order: feature disabled in config dismisses; no cached user does nothing;
     * an unverified woman is sent to verification; no selected users only logs. After that, women
     * send one code per kind: the message id, RANDOM 0, NO -1, or -2 for unset. Others send a
     * plain heart with 0.
     */
    private void confirm() {
        if (!ConfigManager.getInstance().isEnabled()) {
            dismiss();
            return;
        }
        UserInfo userInfo = ServiceLocator.getService(UserApi.class).getCachedUserInfo();
        if (userInfo == null) {
            return;
        }
        // 女用户需要先认证
        if (userInfo.isWoman() && !userInfo.isFullVerify()) {
            CustomToast.showText(BaseApplication.getInstance(), "请先完成认证");
            ServiceLocator.navigate(getActivity(), "/verify_center");
            return;
        }

        List<Long> checked = mUserAdapter.getSelectedUserIds();
        if (checked == null || checked.isEmpty()) {
            Logger.log("checked users is null");
            return;
        }
        // Stored before the request so onHeartSuccess can add this many to the running total.
        checkUserCount = checked.size();
        int textType;
        int audioType;
        int imgType;
        if (mWoman) {
            // -2 means nothing chosen for that kind
            if (textCustomMessage != null) {
                textType = textCustomMessage.customMsgId;
            } else if (textRandom) {
                textType = RANDOM;
            } else if (textNo) {
                textType = NO;
            } else {
                textType = -2;
            }
            if (audioCustomMessage != null) {
                audioType = audioCustomMessage.customMsgId;
            } else if (audioRandom) {
                audioType = RANDOM;
            } else if (audioNo) {
                audioType = NO;
            } else {
                audioType = -2;
            }
            if (imgCustomMessage != null) {
                imgType = imgCustomMessage.customMsgId;
            } else if (imgRandom) {
                imgType = RANDOM;
            } else if (imgNo) {
                imgType = NO;
            } else {
                imgType = -2;
            }
            // Rejects the send when all three kinds are unset. For example, a text message with id
            // 12, random audio and no image choice gives [12, 0, -2], which is accepted.
            if (textType == -2
                    && audioType == -2
                    && imgType == -2) {
                CustomToast.showText(BaseApplication.getInstance(), "文字、语音和照片招呼，至少选择一项呦~");
                return;
            }

            // The list order is text, audio, image.
            List<Integer> list = new ArrayList<>();
            list.add(textType);
            list.add(audioType);
            list.add(imgType);
            mHeartVM.sendNewHeart(list, checked);
        } else {
            mHeartVM.sendHeart(0, checked);
        }
    }

    /**
     * Saves the send time, then tells the listener. Women: a verified woman's stored total grows
     * by checkUserCount, so 5 stored plus 3 users becomes 8, which is posted. The cooldown then
     * restarts. Others: today's date is saved and one free count used. Last, the ids from
     * heartUsers are posted, or an empty list when it is null.
     */
    private void onHeartSuccess(boolean alertDialog) {
        MmkvStore.getInstance()
                .putLong("sollatix_today_count_down_" + LoginSession.getCurrentUid(), TimeUtils.getNowMills());

        if (mHeartListener != null) {
            mHeartListener.onHeartSent();
        }

        if (mWoman) {
            UserInfo me = ServiceLocator.getService(UserApi.class).getCachedUserInfo();
            if (me != null && me.isWoman() && me.isFullVerify()) {
                int count = MmkvStore.getInstance().getInt("main_sollatix_time_" + LoginSession.getCurrentUid(), 0);
                count += checkUserCount;
                MmkvStore.getInstance()
                        .putInt("main_sollatix_time_" + LoginSession.getCurrentUid(), count);
                EventBusUtil.post(new MessageWrappers.CountHolder(count));
            }

            // Any old timer is cancelled before the new one is created under the same name.
            TimerManager.getInstance().cancelTimers(TIMER_NAME);
            SystemConfig sysCfg = ConfigManager.getInstance().getConfig();
            Integer cooldownTime = sysCfg == null ? null : sysCfg.chatUpInterval;
            if (cooldownTime != null) {
                // Uses chatUpInterval seconds converted to ms with 1s ticks. For example, 300
                // gives 300000 ms. With no interval configured, no timer starts and
                // onCountdownStarted does not fire.
                TimerManager.getInstance().createTimer(cooldownTime * 1000, 1000L, TIMER_NAME);
                TimerManager.getInstance().startTimer(TIMER_NAME);
                if (mHeartListener != null) {
                    mHeartListener.onCountdownStarted();
                }
            }
            // Allows the dismiss even after state is saved, since the result may come back while
            // the host is stopping.
            this.dismissAllowingStateLoss();
            if (alertDialog) {
                CustomToast.showText(BaseApplication.getInstance(), "发送成功！去私信页面和他们聊天吧~");
            }
        } else {
            MmkvStore.getInstance().putString("sollatix_today_" + LoginSession.getCurrentUid(),
                    TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd")));
            // The ViewModel lowers the count, and the heartCountLiveData observer then updates the
            // label and button.
            mHeartVM.decrementFreeHeartCount();
            if (alertDialog) {
                CustomToast.showText(BaseApplication.getInstance(), "已为您向她发送了搭讪信号，可在聊天页查看");
            }
            this.dismiss();
        }
        List<Long> ids = new ArrayList<>();
        if (heartUsers != null) {
            for (int i = 0; i < heartUsers.size(); i++) {
                ids.add(heartUsers.get(i).userId);
            }
        }
        EventBusUtil.post(new MessageWrappers.IdBatch(ids));
    }

    /**
     * horizontalMargin is a fraction of screen width, so 26dp is divided by the width in pixels.
     * For example, 78px on a 1080px screen gives about 0.072.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.horizontalMargin = DisplayUtil.dpToPx(26.0F) / (float) getResources().getDisplayMetrics().widthPixels;
        window.setAttributes(layoutParams);
        return dialog;
    }

    /**
     * The window exists only once the dialog is started, so the animations are set here.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.getWindow().setWindowAnimations(com.zebra.social.main.R.style.CenterScaleInAndOutStyle);
        }
    }

    /**
     * The entry point callers should use, because it sets mWoman before onViewCreated reads it. It
     * returns quietly when there is no UserApi or cached user. Unverified women are sent to
     * verification instead of seeing the dialog. Any exception from show is discarded, so the
     * dialog just does not appear.
     */
    public void showHeartDialog(Context context, FragmentManager manager) {
        UserApi userApi = ServiceLocator.getService(UserApi.class);
        if (userApi == null) {
            return;
        }
        UserInfo userInfo = userApi.getCachedUserInfo();
        if (userInfo == null) {
            return;
        }
        mWoman = userInfo.isWoman();
        if (mWoman && !userInfo.isFullVerify()) {
            ServiceLocator.navigate(context, "/verify_center");
            CustomToast.showText(BaseApplication.getInstance(), "请先完成认证");
            return;
        }
        try {
            show(manager, null);
        } catch (Exception e) {
            // 忽略
        }
    }

    /**
     * Runs on every close, including the dismiss after a successful send, so the host's dismiss
     * callback comes after onHeartSent.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mHeartListener != null) {
            mHeartListener.dismiss();
        }
    }

    /**
     * Callbacks for the host. onHeartSent fires before onCountdownStarted, and both fire before
     * the dismiss that triggers dismiss().
     */
    public interface HeartListener {

        /**
         * 当弹窗关闭
         */
        void dismiss();

        /**
         * 当发送招呼成功
         */
        void onHeartSent();

        /**
         * 女用户
         * 当开启招呼倒计时
         */
        void onCountdownStarted();

        void onHeartAborted();
    }
}

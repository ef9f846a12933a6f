/*
 * Runs one side of a one-to-one call screen: it wires the call controls and gift views, listens to
 * the RTC engine owned by the hosting ZbP2pDispatchActivity, and ends the call through
 * ZbP2pChattingPresenter or by finishing the activity. A java.util.Timer running ChatTimeTask
 * feeds onChatTimeTicker and onChatTimeChanged on a background thread, and UI work is posted back
 * to the fragment's view. For male users each tick recomputes mAvailableMinutes from mBalance,
 * mPrice and the remaining free seconds, and arms a delayed hang-up check once less than a minute
 * is left. The setters must run before onViewCreated, which reads that state once to pick the
 * layout and start ping and timing. initViews is empty here, so the public view fields must be
 * assigned by an override before they are used.
 */
package com.zebra.p2p.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.github.penfeizhou.animation.webp.WebPDrawable;
import com.valvatec.utils.BackgroundDetectManager;
import com.zebra.biz_common.model.BaseUser;
import com.zebra.common.model.GiftInfo;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.BottomSheet;
import com.zebra.common.resource.ZbConfirmDialog;
import com.zebra.common.system.ConfigManager;
import com.zebra.biz_common.system.SystemConfig;
import com.zebra.p2p.RtcChattingService;
import com.zebra.p2p.presenter.ZbP2pChattingPresenter;

import java.util.Timer;

import com.github.penfeizhou.animation.loader.ResourceStreamLoader;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import app.BaseApplication;
import app.call.callback.CallViewCallback;
import app.call.constant.AppResources;
import app.callback3.AnalyticsTracker;
import app.callback3.GiftService;
import app.callback3.UserApi;
import app.callback3.UserSession;
import app.image.ImageViewExtKt;
import app.listener.BackPressListener;
import app.listener.InsetListener;
import app.log2.Logger;
import app.media.NumberFormatter;
import app.media.PictureAvailability;
import app.message.wrapper.MessageWrappers;
import com.zebra.p2p.R2;
import app.picturepicker.AesCipher;
import app.picturepicker.EventBusUtil;
import app.picturepicker.MmkvStore;
import app.rtc.api.RtcEngine2;
import app.ui2.CustomToast;
import app.util2.DisplayUtil;
import app.util2.DrawableUtil;
import com.permissionx.guolindev.PermissionX;
import service.ServiceLocator;
import router.Router;

/**
 * Acts as the listener for RTC engine events, timer ticks, clicks, presenter callbacks, back
 * presses, window insets, app foreground/background changes, mute changes and first decoded video
 * frames, so a single instance is registered with several sources at once.
 */
public class ZbBaseP2pChatFragment extends Fragment implements RtcEngine2.RtcEventListener, ChatTimeTask.ChatTimeListener,
        View.OnClickListener, CallViewCallback, BackPressListener, InsetListener, BackgroundDetectManager.BackgroundCallback,
        RtcEngine2.MuteListener, RtcEngine2.FirstVideoDecodedListener {

    private final String TAG = "ZbBaseP2pChatFragment";

    public Group mGroupGiftIncome;

    public Group mGoRechargeGroup;

    public View mHangupBtn;

    /**
     * Set by setFreeMinutes to a multiple of 60 and reduced by 30 at seconds 30 and 59 while
     * positive, so it stays a multiple of 30 and stops at zero.
     */
    private int mFreeDurationSeconds;

    /**
     * Minutes the male caller can still afford, paid plus free; Integer.MAX_VALUE when mPrice is
     * 0.
     */
    public float mAvailableMinutes;

    /**
     * Last elapsed time reported by onChatTimeChanged; showExitConfirmDialog uses it to decide
     * whether a call counts as too short.
     */
    public long chatTimeSeconds;

    /**
     * True while the low-balance warning is shown and a delayed exit check may be pending; it
     * keeps onChatTimeChanged from arming the warning twice.
     */
    public boolean mHasBalanceWarning = false;

    public CheckBox mMuteMicrophone;

    /**
     * May stay null when the layout has no speaker toggle; every use checks for null.
     */
    @Nullable
    public CheckBox mMuteSound;

    /**
     * -1 means no inset callback has arrived yet.
     */
    public int mTopInset = -1;

    public int mBottomInset = -1;

    public long mOppositeUid;

    public long mChannelId;

    /**
     * Created in onViewCreated; exitChat falls back to finishing without it when it is still null.
     */
    public ZbP2pChattingPresenter mChattingPresenter;

    /**
     * Set before the view exists; onViewCreated shows the timer directly when this is already
     * true.
     */
    private boolean isUserJoined = false;

    private ImageView ivGiftGuide;

    private TextView tvGiftGuide;

    //是否是没充值过的男生
    public boolean isNewRechargeBoy = false;

    /**
     * Posts only the gift-tip fade steps, so removeCallbacksAndMessages(null) in sendGuideGift and
     * onDestroyView cancels exactly those.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Dismisses only a dialog that is currently showing; allowing state loss avoids an exception
     * after the activity has saved its state.
     */
    private void dismissDialogFragment(DialogFragment dialog) {
        if (dialog != null && dialog.getDialog() != null && dialog.getDialog().isShowing()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Returns true when no hang-up dialog is visible: none created yet, its Dialog not built, or
     * hidden.
     */
    private boolean checkDialogFragment(DialogFragment dialog) {
        if (dialog == null) {
            return true;
        }
        return dialog.getDialog() == null || !dialog.getDialog().isShowing();
    }

    /**
     * containerGift is the overlay that becomes clickable while the panel or preview is open to
     * catch taps outside them; the other three host the views returned by GiftService.
     */
    private ViewGroup containerGift;
    private ViewGroup containerGiftDisplay;
    private ViewGroup containerGiftPanel;
    private ViewGroup containerGiftPanelPreview;

    /**
     * Fetched lazily from ServiceLocator on first use; every caller returns early when it is still
     * null.
     */
    private GiftService giftService;

    private AnalyticsTracker mLogAgent;


    /**
     * showFree is passed through to the presenter: the low-balance exit passes true, the confirmed
     * manual hang-up passes false. Without a presenter the call ends through
     * onBusinessSuccess(false), which finishes the activity without opening settlement.
     */
    public void exitChat(boolean showFree) {
        if (mChattingPresenter != null) {
            Logger.logDebug(TAG, "exitChat --- mChattingPresenter.hangupCall, channelId: " + mChannelId + ", isNoMoney: " + showFree);
            mChattingPresenter.hangup(mChannelId, showFree);
        } else {
            Logger.logDebug(TAG, "exitChat --- exitChat mChattingPresenter is null, direct go onBusinessSuccess(null);");
            onBusinessSuccess(Boolean.FALSE);
        }
    }

    public boolean mMaleUser;

    public View mP2pIncomeBg;

    public TextView mP2pIncomeTag;

    public TextView mP2pIncomeValue;

    public View mP2pGiftIncomeBg;
    public TextView mP2pGiftIncomeTag;
    public TextView mP2pGiftIncomeValue;

    public ImageView mUserHeaderIv;

    public TextView mTimerTv;

    public TextView mWaitTipTv;

    public Timer mTimer;

    public ValueAnimator mTimberWarningAnimator;

    public String mToken;

    public UserInfo mOppositeUserInfo;

    private ZbConfirmDialog mHangupConfirmDialog;

    private static final long SECOND_MILLIS = 1000L;

    /**
     * Hook for assigning the view fields; it must leave mP2pIncomeBg, mTimerTv, mHangupBtn and the
     * other views used below non-null when mOppositeUserInfo is set.
     */
    public void initViews() {

    }

    /**
     * Cancelling needs the same Runnable instance, which is why the pending actions are kept in
     * mDelayExitChatAction and mDelayFetchUserInfoAction.
     */
    private void executeDelayAction(Runnable action, long after) {
        Logger.logDebug(TAG, "execute delay action:" + action + ", after :" + after);
        BaseApplication.getInstance().getAppExecutors()
                .getMainExecutor().executeDelayed(action, after);
    }

    private void removeDelayAction(Runnable action) {
        if (action == null) {
            return;
        }
        Logger.logDebug(TAG, "remove delay action :" + action);
        BaseApplication.getInstance().getAppExecutors()
                .getMainExecutor().cancel(action);
    }

    /**
     * Kept only so onDestroyView and the balance logic can cancel the pending runnables.
     */
    private Runnable mDelayExitChatAction;
    private Runnable mDelayFetchUserInfoAction;

    @Override
    public void onHideRiskWarnImg() {
    }

    @Override
    public void onShowRiskWarnImg() {
    }

    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
    }

    /**
     * Reports an audio-only call; public and not final, so another implementation can return true.
     */
    @Override
    public boolean isVideo() {
        return false;
    }

    /**
     * Defers to Fragment, which yields a view only when a layout id was given to the Fragment
     * constructor; otherwise a subclass must inflate one.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // EventBus and background registration happen before the early return below, so they are
        // active even without opposite user info, and onDestroyView undoes both.
        super.onViewCreated(view, savedInstanceState);
        EventBusUtil.registerIfAbsent(this);
        BackgroundDetectManager.getInstance().addListener(this);
        initViews();
        // Without the opposite user nothing else starts: no presenter, ping, timer, gift views or
        // keep-screen-on flag.
        if (mOppositeUserInfo == null) {
            return;
        }
        int radius = DisplayUtil.dpToPx(20);
        // Translucent black (alpha 0x4D) backgrounds rounded by 20dp on two of their four corners.
        mP2pIncomeBg.setBackground(DrawableUtil.createRoundRectShapeCorners(0x4D000000, 0, radius, radius, 0));
        mP2pGiftIncomeBg.setBackground(DrawableUtil.createRoundRectShapeCorners(0x4D000000, 0, radius, radius, 0));

        // Read once; later gender changes in the session do not alter this screen.
        mMaleUser = isMaleUser();
        if (mMaleUser) {//男生
            mGroupGiftIncome.setVisibility(View.GONE);
            mP2pIncomeTag.setVisibility(View.GONE);
            // Male callers see a recharge link in place of the income figure; gift income and its
            // tag are hidden.
            mP2pIncomeValue.setText("去充值");
            mP2pIncomeValue.setOnClickListener(v -> {
                openRecharge();
                delayHidInteractive();
            });

            // For paid calls the recharge group starts invisible and only appears when the
            // low-balance warning fires; with mPrice 0 the layout's own visibility stays.
            if (mPrice != 0) {
                mGoRechargeGroup.setVisibility(View.INVISIBLE);
            }
        } else {//女生
            mP2pIncomeTag.setVisibility(View.VISIBLE);
            mP2pIncomeValue.setText("0");
            mGroupGiftIncome.setVisibility(View.VISIBLE);
            mP2pGiftIncomeValue.setText("0");
        }
        // Needs mPrice, mBalance and setFreeMinutes already applied, otherwise the first value is
        // built from zeros.
        measureAvailableMinutes();

        //用户头像
        String portrait = mOppositeUserInfo.getPortrait();

        // An empty or null portrait falls back to the bundled default cover, both cropped to a
        // circle with a 2dp border.
        if (TextUtils.isEmpty(portrait)) {
            ImageViewExtKt.loadCircleCropped(
                    mUserHeaderIv,
                    AppResources.DrawableRes.default_user_cover_corner_12dp,
                    ConvertUtils.dp2px(2),
                    -1
            );
        } else {
            ImageViewExtKt.loadCircleCropped(
                    mUserHeaderIv,
                    mOppositeUserInfo.getPortrait(),
                    ConvertUtils.dp2px(2),
                    -1
            );
        }
        changeTimberBgColor(false);

        //关闭(电话挂掉)
        mHangupBtn.setOnClickListener(this);

        mUserHeaderIv.setOnClickListener(this);//查看用户信息

        //静音麦克风按钮
        mMuteMicrophone.setOnCheckedChangeListener((buttonView, isChecked) -> {
            muteMicrophone(isChecked);
            delayHidInteractive();
        });
        if (mMuteSound != null) {
            mMuteSound.setOnCheckedChangeListener((buttonView, isChecked) -> {
                muteSound(isChecked);
                delayHidInteractive();
            });
        }

        // The presenter reports back through this fragment's callbacks such as onBusinessSuccess.
        mChattingPresenter = new ZbP2pChattingPresenter(this);

        initP2PEngine();

        // Evaluated each time the presenter asks, so it reflects the engine's current join state
        // rather than the state at this moment.
        ZbP2pChattingPresenter.JoinStatus joinStatus = () -> getP2PEngine() != null && getP2PEngine().isJoined();
        Logger.logDebug(TAG, "onViewCreated startPing streamId:" + mChannelId);
        mChattingPresenter.ping(mChannelId, joinStatus);

        startTimer();

        // Cleared again in onDestroyView; the try covers a null activity or window.
        try {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Picks the toast from the free-time source: setFreeMinutes(0, 1) gives 60 free seconds
        // with oneDiscountMinutes 1, so the discount message shows; setFreeMinutes(2, 0) shows the
        // free-call message.
        if (mMaleUser && mFreeDurationSeconds > 0) {
            if (oneDiscountMinutes > 0) {
                CustomToast.showText(BaseApplication.getInstance(), "已为您使用一元特惠权益");
            } else {
                CustomToast.showText(BaseApplication.getInstance(), "已为您使用免费通话权益");
            }
        }
        if (mMaleUser) {
            // Five seconds after start, male callers drop the cached UserApi data; the runnable is
            // cancelled in onDestroyView if the view goes first.
            executeDelayAction(mDelayFetchUserInfoAction = new Runnable() {
                @Override
                public void run() {
                    ServiceLocator.getService(UserApi.class).clearCache();
                }
            }, 5 * SECOND_MILLIS);
        }
        // The gift button must exist in the layout, as its click listener is set right after
        // lookup.
        giftBtn = view.findViewById(R2.Id.giftBtn);

        containerGift = view.findViewById(R2.Id.container_gift);
        containerGiftDisplay = view.findViewById(R2.Id.container_gift_display);
        containerGiftPanel = view.findViewById(R2.Id.container_gift_panel);
        containerGiftPanelPreview = view.findViewById(R2.Id.container_gift_panel_preview);
        giftBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClickGift();
                delayHidInteractive();
            }
        });
        ivGiftGuide = view.findViewById(R2.Id.ivGiftGuide);
        tvGiftGuide = view.findViewById(R2.Id.tv_call_gift_guide);
        // The guide icon appears ten seconds later, not now.
        handleGiftGuide();
        // Covers a join reported through setUserJoined before the view existed, when onUserJoined
        // could not yet update the timer views.
        if (isUserJoined) {
            if (mTimerTv != null) {
                mTimerTv.setVisibility(View.VISIBLE);
            }
            if (mWaitTipTv != null) {
                mWaitTipTv.setVisibility(View.GONE);
            }
        }
        try {
            UserApi userApi = ServiceLocator.getService(UserApi.class);
            // Refreshes the opposite user; when the response carries callTips and the guide icon
            // is already visible, the tip appears now.
            userApi.fetchUserInfo(mOppositeUid, userInfo -> {
                if (userInfo != null) {
                    mOppositeUserInfo = userInfo;
                    handleGiftGuideTip();
                }
            });
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Never reset, so the tip text shows at most once per fragment instance.
     */
    private boolean giftGuideTipShow = false;

    /**
     * Reached from the user fetch and from the guide reveal; it only shows the tip once callTips
     * is non-empty and the guide icon is not GONE, so whichever path comes second shows it.
     * Timeline: fade-in starts 100ms after the call and lasts 1000ms, fade-out starts 7000ms after
     * fade-in began, and the view goes GONE 1000ms after that.
     */
    private void handleGiftGuideTip() {
        if (tvGiftGuide != null) {
            boolean validGiftTips = mOppositeUserInfo != null && !TextUtils.isEmpty(mOppositeUserInfo.callTips);
            if (validGiftTips && ivGiftGuide != null && ivGiftGuide.getVisibility() != View.GONE) {
                if (giftGuideTipShow) {
                    return;
                }

                giftGuideTipShow = true;
                tvGiftGuide.setVisibility(View.VISIBLE);
                tvGiftGuide.setText(mOppositeUserInfo.callTips);
                tvGiftGuide.postDelayed(() -> {
                    // Alpha runs from 0 to 1 on the tip view itself, so it fades in over the one
                    // second set below.
                    ObjectAnimator showAnim = ObjectAnimator.ofFloat(tvGiftGuide, "alpha", 0, 1);
                    AnimatorSet showSet = new AnimatorSet();
                    showSet.playTogether(showAnim);
                    showSet.setDuration(1000);
                    showSet.start();

                    mainHandler.postDelayed(() -> {
                        ObjectAnimator hideAnim = ObjectAnimator.ofFloat(tvGiftGuide, "alpha", 1, 0);
                        // Uses the ObjectAnimator default duration; the GONE below is posted a
                        // full second later, after the fade finishes.
                        hideAnim.start();
                        mainHandler.postDelayed(() -> {
                            tvGiftGuide.setVisibility(View.GONE);
                        }, 1000);
                    }, 7000);
                }, 100);
            }
        }
    }

    /**
     * After ten seconds, and only while the activity is still alive, shows the animated WebP guide
     * icon, logs the show event and makes a tap send the guide gift. sendGuideGift calls this
     * again, so the icon returns ten seconds after each send.
     */
    private void handleGiftGuide() {
        if (ivGiftGuide == null) {
            return;
        }

        ThreadUtils.runOnUiThreadDelayed(() -> {
            if (getActivity() == null
                    || getActivity().isFinishing()
                    || getActivity().isDestroyed()) {
                return;
            }
            try {
                ivGiftGuide.setVisibility(View.VISIBLE);
                if (mOppositeUserInfo != null) {
                    handleGiftGuideTip();
                }
                ResourceStreamLoader loader = new ResourceStreamLoader(ivGiftGuide.getContext(), AppResources.DrawableRes.ic_gift_guide);
                WebPDrawable webPDrawable = new WebPDrawable(loader);
                ivGiftGuide.setImageDrawable(webPDrawable);
                logEvent("gift_tip_show");
                ivGiftGuide.setOnClickListener(v -> {
                    logEvent("gift_tip_click");
                    sendGuideGift();
                    delayHidInteractive();
                });

            } catch (Exception e) {
                Logger.logException(e);
            }
        }, 10 * SECOND_MILLIS);
    }

    /**
     * Hides the icon and the tip, cancels pending tip fades, schedules the icon to come back, then
     * hands sending to GiftService with the current activity.
     */
    private void sendGuideGift() {
        try {
            if (getActivity() == null
                    || getActivity().isFinishing()
                    || getActivity().isDestroyed()) {
                return;
            }
            ivGiftGuide.setVisibility(View.GONE);
            tvGiftGuide.setVisibility(View.GONE);
            tvGiftGuide.clearAnimation();
            // Drops every pending post on mainHandler, which are only the tip fade and hide steps.
            mainHandler.removeCallbacksAndMessages(null);
            handleGiftGuide();
            if (giftService == null) {
                giftService = ServiceLocator.getService(GiftService.class);
            }
            if (giftService == null) {
                return;
            }
            giftService.sendGuideGift(getActivity());
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Builds the confirmation from the configured guide gift's name and formatted coin cost;
     * returns silently when config or gift is missing. Confirming stores the no-more choice under
     * "gift_guide_confirm_no_more" and then sends the gift.
     */
    private void showGuideGiftConfirmDialog() {
        try {
            SystemConfig systemConfig = ConfigManager.getInstance().getConfig();
            if (systemConfig == null) {
                return;
            }
            GiftInfo guideGift = systemConfig.guideGift;
            if (guideGift == null) {
                return;
            }

            ZbConfirmDialog confirmDialog = new ZbConfirmDialog();
            confirmDialog.setTitleVisible(false)
                    .setMessageGravity(Gravity.CENTER_HORIZONTAL)
                    .setMessageVisible(true)
                    .setMessage(String.format("送出%s将消耗%s金币", guideGift.name, NumberFormatter.formatAmount(guideGift.coin)))
                    .setCancelButtonText("取消")
                    .setCancelButtonVisible(true)
                    .setConfirmButtonText("确认")
                    .setConfirmButtonVisible(true)
                    .setShowNoMore(true)
                    .setNoMoreChecked(false)
                    .setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
                        @Override
                        public void onConfirmWithNoMore(boolean noMoreChecked) {
                            MmkvStore.getInstance().putBoolean("gift_guide_confirm_no_more", noMoreChecked);
                            sendGuideGift();
                        }
                    });
            confirmDialog.show(getChildFragmentManager(), "gift_guide_confirm");
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Set by onClickGift and cleared by hideGiftPanel; onBackPress and the preview overlay read it
     * to close the panel first.
     */
    private boolean isGiftPanelShowing = false;

    /**
     * Called from onResume: the old display view is destroyed and a fresh one for this user and
     * channel replaces the container's children, matching the destroy in pauseGiftDisplay.
     */
    private void resumeGiftDisplay() {
        if (giftService == null) {
            giftService = ServiceLocator.getService(GiftService.class);
        }
        if (giftService == null) {
            return;
        }
        giftService.destroyGiftDisplayView();
        View view = giftService.getGiftDisplayView(getActivity(), mOppositeUid, mChannelId);
        if (view == null) {
            return;
        }
        try {
            containerGiftDisplay.removeAllViews();
            containerGiftDisplay.addView(view);
        } catch (Exception e) {
            Logger.logDebug("MyChatP2PFragment", "resumeGiftDisplay exception: " + e);
        }
    }

    /**
     * Called from onPause so the display view does not outlive the visible screen.
     */
    private void pauseGiftDisplay() {
        if (giftService == null) {
            giftService = ServiceLocator.getService(GiftService.class);
        }
        if (giftService == null) {
            return;
        }
        giftService.destroyGiftDisplayView();
    }

    /**
     * Builds a fresh full-width panel 388dp tall each time, destroying any earlier one first, and
     * makes the overlay clickable so a tap outside closes it. The navigation bar is set black even
     * when building the panel failed.
     */
    private void onClickGift() {
        if (getActivity() == null
                || getActivity().isFinishing()
                || getActivity().isDestroyed()) {
            return;
        }

        if (giftService == null) {
            giftService = ServiceLocator.getService(GiftService.class);
        }
        if (giftService == null) {
            return;
        }
        try {
            giftService.destroyGiftPanelView();
            View view = giftService.getGiftPanelView(
                    getActivity(),
                    false,
                    mOppositeUid,
                    mChannelId
            );
            if (view == null) {
                return;
            }
            view.setLayoutParams(
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            DisplayUtil.dpToPx(388)
                    )
            );
            containerGiftPanel.removeAllViews();
            containerGiftPanel.addView(view);
            containerGift.setClickable(true);
            isGiftPanelShowing = true;
            // Replaces any listener set by showGiftPreview; the overlay holds one click listener
            // at a time.
            containerGift.setOnClickListener(view1 -> {
                hideGiftPanel();
                delayHidInteractive();
            });
        } catch (Exception e) {
            Logger.logDebug(TAG, "onClickGift showPanel exception: " + e);
        }
        try {
            getActivity().getWindow().setNavigationBarColor(Color.BLACK);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * The flag is cleared first, so back presses stop being intercepted even if a later step
     * throws or the service is null.
     */
    private void hideGiftPanel() {
        if (getActivity() == null
                || getActivity().isFinishing()
                || getActivity().isDestroyed()) {
            return;
        }
        try {
            isGiftPanelShowing = false;
            containerGift.setClickable(false);
            containerGiftPanel.removeAllViews();
            if (giftService == null) {
                return;
            }
            giftService.destroyGiftPanelView();
        } catch (Exception e) {
            Logger.logDebug(TAG, "hideGiftPanel exception: " + e);
        }
        try {
            getActivity().getWindow().setNavigationBarColor(Color.BLACK);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Shows a 200dp preview whose own tap opens the full panel through onClickGift. A tap on the
     * overlay closes the preview, restores the interactive controls and closes the panel too when
     * it is open.
     */
    public void showGiftPreview() {
        if (getActivity() == null
                || getActivity().isFinishing()
                || getActivity().isDestroyed()) {
            return;
        }

        if (giftService == null) {
            giftService = ServiceLocator.getService(GiftService.class);
        }
        if (giftService == null) {
            return;
        }
        try {
            giftService.destroyGiftPreviewView();
            View.OnClickListener openPanelListener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onClickGift();
                }
            };
            View view = giftService.getGiftPreviewView(
                    getActivity(),
                    false,
                    mOppositeUid,
                    mChannelId,
                    openPanelListener
            );
            if (view == null) {
                return;
            }
            view.setLayoutParams(
                    new FrameLayout.LayoutParams(
                            FrameLayout.LayoutParams.MATCH_PARENT,
                            DisplayUtil.dpToPx(200)
                    )
            );
            containerGiftPanelPreview.removeAllViews();
            containerGiftPanelPreview.addView(view);
            containerGift.setClickable(true);
            containerGift.setOnClickListener(view1 -> {
                hideGiftPreview();
                showInteractive();
                if (isGiftPanelShowing) {
                    hideGiftPanel();
                }
            });
        } catch (Exception e) {
            Logger.logDebug(TAG, "onClickGift showPanel exception: " + e);
        }
        try {
            getActivity().getWindow().setNavigationBarColor(Color.BLACK);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Counterpart of showGiftPreview; returns before destroying the service view when no
     * GiftService was ever obtained.
     */
    public void hideGiftPreview() {
        if (getActivity() == null
                || getActivity().isFinishing()
                || getActivity().isDestroyed()) {
            return;
        }
        try {
            containerGift.setClickable(false);
            containerGiftPanelPreview.removeAllViews();
            if (giftService == null) {
                return;
            }
            giftService.destroyGiftPreviewView();
        } catch (Exception e) {
            Logger.logDebug(TAG, "hideGiftPreview exception: " + e);
        }
        try {
            getActivity().getWindow().setNavigationBarColor(Color.BLACK);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }


    /**
     * Events are dropped silently while no AnalyticsTracker is registered; a later call tries the
     * lookup again.
     */
    public void logEvent(String event) {
        if (mLogAgent == null) {
            mLogAgent = ServiceLocator.getService(AnalyticsTracker.class);
        }
        if (mLogAgent != null) {
            mLogAgent.logEvent(event);
            Logger.logDebug(TAG, "logEvent: " + event);
        }
    }

    /**
     * Red fill in warning mode, translucent black otherwise, both with an 18dp radius; mTimerTv
     * must be set.
     */
    public void changeTimberBgColor(boolean warning) {
        mTimerTv.setBackground(DrawableUtil.createRoundRectShape(warning ? 0xFFFF7272 : 0x4D000000, DisplayUtil.dpToPx(18)));
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeGiftDisplay();
    }

    @Override
    public void onPause() {
        super.onPause();
        pauseGiftDisplay();
    }

    /**
     * Order matters: pending tip fades and event sources are cut first, then the timer stops so no
     * more ticks arrive, then the warning pulse and both delayed actions are cancelled, and the
     * background chat service is stopped.
     */
    @Override
    public void onDestroyView() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        EventBusUtil.unregisterIfPresent(this);
        BackgroundDetectManager.getInstance().removeListener(this);
        super.onDestroyView();

        if (mTimer != null) {
            mTimer.cancel();
        }

        try {
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        } catch (Exception e) {
            e.printStackTrace();
        }

        stopTimerWarningAnimation();

        removeDelayAction(mDelayExitChatAction);
        removeDelayAction(mDelayFetchUserInfoAction);

        RtcChattingService.stopChatService(getContext());
    }

    //开启通话计时
    public void startTimer() {
        // A new Timer per call; the earlier one is not kept. ChatTimeTask starts from zero elapsed
        // time and runs immediately, then every MILLIS_PER_TICK.
        mTimer = new Timer();

        ChatTimeTask chatTimeTask = new ChatTimeTask(this, 0L);
        mTimer.scheduleAtFixedRate(chatTimeTask, 0, ChatTimeTask.MILLIS_PER_TICK);
    }

    @Override
    public void onChatTimeTicker(String chatTimeStr) {
        if (getActivity() == null || getActivity().isFinishing() || mTimerTv == null) {
            return;
        }
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTimerTv.setText(chatTimeStr);
            }
        });
    }

    /**
     * Read from the Timer thread in onChatTimeChanged while the setter and event handler may run
     * on other threads.
     */
    public volatile int mBalance;

    /**
     * 0 marks a free call: available minutes become unlimited and no warning ever fires.
     */
    public int mPrice;

    public int mP2pChatType;

    @Override
    public void onChatTimeChanged(final long currentCostTimeSec) {
        Log.i(TAG, "onChatTimeChanged: currentCostTimeSec = " + currentCostTimeSec);
        chatTimeSeconds = currentCostTimeSec;
        if (getActivity() == null || getActivity().isFinishing() || mTimerTv == null) {
            Logger.logDebug(TAG, "TimeCheck --- isFinishing() || mTimerTv == " + mTimerTv);
            return;
        }

        if (!mMaleUser) {
            return;
        }

        //注意currentCostTimeSec不会准确的从0327-->0330--->0337-等，也就是不会30的整数倍计费；
        // 要用 currentCostTimeSec % 60算出来实际的秒数，这样能得到对应的30 59
        long currentSecond = currentCostTimeSec % 60;

        // Deducts 30 free seconds at second 30 and again at 59, e.g. 60 free seconds become 30 and
        // then 0 within one minute. A tick that skips second 30 or 59 deducts nothing for it.
        if (currentSecond == 30 || currentSecond == 59) {
            if (mFreeDurationSeconds > 0) {
                mFreeDurationSeconds -= 30;
            }
        }

        measureAvailableMinutes();

        // At second 0 an armed warning with under a minute left is left untouched, so the exit
        // check scheduled for the end of the minute can still run.
        if (mHasBalanceWarning && currentSecond <= 0 && mAvailableMinutes < 1) {
            return;//如果没过一分钟被充值了其实不需要逻辑
        }

        //在以下两种情况要执行回收的工作
        //1.余额满足一分钟
        //2.余额不足一分钟且还不足40秒
        if (mAvailableMinutes >= 1 || (mAvailableMinutes < 1 && currentSecond < 40)) {
            // Clearing happens on the UI thread and also cancels the pending exit check, so a
            // recharge avoids the hang-up.
            if (mHasBalanceWarning) {
                Logger.logDebug(TAG, "TimeCheck --- modify UI -- removeTimeWarning -- currentSecond:" + currentSecond + ", mAvailableMinutes:" + mAvailableMinutes);
                mHasBalanceWarning = false;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        removeDelayAction(mDelayExitChatAction);
                        changeTimberBgColor(false);
                        stopTimerWarningAnimation();
                    }
                });
            }
            return;
        }
        //余额不足一分钟

        //计时界面UI修改
        if (!mHasBalanceWarning) {
            Logger.logDebug(TAG, "TimeCheck --- modify UI -- showTimeWarning -- currentSecond:" + currentSecond + ", mAvailableMinutes:" + mAvailableMinutes);
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Starts the pulse, reveals the recharge group, opens the recharge sheet and
                    // turns the timer red.
                    startTimerWarningAnimation();
                    mGoRechargeGroup.setVisibility(View.VISIBLE);
                    openRecharge();
                    changeTimberBgColor(true);
                }
            });
        } else {
            //如果已经提示过了就无需再检查其他情况
            return;
        }

        // Set on the Timer thread before the posted UI work runs, so the next tick already sees
        // the warning as shown.
        mHasBalanceWarning = true;

        // Only one exit check may be pending; the previous one is cancelled before a new one is
        // stored and scheduled.
        removeDelayAction(mDelayExitChatAction);
        Runnable exitChatAction = new Runnable() {
            @Override
            public void run() {
                Logger.logDebug(TAG, "TimeCheck --- exitChatAction run start");
                //获取不到fragment的view就不做任何操作
                if (getView() == null) {
                    Logger.logDebug(TAG, "TimeCheck --- exitChatAction run return for getView == null");
                    return;
                }
                // The balance is checked again at fire time, so a recharge made after scheduling
                // lets the call continue.
                if (mAvailableMinutes < 1) {
                    Logger.logDebug(TAG, "TimeCheck --- exitChatAction run -> exitChat mAvailableMinutes:" + mAvailableMinutes);
                    exitChat(true);
                } else {
                    Logger.logDebug(TAG, "TimeCheck --- exitChatAction run ignore for mAvailableMinutes: + " + mAvailableMinutes);
                }
            }
        };
        mDelayExitChatAction = exitChatAction;

        //在本分钟结束时执行挂断检查
        long delayForExit = (60 - currentSecond) * SECOND_MILLIS;
        Logger.logDebug(TAG, "TimeCheck executeDelayAction delay: " + delayForExit + ", currentSecond: " + currentSecond);
        executeDelayAction(mDelayExitChatAction, delayForExit);
    }

    /**
     * Converts balance and free seconds into affordable minutes, logging only when the value
     * changes. Example: balance 25, price 10, 90 free seconds gives 25 / 10 + 90 / 60 = 2.5 + 1.5
     * = 4.0.
     */
    public void measureAvailableMinutes() {
        float lastAvalibleMinutes = mAvailableMinutes;

        if (mPrice == 0) {
            mAvailableMinutes = Integer.MAX_VALUE;

            if (Integer.MAX_VALUE != lastAvalibleMinutes) {
                Logger.logDebug(TAG, "measureAvailableMinutes mAvailableMinutes MAX_VALUE");
            }

            return;
        }

        try {
            // The float cast makes this a floating-point division rather than integer division.
            mAvailableMinutes = (mBalance / (float) mPrice) + (mFreeDurationSeconds / 60f);
        } catch (Exception e) {
            Logger.logDebug(TAG,
                    "measureAvailableMinutes male:" + mMaleUser + ", " +
                            "mOppositeUid: " + mOppositeUid + ", mChannelId: " + mChannelId +
                            ", mBalance: " + mBalance +
                            ", mPrice: " + mPrice + ", error: " + e);
        }

        if (this.mAvailableMinutes != lastAvalibleMinutes) {
            Logger.logDebug(TAG, "measureAvailableMinutes mAvailableMinutes updated to " + mAvailableMinutes + ", " +
                    "mOppositeUid: " + mOppositeUid + ", mChannelId: " + mChannelId +
                    ", mBalance: " + mBalance +
                    ", mPrice: " + mPrice);
        }
    }

    /**
     * Asks for confirmation; the call only ends after the dialog's confirm.
     */
    public void hangup() {
        showExitConfirmDialog();
    }

    /**
     * Only used to choose the toast in onViewCreated; the minutes themselves are folded into
     * mFreeDurationSeconds.
     */
    private int oneDiscountMinutes;

    //免费/一元时长
    public void setFreeMinutes(int freeMinutes, int oneDiscountMinutes) {
        this.oneDiscountMinutes = oneDiscountMinutes;
        mFreeDurationSeconds = (freeMinutes + oneDiscountMinutes) * 60;
    }

    /**
     * Opens the recharge fragment registered under "half_recharge" in a non-draggable bottom
     * sheet; requireActivity throws when the fragment is detached.
     */
    public void openRecharge() {
        BottomSheet bottomSheet = new BottomSheet(requireActivity());
        Fragment fragment = ServiceLocator.getService(Fragment.class, "half_recharge");
        bottomSheet.setBusinessFragment(fragment);

        new com.lxj.xpopup.XPopup.Builder(requireContext())
                .enableDrag(false)
                .isViewMode(true)
                .asCustom(bottomSheet)
                .show();
    }

    /**
     * Female callers under 50 seconds get a warning message: under the configured short-call
     * threshold (30 when reading it fails) the configured alert text, otherwise the built-in text.
     * Example with threshold 30: 20 seconds uses the configured alert, 40 seconds the built-in
     * one; male callers or 50+ seconds see no message. The dialog is kept in mHangupConfirmDialog
     * for onBackPress.
     */
    public void showExitConfirmDialog() {
        mHangupConfirmDialog = new ZbConfirmDialog();
        mHangupConfirmDialog.setTitle("确定挂断本次通话？").setTitleVisible(true);

        int femaleCloseTooShortTime = 30;

        try {
            femaleCloseTooShortTime = ConfigManager.getInstance().getFemaleCloseTooShortTime();
        } catch (Exception e) {
            Logger.logException(e);
        }

        if (!mMaleUser && chatTimeSeconds < 50) {
            String content = "通话时间过短\n现在挂断将降低推荐值";
            try {
                if (chatTimeSeconds < femaleCloseTooShortTime) {
                    content = ConfigManager.getInstance().getFemaleCloseTooShortAlert();
                }
            } catch (Exception e) {
                Logger.logException(e);
            }

            mHangupConfirmDialog.setMessage(content)
                    .setMessageVisible(true);
        } else {
            mHangupConfirmDialog.setMessageVisible(false);
        }

        mHangupConfirmDialog.setCancelButtonText("取消")
                .setCancelButtonVisible(true);

        mHangupConfirmDialog.setConfirmButtonText("确定")
                .setConfirmButtonVisible(true);

        mHangupConfirmDialog.setOnConfirmDialogListener(new ZbConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onConfirm() {
                Logger.logDebug(TAG, "showExitConfirmDialog onConfirm -> exitChat");
                exitChat(false);
            }
        });

        mHangupConfirmDialog.show(getChildFragmentManager(), null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.UserHolder holder) {
        //用户基础信息变更
        if (holder.user != null && AesCipher.getTimestamp() == holder.user.uid) {
            mBalance = holder.user.balance;
            Logger.logDebug(TAG, "onUserInfoEvent balance:" + mBalance);

            measureAvailableMinutes();
        }
    }

    public void setChannelId(long channelId) {
        mChannelId = channelId;
    }

    /**
     * Does not recompute minutes itself; the next timer tick does.
     */
    public void setBalance(int balance) {
        mBalance = balance;
    }

    @Override
    public void onBalanceChanged(int balance) {
        setBalance(balance);
    }

    public void setNewRechargeBoy(boolean newRechargeBoy) {
        isNewRechargeBoy = newRechargeBoy;
    }

    public void setOppositeUid(long oppositeUid) {
        mOppositeUid = oppositeUid;
    }

    public void setOppositeUserInfo(UserInfo oppositeUserInfo) {
        mOppositeUserInfo = oppositeUserInfo;
    }

    public void setP2pChatType(int p2pChatType) {
        mP2pChatType = p2pChatType;
    }

    public void setPrice(int price) {
        mPrice = price;
    }

    public void setToken(String token) {
        mToken = token;
    }

    public void setUserJoined(boolean userJoined) {
        isUserJoined = userJoined;
    }

    /**
     * Mutes or unmutes the local microphone; without an engine only a log is written and the
     * checkbox keeps its new state.
     */
    public void muteMicrophone(boolean checked) {
        if (getP2PEngine() != null) {
            Logger.logDebug(TAG, "muteMicrophone mute: " + checked);
            getP2PEngine().muteLocalAudio(checked);
        } else {
            Logger.logDebug(TAG, "muteMicrophone ignore engine is null, mute: " + checked);
        }
    }

    /**
     * Silences or restores all remote audio, with the same no-engine behaviour as muteMicrophone.
     */
    public void muteSound(boolean checked) {
        if (getP2PEngine() != null) {
            Logger.logDebug(TAG, "muteSound mute: " + checked);
            getP2PEngine().muteAllRemoteAudio(checked);
        } else {
            Logger.logDebug(TAG, "muteSound ignore engine is null, mute: " + checked);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R2.Id.hangupBtn) {
            hangup();
            delayHidInteractive();
        } else if (id == R2.Id.p2pCallIv) {
            showUserCard();
            delayHidInteractive();
        }
    }

    @Override
    public boolean onBackPress() {
        if (isGiftPanelShowing) {
            hideGiftPanel();
            return true;
        }
        if (checkDialogFragment(mHangupConfirmDialog)) {
            hangup();
            return true;
        }
        dismissDialogFragment(mHangupConfirmDialog);
        return false;
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid) {
        if (getActivity() instanceof ZbP2pDispatchActivity) {
            ((ZbP2pDispatchActivity) getActivity()).onJoinChannelSuccess(channel, uid);
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (mTimerTv != null) {
                    mTimerTv.setVisibility(View.VISIBLE);
                }
                if (mWaitTipTv != null) {
                    mWaitTipTv.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onFirstRemoteVideoDecoded(String uid, String uuid) {
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (mTimerTv != null) {
                    mTimerTv.setVisibility(View.VISIBLE);
                }
                if (mWaitTipTv != null) {
                    mWaitTipTv.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public void onUserOffline(int uid, int reason) {
        Logger.logDebug(TAG, "onUserOffline uid: " + uid + ", reason: " + reason + ", mOppositeUid:" + mOppositeUid);
        if (uid == AesCipher.getTimestamp()) {
            //自己下线
            return;
        }
        if (reason != 0 && reason != 1) {
            return;
        }
        if (getActivity() == null || getActivity().isFinishing()) {
            Logger.logDebug(TAG, "onUserOffline otherSideLeave ignore for getActivity finished");
            return;
        }
        Logger.logDebug(TAG, "onUserOffline otherSideLeave");
        ThreadUtils.runOnUiThreadDelayed(() -> {
            Logger.logDebug(TAG, "onUserOffline otherSideLeave -- do onBusinessSuccess");
            onBusinessSuccess(false);//中途挂断则为失败
        }, 800);
    }

    public void startTimerWarningAnimation() {
        // Avoids stacking a second pulse while one is running.
        if (mTimberWarningAnimator != null && mTimberWarningAnimator.isRunning()) {
            return;
        }
        // Scales the timer 1 to 1.1 and back over one second, reversing forever until
        // stopTimerWarningAnimation cancels it.
        mTimberWarningAnimator = ValueAnimator.ofFloat(1, 1.1f, 1);
        mTimberWarningAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                Float value = (Float) animation.getAnimatedValue();
                mTimerTv.setScaleX(value);
                mTimerTv.setScaleY(value);
            }
        });
        mTimberWarningAnimator.setRepeatMode(ValueAnimator.REVERSE);
        mTimberWarningAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mTimberWarningAnimator.setDuration(1000);
        mTimberWarningAnimator.start();
        Logger.logDebug(TAG, "startTimerWarningAnimation mAvailableMinutes:" + mAvailableMinutes);
    }

    /**
     * Resets the scale even when no animator ran, so the timer never stays enlarged.
     */
    public void stopTimerWarningAnimation() {
        Logger.logDebug(TAG, "stopTimerWarningAnimation mAvailableMinutes: " + mAvailableMinutes);
        if (mTimberWarningAnimator != null) {
            mTimberWarningAnimator.cancel();
            mTimberWarningAnimator = null;
        }
        mTimerTv.setScaleX(1f);
        mTimerTv.setScaleY(1f);
    }

    @Override
    public void onBusinessSuccess(Boolean o) {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            Logger.logDebug(TAG, "TimeCheck onBusinessSuccess ignore for getActivity finished");
            return;
        }
        CustomToast.createStandardToast(BaseApplication.getInstance(), "通话结束").show();
        Logger.logDebug(TAG, "TimeCheck onBusinessSuccess go handleChatFinish");
        handleChatFinish(o);//is_ok
    }

    /**
     * Settlement gets the channel as streamId and the chat type; the activity is finished whether
     * or not it opens.
     */
    private void handleChatFinish(boolean isOk) {
        if (getActivity() != null) {
            if (isOk) {
                Router router = new Router(getActivity(), "/p2p_settlement");
                router.withLong("streamId", mChannelId);
                router.withInt("chatType", mP2pChatType);
                ServiceLocator.navigate(router);
            }
            getActivity().finish();
        }
    }

    @Override
    public void onIncomeUpdate(final double income) {
        if (getView() == null) {
            Logger.logDebug(TAG, "onIncomeUpdate return for getView == null, income:" + income);
            return;
        }
        Logger.logDebug(TAG, "onIncomeUpdate income:" + income);
        //非男生收益显示
        if (!mMaleUser && mP2pIncomeValue != null) {
            mP2pIncomeValue.setText(NumberFormatter.formatAmount(income));
        }
    }

    @Override
    public void onReceiveActionGift(String giftActionJson) {
        if (getActivity() == null
                || getActivity().isFinishing()
                || getActivity().isDestroyed()) {
            return;
        }
        if (giftService == null) {
            giftService = ServiceLocator.getService(GiftService.class);
        }
        if (giftService == null) {
            return;
        }
        giftService.onReceiveGift(giftActionJson);
    }

    @Override
    public void onGiftIncomeUpdate(final double giftIncome) {
        if (getView() == null) {
            Logger.logDebug(TAG, "onGiftIncomeUpdate return for getView == null, giftIncome:" + giftIncome);
            return;
        }
        Logger.logDebug(TAG, "onGiftIncomeUpdate giftIncome:" + giftIncome);
        //非男生礼物收益显示
        if (!mMaleUser && mP2pGiftIncomeValue != null) {
            mP2pGiftIncomeValue.setText(NumberFormatter.formatAmount(giftIncome));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.ErrorSignal error) {
        hideGiftPanel();
    }

    @Override
    public void onReceiveHangup(long streamId, int code) {
        //对方挂断

        //挂断调用code:0,
        //余额不足调用code:1,
        //通话异常调用code:2,
        if (mChannelId != streamId) {
            Logger.logDebug(TAG, "TimeCheck onReceiveHangup return for  streamId:" + streamId + ", code: " + code + ", mChannelId: " + mChannelId);
            return;
        }
        Logger.logDebug(TAG, "TimeCheck onReceiveHangup streamId:" + streamId + ", code: " + code);
        String msg;
        if (code == 2) {
            msg = "通话异常";
        } else if (code == 1) {
            msg = "余额不足";
        } else {
            msg = "通话结束";
        }
        try {
            // Pending presenter callbacks are dropped before anything else so they cannot act on a
            // call that is ending; a failure here is logged and finishing continues.
            mChattingPresenter.clearPendingCallbacks();
        } catch (Exception e) {
            Logger.logException(e);
        }
        if (getActivity() == null
                || getActivity().isFinishing()
                || getActivity().isDestroyed()) {
            return;
        }

        if (code == 2) {
            if (!PictureAvailability.supported) {
                EventBusUtil.post(new MessageWrappers.CancelSignal());
            } else {
                CustomToast.createStandardToast(BaseApplication.getInstance(), msg).show();
            }
        } else {//普通挂断结束
            CustomToast.createStandardToast(BaseApplication.getInstance(), msg).show();
        }
        Logger.logDebug(TAG, "TimeCheck onReceiveHangup go handleChatFinish");
        handleChatFinish(code != 2);
    }

    /**
     * Gender 1 counts as male; a missing session or user counts as not male.
     */
    public boolean isMaleUser() {
        UserSession userSessionService = ServiceLocator.getService(UserSession.class);
        if (userSessionService == null) {
            return false;
        }
        BaseUser userInfo = userSessionService.getUserInfo();
        if (userInfo == null) {
            return false;
        }
        return userInfo.gender == 1;
    }

    @Override
    public void onBottomInsetChanged(int bottomMargin) {
        if (mBottomInset != bottomMargin) {
            try {
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) containerGiftPanel.getLayoutParams();
                params.bottomMargin = bottomMargin;

                ViewGroup.MarginLayoutParams params2 = (ViewGroup.MarginLayoutParams) containerGiftPanelPreview.getLayoutParams();
                params2.bottomMargin = bottomMargin;
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
        mBottomInset = bottomMargin;
    }

    @Override
    public void onTopInsetChanged(int topMargin) {
        mTopInset = topMargin;
    }

    @Override
    public void onForeground() {
        Logger.logDebug(TAG, "--------------------- app onForeground");
        RtcChattingService.stopChatService(getContext());
    }

    @Override
    public void onBackground() {
        Logger.logDebug(TAG, "--------------------- app onBackground");
        try {
            //是否允许app通知
            if (PermissionX.areNotificationsEnabled(requireContext())) {
                RtcChattingService.startChatService(getContext());
            }
        } catch (Exception e) {
            RtcChattingService.startChatService(getContext());
        }
    }


    /**
     * Hook run after most control taps; empty here.
     */
    public void delayHidInteractive() {
    }

    private View giftBtn;


    /**
     * Hook run when the gift preview is closed; empty here.
     */
    public void showInteractive() {

    }

    public void showUserCard() {
        // Shows the opposite user's card in an XPopup with the user info currently held.
        ZbP2pUserCardDialog cardDialog = new ZbP2pUserCardDialog(requireActivity());
        cardDialog.setUserInfo(mOppositeUserInfo);

        new com.lxj.xpopup.XPopup.Builder(requireContext())
                .asCustom(cardDialog)
                .show();
    }

    /**
     * The engine belongs to ZbP2pDispatchActivity; under any other host, or once detached, there
     * is none and engine calls here become no-ops.
     */
    public RtcEngine2 getP2PEngine() {
        if (getActivity() instanceof ZbP2pDispatchActivity) {
            return ((ZbP2pDispatchActivity) getActivity()).rtcEngine;
        }
        return null;
    }


    /**
     * Registers this fragment for engine events, mute changes and first decoded frames; nothing is
     * registered when no engine is available.
     */
    public void initP2PEngine() {
        if (getP2PEngine() != null) {
            getP2PEngine().addEventListener(this);
            getP2PEngine().setMuteListener(this);
            getP2PEngine().setFirstFrameListener(this);
        }
    }

    /**
     * Posts to the view's message queue; with no view the action is dropped, so late timer
     * callbacks do nothing after onDestroyView.
     */
    private void runOnUiThread(Runnable action) {
        if (getView() != null) {
            getView().post(action);
        }
    }

}

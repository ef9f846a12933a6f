/*
 * Runs the video-call screen: it lays out a full-screen and a small corner video surface, lets the
 * user swap which party fills the large view, and hides the controls overlay after ten seconds
 * without input. Views are wired in initViews and onViewCreated. initP2PEngine gives the engine
 * both layout variants and the large container, then calls switchSurface, and
 * mRemoteUserOnLargeView tracks the swaps from there. That flag is read by the leave cover, the
 * small-view tap handler and the risk warning, which keeps the remote video on the large view
 * while it is shown. A main-looper handler holds the pending auto-hide.
 */
package com.zebra.p2p.ui;

import androidx.annotation.NonNull;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.zebra.common.system.ConfigManager;
import com.zebra.p2p.databinding.IncludeVideoPauseBinding;
import com.zebra.p2p.databinding.ZbFragmentP2pVideoBinding;
import com.zebra.p2p.presenter.ZbP2pChattingPresenter;

import app.call.callback.CallViewCallback;
import app.log2.Logger;
import app.media.ThrottleUtil;
import com.zebra.p2p.R;
import app.rtc.api.RtcEngine2;
import app.util2.DisplayUtil;

import androidx.annotation.Nullable;

public class ZebraVideoChatFragment extends ZbBaseP2pChatFragment {
    private static final String TAG = "ZebraVideoChatFragment";
    /**
     * True between onShowRiskWarnImg and onHideRiskWarnImg; while set, tapping the small view
     * cannot move the remote video off the large view.
     */
    private boolean isRiskWaring;
    private ZbFragmentP2pVideoBinding mBinding;
    private ConstraintLayout mLargeVideoContainer;
    private ConstraintLayout mInteractiveContainer;
    private CheckBox mSwitchCameraBtn;
    /**
     * Must stay in step with the engine's surface swaps: it is set true after initP2PEngine's
     * switchSurface and flipped on each swap made in onSmallScreenVideoMaskClick.
     */
    private boolean mRemoteUserOnLargeView = true;
    private View mSmallScreenVideoMask;
    private ZbP2pDispatchViewModel mViewModel;
    /**
     * Cleared as soon as the fade-out starts, not when it ends, so root taps and the delayed task
     * see the new state at once.
     */
    private boolean isInteractiveShowing = true;
    private Handler mMainHandler = new Handler(Looper.getMainLooper());
    /**
     * Ten seconds of no interaction before the overlay auto-hides.
     */
    private static final int HIDE_PREVIEW_DELAY = 10 * 1000;
    private IncludeVideoPauseBinding mFullScreenLeaveCoverLarge;
    private IncludeVideoPauseBinding mLeaveCoverSmall;
    /**
     * Last background state reported for the other party, kept so the leave cover can be reapplied
     * after each surface swap.
     */
    private boolean mOppositeEnterBackground;

    /**
     * The container stays VISIBLE during the 200 ms fade to alpha 0 and is set GONE only in
     * onAnimationEnd; the visibility check stops a second call from repeating the fade and
     * status-bar change.
     */
    private void hideInteractive() {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        if (mInteractiveContainer.getVisibility() != View.VISIBLE) {
            return;
        }
        mInteractiveContainer.animate()
                .alpha(0)
                .setDuration(200)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mInteractiveContainer.setVisibility(View.GONE);
                    }
                }).start();
        isInteractiveShowing = false;
        //隐藏状态栏，全屏
        ImmersionBar.with(getActivity()).hideBar(BarHide.FLAG_HIDE_STATUS_BAR).init();
    }

    @Override
    public void delayHidInteractive() {
        // A null token clears every pending callback, so only the latest schedule runs; for
        // example, a camera switch 3 s after the last schedule pushes the hide to 13 s.
        mMainHandler.removeCallbacksAndMessages(null);
        mMainHandler.postDelayed(() -> {
            // Checked when the task fires, because a root tap may already have hidden the overlay.
            if (isInteractiveShowing) {
                hideInteractive();
                showGiftPreview();
            }
        }, HIDE_PREVIEW_DELAY);
    }

    @Override
    public void initP2PEngine() {
        super.initP2PEngine();
        Logger.logDebug(TAG, "initP2PEngine -> getP2PEngine() = " + getP2PEngine());

        //画布全屏尺寸
        ConstraintLayout.LayoutParams fullLayoutParams = new ConstraintLayout.LayoutParams(DisplayUtil.getMinScreenSize(), DisplayUtil.getMaxScreenSize());
        //小绘布尺寸
        mSmallLayoutParams = new ConstraintLayout.LayoutParams(DisplayUtil.dpToPx(84), DisplayUtil.dpToPx(112));
        // In ConstraintLayout a constraint value of 0 is the parent id.
        mSmallLayoutParams.topToTop = 0;
        mSmallLayoutParams.endToEnd = 0;
        mSmallLayoutParams.topMargin = BarUtils.getStatusBarHeight();
        mSmallLayoutParams.rightMargin = DisplayUtil.dpToPx(16);

        if (getP2PEngine() != null) {
            //设置渲染画布的视图
            // fullLayoutParams本地视图容器全屏的样式
            //mSmallLayoutParams本地视图容器小上角的样式
            getP2PEngine().setSurfaceLayoutParams(RtcEngine2.ParamsHolder.of(fullLayoutParams,false), RtcEngine2.ParamsHolder.of(mSmallLayoutParams,true));
            getP2PEngine().setVideoContainer(mLargeVideoContainer);
            // Sets the starting arrangement, which the flag below records as the remote user on
            // the large view.
            getP2PEngine().switchSurface();
        }
        // Reset even when no engine exists, so later swaps start from a known state.
        mRemoteUserOnLargeView = true;

        Logger.logDebug(TAG, "initP2PEngine -> over");
    }

    @Override
    public void initViews() {
        super.initViews();
        // Points the base-class view fields at this layout's views so shared base logic drives
        // them.
        mTimerTv = mBinding.timerTv;
        mWaitTipTv = mBinding.waitTipTv;
        mUserHeaderIv = mBinding.p2pCallIv;
        mHangupBtn = mBinding.hangupBtn;
        mMuteMicrophone = mBinding.muteMicrophone;
        mMuteSound = mBinding.muteSound;
        mSwitchCameraBtn = mBinding.switchCameraBtn;
        mLargeVideoContainer = mBinding.fullScreenVideoContainer;
        mP2pIncomeTag = mBinding.p2pIncomeTag;
        mP2pIncomeValue = mBinding.p2pIncomeValue;
        mGoRechargeGroup = mBinding.groupGoRecharge;
        mP2pIncomeBg = mBinding.p2pIncomeBg;
        mP2pGiftIncomeTag = mBinding.p2pGiftIncomeTag;
        mP2pGiftIncomeValue = mBinding.p2pGiftIncomeValue;
        mP2pGiftIncomeBg = mBinding.p2pGiftIncomeBg;
        mGroupGiftIncome = mBinding.groupGiftIncome;

        // One leave cover per video view; showUserLeave picks whichever one is over the remote
        // video.
        mFullScreenLeaveCoverLarge = mBinding.leaveCoverLarge;
        mLeaveCoverSmall = mBinding.leaveCoverSmall;
    }

    // Callback of opposite whether enter to background or not
    @Override
    public void onOppositeEnterBackground(boolean isEnter) {
        super.onOppositeEnterBackground(isEnter);
        mOppositeEnterBackground = isEnter;
        showUserLeave(mOppositeEnterBackground);
    }

    /**
     * Shows at most one cover. For example, with isEnter true and the remote video small, the
     * large cover is GONE, the small one is VISIBLE, the logo is 40 dp and the tips are hidden;
     * with isEnter false both covers are hidden and the method returns.
     */
    private void showUserLeave(boolean isEnter) {
        mFullScreenLeaveCoverLarge.pauseLayout.setVisibility((isEnter && mRemoteUserOnLargeView ? View.VISIBLE : View.GONE));
        mLeaveCoverSmall.pauseLayout.setVisibility((isEnter && !mRemoteUserOnLargeView ? View.VISIBLE : View.GONE));

        if(!isEnter){
            return;
        }

        View logoView = null;
        View tipsView = null;
        if (mRemoteUserOnLargeView){
            logoView = mFullScreenLeaveCoverLarge.logo;
            tipsView = mFullScreenLeaveCoverLarge.tips;
        } else {
            logoView = mLeaveCoverSmall.logo;
            tipsView = mLeaveCoverSmall.tips;
        }
        // The logo's existing layout params are changed in place: 60 dp on the large view, 40 dp
        // on the small one.
        ViewGroup.LayoutParams layoutParams = logoView.getLayoutParams();
        int logoSize = DisplayUtil.dpToPx(mRemoteUserOnLargeView ? 60 : 40);
        layoutParams.width = layoutParams.height = logoSize;
        tipsView.setVisibility(mRemoteUserOnLargeView ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the small-view mask is handled here; every other id goes to the super call above.
        if (v.getId() == R.id.small_screen_video_mask) {
            onSmallScreenVideoMaskClick();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Every later use of mBinding depends on this inflation.
        mBinding = ZbFragmentP2pVideoBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops a pending auto-hide so it cannot touch views after the fragment is destroyed.
        mMainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onForeground() {
        super.onForeground();
        if (mChattingPresenter != null) {
            // Reports code 2 on foreground and code 1 on background for the current channel.
            mChattingPresenter.reportAppBackground(mChannelId, 2);
        }
    }

    @Override
    public void onBackground() {
        super.onBackground();

        if (mChattingPresenter != null) {
            mChattingPresenter.reportAppBackground(mChannelId, 1);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public boolean isVideo() {
        return true;
    }

    public void onSmallScreenVideoMaskClick() {
        // The swap is blocked only when the remote video is already large, so onShowRiskWarnImg
        // can still bring it back to the large view.
        if (isRiskWaring && mRemoteUserOnLargeView) {
            return;
        }
        if (getP2PEngine() != null) {
            getP2PEngine().switchSurface();
            // Flipped only when the engine existed and actually swapped.
            mRemoteUserOnLargeView = !mRemoteUserOnLargeView;

            // Reapplies the leave cover for the new positions.
            showUserLeave(mOppositeEnterBackground);
        }
    }

    @Override
    public void onHideRiskWarnImg() {
        super.onHideRiskWarnImg();
        // Posted to the UI thread because it touches views. The flag is cleared before the
        // activity check, so it is reset even while the screen is closing.
        ThreadUtils.runOnUiThread(() -> {
            isRiskWaring = false;
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                return;
            }
            try {
                mBinding.imgRiskWarn.setVisibility(View.GONE);
            } catch (Exception e) {
                Logger.logException(e);
            }
        });
    }

    @Override
    public void onShowRiskWarnImg() {
        super.onShowRiskWarnImg();
        ThreadUtils.runOnUiThread(() -> {
            if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                return;
            }
            try {
                // If the remote video is small, one swap moves it to the large view before the
                // warning image appears.
                if (!mRemoteUserOnLargeView) {
                    // Render 我 into large video container
                    onSmallScreenVideoMaskClick();
                }
            } catch (Exception e) {
                Logger.logException(e);
            }

            try {
                isRiskWaring = true;
                mBinding.imgRiskWarn.setVisibility(View.VISIBLE);
                // Opacity of the warning image comes from ConfigManager.
                float alpha = ConfigManager.getInstance().getRiskWarnAlpha();
                mBinding.imgRiskWarn.setAlpha(alpha);
            } catch (Exception e) {
                Logger.logException(e);
            }
        });
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        // Only the other party's mute state is shown; events for other uids are dropped before
        // anything is posted.
        if (mOppositeUid != uid) {
            return;
        }
        ThreadUtils.runOnUiThread(() -> {
            mBinding.ivVoiceMuted.setVisibility(muted ? View.VISIBLE : View.GONE);
        });
    }

    private int mDefaultTopMarginOfSmallView;
    private int mDefaultTopMarginOfSmallPreview;
    private ConstraintLayout.LayoutParams mSmallLayoutParams;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Base top margin of 10 dp for the small preview, which updateTopInset adds to.
        mDefaultTopMarginOfSmallPreview = DisplayUtil.dpToPx(10);
        super.onViewCreated(view, savedInstanceState);
        mSmallScreenVideoMask = mBinding.smallScreenVideoMask;
        // Captures the layout's own top margin once, before updateTopInset adds the status bar
        // height, so repeated calls don't add it twice.
        mDefaultTopMarginOfSmallView = ((ViewGroup.MarginLayoutParams) mSmallScreenVideoMask.getLayoutParams()).topMargin;

        mSmallScreenVideoMask.setOnClickListener(this);
        mInteractiveContainer = mBinding.interactiveContainer;

        // Any change of the toggle switches the camera and restarts the auto-hide timer.
        mSwitchCameraBtn.setOnCheckedChangeListener((buttonView, isChecked) -> {
            switchCamera();
            delayHidInteractive();
        });
        updateTopInset();
        mBinding.rootLayout.setOnClickListener(v -> onRootClick());
        delayHidInteractive();

        // The ViewModel is scoped to the host activity, so dispatch updates posted there reach
        // this fragment.
        mViewModel = new ViewModelProvider(getActivity()).get(ZbP2pDispatchViewModel.class);
        mViewModel.getDispatchLiveData().observe(getViewLifecycleOwner(), needShow -> {
            Logger.logDebug(TAG, "getNeedShowRemoteLiveData -> need=" + needShow + ", getP2PEngine() != null: " + (getP2PEngine() != null) + ", uid=" + mViewModel.getDispatchNo() + ", steamId=" + mViewModel.getDispatchTag());
            // The remote video is shown only when the dispatch asks to show and an engine exists; the
            // channel id is passed as a string.
            if (needShow && getP2PEngine() != null) {
                getP2PEngine().showRemoteVideo(mViewModel.getDispatchNo(), mChannelId + "");
            }
        });

        if (isNewRechargeBoy) {
            mBinding.ivNewRechargeBoyCorner.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showInteractive() {
        super.showInteractive();
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        if (mInteractiveContainer.getVisibility() == View.VISIBLE) {
            return;
        }
        isInteractiveShowing = true;
        mInteractiveContainer.setVisibility(View.VISIBLE);
        mInteractiveContainer.animate()
                .alpha(1)
                .setListener(null)
                .setDuration(200)
                .start();
        //显示状态栏
        ImmersionBar.with(getActivity()).hideBar(BarHide.FLAG_SHOW_BAR).init();
    }

    private void onRootClick() {
        // A tap is dropped when ThrottleUtil.isThrottled(400) returns true, so a quick second tap
        // cannot undo the first.
        if (ThrottleUtil.isThrottled(400)) {
            return;
        }
        // Hiding the overlay shows the gift preview; showing it hides the preview and restarts the
        // timer.
        if (isInteractiveShowing) {
            hideInteractive();
            showGiftPreview();
        } else {
            showInteractive();
            hideGiftPreview();
            delayHidInteractive();
        }
    }

    private void switchCamera() {
        if (getP2PEngine() != null) {
            getP2PEngine().switchCamera();
        }
    }

    /**
     * Each margin is rebuilt from its saved base plus the status bar height rather than added to
     * the current value, so calling it again gives the same result; the null checks let it run
     * before the views or params exist.
     */
    private void updateTopInset() {
        if (mInteractiveContainer != null) {
            ((ViewGroup.MarginLayoutParams) mInteractiveContainer.getLayoutParams()).topMargin = BarUtils.getStatusBarHeight();
        }
        if (mSmallScreenVideoMask != null) {
            ((ViewGroup.MarginLayoutParams) mSmallScreenVideoMask.getLayoutParams()).topMargin = mDefaultTopMarginOfSmallView + BarUtils.getStatusBarHeight();
        }
        if (mSmallLayoutParams != null) {
            mSmallLayoutParams.topMargin = mDefaultTopMarginOfSmallPreview + BarUtils.getStatusBarHeight();
        }
    }
}

/*
 * Runs the waiting screen for a voice or video quick match, where the match type is 1 or 2. The
 * type comes in through the fragment arguments, and the view setup checks it. Setup then starts
 * looping animations, which differ by channel, shows the price or free-minute text, starts a
 * timeout countdown and asks a MatchingPresenter to request a match. The presenter reports back
 * through onBusinessSuccess or onBusinessFailed. A timeout, a close in the cancel dialog or a
 * failure ends matching and finishes the host activity, and onDestroyView stops the timer, the
 * dialog and every animation that was started.
 */
package com.zebra.p2p.ui;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.BaseApplication;
import app.call.callback.MatchCallListener;
import app.channel.ChannelHelper;
import app.image.ImageViewExtKt;
import app.listener.BackPressListener;
import app.log2.Logger;
import com.zebra.p2p.R;
import app.ui2.CustomToast;
import app.callback3.UserApi;

import com.blankj.utilcode.util.BarUtils;
import com.zebra.common.model.UserInfo;
import com.zebra.common.resource.ZbConfirmDialogKt;
import com.zebra.common.system.ConfigManager;
import com.zebra.p2p.databinding.FragmentP2pMatchingBinding;
import com.zebra.p2p.netty_receiver.MatchCallResp;
import com.zebra.p2p.presenter.MatchContract;
import com.zebra.p2p.presenter.MatchingPresenter;

import java.util.ArrayList;
import java.util.List;

import match.MatchManager;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupAnimation;

import timer.CountDownTimer;

import service.ServiceLocator;

public class ZbP2pMatchingFragment extends Fragment implements MatchContract.MatchView, BackPressListener {

    private final String TAG = "P2pMatchingFragment";

    private FragmentP2pMatchingBinding mBinding;
    private MatchingPresenter mMatchingPresenter;
    /**
     * Stays -1 until onCreate reads the arguments; any value other than 1 or 2 makes onViewCreated
     * finish the activity.
     */
    private int mMatchingType = -1;
    private CountDownTimer mTimer; //执行匹配的超时倒计时
    private TextView mMatchingTimeTv;
    /**
     * 展示匹配到的头像ImageView
     */
    private ImageView[] mPortraitViews;
    /**
     * 匹配到的头像进场动画
     */
    private ViewPropertyAnimator[] mViewPropertyAnimators;
    /**
     * 展示匹配到的头像持续缩放动画
     */
    private AnimatorSet[] mAnimatorSets;
    /**
     * Last successful match response, kept so stopMatching can send its accept stream id.
     */
    private MatchCallResp mCallResp;
    /**
     * Set only when the host context implements MatchCallListener; otherwise it stays null and
     * results are not forwarded.
     */
    private MatchCallListener mDispatchCommunication;
    /**
     * Kept so onDestroyView can dismiss a dialog that is still showing.
     */
    private ZbConfirmDialogKt mCancelDialog = null;

    public ZbP2pMatchingFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the type under the key that onCreate reads back; a fragment built without this
     * factory gets -1 and closes itself.
     */
    public static ZbP2pMatchingFragment newInstance(int matchingType) {
        Bundle args = new Bundle();
        args.putInt("matching_type", matchingType);

        ZbP2pMatchingFragment fragment = new ZbP2pMatchingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    private String buildTimerFormat() {
        if (mMatchingType == 1) {
            ChannelHelper.isAltChannel();
        } else {
            ChannelHelper.isAltChannel();
        }
        return "正在为你速配有缘人...%ds";
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (context instanceof MatchCallListener) {
            mDispatchCommunication = (MatchCallListener) context;
        }
    }

    @Override
    public boolean onBackPress() {
        // Only opens the confirmation dialog and returns true so the press counts as handled;
        // matching stops only if the dialog's close action runs.
        showCancelDialog();
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseBundle arguments = getArguments();
        if (null != arguments) {
            mMatchingType = arguments.getInt("matching_type", -1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        mBinding = FragmentP2pMatchingBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelled here so onFinish cannot show a toast or stop matching after the view is gone.
        cancelTimer();
        if (mCancelDialog != null && mCancelDialog.isShowing()) {
            mCancelDialog.dismiss();
        }
        // The wave views were animated only on the alt channel, so only they are cleared here.
        if (ChannelHelper.isAltChannel()) {
            mBinding.waveView.clearAnimation();
            mBinding.waveStrokeView.clearAnimation();
        }

        if (mViewPropertyAnimators != null) {
            for (ViewPropertyAnimator viewPropertyAnimator : mViewPropertyAnimators) {
                if (viewPropertyAnimator != null) {
                    viewPropertyAnimator.cancel();
                }
            }
        }

        if (mAnimatorSets != null) {
            for (AnimatorSet animatorSet : mAnimatorSets) {
                if (animatorSet != null) {
                    // Only child animators that are running or paused are cancelled, because the
                    // scale sets repeat forever and would otherwise keep driving views that are
                    // gone.
                    ArrayList<Animator> childAnimations = animatorSet.getChildAnimations();
                    if (childAnimations != null) {
                        for (Animator animator : childAnimations) {
                            if (animator.isRunning() || animator.isPaused()) {
                                animator.cancel();
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Types 1 and 2 are the only ones accepted; anything else finishes the host activity and
        // skips all setup, including the match request.
        if (mMatchingType != 1 && mMatchingType != 2) {
            if (getActivity() != null) {
                Logger.logDebug(TAG, "finish for mMatchingType:" + mMatchingType);
                getActivity().finish();
            }
            return;
        }

        if (ChannelHelper.isAltChannel()) {
            Animation waveA = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_matching_wave);
            waveA.setInterpolator(new AccelerateDecelerateInterpolator());
            waveA.setDuration(1000);
            waveA.setRepeatCount(Animation.INFINITE);
            mBinding.waveView.startAnimation(waveA);

            Animation waveStrokeA = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_matching_wave_stroke);
            waveStrokeA.setInterpolator(new AccelerateDecelerateInterpolator());
            waveStrokeA.setDuration(1000);
            waveStrokeA.setRepeatCount(Animation.INFINITE);
            mBinding.waveStrokeView.startAnimation(waveStrokeA);
        } else {
            Animation rotateA = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_matching_rotate_radar);
            rotateA.setInterpolator(new LinearInterpolator());
            rotateA.setDuration(4000);
            rotateA.setRepeatCount(Animation.INFINITE);
            mBinding.scanView.startAnimation(rotateA);

            Animation breathLightA = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_matching_breathe_light);
            breathLightA.setInterpolator(new AccelerateDecelerateInterpolator());
            breathLightA.setDuration(2000);
            breathLightA.setRepeatCount(Animation.INFINITE);
            breathLightA.setRepeatMode(Animation.REVERSE);
            mBinding.breatheLightView.startAnimation(breathLightA);

            // Exactly four portrait slots, which caps how many matched avatars onBusinessSuccess
            // can show.
            mPortraitViews = new ImageView[]{
                    mBinding.matchingUser1,
                    mBinding.matchingUser2,
                    mBinding.matchingUser3,
                    mBinding.matchingUser4};
            mViewPropertyAnimators = new ViewPropertyAnimator[mPortraitViews.length];
            mAnimatorSets = new AnimatorSet[mPortraitViews.length];
        }

        //加载我的头像
        UserInfo cachedUserInfo = ServiceLocator.getService(UserApi.class).getCachedUserInfo();
        if (cachedUserInfo != null) {
            ImageViewExtKt.loadAvatar(mBinding.headView, cachedUserInfo.getPortrait());
        }

        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.backBtn);
        mBinding.backBtn.setOnClickListener(v -> onBackPress());
        //免费时长
        UserInfo userInfo = ServiceLocator.getService(UserApi.class).getCachedUserInfo();
        // Shows the free-first-minute text when the user has video free minutes and the type is 2,
        // voice free minutes and the type is 1, or any one-discount minutes whatever the type.
        // Otherwise a per-minute price for the type is shown.
        if (userInfo != null && ((userInfo.videoFreeMinutes > 0 && mMatchingType == 2)
                || (userInfo.voiceFreeMinutes > 0 && mMatchingType == 1)
                || userInfo.oneDiscountMinutes > 0)) {
            mBinding.matchingTimeTv.setText("首分钟免费");
        } else {
            if (mMatchingType == 1) {
                mBinding.matchingTimeTv.setText("语音速配 " + ConfigManager.getInstance().getWomanVoiceMatchPrice() + "金币/分钟");
            } else {
                mBinding.matchingTimeTv.setText("视频速配 " + ConfigManager.getInstance().getWomanVideoMatchPrice() + "金币/分钟");
            }
        }

        //倒计时
        startTimer(buildTimerFormat());
        mMatchingTimeTv = mBinding.matchingTimeTv;
        mMatchingPresenter = new MatchingPresenter(this);
        mMatchingPresenter.requestMatching(mMatchingType);
    }

    private void cancelTimer() {
        if (mTimer != null) {
            mTimer.cancel();
        }
    }

    private void startTimer(String timerFormat) {
        cancelTimer();
        // Timeout length comes from configuration with a one-second tick; onTick has no body, so
        // only onFinish has an effect.
        mTimer = new CountDownTimer(ConfigManager.getInstance().getManMatchTimeout(), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // A null view means the fragment was torn down before the timeout ran, so nothing
                // is shown or stopped.
                if (getView() == null) {
                    return;
                }
                CustomToast.createStandardToast(BaseApplication.getInstance(), "当前无人接听，请稍后尝试").show();
                // Type 2 marks a timeout stop; unlike type 1, stopMatching shows no "cancelled"
                // toast for it.
                stopMatching(2);
            }
        };
        mTimer.start();
    }

    @Override
    public void onBusinessSuccess(MatchCallResp result) {
        if (getView() == null) {
            return;
        }

        // An empty or partial response is ignored and is not stored, so a later stop sends stream
        // id -1.
        if (result == null || result.matchingUsers == null) {
            return;
        }
        mCallResp = result;
        //dispatch it to the attached host for communication
        if (mDispatchCommunication != null) {
            mDispatchCommunication.onMatchCallResult(result);
        }

        // On the alt channel mPortraitViews was never created, so returning here is what keeps the
        // loop below from dereferencing null.
        if (ChannelHelper.isAltChannel()) {
            return;
        }

        List<String> list = new ArrayList<>();
        // Avatars come from MatchManager rather than from the response, and only when it holds at
        // least four entries. With three or fewer the list stays empty and no portrait animates.
        if (MatchManager.INSTANCE.getMatchTypes() != null
                && MatchManager.INSTANCE.getMatchTypes().size() > 3) {
            for (int i = 0; i < 4; i++) {
                list.add(MatchManager.INSTANCE.getMatchTypes().get(i));
            }
        }

        int matchUserSize = list.size();
        int totalPortrait = mPortraitViews.length;

        for (int i = 0; i < matchUserSize; i++) {
            if (i > totalPortrait - 1) {
                break;
            }
            // Copied into an effectively final local so the start action can write to the right
            // mAnimatorSets slot.
            int index = i;
            //Draw the portrait.
            final ImageView portraitView = mPortraitViews[i];
            ImageViewExtKt.loadAvatar(portraitView, list.get(i));
            portraitView.setVisibility(View.VISIBLE);
            ViewPropertyAnimator viewPropertyAnimator = portraitView.animate();
            // Each portrait fades in over 200 ms after i times 800 ms; for example the third (i =
            // 2) starts at 1600 ms, which staggers the four entries.
            viewPropertyAnimator.alpha(1).setStartDelay(i * 800).setDuration(200).withStartAction(new Runnable() {
                @Override
                public void run() {
                    // Skips building the scale loop if the fragment has already been detached when
                    // the delayed start action runs.
                    if (isDetached()) {
                        return;
                    }

                    // Together with the Y animator and reverse repeat mode, this makes the
                    // portrait pulse between zero and full size, each direction lasting 2000 ms,
                    // until onDestroyView cancels it.
                    ValueAnimator scaleXAnimator = ObjectAnimator.ofFloat(portraitView, "scaleX", 0, .4f, .6f, .8f, 1);
                    scaleXAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    scaleXAnimator.setRepeatMode(ValueAnimator.REVERSE);
                    ValueAnimator scaleYAnimator = ObjectAnimator.ofFloat(portraitView, "scaleY", 0, .4f, .6f, .8f, 1);
                    scaleYAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    scaleYAnimator.setRepeatMode(ValueAnimator.REVERSE);
                    AnimatorSet animatorSet = new AnimatorSet();
                    animatorSet.setDuration(2000);
                    animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
                    animatorSet.start();
                    mAnimatorSets[index] = animatorSet;
                }
            }).start();
            mViewPropertyAnimators[i] = viewPropertyAnimator;
        }
    }

    @Override
    public void onBusinessFailed(String errorMsg) {
        if (getActivity() != null) {
            // An empty error message only skips the toast; the activity still finishes.
            if (!TextUtils.isEmpty(errorMsg)) {
                CustomToast.showText(BaseApplication.getInstance(), errorMsg);
            }
            Logger.logDebug(TAG, "finish for onBusinessFailed " + errorMsg);
            getActivity().finish();
        }
    }

    private void showCancelDialog() {
        // The dialog is attached to the top activity from ActivityUtils, not to getActivity().
        Activity activity = com.blankj.utilcode.util.ActivityUtils.getTopActivity();
        mCancelDialog = new ZbConfirmDialogKt(activity);
        mCancelDialog.setSingleConfirmButtonText("再等等").setSingleConfirmButtonVisible(true)
                .setTitleVisible(true)
                .setTitle("取消匹配").setMessage("正在加速匹配，要取消吗？").setCloseButtonVisible(true)
                .setOnConfirmDialogListener(new ZbConfirmDialogKt.ConfirmDialogListener() {
                    @Override
                    public void onClose() {
                        // Close is the only listener method with a body, so it is the only choice
                        // that stops matching, as a user cancel (type 1).
                        stopMatching(1);
                    }

                    @Override
                    public void onConfirmWithNoMore(boolean dontShowAgain) {

                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                    }
                });
        // Back press and outside touches are both turned off, so the dialog's own buttons are the
        // only way out of it.
        new XPopup.Builder(activity).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).popupAnimation(PopupAnimation.ScaleAlphaFromCenter).asCustom(mCancelDialog).show();
    }

    private void stopMatching(int type) {
        if (type == 1) {
            CustomToast.showText(BaseApplication.getInstance(), "速配已取消");
        }
        // -1 is sent when no accept data has arrived yet, for example on a timeout before any
        // successful response.
        long streamId = -1;
        if (mCallResp != null && mCallResp.acceptData != null) {
            streamId = mCallResp.acceptData.streamId;
        }
        mMatchingPresenter.stopMatching(streamId, type);

        // Finishing is guarded because the activity may already be gone when the timer or dialog
        // callback runs.
        if (getActivity() != null) {
            Logger.logDebug(TAG, "finish for stopMatching " + type);
            getActivity().finish();
        }
    }
}

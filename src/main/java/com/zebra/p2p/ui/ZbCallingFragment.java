/*
 * Runs the waiting screen for an outgoing one-to-one call. It reads the call type, target uid and
 * source from the arguments and asks the presenter for the other user's profile. When the profile
 * arrives, it fills in price, name, age and avatars, sends the invite, and prepares either a
 * looping preview video or a looping ring. A one-second Timer posts a tick to the UI thread that
 * updates the "connecting" text and cancels the call once the configured timeout is reached.
 * Presenter callbacks set state or finish the host activity, and mCallSuccess decides whether
 * hang-up and back send a cancel request or just finish.
 */
package com.zebra.p2p.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.BaseApplication;
import app.call.callback.InviteCallCallback;
import app.call.callback.MatchCallListener;
import app.call.constant.AppResources;
import app.callback3.UserApi;
import app.channel.ChannelHelper;
import app.image.ImageViewExtKt;
import app.listener.BackPressListener;
import app.log2.Logger;
import app.media.DeviceSecurity;
import app.ui2.CustomToast;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.common.model.UserInfo;
import com.zebra.common.system.ConfigManager;
import com.zebra.p2p.databinding.FragmentZbP2pCallingBinding;
import com.zebra.p2p.netty_receiver.InviteCallResp;
import com.zebra.p2p.presenter.ZbCallingPresenter;

import java.util.Timer;
import java.util.TimerTask;

import service.ServiceLocator;

/**
 * 呼叫等待页
 */
public class ZbCallingFragment extends Fragment implements InviteCallCallback, BackPressListener {
    private static final int CALL_AUTO_CANCEL_TIME = 20;

    private final String TAG = "ZbCallingFragment";

    private ZbCallingPresenter mPresenter;

    private FragmentZbP2pCallingBinding mBinding;

    private Vibrator vibrator;
    private MediaPlayer mediaPlayer;

    /**
     * Set to true only in onBusinessSuccess. Until then hang-up and back finish the activity
     * directly instead of sending a cancel request.
     */
    private boolean mCallSuccess; //呼叫是否成功
    private TextView mCallTipsTv;
    private Timer mTimer;

    /**
     * Both fields use -1 as the "not supplied" sentinel; onViewCreated finishes the activity if
     * either is still -1.
     */
    private int mCallingType = -1;
    private long mUid = -1;
    private String source;
    private UserInfo oppositeUser;
    /**
     * Set in onViewCreated and read by mAction to pick the video or voice "connecting" text.
     */
    private boolean mIsVideoCall;

    private MatchCallListener mDispatchCommunication;
    /**
     * Holds the invite response so cancelCalling can pass its streamId to the cancel request.
     */
    private InviteCallResp mCallResp;

    /**
     * Created only when the other user's profile has a non-empty video URL; otherwise the ring
     * MediaPlayer is used instead.
     */
    private AliPlayer aliPlayer;

    /**
     * Packs the arguments under the same keys that onCreate reads back. Passing them through
     * setArguments lets them be restored if the fragment is recreated.
     */
    public static ZbCallingFragment newInstance(int callingType, long uid, String source) {
        Bundle args = new Bundle();
        args.putInt("calling_type", callingType);
        args.putLong("uid", uid);
        args.putString("source", source);
        ZbCallingFragment fragment = new ZbCallingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Reached only from onOppositeUserInfo, so the invite goes out only after the other user's
     * profile has loaded.
     */
    private void startCalling() {
        mPresenter.startCalling(mCallingType, mUid, source);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The listener is kept only when the host implements MatchCallListener; otherwise the
        // field stays null.
        if (context instanceof MatchCallListener) {
            mDispatchCommunication = (MatchCallListener) context;
        }
    }

    /**
     * Returns true when a cancel request was sent, so the back press is consumed and the activity
     * waits for onCancelSuccess. Otherwise it finishes the activity and returns false.
     */
    @Override
    public boolean onBackPress() {
        if (mCallSuccess) {
            cancelCalling(1);
            return true;
        } else {
            if (getActivity() != null) {
                Logger.logDebug(TAG, "finish for on onBackPress");
                getActivity().finish();
            }
        }
        return false;
    }

    @Override
    public void onBusinessFailed(String reason) {
        // Reasons longer than 50 characters are replaced by a generic toast; an empty reason shows
        // no toast. The activity finishes in every case while attached.
        if (reason.length() > 50) {
            CustomToast.createStandardToast(BaseApplication.getInstance(), "呼叫失败，请稍后重试~").show();
        } else if (!TextUtils.isEmpty(reason)) {
            CustomToast.createStandardToast(BaseApplication.getInstance(), reason).show();
        }
        if (getActivity() != null) {
            Logger.logDebug(TAG, "finish for onBusinessFailed reason: " + reason);
            getActivity().finish();
        }
    }

    @Override
    public void onCancelFailure() {
        CustomToast.createStandardToast(BaseApplication.getInstance(), "取消失败").show();
    }

    @Override
    public void onCancelSuccess() {
        if (getActivity() != null) {
            Logger.logDebug(TAG, "finish for onCancelSuccess");
            getActivity().finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys fall back to -1, -1 and "", which match the field defaults, so the
        // onViewCreated guard catches them.
        if (getArguments() != null) {
            mCallingType = getArguments().getInt("calling_type", -1);
            mUid = getArguments().getLong("uid", -1);
            source = getArguments().getString("source", "");
        }
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentZbP2pCallingBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the timer and removes any already-posted tick so no UI update runs against a
        // destroyed view. The players are released and nulled so later null checks skip them.
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mCallTipsTv != null) {
            mCallTipsTv.removeCallbacks(mAction);
        }

        if (aliPlayer != null) {
            aliPlayer.stop();
            aliPlayer.release();
            aliPlayer = null;
        }
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
        mediaPlayer = null;
    }

    @Override
    public void onOppositeUserInfo(UserInfo userInfo) {
        if (userInfo == null) return;
        oppositeUser = userInfo;
        // Calling type 2 is priced as video; every other type uses the voice price.
        boolean isVideoCall = mCallingType == 2;
        try {
            int price = isVideoCall ? userInfo.videoPrice : userInfo.voicePrice;
            // A zero price still sets the "free" text but hides the view, so nothing is shown for
            // free calls.
            if (price == 0) {
                mBinding.callPriceTv.setText(getString(AppResources.StringRes.price_free));
                mBinding.callPriceTv.setVisibility(View.GONE);
            } else {
                String tip = isVideoCall ? "视频通话计费：" : "语音通话计费：";
                mBinding.callPriceTv.setVisibility(View.VISIBLE);

                mBinding.callPriceTv.setText(tip + getString(
                        AppResources.StringRes.price_fmt, price));
            }
        } catch (Exception e) {
            Logger.logException(e);
        }

        try {
            // Applies only when the other user is a woman. Discount minutes count only for video
            // calls; for voice they stay 0. Free minutes take precedence: with freeMinutes 0 and
            // oneDiscountMinutes 5, the discount tip is appended to the hang-up label.
            if (userInfo.isWoman()) {
                int freeMinutes;
                int oneDiscountMinutes = 0;
                if (isVideoCall) {
                    freeMinutes = oppositeUser.videoFreeMinutes;
                    oneDiscountMinutes = oppositeUser.oneDiscountMinutes;
                } else {
                    freeMinutes = oppositeUser.voiceFreeMinutes;
                }
                if ((freeMinutes > 0 || oneDiscountMinutes > 0)
                        && ConfigManager.getInstance().isShow1v1CallFreeTip()) {
                    String tip = freeMinutes > 0 ? ConfigManager.getInstance().getCallSenderMaleTip()
                            : ConfigManager.getInstance().getCallSenderMaleDiscountOneTip();
                    mBinding.callHangupBtn.setText("挂断" + tip);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        // Corner radius and border width are given in dp and converted to pixels for the two
        // avatar sizes.
        ImageViewExtKt.loadRoundedSized(mBinding.oppositeUserAvatar, userInfo.getPortrait(),
                AppResources.DrawableRes.default_user_cover,
                ConvertUtils.dp2px(14.0f), ConvertUtils.dp2px(3.0f), Color.WHITE);
        ImageViewExtKt.loadRoundedSized(mBinding.avatarImage, userInfo.getPortrait(),
                AppResources.DrawableRes.default_user_cover,
                ConvertUtils.dp2px(16.0f), ConvertUtils.dp2px(4.0f), Color.WHITE);
        ImageViewExtKt.loadRounded(mBinding.bgDecor, userInfo.getPortrait(),
                25);
        mBinding.callOppositeName.setText(userInfo.nickName);

        mBinding.nameText.setText(userInfo.nickName);
        // Both age labels show the age, with a gender icon set on their start side.
        mBinding.genderAgeText.setText(userInfo.age + "");
        mBinding.genderText.setText(userInfo.age + "");
        if (userInfo.isWoman()) {
            mBinding.genderAgeText.setCompoundDrawablesRelativeWithIntrinsicBounds(AppResources.DrawableRes.ic_gender_female_color,0,0,0);
            mBinding.genderText.setCompoundDrawablesRelativeWithIntrinsicBounds(AppResources.DrawableRes.ic_gender_female_color,0,0,0);
        } else {
            mBinding.genderAgeText.setCompoundDrawablesRelativeWithIntrinsicBounds(AppResources.DrawableRes.ic_gender_male_color,0,0,0);
            mBinding.genderText.setCompoundDrawablesRelativeWithIntrinsicBounds(AppResources.DrawableRes.ic_gender_male_color,0,0,0);
        }

        // The invite is sent after the profile UI is filled. The ring created by handleInitAudio
        // stays silent until onBusinessSuccess starts it, while the video autoplays once prepared.
        startCalling();
        if (!TextUtils.isEmpty(userInfo.video)) {
            handleInitVideo(userInfo.video);
        } else {
            handleInitAudio();
        }
    }

    @Override
    public void onReject() {
        // Stops playback before finishing. The "rejected" toast is skipped when the screen was
        // opened from chat.
        if (aliPlayer != null) {
            aliPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        if (getActivity() != null) {
            if (!"chat".equals(source)) {
                CustomToast.createStandardToast(BaseApplication.getInstance(), "对方已拒绝")
                        .show();
            }
            Logger.logDebug(TAG, "finish for on otherSideReject");
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without a valid type and uid no call can be placed, so the activity is finished and no
        // presenter or timer is created.
        if (mCallingType == -1 || mUid == -1) {
            if (getActivity() != null) {
                Logger.logDebug(TAG, "finish for " + "mCallingType:" + mCallingType + ", uid:" + mUid);
                getActivity().finish();
            }
            return;
        }

        // The presenter reports back through this fragment's callbacks. The profile request leads
        // to onOppositeUserInfo, which then starts the call.
        mPresenter = new ZbCallingPresenter(this);
        mPresenter.requestOppositeUserInfo(mUid);

        // Same decision as onBackPress: cancel through the server once the invite has succeeded,
        // otherwise just finish.
        mBinding.callHangupBtn.setOnClickListener(v -> {
            if (mCallSuccess) {
                cancelCalling(1);
            } else {
                if (getActivity() != null) {
                    Logger.logDebug(TAG, "finish for callHangupBtn click and mCallSuccess:false");
                    getActivity().finish();
                }
            }
        });

        if (!ChannelHelper.isPrimaryChannel()) {
            mBinding.callHangupBtn.setTextColor(getResources().getColor(AppResources.ColorIds.color_fd4186)) ;
        }
        mIsVideoCall = mCallingType == 2;
        mCallTipsTv = mBinding.callTipsTv;
        // The task runs on the Timer's background thread, so it posts mAction to the TextView to
        // update the UI on the main thread. The getView check stops posting after the view is
        // gone.
        TimerTask mTimerTask = new TimerTask() {
            @Override
            public void run() {
                if (getView() == null) return;
                mCallTipsTv.post(mAction);
            }
        };
        mTimer = new Timer();
        // First run fires immediately, then once per 1000 ms.
        mTimer.scheduleAtFixedRate(mTimerTask, 0, 1000);
    }

    /**
     * Seconds shown in the "connecting" text. It is read and incremented only inside mAction.
     */
    private long tickCount = 0;

    /**
     * Formats the text with the current count and then increments it, so the first tick shows 0.
     * With a timeout of 20, the tick showing 19 raises the count to 20 and triggers the no-answer
     * toast, cancel type 2, and timer shutdown.
     */
    private final Runnable mAction = new Runnable() {
        @Override
        public void run() {
            if (getContext() == null) {
                return;
            }
            mCallTipsTv.setText(getString(mIsVideoCall ? AppResources.StringRes.video_calling_connecting_fmt : AppResources.StringRes.voice_calling_connecting_fmt,
                    tickCount++));

            if (tickCount >= ConfigManager.getInstance().getCallAutoCancelTimeout()) {
                CustomToast.createStandardToast(BaseApplication.getInstance(), "当前无人接听，请稍后尝试").show();
                cancelCalling(2);
                if (mTimer != null) {
                    mTimer.cancel();
                }
            }
        }
    };

    @Override
    public void onBusinessSuccess(InviteCallResp inviteCallResp) {
        // The response is stored for its streamId. Before being forwarded to the dispatch
        // activity, it is given the already-loaded opposite profile.
        mCallResp = inviteCallResp;

        if (getActivity() instanceof ZbP2pDispatchActivity) {
            if (inviteCallResp != null) {
                inviteCallResp.oppositeUserInfo = oppositeUser;
                ((ZbP2pDispatchActivity) getActivity()).onInviteCallResult(inviteCallResp);
            }
        }

        UserApi userApi = ServiceLocator.getService(UserApi.class);
        UserInfo userInfo = userApi.getCachedUserInfo();
        // When the current user is a woman and the accept data grants positive time for this call
        // type, the layout switches from the normal group to the recommend group with the female
        // tip.
        if (userInfo != null && userInfo.isWoman()
                && inviteCallResp != null && inviteCallResp.acceptData != null) {
            boolean isVideoCall = mCallingType == 2;
            int size = isVideoCall ? inviteCallResp.acceptData.videoTime :
                    inviteCallResp.acceptData.voiceTime;
            if (size > 0) {
                mBinding.callPriceTv.setVisibility(View.VISIBLE);
                String tip = ConfigManager.getInstance().getCallSenderFemaleTip();
                mBinding.callPriceTv.setText(tip);
                mBinding.groupRecommend.setVisibility(View.VISIBLE);
                mBinding.genderText.setVisibility(View.VISIBLE);
                mBinding.groupNormal.setVisibility(View.GONE);
            }
        }

        // From here on, hang-up and back send a cancel request instead of finishing directly.
        mCallSuccess = true;

        // The ring was prepared with looping in handleInitAudio and starts only once the invite
        // succeeds.
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    /**
     * Type 1 is sent for user hang-up or back, and type 2 for the no-answer timeout. streamId
     * stays -1 when no accept data has arrived. Playback stops at once, while the activity
     * finishes only on onCancelSuccess.
     */
    private void cancelCalling(int type) {
        long streamId = -1;
        if (mCallResp != null && mCallResp.acceptData != null) {
            streamId = mCallResp.acceptData.streamId;
        }
        mPresenter.requestCancel(mUid, streamId, type);
        if (aliPlayer != null) {
            aliPlayer.stop();
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
    }

    private void handleInitAudio() {
        try {
            // MediaPlayer.create returns an already-prepared player. Looping keeps the ring going
            // until stop or release.
            mediaPlayer = MediaPlayer.create(getContext(), AppResources.RawRes.ring);
            mediaPlayer.setLooping(true);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void handleInitVideo(String video) {
        // The player uses the application context and a device id as trace id. On error, playback
        // is only stopped and the call continues.
        aliPlayer = AliPlayerFactory.createAliPlayer(BaseApplication.getInstance());
        aliPlayer.setTraceId(DeviceSecurity.getDeviceId());

        aliPlayer.setOnErrorListener(errorInfo -> {
            ErrorCode code = errorInfo.getCode();
            String msg = errorInfo.getMsg();
            Logger.logWarn("AliPlayer", "onError code: " + code + ", msg: " + msg);
            if (aliPlayer != null) {
                aliPlayer.stop();
            }
        });

        // Wraps each available SurfaceTexture in a Surface for the player and detaches and
        // releases it on destroy. Returning true lets the TextureView release the SurfaceTexture
        // itself.
        mBinding.videoTexture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface mSurface;

            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                Logger.logWarn("AliPlayer", "onSurfaceTextureAvailable");
                if (aliPlayer != null) {
                    mSurface = new Surface(surface);
                    aliPlayer.setSurface(mSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                Logger.logWarn("AliPlayer", "onSurfaceTextureSizeChanged");
                if (aliPlayer != null) {
                    aliPlayer.surfaceChanged();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                Logger.logWarn("AliPlayer", "onSurfaceTextureDestroyed");
                if (aliPlayer != null) {
                    aliPlayer.setSurface(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });

        mBinding.videoTexture.setVisibility(View.VISIBLE);

        // Fills the view while keeping aspect ratio. Autoplay makes prepare() start playback once
        // ready, and looping repeats the clip with sound on.
        aliPlayer.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        aliPlayer.setAutoPlay(true);
        aliPlayer.setLoop(true);
        aliPlayer.setMute(false);

        UrlSource urlSource = new UrlSource();
        urlSource.setUri(video);
        aliPlayer.setDataSource(urlSource);
        aliPlayer.prepare();
    }
}

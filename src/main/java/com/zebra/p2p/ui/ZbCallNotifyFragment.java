/*
 * Shows an incoming one-to-one call screen for the caller in a NettyInviteData, with a looping
 * preview video and a repeating vibration, and lets the user accept or reject. The host creates it
 * with newInstance and the call type, then must call setData before the view is created;
 * onViewCreated closes the activity if either value is missing and otherwise fills the screen
 * through handleUserInfo. Accepting asks for permissions and posts an accept request; on success
 * it opens the chat screen and finishes the activity. Rejecting posts a reject request and
 * finishes at once. The player and vibrator fields are shared by the lifecycle callbacks, which
 * pause, resume and release them, and each step reports a call_notify analytics event.
 */
package com.zebra.p2p.ui;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.system.ConfigManager;
import com.zebra.p2p.P2PApi;
import com.zebra.p2p.databinding.FragmentZbP2pCallNotifyBinding;
import com.zebra.p2p.model.AcceptCallReq;
import com.zebra.p2p.model.AcceptCallResp;
import com.zebra.p2p.netty_receiver.NettyInviteData;

import java.util.HashMap;
import java.util.Locale;

import service.ServiceLocator;

import router.Router;

import app.api.ServiceCache;

import app.log2.Logger;

import app.media.DeviceSecurity;
import app.media.PermissionHelper;
import app.media.VerifyHelper;

import app.image.ImageViewExtKt;

import match.MatchManager;

import app.response.ResponseHandler;

import app.p2p.AnalyticsReporter;
import app.p2p.P2PNavigator;

import com.zebra.p2p.R;

import app.ui2.CustomToast;

import app.message.wrapper.MessageWrappers;

import app.picturepicker.AesCipher;
import app.picturepicker.EventBusUtil;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import app.BaseApplication;

public class ZbCallNotifyFragment extends Fragment {

    private FragmentZbP2pCallNotifyBinding mBinding;

    // 2 means a video call
    private int mCallingType = -1;

    /**
     * Copied from inviteData.uid in setData; the -1 default tells onViewCreated that no invite was
     * supplied.
     */
    private long mUid = -1;

    /**
     * Assigned only in setData. doAccept, onRejectClick and the response handlers read it without
     * a null check, so they depend on onViewCreated having passed its mUid check.
     */
    private NettyInviteData inviteData;

    /**
     * Static, so every instance shares it; setData resets it to false, and onDestroy sends
     * full_call_end only while it is true.
     */
    public static boolean end = false;

    /**
     * Must run before onViewCreated; a null argument leaves mUid at -1, and the screen then closes
     * itself.
     */
    public void setData(NettyInviteData data) {
        inviteData = data;
        if (inviteData != null) {
            mUid = inviteData.uid;
        }
        end = false;
    }

    /**
     * Needs mBinding, so it is only valid after onCreateView. Each block has its own try, so a
     * failure in the price text still lets the avatar, buttons and video set up.
     */
    public void handleUserInfo(NettyInviteData data) {
        if (data == null) {
            return;
        }
        // The video or voice wording comes from the fragment argument, not from data.callType.
        boolean isVideo = mCallingType == 2;
        try {
            if (!data.isWoman()) { // 남자
                mBinding.callPriceTv.setText(isVideo?"邀你视频通话...":"邀你语音通话...");
            } else {
                String txt = isVideo?"邀你视频聊天：":"邀你语音通话：";
                // The prefix is joined with data.price and the per-minute coin suffix; for
                // example, price 30 puts 30 between the two.
                mBinding.callPriceTv.setText(String.format(Locale.CHINESE, "%s%d金币 / 分钟", txt, data.price));
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        try {
            final int freeMinutes = data.getFreeMinutes();
            final int discountMinutes = data.getOneDiscountMinutes();
            // The tip appears only when either count is positive and the config switch is on. For
            // a female caller the free image wins whenever freeMinutes > 0, so free 0 and discount
            // 1 picks the discount image. For a male caller the configured tip text overwrites the
            // invitation text set above.
            boolean shouldShow = freeMinutes > 0 || discountMinutes > 0;
            if (shouldShow && ConfigManager.getInstance().isShow1v1CallFreeTip()) {
                if (data.isWoman()) {
                    mBinding.freeTip.setVisibility(View.VISIBLE);
                    mBinding.freeTip.setImageResource(freeMinutes > 0 ? R.drawable.ic_discount_free_notifier_1 : R.drawable.ic_discount_one_notifier);
                } else {
                    final String tips = ConfigManager.getInstance().getCallReceiverFemaleTip();
                    mBinding.callPriceTv.setText(tips);
                }
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
        // Converted from dp to pixels, so the 14dp corner and 3dp white border scale with screen
        // density.
        int radius = SizeUtils.dp2px(14.0F);
        int borderWidth = SizeUtils.dp2px(3.0F);
        ImageViewExtKt.loadRoundedSized(mBinding.oppositeUserIv, data.getPortrait(), R.drawable.default_user_cover, radius, borderWidth, Color.WHITE);
        ImageViewExtKt.loadRounded(mBinding.bgDecor, data.getPortrait(), 25);
        mBinding.callOppositeName.setText(data.nickName);
        mBinding.tvGenderAge.setText(data.age + "");
        if (data.isWoman()) {
            mBinding.tvGenderAge.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_gender_female_color, 0, 0, 0);
        } else {
            mBinding.tvGenderAge.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_gender_male_color, 0, 0, 0);
        }
        // Listeners are attached here rather than in onCreateView, so the buttons stay inert when
        // onViewCreated returns early.
        mBinding.callHangupBtn.setOnClickListener(v -> onRejectClick());
        mBinding.callAcceptBtn.setOnClickListener(v -> onAcceptClick());

        try {
            // This also starts the vibration; a failure here is logged, and the show event below
            // is still reported.
            handleInitVideo(data.video);
        } catch (Exception e) {
            Logger.logException(e);
        }

        reportCallEvent("full_call_show");
    }

    /**
     * Copies the invite's source, type, uid and streamId into the request. The call runs on the io
     * scheduler, and its callbacks run on the main thread.
     */
    private void doAccept() {
        AcceptCallReq req = new AcceptCallReq();
        req.callSource = inviteData.callSource;
        req.type = inviteData.callType;
        req.uid = inviteData.uid;
        req.streamId = inviteData.streamId;
        ServiceCache.get(P2PApi.class)
                .acceptCalling(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<AcceptCallResp>() {
                    @Override
                    public void onResponseSucceed(AcceptCallResp model) {
                        super.onResponseSucceed(model);
                        // Matching is cancelled and the prepare-matching activity closed before
                        // this activity is checked, so both happen even if this screen is already
                        // going away.
                        MatchManager.INSTANCE.cancelMatching();
                        ActivityUtils.finishActivity(ZbP2pPrepareMatchingActivity.class);
                        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
                            return;
                        }
                        // The invite's streamId is preferred, and the server's value is used only
                        // when it is zero or negative; for example, invite 0 with response 123
                        // gives 123.
                        long streamId = inviteData.streamId;
                        if (streamId <= 0L) {
                            streamId = model.streamId;
                        }
                        P2PNavigator.startP2PChatting(getActivity(), model.type, streamId, model.agoraToken, inviteData.uid, inviteData);
                        getActivity().finish();
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        if (getActivity() == null || getActivity().isDestroyed() || getActivity().isFinishing()) {
                            return;
                        }
                        String errorMsg = ResponseHandler.instance.handleCodeMsg(code, msg);
                        // Code 20008 posts an event with the message. Codes 40003 and 60003 both
                        // open /recharge: the first shows a fixed toast, the second shows the
                        // server message. Code 40006 runs the verification check. Any other code
                        // shows a toast, with fixed text when the message is empty.
                        if (code == 20008) {
                            EventBusUtil.post(new MessageWrappers.NameHolder(errorMsg));
                        } else if (code == 40003) {
                            CustomToast.showText(BaseApplication.getInstance(), "余额不足");
                            Router router = new Router(getActivity(), "/recharge");
                            // 我们这个page，主要用来区分来源
                            router.withString("from", inviteData.callType != 2 ? "voice_call" : "video_call");
                            router.withLong("sessionID", inviteData.uid);
                            ServiceLocator.navigate(router);
                        } else if (code == 60003) {
                            CustomToast.showText(BaseApplication.getInstance(), errorMsg);
                            Router router = new Router(getActivity(), "/recharge");
                            // 我们这个page，主要用来区分来源
                            router.withString("from", inviteData.callType != 2 ? "voice_call" : "video_call");
                            router.withLong("sessionID", inviteData.uid);
                            ServiceLocator.navigate(router);
                        } else if (code == 40006) {
                            // Uses the top activity rather than getActivity(), cast to
                            // FragmentActivity to reach its fragment manager.
                            VerifyHelper.checkVerified(((FragmentActivity) ActivityUtils.getTopActivity()).getSupportFragmentManager());
                        } else {
                            if (TextUtils.isEmpty(errorMsg)) {
                                errorMsg = "接通失败";
                                CustomToast.showText(BaseApplication.getInstance(), errorMsg);
                            } else {
                                CustomToast.showText(BaseApplication.getInstance(), errorMsg);
                            }
                        }
                    }
                });
        // The preview stops as soon as the request is sent, without waiting for the response, and
        // the accept event is reported whatever the outcome.
        if (aliPlayer != null) {
            aliPlayer.stop();
        }

        reportCallEvent("full_call_accept");
    }

    /**
     * Ignored once the activity is gone. The helper's video flag comes from mCallingType == 2, and
     * doAccept runs from its callback.
     */
    public void onAcceptClick() {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        PermissionHelper helper = new PermissionHelper<>();
        helper.requestWithAlert(getActivity(), mCallingType == 2, requestCode -> {
            doAccept();
        });
    }

    /**
     * The reject request's response goes to a bare subscriber and is not inspected; the activity
     * finishes immediately, before the reject event is reported.
     */
    public void onRejectClick() {
        if (getActivity() == null || getActivity().isFinishing() || getActivity().isDestroyed()) {
            return;
        }
        ServiceCache.get(P2PApi.class)
                .rejectCalling(inviteData.uid, inviteData.callSource, "3.0", 1, inviteData.streamId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber());
        getActivity().finish();

        reportCallEvent("full_call_reject");
    }

    /**
     * Created in handleInitVideo and shared by the surface listener, the lifecycle callbacks and
     * doAccept; it is set to null only in onDestroyView.
     */
    private AliPlayer aliPlayer;

    /**
     * Builds a new player on every call, tags it with the device id as a trace id, and stops it on
     * any playback error.
     */
    private void handleInitVideo(String videoUrl) {
        AliPlayer player = AliPlayerFactory.createAliPlayer(BaseApplication.getInstance());
        aliPlayer = player;
        String traceId = DeviceSecurity.getDeviceId();
        player.setTraceId(traceId);
        player.setOnErrorListener(errorInfo -> {
            ErrorCode errorCode = errorInfo.getCode();
            String errorMsg = errorInfo.getMsg();
            Logger.logWarn("AliPlayer", "onError code: " + errorCode + ", msg: " + errorMsg);
            if(aliPlayer != null){
                aliPlayer.stop();
            }
        });

        // The TextureView's surface may appear only after the player is prepared. This listener
        // attaches the player when the surface becomes available, tells it when the size changes,
        // and detaches it and releases the wrapping Surface when the surface is destroyed.
        mBinding.videoTexture.setSurfaceTextureListener(new android.view.TextureView.SurfaceTextureListener() {
            private Surface mSurface;

            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                Logger.logWarn("AliPlayer", "onSurfaceTextureAvailable" );
                if (aliPlayer != null) {
                    mSurface = new Surface(surface);
                    aliPlayer.setSurface(mSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                Logger.logWarn("AliPlayer", "onSurfaceTextureSizeChanged" );
                if (aliPlayer != null) {
                    aliPlayer.surfaceChanged();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                Logger.logWarn("AliPlayer", "onSurfaceTextureDestroyed" );
                if (aliPlayer != null) {
                    aliPlayer.setSurface(null);
                }
                if (mSurface != null) {
                    mSurface.release();
                    mSurface = null;
                }
                // Returning true lets the TextureView release the SurfaceTexture itself, after the
                // Surface wrapping it was released above.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

            }
        });

        // 关键：显示TextureView
        mBinding.videoTexture.setVisibility(View.VISIBLE);

        // 直接播放
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL);
        // With auto-play and looping, playback starts once preparation finishes and repeats until
        // the player is paused, stopped or released.
        player.setAutoPlay(true);
        player.setLoop(true);
        player.setMute(false);
        UrlSource source = new UrlSource();
        source.setUri(videoUrl);
        player.setDataSource(source);

        player.prepare();

        try {
            if (vibrator == null) vibrator = (Vibrator) BaseApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
            // In the Android pattern the first value is a 1000 ms delay, then 50 ms on, 50 off,
            // 100 on, 50 off. Repeat index 0 loops the whole pattern until onPause or
            // onDestroyView cancels it.
            vibrator.vibrate(new long[]{1000, 50, 50, 100, 50}, 0);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Fetched lazily from the application context by whichever of handleInitVideo or onResume runs
     * first.
     */
    private Vibrator vibrator;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                // The -1 default makes onViewCreated close the screen when newInstance was not
                // used.
                mCallingType = bundle.getInt("calling_type", -1);
            } catch (Exception e) {
                Logger.logException(e);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentZbP2pCallNotifyBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Playback and vibration stop while the screen is not in the foreground; onResume restarts
        // both.
        if (aliPlayer != null) {
            aliPlayer.pause();
        }

        try {
            if (vibrator != null) vibrator.cancel();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Stores only the call type; the caller must still call setData before the view is created.
     */
    public static ZbCallNotifyFragment newInstance(int callingType) {
        Bundle bundle = new Bundle();
        bundle.putInt("calling_type", callingType);
        ZbCallNotifyFragment fragment = new ZbCallNotifyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();

        // onViewCreated runs before the first onResume, so the player normally exists here; the
        // vibration pattern is restarted with the same settings as in handleInitVideo.
        if (aliPlayer != null) {
            aliPlayer.start();
        }

        try {
            if (vibrator == null) vibrator = (Vibrator) BaseApplication.getInstance().getSystemService(Context.VIBRATOR_SERVICE);
            vibrator.vibrate(new long[]{1000, 50, 50, 100, 50}, 0);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If either value is missing, the activity closes without building any UI, so
        // handleUserInfo never sees an unset invite.
        if (mCallingType == -1 || mUid == -1) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        handleUserInfo(inviteData);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the field after release makes later surface callbacks, onResume and doAccept
        // skip the player.
        if (aliPlayer != null) {
            aliPlayer.stop();
            aliPlayer.release();
            aliPlayer = null;
        }
        try {
            if (vibrator != null) vibrator.cancel();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    /**
     * Every field comes from inviteData, except uid, which comes from AesCipher.getTimestamp. The
     * whole body is in a try, so a null inviteData only logs an exception.
     */
    private void reportCallEvent(String type) {
        try {
            HashMap<String, Object> data = new HashMap<>();
            data.put("type", type);
            data.put("uid", AesCipher.getTimestamp());
            data.put("rid", inviteData.uid);
            data.put("callSource", inviteData.callSource);
            data.put("callType", inviteData.callType);
            data.put("sex", inviteData.gender);
            data.put("oneDiscountTime", inviteData.oneDiscountMinutes);
            data.put("videoTime", inviteData.videoFreeMinutes);
            data.put("voiceTime", inviteData.voiceFreeMinutes);
            AnalyticsReporter.trackEvent("call_notify", data);

        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The end event is sent only when the shared flag was set true after the last setData.
        if (end) {
            reportCallEvent("full_call_end");
        }
    }


}

/*
 * Shows one user's profile video in a looping AliPlayer, with a header of that user's details and
 * buttons to follow, like, chat and call. onCreate reads the uid and video list from the intent
 * and the UserInfo from LargeTransactionCache, then finishes at once if the list is null or empty.
 * The state listener writes playerState, and both the tap-to-toggle logic and the lifecycle pause
 * and resume read it. Like results and follow events arrive on the main thread, update the shared
 * userInfo and then refresh the views.
 */
package com.zebra.profile;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.AliPlayerFactory;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorCode;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.source.UrlSource;
import com.blankj.utilcode.util.SizeUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.zebra.biz_common.LargeTransactionCache;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.model.UserInfo;
import com.zebra.profile.databinding.ActivityVideoBinding;
import com.zebra.profile.model.LikeVideoInfo;
import com.zebra.profile.model.ProfileMedia;

import java.util.List;

import app.BaseApplication;
import app.api.ServiceCache;
import app.log2.Logger;
import app.media.DeviceSecurity;
import app.media.PermissionChecker;
import app.media.PermissionHelper;
import app.media.PictureAvailability;
import app.media.ThrottleUtil;
import app.media.VerifyHelper;
import app.image.ImageViewExtKt;
import app.callback3.SessionManager;
import app.callback3.UserApi;
import app.call.constant.AppResources;
import app.ui2.CustomToast;
import app.message.wrapper.MessageWrappers;
import app.picturepicker.EventBusUtil;
import app.picturepicker.AesCipher;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import router.Router;

import com.sankuai.waimai.router.annotation.RouterUri;

import service.ServiceLocator;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

@RouterUri(path = "/profile_video")
public class VideoActivity extends AppCompatActivity {

    public long targetUid;
    public UserInfo userInfo;
    public boolean isSelf;
    public ActivityVideoBinding binding;
    public PermissionHelper<ProfileActivity> callHelper;

    public AliPlayer player;
    /**
     * Holds the last state reported by the player's state listener, and is 0 until the first
     * callback; togglePlayPause, onPause and the play icon all read this value rather than
     * querying the player.
     */
    public int playerState;

    public List<ProfileMedia> videoList;
    /**
     * Set in onPause so that onResume restarts only a video that was actually playing; a video the
     * user paused stays paused after returning.
     */
    public boolean wasPlayingOnPause;

    /**
     * A single Runnable instance used by both the immediate and the delayed scheduling paths in
     * likeVideoDebounced.
     */
    public final Runnable togglePlayTask = () -> {
        togglePlayPause();
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVideoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        Intent intent = getIntent();

        targetUid = intent.getLongExtra("uid", AesCipher.getTimestamp());
        videoList = intent.getParcelableArrayListExtra("video_list");

        userInfo = (UserInfo) LargeTransactionCache.getInstance().getFromIntent(intent);

        isSelf = targetUid == AesCipher.getTimestamp();

        // The video list is checked only for emptiness here; the video that plays comes from
        // userInfo.video.
        if (videoList == null || videoList.isEmpty()) {
            finish();
            return;
        }

        ImmersionBar.with(this)
                .statusBarColor(AppResources.ColorIds.black)
                .statusBarDarkFont(false)
                .init();

        // Registration is matched by the unregister in onDestroy, so follow events reach onEvent
        // only while the activity exists.
        EventBusUtil.registerIfAbsent(this);

        binding.tvFollow.setOnClickListener(this::onFollowTapped);

        binding.ivLike.setOnClickListener(this::onLikeTapped);

        binding.tvChat.setOnClickListener(this::onChatTapped);

        binding.tvCall.setOnClickListener(this::onCallTapped);

        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregisterIfPresent(this);
        // onPause may already have released the player and set it to null when finishing, so this
        // null check prevents a second release.
        if (player != null) {
            player.stop();
            player.release();
            player = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageWrappers.StatefulFlag flag) {
        if (userInfo == null) {
            return;
        }
        if (flag.duration == userInfo.uid) {
            if (flag.enabled) {
                userInfo.isFollow = 1;
                binding.tvFollow.setVisibility(View.GONE);
            } else {
                userInfo.isFollow = 0;
                binding.tvFollow.setVisibility(View.VISIBLE);
            }
        }
    }

    private void onFollowTapped(View v) {
        followUser();
    }

    private void onLikeTapped(View v) {
        likeVideo();
    }

    private void onChatTapped(View v) {
        showTipDialog();
    }

    private void onCallTapped(View v) {
        callUser();
    }

    /**
     * Asks the server for the opposite of the current liked state and applies the server's values,
     * not the local guess, once the reply arrives on the main thread.
     */
    public final void likeVideo() {
        if (userInfo == null) {
            return;
        }

        final boolean nextLiked = !userInfo.isVideoLiked();
        ProfileApi api = ServiceCache.get(ProfileApi.class);
        api.likeVideo(userInfo.videoId, nextLiked)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<LikeVideoInfo>() {
                    @Override
                    public void onResponseSucceed(LikeVideoInfo info) {
                        super.onResponseSucceed(info);
                        // The reply can arrive after the activity has finished or been destroyed,
                        // so the views are touched only while it is alive.
                        if (isFinishing() || isDestroyed() || userInfo == null || info == null) {
                            return;
                        }
                        userInfo.videoLiked = info.videoLiked;
                        userInfo.videoLikeNum = info.videoLikeNum;

                        // Broadcasts the video id, new count and liked flag so that other screens
                        // showing this video can update without refetching.
                        EventBusUtil.post(new MessageWrappers.RangeHolder(userInfo.videoId, userInfo.videoLikeNum, userInfo.videoLiked));
                        refreshLikeView();
                    }

                    @Override
                    public void onResponseFailed(int errorTag, String errorMsg) {
                        // On failure nothing local changes, and a toast appears only when the
                        // server sent a non-empty message.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            CustomToast.showText(BaseApplication.getInstance(), errorMsg);
                        }
                    }
                });
    }

    /**
     * Called on each tap on the video surface; a single tap toggles playback after 400 ms.
     */
    public final void likeVideoDebounced() {
        final long debounceMillis = 400;
        // A repeated tap within the interval likes the video; otherwise playback is toggled after the delay.
        if (ThrottleUtil.isThrottled(debounceMillis)) {
            // The first tap's delayed toggle is still queued, so a double tap posts a second
            // toggle, giving two toggles in total, and also sends the like.
            postOnMainThread(togglePlayTask);
            likeVideo();
        } else {
            BaseApplication.getApp().getAppExecutors().getMainExecutor().executeDelayed(togglePlayTask, debounceMillis);
        }
    }

    /**
     * Binds the header before the player is built; both steps return early when userInfo is null.
     */
    public final void initData() {
        bindUserInfo();
        initPlayer();
    }

    public final void followUser() {
        if (userInfo == null) return;
        // Calls the user service only when isFollowed() returns false; the view updates later
        // through the follow event handled in onEvent.
        if (!userInfo.isFollowed()) {
            UserApi userApi = ServiceLocator.getService(UserApi.class);
            if (userApi != null) {
                userApi.unfollowUser(userInfo.uid);
            }
        }
    }

    public final void showTipDialog() {
        // Chat is offered only for another user, and only after VerifyHelper.checkVerified passes.
        if (userInfo == null || isSelf) return;
        if (!VerifyHelper.checkVerified(getSupportFragmentManager())) return;

        try {
            SessionManager manager = ServiceLocator.getService(SessionManager.class);
            if (manager != null) {
                manager.openSession(userInfo.uid, this);
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    public final void callUser() {
        if (PictureAvailability.isSupported(this)) {
            return;
        }
        if (userInfo == null || isSelf) return;
        if (!VerifyHelper.checkVerified(getSupportFragmentManager())) return;

        // Uses the user's videoPrice as a non-voice call that allows overrule; when the check
        // fails the user goes to recharge, otherwise on to the call picker with type 2.
        if (!canAffordCall(userInfo.videoPrice, false, true)) {
            openRecharge();
        } else {
            showCallingPicker(2);
        }
    }

    /**
     * Only reached from callUser after its userInfo null check, so reading userInfo.uid here is
     * guarded by that caller.
     */
    public final void openRecharge() {
        Router router = new Router(this, "/recharge");
        router.withString("from", "video_call");
        router.withLong("sessionID", userInfo.uid);
        ServiceLocator.navigate(router);
    }

    public final void refreshLikeView() {
        if (userInfo == null) {
            return;
        }
        binding.ivLike.setImageResource(userInfo.isVideoLiked() ? AppResources.DrawableRes.ic_video_liked : AppResources.DrawableRes.ic_video_like);
        binding.tvLikeNum.setText(userInfo.videoLikeNum + "");
    }

    /**
     * Leaves player null when there is no user or no video URL, so the lifecycle methods skip all
     * player calls in that case.
     */
    public final void initPlayer() {
        if (userInfo == null || TextUtils.isEmpty(userInfo.video)) {
            return;
        }
        player = AliPlayerFactory.createAliPlayer(BaseApplication.getInstance());
        player.setTraceId(DeviceSecurity.getDeviceId());
        player.setOnErrorListener(this::onPlayerError);
        player.setOnPreparedListener(() -> onPlayerPrepared());
        player.setOnCompletionListener(() -> onPlayerCompletion());
        player.setOnInfoListener(VideoActivity::onPlayerInfo);
        player.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
                Logger.logWarn("AliPlayer", "onLoadingBegin");
            }

            @Override
            public void onLoadingEnd() {
                Logger.logWarn("AliPlayer", "onLoadingEnd");
            }

            @Override
            public void onLoadingProgress(int i, float v) {
                Logger.logWarn("AliPlayer", "onLoadingProgress percent:" + i + ", netSpeed:" + v);
            }
        });
        player.setOnStateChangedListener(this::onPlayerStateChanged);
        // The Surface wraps the TextureView's SurfaceTexture and is kept by this listener so that
        // it can be detached from the player and released when the texture goes away.
        binding.videoTexture.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            private Surface playerSurface;

            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                Logger.logWarn("AliPlayer", "onSurfaceTextureAvailable");
                if (player != null) {
                    playerSurface = new Surface(surface);
                    player.setSurface(playerSurface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
                Logger.logWarn("AliPlayer", "onSurfaceTextureSizeChanged");
                if (player != null) {
                    player.surfaceChanged();
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                Logger.logWarn("AliPlayer", "onSurfaceTextureDestroyed");
                if (player != null) {
                    // The player is detached before the Surface is released, so it never draws
                    // into a released Surface.
                    player.setSurface(null);
                }
                if (playerSurface != null) {
                    playerSurface.release();
                    playerSurface = null;
                }

                // Returning true tells the TextureView to release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {

            }
        });
        binding.videoTexture.setVisibility(View.VISIBLE);
        binding.videoTexture.setOnClickListener(this::onVideoSurfaceClick);

        // Playback starts on its own once preparation finishes and loops without end; prepare()
        // begins loading the URL.
        player.setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FIT);
        player.setAutoPlay(true);
        player.setLoop(true);
        player.setMute(false);
        UrlSource source = new UrlSource();
        source.setUri(userInfo.video);
        player.setDataSource(source);
        player.prepare();
    }

    private void onVideoSurfaceClick(View v) {
        likeVideoDebounced();
    }

    /**
     * Acts only in the paused and started states; in any other state, such as preparing, a tap
     * does nothing, and a thrown exception is logged instead of crashing the tap handler.
     */
    public final void togglePlayPause() {
        try {
            if (playerState == IPlayer.paused) {
                player.start();
            } else if (playerState == IPlayer.started) {
                player.pause();
            }
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private void onPlayerPrepared() {
        Logger.logWarn("AliPlayer", "onPrepared");
    }

    private static void onPlayerCompletion() {
        Logger.logWarn("AliPlayer", "onCompletion");
    }

    /**
     * Drives the play icon, which is visible only while paused, and records the state that the
     * toggle and pause logic read later.
     */
    private void onPlayerStateChanged(int newState) {
        playerState = newState;
        Logger.logWarn("AliPlayer", "onStateChanged state:" + newState);
        try {
            binding.ivPlay.setVisibility(playerState == IPlayer.paused ? View.VISIBLE : View.GONE);
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private static void onPlayerInfo(InfoBean bean) {
        InfoCode code = bean.getCode();
        String msg = bean.getExtraMsg();
        long value = bean.getExtraValue();
        Logger.logTrace("AliPlayer", "onInfo code:" + code + ", value:" + value + ", msg:" + msg);
    }

    /**
     * After logging, the player is stopped; there is no retry here, and playback stays stopped
     * until the screen is opened again.
     */
    private void onPlayerError(ErrorInfo errorInfo) {
        ErrorCode code = errorInfo.getCode();
        String msg = errorInfo.getMsg();
        Logger.logWarn("AliPlayer", "onError code: " + code + ", msg: " + msg);
        if (player != null) {
            player.stop();
        }
    }

    /**
     * Navigates with targetUid from the intent rather than userInfo.uid, and with a fixed
     * dispatch_to value of 2 together with the type chosen by the caller.
     */
    public final void openP2pDispatch(int pickerCallType) {
        if (userInfo == null) return;
        if (!VerifyHelper.checkVerified(getSupportFragmentManager())) {
            return;
        }
        final int dispatchTo = 2;
        Router router = new Router(this, "/p2p_dispatch");
        router.withLong("uid", targetUid);
        router.withInt("dispatch_to", dispatchTo);
        router.withInt("calling_type", pickerCallType);
        router.navigate();
    }

    /**
     * Passes false as the second argument to PermissionChecker.check; callUser calls this with
     * isVoice false and allowOverrule true.
     */
    public final boolean canAffordCall(int price, boolean isVoice, boolean allowOverrule) {
        return PermissionChecker.check(price, false, isVoice, allowOverrule);
    }

    /**
     * pickerCallType == 2 is the boolean given to requestWithAlert, so the call from callUser,
     * which passes 2, always supplies true; each call replaces callHelper with a new helper.
     */
    public final void showCallingPicker(int pickerCallType) {
        callHelper = new PermissionHelper<>();
        callHelper.requestWithAlert(this, pickerCallType == 2, result -> onPickerResult(pickerCallType, result));
    }

    /**
     * The result value is not inspected, so every callback from the helper leads to
     * openP2pDispatch with the original call type.
     */
    private void onPickerResult(int callingType, int result) {
        openP2pDispatch(callingType);
    }

    public final void bindUserInfo() {
        if (userInfo == null) {
            return;
        }
        ImageViewExtKt.loadCircleCropped(binding.ivAvatar, userInfo.getPortrait(), SizeUtils.dp2px(2.0F), Color.WHITE);
        binding.tvNick.setText(userInfo.getNick());
        // gender 1 is passed as true to the badge, and the age goes in as text.
        binding.genderAgeBadge.setGenderAge(userInfo.gender == 1, userInfo.age + "");

        boolean isOnline = userInfo.online == 1;
        // For example, online == 1 on another user's profile shows the online label, while on
        // one's own profile it stays hidden whatever the value.
        boolean showOnline = isOnline && !isSelf;
        binding.tvOnline.setVisibility(showOnline ? View.VISIBLE : View.GONE);

        binding.verifyBadgeNamed.setVisibility(userInfo.namedVerify == 1 ? View.VISIBLE : View.GONE);
        binding.tvFollow.setVisibility(!isSelf && !userInfo.isFollowed() ? View.VISIBLE : View.GONE);
        // Chat and Call use INVISIBLE rather than GONE on one's own profile, so they keep their
        // layout space, while Follow is removed entirely.
        binding.tvChat.setVisibility(isSelf ? View.INVISIBLE : View.VISIBLE);
        binding.tvCall.setVisibility(isSelf ? View.INVISIBLE : View.VISIBLE);

        refreshLikeView();

    }

    @Override
    public void onPause() {
        super.onPause();
        // The state is captured before pause() is called, because pausing makes the state listener
        // report paused.
        wasPlayingOnPause = playerState == IPlayer.started;
        if (player != null) {
            player.pause();
        }
        // A finishing activity releases the player here instead of waiting for onDestroy, and sets
        // it to null so that onDestroy skips it.
        if (isFinishing()) {
            if (player != null) {
                player.stop();
                player.release();
                player = null;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (wasPlayingOnPause && player != null) {
            player.start();
        }
    }

    /**
     * Runs the action through the app's main executor; likeVideoDebounced uses it to queue the
     * immediate toggle.
     */
    public final void postOnMainThread(Runnable action) {
        BaseApplication.getApp().getAppExecutors().getMainExecutor().execute(action);
    }
}

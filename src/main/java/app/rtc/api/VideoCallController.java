/*
 * Runs a one-to-one call by wrapping a shared RTC engine client from RtcEngineHolder and a
 * StandaloneCapture camera pipeline. The expected order is: initialize registers the engine and
 * this handler; setSurfaceLayoutParams stores the two layout holders; setVideoContainer builds the
 * capture and attaches the local preview; setVideoMode(true) installs a frame renderer that pushes
 * camera frames to the engine once joined; then joinChannel. Engine callbacks are forwarded to the
 * registered listeners, and view work is posted to the UI thread, where the remote SurfaceView is
 * created and bound. switchSurface trades layout params and z-order between the local and remote
 * views, using each view's tag to record which one is on top.
 */
package app.rtc.api;

import android.content.Context;
import android.content.ContextWrapper;
import android.hardware.Camera;
import android.opengl.GLSurfaceView;
import android.util.Pair;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.solsarel.ht_effect.HtBeautyRenderListener;
import com.zebra.p2p.capture.StandaloneCapture;
import com.zebra.p2p.engine.AgoraSurface;

import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.List;

import app.log2.Logger;
import app.rtc.events.ConfigHolder;
import app.rtc.events.JoinParams;
import app.rtc.events.RtcClient;
import app.rtc.events.RtcEngineHolder;
import app.rtc.events.VideoFrameRenderer;

public class VideoCallController implements RtcEngine2, RtcEngine2.TokenProvider.TokenReceiver, RtcClient.RtcEventHandler {

    public static final String logTag = "VideoCallController";

    /**
     * Gates the beauty listener in setVideoContainer; as a true constant, that branch always runs.
     */
    public static final boolean VERBOSE = true;

    // RTC 引擎
    public RtcClient rtcManager;
    /**
     * Stored by joinChannel and handed to the engine's leaveChannel in both leaveChannel and
     * destroy.
     */
    public String channelId;
    /**
     * Set only when joinChannel has an engine; onRemoteVideoMuted ignores mute events carrying
     * this uid.
     */
    public int localUid;
    /**
     * Set by onJoinChannelSuccess and read in the frame callback built by initVideoSDK; volatile
     * makes each write visible to whichever thread reads it.
     */
    public volatile boolean joined;
    /**
     * Picks the role passed to setRole in joinChannel, and together with localVideoEnabled decides
     * whether the local mask stays after a re-layout.
     */
    public boolean videoMode;

    /**
     * Set by initialize; destroy clears it, after which setRemoteCanvas does nothing.
     */
    public Context context;
    /**
     * Set by setVideoContainer; switchSurface, showRemoteVideo and onFirstRemoteVideoDecoded do
     * nothing while it is null.
     */
    public ViewGroup decorView;
    /**
     * Created lazily by addRemoteSurfaceView; being non-null is all that hasRemoteSurface checks.
     */
    public SurfaceView remoteSurface;

    /**
     * Asked by onRequestToken, and given this object as receiver so the new token comes back
     * through deliverToken.
     */
    public TokenProvider tokenProvider;
    public MicStateListener micStateListener;
    public RtcEventListener channelListener;
    public MuteListener userMuteListener;
    public VolumeListener volumeListener;

    /**
     * Called after the canvas binding has been posted, so it can run before the remote view is
     * attached.
     */
    public FirstVideoDecodedListener remoteVideoListener;

    /**
     * The one pending delayed reveal of the local GL view; each new schedule first removes the
     * previous one, and destroy removes it.
     */
    public Runnable localSurfaceAction;

    //视频采集
    public StandaloneCapture capture;
    //视频数据分发渲染
    public VideoFrameRenderer frameObserver;

    /**
     * 本地的音频是否禁用了(true表示禁用)
     */
    public boolean localAudioMuted;

    /**
     * 对方的视频是否禁用了(true表示禁用)
     */
    public boolean remoteVideoMuted;

    /**
     * 对方的音频是否禁用了(true表示禁用)
     */
    public boolean remoteAudioMuted;

    /**
     * 本地的视频是否开启了(true表示开启)
     */
    public boolean localVideoEnabled;

    /**
     * When true, initialize does not fetch an engine from the holder, so rtcManager must already
     * be set. It also skips the encoder config and external-video setup, makes the remote view a
     * plain SurfaceView, and routes frames through pushVideoFrame.
     */
    public boolean useZego;

    /**
     * 本地画面显示级别优先级
     */
    public ParamsHolder<ConstraintLayout.LayoutParams> localLayoutParams;

    /**
     * 远端画面显示级别优先级
     */
    public ParamsHolder<ConstraintLayout.LayoutParams> remoteLayoutParams;

    /**
     * Three values passed to the local mask in drawPureLocalSurface. They are set by
     * setLocalMaskColor and take effect on the next draw.
     */
    public final float localColor[] = {0f, 0f, 0f};

    /**
     * Three values passed to the remote mask in drawRemoteSurface. They are set by setRemoteMaskColor.
     */
    public final float remoteColor[] = {0f, 0f, 0f};

    @Override
    public boolean isLocalAudioMuted() {
        // Reports the flag that muteLocalAudio stores.
        return localAudioMuted;
    }

    @Override
    public boolean isRemoteVideoMuted() {
        // Reports the flag that muteAllRemoteVideo stores.
        return remoteVideoMuted;
    }

    @Override
    public boolean isRemoteAudioMuted() {
        // Reports the flag that muteAllRemoteAudio stores.
        return remoteAudioMuted;
    }

    /**
     * Reports false when no engine is present.
     */
    @Override
    public boolean isSpeakerphoneEnabled() {
        return rtcManager != null && rtcManager.isSpeakerphoneEnabled();
    }

    @Override
    public boolean isJoined() {
        // Reports the engine's readiness, not the joined field set by onJoinChannelSuccess.
        if (rtcManager != null) {
            Logger.logDebug(logTag, "hasJoin -> " + rtcManager.isReady());
            return rtcManager.isReady();
        }
        return false;
    }

    @Override
    public void onAudioVolumeIndication(List<Pair<Integer, Integer>> list) {
        // Volume lists are dropped while no listener is registered.
        if (volumeListener != null) {
            volumeListener.onVolumeIndication(list);
        }
    }

    @Override
    public void initialize(Context context,boolean zego) {
        // All setup steps share one try. An exception at any step is printed and the steps after
        // it are skipped, for example leaving the encoder config unset.
        try {
            Logger.logDebug(logTag, "init -> " + context.toString()+", useZego : "+zego);
            this.context = context;
            this.useZego = zego;
            if (!zego){
                rtcManager = RtcEngineHolder.getInstance().getOrCreateEngine();
            }
            // Registers whatever rtcManager holds back into the shared holder, including an engine
            // set beforehand on the useZego path.
            RtcEngineHolder.getInstance().setEngine(rtcManager);
            //添加事件
            rtcManager.addEventHandler(this);
            //初始化sdk
            rtcManager.init(context);
            //恢复声音
            rtcManager.enableAudioVolumeIndication();
            //设置默认模式
            rtcManager.setChannelProfile(1);
            //设置编码标准
            if (!zego) {
                // Only the non-useZego path gets this fixed config: 1280x720, bitrate 800, 15 fps,
                // fixed portrait orientation and balanced degradation.
                VideoEncoderConfiguration configuration = new VideoEncoderConfiguration();
                configuration.dimensions = VideoEncoderConfiguration.VD_1280x720;
                configuration.bitrate = 800;
                configuration.degradationPrefer = VideoEncoderConfiguration.DEGRADATION_PREFERENCE.MAINTAIN_BALANCED;
                configuration.frameRate = 15;
                configuration.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
                rtcManager.setVideoEncoderConfig(new ConfigHolder<>(configuration));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void joinChannel(String token, String channelId, int uid) {
        Logger.logDebug(logTag, "join -> token: ***" +
                ", channelId: " + channelId + ", uid: " + uid);
        // Kept even when there is no engine, so a later leaveChannel still has a channel to pass.
        this.channelId = channelId;
        if (null != rtcManager) {
            this.localUid = uid;
            //打开双流模式
            rtcManager.setClientRole(true);
            //设置播放模式
            int profile = videoMode ? 2 : 1;
            rtcManager.setRole(profile);
            JoinParams joinParams = new JoinParams(uid, channelId, token, null, null);
            rtcManager.joinChannel(joinParams);
        }
    }

    @Override
    public void switchSurface() {
        Logger.logDebug(logTag, "switchSurface()");
        // Needs setVideoContainer first, since every branch moves views inside the container.
        if (decorView == null) {
            Logger.logDebug(logTag, "call after setSurfaceDecor()");
            return;
        }

        // Three cases: both views exist (swap them), only the remote exists, or only the local
        // exists. If neither exists, nothing changes.
        if (hasLocalSurface() && hasRemoteSurface()) {
            //远端是视频，本地也是，所以需要切换
            GLSurfaceView localSurfaceView = capture.getSurfaceView();
            // Both params are read before either view changes, so each view receives the other's
            // original params.
            ViewGroup.LayoutParams localParams = localSurfaceView.getLayoutParams();
            ViewGroup.LayoutParams remoteParams = remoteSurface.getLayoutParams();
            // The local view shows its mask and is hidden while its params change; the delayed
            // action below reveals it and redraws it.
            drawPureLocalSurface(true);
            localSurfaceView.requestRender();
            localSurfaceView.setVisibility(View.INVISIBLE);
            // The local view takes the remote params and flips its own overlay tag, then the
            // remote view is re-added with the old local params and its tag flipped too.
            swapSurfaceInfo(localSurfaceView, remoteParams);
            moveRemoteSurfaceTo(localParams);
            // Cancels any reveal still pending from an earlier switch, so only the latest one
            // runs.
            if (localSurfaceAction != null) {
                localSurfaceView.removeCallbacks(localSurfaceAction);
            }

            localSurfaceAction = new Runnable() {
                @Override
                public void run() {
                    try {
                        Logger.logDebug(logTag, "switchSurface -> mLocalSurfaceAction");
                        localSurfaceView.setVisibility(View.VISIBLE);
                        // The listener removes itself on its first call, so the mask is redrawn
                        // once, after the new layout is applied.
                        localSurfaceView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                try {
                                    Logger.logDebug(logTag, "switchSurface -> mLocalSurfaceAction -> onGlobalLayout");
                                    localSurfaceView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    // The mask stays only in video mode with local video off. For
                                    // example, videoMode true with localVideoEnabled false draws
                                    // the mask, while videoMode false clears it.
                                    drawPureLocalSurface(videoMode && !localVideoEnabled);
                                    localSurfaceView.requestRender();
                                } catch (Exception e1) {
                                    Logger.logDebug(logTag, "switchSurface -> mLocalSurfaceAction -> onGlobalLayout e:" + e1.getMessage());
                                    e1.printStackTrace();
                                }
                            }
                        });
                    } catch (Exception e) {
                        Logger.logDebug(logTag, "switchSurface -> mLocalSurfaceAction e:" + e.getMessage());
                        e.printStackTrace();
                    }
                }
            };
            // Reveals the view 50 ms after the swap.
            localSurfaceView.postDelayed(localSurfaceAction, 50);
        } else if (!hasLocalSurface() && hasRemoteSurface()) {
            //远端是视频，本地不是，所以需要交互
            ConstraintLayout.LayoutParams localLayoutParams = (ConstraintLayout.LayoutParams) remoteSurface.getLayoutParams();
            // Tags the remote view from the holder its current params match. moveRemoteSurfaceTo
            // then reads that tag and applies the opposite overlay.
            applySurfaceOrder(remoteSurface, localLayoutParams);
            // Example: the remote view sits at the remote holder's params A (enabled true), and
            // the local holder has B. The tag becomes true, resolve returns B, and the view is
            // re-added at B with overlay false.
            SurfaceInfo params = moveRemoteSurfaceTo(resolveLayoutParams(localLayoutParams));
            // Replaces the local holder with the remote view's old params and its old tag, so the
            // next resolve treats those params as the local slot.
            this.localLayoutParams = ParamsHolder.of(localLayoutParams, params.visible);

        } else if (hasLocalSurface() && !hasRemoteSurface()) {
            // Both holders must have been set through setSurfaceLayoutParams before this branch, or it
            // throws.
            if (localLayoutParams == null || remoteLayoutParams == null) {
                Logger.logDebug(logTag, "switchSurface -> mLocalSurfaceAction mLocalParams 和 mRemoteParams不能为空");
                throw new RuntimeException("mLocalParams 和 mRemoteParams不能为空");
            }
            GLSurfaceView localSurfaceView = capture.getSurfaceView();
            ConstraintLayout.LayoutParams localLayoutParams = (ConstraintLayout.LayoutParams) localSurfaceView.getLayoutParams();
            // An untagged view has had no overlay applied yet, so it is first tagged from the
            // matching holder; an existing tag is kept.
            if (localSurfaceView.getTag() == null) {
                applySurfaceOrder(localSurfaceView, localLayoutParams);
            }
            // Flips the local view's overlay and moves it to the other holder's params.
            SurfaceInfo params = swapSurfaceInfo(localSurfaceView, resolveLayoutParams(localLayoutParams));
            // The remote holder now records the local view's old position and its old tag.
            remoteLayoutParams = ParamsHolder.of(localLayoutParams, params.visible);
            // Hides the local view and reveals it after the 50 ms delay, as in the first branch.
            reRenderLocalSurface(localSurfaceView);
        }
        Logger.logDebug(logTag, "switchSurface:hasLocalSurface() " + hasLocalSurface() + ", hasRemoteSurface() " + hasRemoteSurface());
    }

    @Override
    public void leaveChannel() {
        Logger.logDebug(logTag, "leave");
        if (rtcManager != null) {
            // joined is cleared only when an engine exists; capture is stopped either way.
            rtcManager.leaveChannel(channelId);
            joined = false;
        }

        if (capture != null) {
            capture.stop();
        }
    }

    @Override
    public void showRemoteVideo(String uid, String channelId) {
        if (decorView != null) {
            // Posted to the container's thread; the call is dropped while there is no container.
            // uid must parse as an integer.
            decorView.post(() -> setRemoteCanvasLater(uid, channelId));
        }
    }

    @Override
    public void onRequestToken() {
        if (tokenProvider != null) {
            tokenProvider.requestToken(this);
        }
    }

    @Override
    public void deliverToken(String token) {
        if (rtcManager != null) {
            // Passes the token on as given, including null.
            rtcManager.renewToken(token);
        }
    }

    @Override
    public void renewToken(String token) {
        // Unlike deliverToken, a null token is ignored here.
        if (token != null) {
            if (rtcManager != null) {
                rtcManager.renewToken(token);
            }
        }
    }

    @Override
    public void addEventListener(RtcEventListener channelEventListener) {
        // Holds a single listener; each call replaces the previous one.
        this.channelListener = channelEventListener;
    }

    @Override
    public void setMuteListener(MuteListener muteListener) {
        this.userMuteListener = muteListener;
    }

    @Override
    public void setVolumeListener(VolumeListener volumeListener) {
        this.volumeListener = volumeListener;
    }

    @Override
    public boolean muteAllRemoteVideo(boolean muted) {
        Logger.logDebug(logTag, "muteRemoteVideo -> muteRemoteVideo:" + muted);
        int code = rtcManager != null ? rtcManager.muteAllRemoteVideoStreams(muted) : -1;
        // The flag is true only when muting was requested and the engine returned 0. With no
        // engine the code is -1, so the flag is false; a successful unmute also returns false.
        this.remoteVideoMuted = (code == 0) && muted;
        return remoteVideoMuted;
    }

    @Override
    public boolean muteAllRemoteAudio(boolean muted) {
        int code = rtcManager != null ? rtcManager.muteAllRemoteAudioStreams(muted) : -1;
        // Same rule as muteAllRemoteVideo: true only for a successful mute.
        this.remoteAudioMuted = (code == 0) && muted;
        return remoteAudioMuted;
    }

    @Override
    public boolean muteLocalAudio(boolean muted) {
        int code = rtcManager != null ? rtcManager.muteLocalAudioStream(muted, true) : -1;
        // Same rule: the stored flag and the return value are true only when muting succeeded.
        this.localAudioMuted = (code == 0) && muted;
        return localAudioMuted;
    }

    @Override
    public void enableLocalVideo(boolean enabled) {
        Logger.logDebug(logTag, "enableLocalVideo -> enableLocalVideo : " + enabled);
        if (rtcManager != null) {
            // localVideoEnabled changes only when an engine is present, even though the capture is
            // still updated below.
            rtcManager.muteLocalVideoStream(!enabled);
            localVideoEnabled = enabled;
        }

        if (capture != null) {
            // Disabling draws the mask and closes the camera asynchronously; enabling clears the
            // mask and resumes rendering.
            drawPureLocalSurface(!enabled);
            if (enabled) {
                capture.resumeRender();
            } else {
                capture.closeCameraAsync();
            }
        }
    }

    @Override
    public void switchCamera() {
        Logger.logDebug(logTag, "switchCamera");
        if (capture != null) {
            capture.switchCamera();
        }
    }

    @Override
    public void setVideoMode(boolean enabled) {
        Logger.logDebug(logTag, "videoMode -> " + enabled + ", mRtc:" + rtcManager);
        // Without an engine nothing changes, including videoMode.
        if (rtcManager != null) {
            if (enabled) {
                if (!useZego) {
                    rtcManager.setExternalVideo(new ConfigHolder<>(false));
                }
                rtcManager.enableVideo();
                this.videoMode = true;
                this.localVideoEnabled = true;
                // Builds a new frame renderer on each enable and attaches it to the capture if one
                // exists. If the capture does not exist yet, setVideoContainer attaches it later.
                initVideoSDK();
                rtcManager.setEnableSpeakerphone(true);
            } else {
                this.videoMode = false;
                this.localVideoEnabled = false;
                // The speakerphone is turned on in both modes.
                rtcManager.setEnableSpeakerphone(true);
                rtcManager.disableVideo();
            }
        }
    }

    @Override
    public boolean setSpeakerphone(boolean enabled) {
        if (rtcManager != null) {
            rtcManager.setEnableSpeakerphone(enabled);
        }
        // Returns true whether or not an engine exists.
        return true;
    }

    /**
     * Builds a new front-camera StandaloneCapture on each call, wrapped around the
     * FragmentActivity found by unwrapping the container's context. localLayoutParams must already
     * be set through setSurfaceLayoutParams, because its params are used to attach the preview.
     */
    @Override
    public void setVideoContainer(ViewGroup rootView) {
        Logger.logDebug(logTag, "setSurfaceDecor -> decor : " + rootView);
        this.decorView = rootView;
        Context context = rootView.getContext();
        capture = new StandaloneCapture(findActivity(context));
        capture.setCameraId(Camera.CameraInfo.CAMERA_FACING_FRONT);

        // The renderer exists only if setVideoMode(true) ran earlier; otherwise initVideoSDK
        // attaches it later.
        if (frameObserver != null) {
            capture.setSenderRenderListener(frameObserver);
        }

        if (VERBOSE) {
            HtBeautyRenderListener listener = new HtBeautyRenderListener(context);
            //添加美颜
            capture.setCameraFrameListener(listener);
        }

        //添加布局
        capture.attachToParent(rootView, localLayoutParams.params);
        //打开预览
        capture.start();
    }

    @Override
    public void setTokenProvider(TokenProvider listener) {
        this.tokenProvider = listener;
    }

    @Override
    public void setSurfaceLayoutParams(ParamsHolder<ConstraintLayout.LayoutParams> localParams,
                                   ParamsHolder<ConstraintLayout.LayoutParams> remoteParams) {
        Logger.logDebug(logTag, "setSurfaceLayoutParams");
        // These holders are read by setVideoContainer, addRemoteSurfaceView and switchSurface, and
        // switchSurface replaces them as views move.
        this.localLayoutParams = localParams;
        this.remoteLayoutParams = remoteParams;
    }

    @Override
    public void setFirstFrameListener(FirstVideoDecodedListener listener) {
        remoteVideoListener = listener;
    }

    @Override
    public void setLocalMaskColor(float red, float green, float blue) {
        if (localColor != null && localColor.length == 3) {
            localColor[0] = red;
            localColor[1] = green;
            localColor[2] = blue;
        }
    }

    @Override
    public void setRemoteMaskColor(float red, float green, float blue) {
        if (remoteColor != null && remoteColor.length == 3) {
            remoteColor[0] = red;
            remoteColor[1] = green;
            remoteColor[2] = blue;
        }
    }

    @Override
    public void setMicStateListener(MicStateListener listener) {
        this.micStateListener = listener;
    }

    /**
     * 对方的视频状态的通知
     */
    @Override
    public void onUserMuteVideo(int uid, boolean muted) {
        Logger.logDebug(logTag, "onUserMuteVideo: uid : " + uid + " , muted :" + muted);
        // The listener is told right away; the mask change is posted to the remote view's thread.
        if (userMuteListener != null) {
            userMuteListener.onUserMuteVideo(uid, muted);
        }
        // With no remote view yet, the mask state is not applied.
        if (remoteSurface != null) {
            remoteSurface.post(new Runnable() {
                @Override
                public void run() {
                    onRemoteVideoMuted(uid, muted);
                }
            });
        }
    }

    @Override
    public void onUserMuteAudio(int uid, boolean muted) {
        Logger.logDebug(logTag, "onUserMuteAudio: uid : " + uid + " , muted :" + muted);
        if (userMuteListener != null) {
            userMuteListener.onUserMuteAudio(uid, muted);
        }
    }

    @Override
    public void onFirstRemoteVideoDecoded(String uid, String elapsed) {
        if (decorView != null) {
            // elapsed is passed on as setRemoteCanvas's second argument.
            decorView.post(new Runnable() {
                @Override
                public void run() {
                    setRemoteCanvas(uid, elapsed);
                }
            });
        }
        // Called right away, so it can run before the posted canvas binding.
        if (remoteVideoListener != null) {
            remoteVideoListener.onFirstRemoteVideoDecoded(uid, elapsed);
        }
    }

    @Override
    public void onJoinChannelSuccess(String channel, int uid) {
        // Once true, the frame callback starts pushing captured frames to the engine.
        joined = true;
        if (channelListener != null) {
            channelListener.onJoinChannelSuccess(channel, uid);
        }
    }

    @Override
    public void onUserJoined(int uid, int elapsed) {
        if (channelListener != null) {
            channelListener.onUserJoined(uid, elapsed);
        }
    }

    @Override
    public void onUserOffline(int uid, int reason) {
        if (channelListener != null) {
            channelListener.onUserOffline(uid, reason);
        }
    }

    @Override
    public void destroy() {
        Logger.logDebug(logTag, "destroy");
        // The capture is stopped and its surface destroyed before the pending reveal is removed
        // from the GL view.
        if (capture != null) {
            capture.stop();
            capture.destroySurface();
            if (capture.getSurfaceView() != null) {
                capture.getSurfaceView().removeCallbacks(localSurfaceAction);
            }
        }

        try {
            if (rtcManager != null) {
                // Cleared first, so the frame callback stops pushing before the engine leaves.
                joined = false;
                // Repeats leaveChannel's engine call, then muteAllRemoteAudioStreams(true) as
                // muteAllRemoteAudio(true) does, before the shared engine holder is reset.
                rtcManager.leaveChannel(channelId);
                rtcManager.muteAllRemoteAudioStreams(true);
                // The shared holder is reset, but the rtcManager field still refers to the old
                // engine.
                RtcEngineHolder.getInstance().reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        context = null;
        decorView = null;
        remoteSurface = null;

        // Only the mic listener and the token provider are cleared here; the other listeners stay
        // registered.
        micStateListener = null;
        tokenProvider = null;
        // The mute flags return to false, so the getters report unmuted afterwards.
        remoteAudioMuted = false;
        remoteVideoMuted = false;
        localAudioMuted = false;
    }

    /**
     * 本地渲染控制
     */
    public final void drawPureLocalSurface(boolean draw) {
        Logger.logDebug(logTag, "drawPureLocalSurface");
        if (capture != null) {
            // true applies the local mask with localColor; false turns it off with zeros.
            if (draw) {
                capture.setFocusArea(true, localColor[0], localColor[1], localColor[2]);
            } else {
                capture.setFocusArea(false, 0, 0, 0);
            }
            // Requests a redraw so the mask change shows without waiting for a new frame; this
            // needs the capture's GL view to be non-null.
            capture.getSurfaceView().requestRender();
        }
    }

    /**
     * 对方视频的SurfaceView的状态
     */
    public final void onRemoteVideoMuted(int uid, boolean muted) {
        // Events for the local uid are ignored, so only the remote view's mask changes.
        if (uid != localUid) {
            //设置对方的SurfaceView的渲染画面的蒙板
            drawRemoteSurface(muted);
        }
    }

    public final boolean isSameLayout(ConstraintLayout.LayoutParams target1, ConstraintLayout.LayoutParams target2) {
        // Compares only size and the four margins; constraints are ignored. A null on either side
        // gives false, so two nulls count as different.
        return target1 != null && target2 != null &&
                target1.width == target2.width &&
                target1.height == target2.height &&
                target1.leftMargin == target2.leftMargin &&
                target1.rightMargin == target2.rightMargin &&
                target1.topMargin == target2.topMargin &&
                target1.bottomMargin == target2.bottomMargin;
    }

    /**
     * 对方的SurfaceView的渲染画面的蒙板
     */
    public final void drawRemoteSurface(boolean draw) {
        // Only an AgoraSurface can draw the mask; the plain SurfaceView used under useZego is left
        // as it is.
        if (remoteSurface != null) {
            try {
                if (remoteSurface instanceof AgoraSurface) {
                    ((AgoraSurface) remoteSurface).drawColor(draw, remoteColor[0], remoteColor[1], remoteColor[2]);
                    ((AgoraSurface) remoteSurface).requestRender();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void setSurfaceOverlay(SurfaceView surfaceView, boolean topMost) {
        if (surfaceView != null) {
            // Sets both overlay flags to the same value, so a view is either fully on top or not.
            surfaceView.setZOrderMediaOverlay(topMost);
            surfaceView.setZOrderOnTop(topMost);
            // The Boolean tag records the z-order choice; captureSurfaceInfo reads it back as
            // visible and switchSurface flips it.
            surfaceView.setTag(topMost);
        }
    }

    public final FragmentActivity findActivity(Context context) {
        // Walks the ContextWrapper chain through getBaseContext until a FragmentActivity appears.
        // A chain that ends without one returns null.
        if (context == null) {
            return null;
        } else if (context instanceof FragmentActivity) {
            return (FragmentActivity) context;
        } else {
            if (context instanceof ContextWrapper) {
                return findActivity(((ContextWrapper) context).getBaseContext());
            }
            return null;
        }
    }

    /**
     * 找出两个显示的布局参数谁的级别高
     */
    public final ConstraintLayout.LayoutParams resolveLayoutParams(ConstraintLayout.LayoutParams layoutParams) {
        // Returns whichever holder's params differ from the input. Example: if the input equals
        // the remote params A and the local params are B, it returns B; if the input equals B, it
        // returns A. If both holders match the input, or either holder is null, the input comes
        // back unchanged; input matching neither holder returns the local params.
        if (localLayoutParams != null && remoteLayoutParams != null) {
            if (!isSameLayout(layoutParams, localLayoutParams.params)) {
                return localLayoutParams.params;
            } else if (!isSameLayout(layoutParams, remoteLayoutParams.params)) {
                return remoteLayoutParams.params;
            } else {
                return layoutParams;
            }
        }
        return layoutParams;
    }

    public final SurfaceInfo captureSurfaceInfo(SurfaceView surfaceView) {
        if (surfaceView != null){
            // An untagged view counts as not visible. A tag that is not a Boolean fails the cast,
            // which is printed, and visible stays false.
            boolean visible = false;
            Object tag = surfaceView.getTag();
            if (tag != null){
                try {
                    visible = (boolean) tag;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Width, height and position come from the last layout, so they are 0 for a view never
            // laid out. A null view returns null, which the swap and move methods dereference
            // without a check.
            return SurfaceInfo.create(
                    surfaceView.getWidth(),surfaceView.getHeight(),
                    surfaceView.getX(),surfaceView.getY(),visible);
        }
        return null;
    }

    /**
     * A snapshot of a view's size, position and overlay tag; callers in this class read only
     * visible.
     */
    public static class SurfaceInfo {
        public int width;
        public int height;
        public float x;
        public float y;
        public boolean visible;

        public static SurfaceInfo create(int width, int height, float x, float y, boolean visible) {
            SurfaceInfo surfaceInfo = new SurfaceInfo();
            surfaceInfo.width = width;
            surfaceInfo.height = height;
            surfaceInfo.x = x;
            surfaceInfo.y = y;
            surfaceInfo.visible = visible;
            return surfaceInfo;
        }
    }

    public final void setRemoteCanvas(String uid, String token) {
        // Does nothing after destroy or before the container and engine exist.
        if (decorView != null && rtcManager != null && context != null) {
            addRemoteSurfaceView();
            ConfigHolder<VideoCanvas> config;
            // A non-numeric uid makes parseInt throw NumberFormatException.
            VideoCanvas canvas = new VideoCanvas(remoteSurface, 1, Integer.parseInt(uid));
            config = new ConfigHolder<>(canvas);
            rtcManager.setRemoteCanvas(config);
        }
    }

    /**
     * The uid goes on to setRemoteCanvas, so it too must parse as an integer.
     */
    private void setRemoteCanvasLater(String uid, String channelId) {
        setRemoteCanvas(uid, channelId);
    }

    public final void addRemoteSurfaceView() {
        // Reads the remote holder's params, so setSurfaceLayoutParams must run before the first
        // remote frame arrives.
        ViewGroup.LayoutParams params = remoteLayoutParams.params;
        // On first creation the view uses the holder's params and overlay flag; on later calls it
        // keeps its current params, which switchSurface may have changed.
        if (remoteSurface == null) {
            if (useZego){
                remoteSurface = new SurfaceView(context);
            }else {
                remoteSurface = new AgoraSurface(context);
            }
            setSurfaceOverlay(remoteSurface, remoteLayoutParams != null && remoteLayoutParams.enabled);
        } else {
            params = remoteSurface.getLayoutParams();
        }
        ViewParent parent = remoteSurface.getParent();
        // Detaches the view from any current parent, because Android's addView throws
        // IllegalStateException for a child that already has a parent.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(remoteSurface);
        }
        if (params != null) {
            decorView.addView(remoteSurface, params);
        } else {
            decorView.addView(remoteSurface);
        }
    }
    public final void reRenderLocalSurface(final GLSurfaceView surfaceView) {
        Logger.logDebug(logTag, "reRendLocalSurface -> localSurfaceView:" + surfaceView);
        // The same hide-then-reveal sequence as the first branch of switchSurface: mask and hide
        // now, show after 50 ms, then redraw the mask once layout completes.
        drawPureLocalSurface(true);
        surfaceView.requestRender();
        surfaceView.setVisibility(View.INVISIBLE);
        if (localSurfaceAction != null) {
            surfaceView.removeCallbacks(localSurfaceAction);
        }
        localSurfaceAction = new Runnable() {
            @Override
            public void run() {
                try {
                    Logger.logDebug(logTag, "reRendLocalSurface -> mLocalSurfaceAction");
                    surfaceView.setVisibility(View.VISIBLE);
                    surfaceView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            try {
                                surfaceView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                drawPureLocalSurface(videoMode && !localVideoEnabled);
                                surfaceView.requestRender();
                            } catch (Exception e1) {
                                e1.printStackTrace();
                            }
                        }
                    });
                } catch (Exception e) {
                    Logger.logDebug(logTag, "reRendLocalSurface -> mLocalSurfaceAction e:" + e.getMessage());
                    e.printStackTrace();
                }
            }
        };
        surfaceView.postDelayed(localSurfaceAction, 50);
    }

    public final void initVideoSDK(){
        Logger.logDebug(logTag, "initVideoSDK");
        frameObserver =  new VideoFrameRenderer(context){
            @Override
            public int onCaptureVideoFrame(byte[] yuvData, int textureId, int width, int height, float[] texI420, float[] texRGB, long timestamp) {
                // Frames are dropped while paused, without an engine, or before joining. The
                // texture id is returned unchanged in every case.
                if (!paused && rtcManager != null && joined) {
                    // useZego pushes the raw frame with the renderer's rotation. Otherwise the
                    // mirrored flag chooses a texture frame or a YUV buffer frame.
                    if (useZego){
                        rtcManager.pushVideoFrame(yuvData, textureId, width, height, texI420, texRGB, timestamp, this.rotation);
                    }else {
                        if (mirrored) {
                            deliverFrame(createTextureFrame(textureId, width, height));
                        } else {
                            deliverFrame(createBufferFrame(yuvData, width, height));
                        }
                    }
                }
                return textureId;
            }

            @Override
            public void deliverFrame(AgoraVideoFrame videoFrame) {
                // The parent handles the frame first, then it is pushed to the engine as an
                // external frame, except under useZego.
                super.deliverFrame(videoFrame);
                if (!useZego && rtcManager != null) {
                    rtcManager.pushExternalVideoFrame(videoFrame);
                }
            }
        };
        frameObserver.setMirrored(true);

        Logger.logDebug(logTag, "initVideoSDK -> mStandaloneCapture : " + capture);
        // If the capture does not exist yet, setVideoContainer attaches this renderer when it
        // builds one.
        if (capture != null) {
            capture.setSenderRenderListener(frameObserver);
        }
    }
    public final SurfaceInfo swapSurfaceInfo(GLSurfaceView localSurfaceView, ViewGroup.LayoutParams remoteParams) {
        // The snapshot is taken before changes, so the returned visible flag is the view's old
        // tag.
        SurfaceInfo localParams = captureSurfaceInfo(localSurfaceView);
        setSurfaceOverlay(localSurfaceView, !localParams.visible);
        localSurfaceView.setLayoutParams(remoteParams);
        return localParams;
    }

    public final void applySurfaceOrder(SurfaceView surfaceView, ConstraintLayout.LayoutParams localLayoutParams) {
        boolean enabled = false;
        // The overlay comes from the holder whose params match; if neither matches it is false.
        // Both holders must be non-null.
        if (isSameLayout(localLayoutParams, this.localLayoutParams.params)) {
            enabled = this.localLayoutParams.enabled;
        } else if (isSameLayout(localLayoutParams, this.remoteLayoutParams.params)) {
            enabled = this.remoteLayoutParams.enabled;
        }
        setSurfaceOverlay(surfaceView, enabled);
    }

    public final SurfaceInfo moveRemoteSurfaceTo(ViewGroup.LayoutParams layoutParams) {
        // Removing the view before changing its z-order and re-adding it applies the change,
        // because Android's SurfaceView z-order settings take effect when the surface is attached
        // to its window.
        decorView.removeView(remoteSurface);
        SurfaceInfo remoteParams = captureSurfaceInfo(remoteSurface);
        setSurfaceOverlay(remoteSurface, !remoteParams.visible);
        decorView.addView(remoteSurface, layoutParams);
        return remoteParams;
    }

    public final boolean hasLocalSurface() {
        //本地是否是视频
        Logger.logDebug(logTag, "hasLocalSurface -> " + (capture != null && capture.getSurfaceView() != null));
        // True once setVideoContainer has built a capture with a GL view, whether or not local
        // video is enabled.
        return capture != null && capture.getSurfaceView() != null;
    }

    public final boolean hasRemoteSurface() {
        //远端是否是视频
        return remoteSurface != null;
    }
}

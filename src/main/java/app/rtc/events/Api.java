/*
 * Wraps one Agora RtcEngine behind the RtcClient interface. init creates the engine with a
 * dispatcher whose callback object relays engine events to the registered listeners and the legacy
 * callback; destroy tears it down. joinChannel stores its parameters, configures video or audio by
 * role, joins, and arms a 12-second join timeout. Connection-state events either cancel that timer
 * or rejoin with the stored parameters, bounded by joinRetryCount. When relay and bypass
 * publishing are both on, join and offline events rebuild transcodingUsers from the remote
 * regions, and the RTMP stream at the relay URL is started, updated or restarted, with a 45-second
 * timer that republishes periodically.
 */
package app.rtc.events;

import androidx.annotation.NonNull;

import android.content.Context;
import android.graphics.Rect;
import android.opengl.Matrix;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.util.Log;
import android.util.Pair;

import io.agora.rtc.IAudioEffectManager;
import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.models.ClientRoleOptions;
import io.agora.rtc.models.DataStreamConfig;
import io.agora.rtc.video.AgoraImage;
import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLContext;

import app.log2.Logger;

import app.network2.NetworkUtils2;

import rx.schedulers.Schedulers;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

/**
 * Adapter from RtcClient to the Agora RtcEngine. rtcEngine is null before init and after destroy,
 * so every engine call checks it. Engine events arrive through RtcEventDispatcher and are fanned
 * out to listeners and eventCallback.
 */
public class Api implements RtcClient {
    public static final int MAX_JOIN_RETRIES = 10;
    public static final String LOG_TAG = "AgoraRtc";
    /**
     * Column-major 4x4 identity; createTextureFrame multiplies by it last, so the texture
     * transform is left unchanged by that step.
     */
    public static final float[] ID_MATRIX = {1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f};
    public static final float DEFAULT_VOLUME_SCALE = 1.0f;
    public static final String appId = "YOUR_AGORA_APP_ID";
    public static final float DEFAULT_ZOOM = 1.0f;
    public static final int MAX_RETRY_COUNT = 10;
    public static final float ROTATION_ANGLE = 180.0f;
    /**
     * Set by joinChannel and setCurrentUid and cleared to 0 by resetState. Event callbacks compare
     * it with incoming uids to tell the local user from remote ones, and updateTranscodingUsers
     * uses it to choose between starting and updating the stream. A value of 0 makes each
     * republish tick do nothing.
     */
    public long currentUid;
    public String backgroundImageUrl;
    /**
     * Holds the relay URL given to setRelay rather than the joined room; every RTMP start, update
     * and stop call targets this URL.
     */
    public String channelName;
    public Context context;
    /**
     * Counts joinChannel calls that armed a timer. joinChannel stops arming timers and recursing
     * once it reaches 10. Connection state 3 and leaveChannel reset it to 0.
     */
    public int joinRetryCount = 0;
    public JoinParams joinConfig;
    public boolean isBroadcastRole;
    /**
     * Cleared by each join and set by the first successful pushExternalVideoFrame after it.
     */
    public boolean pushingExternalVideo;
    public int videoHeight = 640;
    /**
     * Selects texture frames over byte frames in pushVideoFrame, and gates setMirrorScale, which
     * changes nothing when this is false.
     */
    public boolean useTextureFrames = true;
    public int videoWidth = 368;
    /**
     * Mirror factors written by setMirrorScale just before createTextureFrame reads them into its
     * scale step.
     */
    public float mirrorScaleX = 1.0f;
    public float mirrorScaleY = 1.0f;
    /**
     * Users in the RTMP transcoding layout, kept with at most one entry per uid. init creates the
     * list and leaveChannel and destroy empty it; while it is null the add and remove helpers
     * return false.
     */
    public ArrayList<LiveTranscoding.TranscodingUser> transcodingUsers;
    public boolean localAudioMuted;
    /**
     * Tri-state companion to localAudioMuted: null means no override. Muting with a non-null flag
     * stores that flag, and an unmute carrying a flag clears it. muteLocalAudioStream uses it to
     * reject some unmute calls.
     */
    public Boolean localAudioMuteOverride;
    public boolean localVideoMuted;
    /**
     * The pending 12-second join timeout; cancelJoinTimer unsubscribes it and sets it back to
     * null.
     */
    public Subscription connectTimer;
    public RtcEngine rtcEngine;
    /**
     * True once leaveChannel has left successfully; joinChannel and resetState set it back to
     * false. While true, automatic rejoins, RTMP starts, the republish timer and RTMP state
     * handling all stand down, and a second leaveChannel returns early.
     */
    public boolean isLeave;
    public boolean enableRelay;
    public boolean bypassPublishEnabled;
    public boolean isPublisher;
    public Subscription rePublishTimer;
    /**
     * Set by onJoinChannelSuccess. Cleared by leaveChannel and by an offline event for the local
     * uid; isReady reports it.
     */
    public boolean isJoined;
    /**
     * Copy-on-write, so a listener can add or remove handlers while an event is being dispatched
     * to the others without breaking the iteration. addEventHandler keeps entries unique.
     */
    public final CopyOnWriteArrayList<RtcEngine2.RtcEventHandler> listeners = new CopyOnWriteArrayList<>();
    /**
     * Last options passed to setClientRole; joinChannel reapplies them so the role keeps those
     * options across rejoins.
     */
    public ClientRoleOptions clientRoleOptions;
    public boolean allRemoteVideoMuted;
    public boolean allRemoteAudioMuted;
    /**
     * -1 means no data stream. resetDataStream and destroy set it back so the next send creates a
     * new one.
     */
    public int lrcDataStreamId = -1;
    public RtcEventDispatcher eventAdapter;
    public RtcEngine2.LegacyListener eventCallback;
    public IRtcEngineEventHandler engineHandler;
    /**
     * Set when an RTMP error stopped the stream; the next RTMP state 0 event consumes it and
     * starts publishing again.
     */
    public boolean isRepublishing = false;
    /**
     * Once set by RTMP state 3, later restarts stop the stream before starting it.
     */
    public boolean rtmpStopRequested = false;
    /**
     * Fallback regions keyed by stream index, read by fillUserLayout when a user's VideoInfo2
     * carries no region of its own.
     */
    public ArrayMap<Integer, Rect> viewRects;
    /**
     * Per-uid layout info for remote users; fillUserLayout skips users missing from this map, and
     * updateTranscodingLayout does nothing while it is null.
     */
    public Map<Long, VideoInfo2> userInfoMap;
    public ConfigHolder<VideoEncoderConfiguration> videoEncoderConfig;

    @Override
    public boolean isReady() {
        return this.isJoined;
    }

    @Override
    public void renewToken(String token) {
        if (this.rtcEngine != null) {
            this.rtcEngine.renewToken(token);
        }
    }

    @Override
    public boolean isLocalAudioMuted() {
        return this.localAudioMuted;
    }

    @Override
    public boolean isSpeakerphoneEnabled() {
        return this.rtcEngine != null && this.rtcEngine.isSpeakerphoneEnabled();
    }

    @Override
    public void enableVideo() {
        if (this.rtcEngine != null) {
            this.rtcEngine.enableVideo();
        }
    }

    @Override
    public boolean isAllRemoteAudioMuted() {
        return this.allRemoteAudioMuted;
    }

    @Override
    public void stopRtmpStream(String url) {
        if (this.rtcEngine != null) {
            this.rtcEngine.stopRtmpStream(url);
        }
    }

    @Override
    public void setBackgroundImageUrl(String bitmapUrl) {
        this.backgroundImageUrl = bitmapUrl;
    }

    @Override
    public void joinChannel(JoinParams param) {
        // The parameters are stored before the engine check so connection-state callbacks can
        // rejoin with them later.
        this.joinConfig = param;
        if (this.rtcEngine == null) {
            return;
        }
        // Broadcast role is set by setRole(2). It enables video, applies a default encoder
        // configuration only if none was set, and optionally switches to an external source and
        // applies the publisher role. The other branch disables video and sets an audio profile
        // instead.
        if (this.isBroadcastRole) {
            enableVideo();
            setParameters("{\"che.video.keyFrameInterval\":1}");
            setParameters("{\"lowLatency\":true}");
            if (this.videoEncoderConfig == null) {
                setVideoEncoderConfig(new ConfigHolder<>(createVideoEncoderConfig()));
            }
            if (param.useTexture != null) {
                setExternalVideo(new ConfigHolder<>(param.useTexture));
            }
            if (param.isPublisher != null) {
                this.isPublisher = param.isPublisher.booleanValue();
                // Role options saved by an earlier setClientRole are reused, so the role is applied
                // with the same options on every join.
                if (this.clientRoleOptions != null) {
                    setClientRole(param.isPublisher.booleanValue(), this.clientRoleOptions);
                } else {
                    setClientRole(param.isPublisher.booleanValue());
                }
            }
        } else {
            this.rtcEngine.disableVideo();
            setAudioProfile(new ConfigHolder<>(Pair.create(3, 3)));
        }
        // The uid is narrowed to int for the engine call, but currentUid keeps the full long value
        // from the parameters.
        setParameters("{\"che.android_simulator\":false}");
        int joinCode = this.rtcEngine.joinChannel(param.token, param.roomId, "OpenVCall", (int) param.uid);
        currentUid = param.uid;
        this.isLeave = false;
        int renewCode = -1;
        // -17: already in a channel, leave first and join again below
        if (joinCode == -17) {
            renewCode = this.rtcEngine.leaveChannel();
        }
        // The cap is checked after the engine join call. An eleventh attempt still calls
        // joinChannel but arms no timer and does not recurse. The counter is reset by connection
        // state 3 and by leaveChannel.
        if (this.joinRetryCount >= 10) {
            return;
        }
        // Any older timeout is cancelled before a new one is armed, so at most one join timeout is
        // pending.
        cancelJoinTimer();
        this.connectTimer = startJoinTimer();
        this.joinRetryCount++;
        this.pushingExternalVideo = false;
        logJoinResult(param.roomId, (int) param.uid, joinCode);
        // Recursion only follows a successful leave. Because the counter was already incremented,
        // a chain of -17 results stops at the cap: from 9, this call raises it to 10 and the
        // recursive call joins once more and then returns.
        if (joinCode == -17 && renewCode == 0) {
            joinChannel(param);
        }
    }

    @Override
    public void setParameters(String parameters) {
        if (this.rtcEngine != null) {
            this.rtcEngine.setParameters(parameters);
        }
    }

    @Override
    public <T> void createDataStream(ConfigHolder<T> holder) {
        // Creates a stream only while none exists, so repeated calls reuse the current id. A
        // negative result is stored and logged, which leaves the id negative and lets the next
        // send try again.
        if (this.lrcDataStreamId < 0 && this.rtcEngine != null && holder != null) {
            T value = holder.value;
            if ((value instanceof DataStreamConfig) && (this.lrcDataStreamId = this.rtcEngine.createDataStream((DataStreamConfig) value)) < 0) {
                Log.e(LOG_TAG, "createLrcDataStream failed code : " + this.lrcDataStreamId);
            }
        }
    }

    @Override
    public boolean isLocalVideoMuted() {
        return this.localVideoMuted;
    }

    @Override
    public void updateTranscodingLayout() {
        // Runs only for a broadcaster with relay and bypass enabled and at least one transcoding
        // user. It refreshes each user's rectangle, then pushes an update without restarting the
        // stream.
        if (!this.bypassPublishEnabled || !this.isBroadcastRole || !this.enableRelay || this.userInfoMap == null || this.transcodingUsers == null || this.transcodingUsers.isEmpty()) {
            return;
        }
        for (LiveTranscoding.TranscodingUser user : this.transcodingUsers) {
            fillUserLayoutFor(user.uid, user);
        }
        startRtmpStreamInternal(false, true);
    }

    @Override
    public void setClientRole(boolean isPublisher, Object option) {
        // The role flag is recorded even without an engine, so isPublisherRole and the republish
        // checks see it.
        this.isPublisher = isPublisher;
        if (this.rtcEngine != null) {
            // Only real ClientRoleOptions are remembered for reuse by joinChannel. Any other
            // option object falls through to the plain role call and leaves the remembered options
            // as they were.
            if (option instanceof ClientRoleOptions) {
                this.clientRoleOptions = (ClientRoleOptions) option;
                this.rtcEngine.setClientRole(isPublisher ? 1 : 2, (ClientRoleOptions) option);
                return;
            }
            this.rtcEngine.setClientRole(isPublisher ? 1 : 2);
        }
    }

    @Override
    public int getAudioMixingCurrentPosition() {
        if (this.rtcEngine != null) {
            return this.rtcEngine.getAudioMixingCurrentPosition();
        }
        return -1;
    }

    @Override
    public void enableInEarMonitoring(boolean enable) {
        if (this.rtcEngine != null) {
            this.rtcEngine.enableInEarMonitoring(enable);
        }
    }

    @Override
    public void setBypassPublishEnabled(boolean enable) {
        this.bypassPublishEnabled = enable;
    }

    @Override
    public void setRelay(String url, boolean enabled) {
        this.channelName = url;
        this.enableRelay = enabled;
    }

    @Override
    public void setLocalVideoConfig(ConfigHolder<VideoCanvas> videoConfig) {
        if (this.rtcEngine != null && videoConfig != null && videoConfig.value != null) {
            this.rtcEngine.setupLocalVideo(videoConfig.value);
        }
    }

    @Override
    public <ExternalVideoConfig> void setExternalVideo(ConfigHolder<ExternalVideoConfig> videoConfig) {
        // The Boolean value goes into the texture argument of setExternalVideoSource, the same
        // slot pushExternalVideoFrame fills when a push fails. Values of any other type are
        // ignored.
        if (this.rtcEngine != null && videoConfig != null && videoConfig.value != null && (videoConfig.value instanceof Boolean)) {
            this.rtcEngine.setExternalVideoSource(true, ((Boolean) videoConfig.value).booleanValue(), true);
        }
    }

    @Override
    public void pauseAudioMixing() {
        if (this.rtcEngine != null) {
            this.rtcEngine.pauseAudioMixing();
        }
    }

    @Override
    public void adjustRecordingSignalVolume(int volume) {
        if (this.rtcEngine != null) {
            this.rtcEngine.adjustRecordingSignalVolume(volume);
        }
    }

    @Override
    public void startCapture() {

    }

    @Override
    public void pushVideoFrame(byte[] data, int textureId, int format, int width, float[] matrix, float[] matrix1, long timestamp, int rotation) {
        // Chooses the frame kind from useTextureFrames. The texture path needs a current EGL
        // context on the calling thread, because createTextureFrame captures it.
        if (this.useTextureFrames) {
            pushExternalVideoFrame(createTextureFrame(textureId, format, width, rotation));
        } else {
            pushExternalVideoFrame(createByteFrame(data, format, width, rotation));
        }
    }

    @Override
    public void playEffect(String res) {
        if (this.rtcEngine != null) {
            // Stopping all effects first means only one effect plays at a time, always under sound
            // id 1.
            IAudioEffectManager aem = this.rtcEngine.getAudioEffectManager();
            aem.stopAllEffects();
            aem.playEffect(1, res, 1, 1.0d, 100.0d, 100.0d, true);
        }
    }

    @Override
    public void enableAudioVolumeIndication() {
        if (this.rtcEngine != null) {
            this.rtcEngine.enableAudioVolumeIndication(400, 3, false);
        }
    }

    @Override
    public void disableVideo() {
        if (this.rtcEngine != null) {
            this.rtcEngine.disableVideo();
        }
    }

    @Override
    public void setCurrentUid(long uid) {
        currentUid = uid;
    }

    @Override
    public void addPublishStreamUrl(String url) {
        if (this.rtcEngine != null) {
            // A successful add is followed by the periodic republish timer, which arms only for a
            // publisher with bypass enabled that has not left.
            this.rtcEngine.addPublishStreamUrl(url, true);
            schedulePublishRetry();
        }
    }

    @Override
    public void resumeAudioMixing() {
        if (this.rtcEngine != null) {
            this.rtcEngine.resumeAudioMixing();
        }
    }

    @Override
    public int setAudioMixingPitch(int pitch) {
        if (this.rtcEngine != null) {
            return this.rtcEngine.setAudioMixingPitch(pitch);
        }
        return -1;
    }

    @Override
    public void muteLocalVideoStream(boolean muted) {
        this.localVideoMuted = muted;
        if (this.rtcEngine != null) {
            this.rtcEngine.muteLocalVideoStream(muted);
        }
    }

    @Override
    public void removeEventHandler(RtcEngine2.RtcEventHandler handler) {
        if (handler != null) {
            this.listeners.remove(handler);
        }
    }

    @Override
    public void resetDataStream() {
        this.lrcDataStreamId = -1;
    }

    @Override
    public void setVideoFrame() {
    }

    @Override
    public boolean isMuted() {
        return true;
    }

    @Override
    public void setChannelProfile(int profile) {
        if (this.rtcEngine != null) {
            this.rtcEngine.setChannelProfile(profile);
        }
    }

    @Override
    public void setDimensions(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }

    @Override
    public void sendStreamMessage(String message) {
        // The first send lazily opens an ordered data stream synced with audio. If creation fails,
        // the message is dropped and the next send tries again.
        if (this.lrcDataStreamId < 0) {
            DataStreamConfig cfg = new DataStreamConfig();
            cfg.syncWithAudio = true;
            cfg.ordered = true;
            createDataStream(new ConfigHolder<>(cfg));
        }
        // Requires a positive stream id, so the message is not sent while the id is still -1 after
        // a failed creation.
        if (message != null && this.rtcEngine != null && this.lrcDataStreamId > 0) {
            int code = this.rtcEngine.sendStreamMessage(this.lrcDataStreamId, message.getBytes(StandardCharsets.UTF_8));
            if (code != 0) {
                Log.e(LOG_TAG, "sendLrcPosition failed code : " + code);
            }
        }
    }

    @Override
    public void setVideoEncoderConfig(ConfigHolder<VideoEncoderConfiguration> videoConfig) {
        this.videoEncoderConfig = videoConfig;
        // The configuration is stored even without an engine; joinChannel then skips its default
        // config, and applyTranscodingConfig takes bitrate and frame rate from it.
        try {
            if (this.rtcEngine != null && videoConfig.value != null) {
                this.rtcEngine.setVideoEncoderConfiguration(videoConfig.value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setRemoteRegions(Map<Long, VideoInfo2> regions) {
        this.userInfoMap = regions;
    }

    @Override
    public int muteLocalAudioStream(boolean muteAudio, Boolean flag) {
        // Unmute gate. A mute made with flag TRUE can be undone only by an unmute that also passes
        // TRUE; a mute made with flag FALSE only by one passing null or FALSE. Example: mute(true,
        // TRUE) stores override TRUE, so unmute(false, null) hits the second check and returns -1,
        // while unmute(false, TRUE) passes and clears the override.
        if (((!muteAudio && flag != null && flag.booleanValue()) && this.localAudioMuted) && Boolean.FALSE.equals(this.localAudioMuteOverride)) {
            return -1;
        }
        if (((!muteAudio && (flag == null || !flag.booleanValue())) && this.localAudioMuted) && Boolean.TRUE.equals(this.localAudioMuteOverride)) {
            return -1;
        }
        // State is updated before the engine check, so the flags change and -1 is returned when no
        // engine exists.
        this.localAudioMuted = muteAudio;
        if (muteAudio) {
            if (flag != null) {
                this.localAudioMuteOverride = flag;
            }
        } else if (flag != null) {
            this.localAudioMuteOverride = null;
        }
        if (this.rtcEngine != null) {
            return this.rtcEngine.muteLocalAudioStream(muteAudio);
        }
        return -1;
    }

    @Override
    public boolean isPublisherRole() {
        return this.isPublisher;
    }

    @Override
    public void startEchoTest() {

    }

    @Override
    public void adjustAudioMixingVolume(int volume) {
        if (this.rtcEngine != null) {
            this.rtcEngine.adjustAudioMixingVolume(volume);
        }
    }

    @Override
    public void leaveChannel(String channelId) {
        // Timers and counters are reset before the engine check, so they are cleared even when no
        // engine exists or the channel was already left.
        cancelJoinTimer();
        this.isJoined = false;
        this.joinRetryCount = 0;
        this.isRepublishing = false;
        if (this.rtcEngine != null) {
            if (this.isLeave) {
                return;
            }
            // The relay stream is stopped before leaving so the RTMP push does not outlive the
            // channel.
            if (this.enableRelay && !TextUtils.isEmpty(this.channelName)) {
                stopRtmpStream(this.channelName);
            }
            boolean left = this.rtcEngine.leaveChannel() >= 0;
            clearTranscodingUsers();
            // resetState also sets isLeave back to false, so the value from leaveChannel is
            // assigned after it.
            resetState();
            this.isLeave = left;
            // Stopping the republish timer here keeps it from restarting the stream after the
            // leave.
            unsubscribeQuietly(this.rePublishTimer);
        }
    }

    @Override
    public void stopPreview() {

    }

    @Override
    public int startAudioMixing(String bgmFilePath) {
        if (this.rtcEngine != null && bgmFilePath != null) {
            return this.rtcEngine.startAudioMixing(bgmFilePath, false, false, 1);
        }
        return -1;
    }

    @Override
    public void setUseTextureFrames(boolean useTexture) {
        this.useTextureFrames = useTexture;
    }

    @Override
    public void pushExternalVideoFrame(AgoraVideoFrame videoFrame) {
        if (this.rtcEngine == null || videoFrame == null) {
            return;
        }
        // pushingExternalVideo turns true on the first success after a join and stays true.
        if (this.rtcEngine.pushExternalVideoFrame(videoFrame)) {
            if (!this.pushingExternalVideo) {
                this.pushingExternalVideo = true;
                return;
            }
            return;
        }
        // push failed: (re)configure the external source for this frame type
        boolean type = videoFrame.format == 10;
        try {
            this.rtcEngine.setExternalVideoSource(true, type, true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean isLocalAudioMutedByOverride() {
        // True only when audio is muted and the stored override is TRUE; both a null and a FALSE
        // override give false.
        if (this.localAudioMuteOverride == null) {
            return false;
        }
        return this.localAudioMuted && this.localAudioMuteOverride.booleanValue();
    }

    @Override
    public void setAudioMixingPosition(int position) {
        // Only positive positions are sent, so seeking to 0 is ignored.
        if (this.rtcEngine != null && position > 0) {
            int result = this.rtcEngine.setAudioMixingPosition(position);
            if (result == -1) {
                Log.e(LOG_TAG, "seek BGM error code " + result);
            }
        }
    }

    @Override
    public void setRemoteCanvas(ConfigHolder<VideoCanvas> videoConfig) {
        if (this.rtcEngine != null && videoConfig != null && videoConfig.value != null) {
            this.rtcEngine.setupRemoteVideo(videoConfig.value);
        }
    }

    @Override
    public void setLegacyHandler(RtcEngine2.LegacyListener callback) {
        this.eventCallback = callback;
    }

    @Override
    @Deprecated
    public void setTranscodingConfig(ConfigHolder<LiveTranscoding> transCodeConfig) {
        // Stops and then restarts the relay stream with the given transcoding on the channelName
        // URL.
        if (this.rtcEngine != null && transCodeConfig != null) {
            this.rtcEngine.stopRtmpStream(this.channelName);
            this.rtcEngine.startRtmpStreamWithTranscoding(this.channelName, transCodeConfig.value);
        }
    }

    @Override
    public void setRole(int role) {
        // Only role 2 marks a broadcaster. Every other role also turns on volume indication if an
        // engine exists.
        this.isBroadcastRole = role == 2;
        if (this.rtcEngine != null && !this.isBroadcastRole) {
            enableAudioVolumeIndication();
        }
    }

    @Override
    public void stopAudioMixing() {
        if (this.rtcEngine != null) {
            this.rtcEngine.stopAudioMixing();
        }
    }

    @Override
    public void setEnableSpeakerphone(boolean enabled) {
        if (this.rtcEngine != null) {
            this.rtcEngine.setEnableSpeakerphone(enabled);
        }
    }

    @Override
    public void addEventHandler(RtcEngine2.RtcEventHandler handler) {
        if (handler != null) {
            // addIfAbsent keeps each handler once, so registering it twice does not duplicate
            // callbacks.
            this.listeners.addIfAbsent(handler);
        }
    }

    @Override
    public int muteAllRemoteVideoStreams(boolean muted) {
        this.allRemoteVideoMuted = muted;
        if (this.rtcEngine != null) {
            return this.rtcEngine.muteAllRemoteVideoStreams(muted);
        }
        return -1;
    }

    @Override
    public void setClientRole(boolean isPublisher) {
        this.isPublisher = isPublisher;
        if (this.rtcEngine != null) {
            this.rtcEngine.setClientRole(isPublisher ? 1 : 2);
        }
    }

    @Override
    public <T> void setAudioProfile(ConfigHolder<T> holder) {
        try {
            // The engine and holder checks use a non-short-circuit AND, so both are always
            // evaluated. The value must be a Pair of Integers, and a wrong type is caught and
            // printed.
            if ((this.rtcEngine != null) & (holder != null) && holder.value != null) {
                this.rtcEngine.setAudioProfile(((Integer) ((Pair) holder.value).first).intValue(), ((Integer) ((Pair) holder.value).second).intValue());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setAudioEffectPreset(int presetIndex) {
        if (this.rtcEngine != null) {
            this.rtcEngine.setAudioEffectPreset(AudioEffectPresets.presetFor(1, presetIndex));
        }
    }

    @Override
    public int muteAllRemoteAudioStreams(boolean muted) {
        this.allRemoteAudioMuted = muted;
        if (this.rtcEngine != null) {
            return this.rtcEngine.muteAllRemoteAudioStreams(muted);
        }
        return -1;
    }

    @Override
    public void destroy() {
        // Both timers are cancelled first so no callback fires into a torn-down engine. After
        // this, every guarded method does nothing until init runs again, and the join timeout
        // would be skipped anyway because context is null.
        cancelJoinTimer();
        unsubscribeQuietly(this.rePublishTimer);
        if (this.rtcEngine != null && this.engineHandler != null) {
            this.rtcEngine.removeHandler(this.engineHandler);
            this.engineHandler = null;
        }
        RtcEngine.destroy();
        if (this.transcodingUsers != null) {
            this.transcodingUsers.clear();
        }
        this.rtcEngine = null;
        this.context = null;
        this.listeners.clear();
        this.eventCallback = null;
        this.lrcDataStreamId = -1;
    }

    @Override
    public void init(Context context) {
        this.context = context;
        try {
            // On re-init the old dispatcher's listeners and the old handler are detached from the
            // existing engine before a new dispatcher and engine replace them.
            if (this.rtcEngine != null && this.eventAdapter != null) {
                this.eventAdapter.clearListeners();
                if (this.engineHandler != null) {
                    this.rtcEngine.removeHandler(this.engineHandler);
                }
            }
            this.eventAdapter = new RtcEventDispatcher();
            this.eventAdapter.addListener(createEngineCallback());
            this.engineHandler = this.eventAdapter.engineHandler;
            this.rtcEngine = RtcEngine.create(context.getApplicationContext(), appId, this.engineHandler);
            this.rtcEngine.setLogFilter(15);
            setChannelProfile(1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even if engine creation threw, so the list is always non-null after init; a re-init
        // replaces any earlier users with an empty list.
        this.transcodingUsers = new ArrayList<>();
    }

    /**
     * Removes the first entry with this uid, then refreshes the rectangle of every remaining user
     * from userInfoMap. Returns false when the list is null or the uid is absent, which keeps
     * updateTranscodingUsers from pushing an unchanged layout.
     */
    public final boolean removeTranscodingUser(int userId) {
        if (this.transcodingUsers == null) {
            return false;
        }
        int size = this.transcodingUsers.size();
        boolean removed = false;
        int index = 0;
        while (true) {
            if (index >= size) {
                break;
            } else if (this.transcodingUsers.get(index).uid != userId) {
                index++;
            } else {
                this.transcodingUsers.remove(index);
                removed = true;
                break;
            }
        }
        if (!removed) {
            return false;
        }
        int newSize = this.transcodingUsers.size();
        for (int i = 0; i < newSize; i++) {
            LiveTranscoding.TranscodingUser user = this.transcodingUsers.get(i);
            if (user != null) {
                fillUserLayout(i + 1, user.uid, user);
            }
        }
        return true;
    }

    /**
     * Any existing entry for the uid is removed first, so the user ends up once, at the end of the
     * list. The new entry starts at 360x640 with zOrder 1, and fillUserLayoutFor replaces these
     * when a region is known. Returns true whenever the list exists.
     */
    public final boolean addTranscodingUser(int userId) {
        if (this.transcodingUsers == null) {
            return false;
        }
        int size = this.transcodingUsers.size();
        int index = 0;
        while (true) {
            if (index >= size) {
                break;
            } else if (this.transcodingUsers.get(index).uid != userId) {
                index++;
            } else {
                this.transcodingUsers.remove(index);
                break;
            }
        }
        LiveTranscoding.TranscodingUser transcodingUser = new LiveTranscoding.TranscodingUser();
        transcodingUser.uid = userId;
        transcodingUser.width = 360;
        transcodingUser.height = 640;
        transcodingUser.zOrder = 1;
        fillUserLayoutFor(transcodingUser.uid, transcodingUser);
        this.transcodingUsers.add(transcodingUser);
        return true;
    }

    /**
     * Used for the republish timer; null and already-unsubscribed subscriptions are skipped.
     */
    public void unsubscribeQuietly(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @NonNull
    public final VideoEncoderConfiguration createVideoEncoderConfig() {
        VideoEncoderConfiguration config = new VideoEncoderConfiguration();
        config.dimensions = VideoEncoderConfiguration.VD_640x360;
        config.bitrate = 400;
        config.degradationPrefer = VideoEncoderConfiguration.DEGRADATION_PREFERENCE.MAINTAIN_BALANCED;
        config.frameRate = 15;
        config.orientationMode = VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT;
        return config;
    }

    @NonNull
    public final RtcEventAdapter createEngineCallback() {
        return new RtcEventAdapter() {
            @Override
            public void onRequestToken() {
                super.onRequestToken();
                Iterator it = Api.this.listeners.iterator();
                while (it.hasNext()) {
                    RtcEngine2.RtcEventHandler handler = (RtcEngine2.RtcEventHandler) it.next();
                    handler.onRequestToken();
                }
            }

            @Override
            public void onAudioVolumeIndication(List<Pair<Integer, Integer>> list) {
                super.onAudioVolumeIndication(list);
                Iterator it = Api.this.listeners.iterator();
                while (it.hasNext()) {
                    RtcEngine2.RtcEventHandler handler = (RtcEngine2.RtcEventHandler) it.next();
                    handler.onAudioVolumeIndication(list);
                }
            }

            @Override
            public void onConnectionStateChanged(int state, int reason) {
                super.onConnectionStateChanged(state, reason);
                // States 1 and 5 fall through to connection-lost handling and a rejoin. State 3
                // counts as connected: it resets the retry counter and cancels the join timeout.
                // Every other state is ignored.
                if (state != 1) {
                    if (state != 3) {
                        if (state != 5) {
                            return;
                        }
                    } else {
                        Api.this.joinRetryCount = 0;
                        Api.this.cancelJoinTimer();
                        return;
                    }
                }
                if (Api.this.eventCallback != null) {
                    // Connection lost is reported only while the network is available.
                    if (NetworkUtils2.isNetworkAvailable2(Api.this.context)) {
                        Api.this.eventCallback.onConnectionLost();
                    }
                }
                // The rejoin is skipped after a deliberate leave, for reason 5, or when no join
                // has stored parameters; each rejoin adds to joinRetryCount.
                if (!Api.this.isLeave && reason != 5 && Api.this.joinConfig != null) {
                    Logger.logDebug(Api.LOG_TAG, "joinChannel for onConnectionStateChanged, stats: " + state + ", reason: " + reason);
                    Api.this.joinChannel(Api.this.joinConfig);
                }
            }

            @Override
            public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
                super.onJoinChannelSuccess(channel, uid, elapsed);
                // Joined is recorded before the engine check, so isReady turns true even if the
                // engine was destroyed meanwhile.
                Api.this.isJoined = true;
                if (Api.this.rtcEngine == null) {
                    return;
                }
                if (Api.this.enableRelay && Api.this.channelName != null && Api.this.bypassPublishEnabled) {
                    // Adding the local uid makes updateTranscodingUsers start the stream with
                    // transcoding, because that uid equals currentUid. The publish URL is then
                    // added, which arms the republish timer.
                    Api.this.updateTranscodingUsers(uid, 0);
                    Api.this.addPublishStreamUrl(Api.this.channelName);
                }
                Iterator it = Api.this.listeners.iterator();
                while (it.hasNext()) {
                    RtcEngine2.RtcEventHandler handler = (RtcEngine2.RtcEventHandler) it.next();
                    handler.onJoinChannelSuccess(channel, uid);
                }
            }

            @Override
            public void onFirstRemoteVideoDecoded(int uid) {
                super.onFirstRemoteVideoDecoded(uid);
                String streamId = String.valueOf(uid);
                Iterator it = Api.this.listeners.iterator();
                while (it.hasNext()) {
                    RtcEngine2.RtcEventHandler handler = (RtcEngine2.RtcEventHandler) it.next();
                    handler.onFirstRemoteVideoDecoded(streamId, null);
                }
            }

            @Override
            public void onLeaveChannel() {
                super.onLeaveChannel();
                if (Api.this.eventCallback != null) {
                    Api.this.eventCallback.onLeaveChannel();
                }
            }

            // State 0 restarts a pending republish, state 3 marks that a stop is needed first,
            // state 2 with errorCode 0 starts the periodic republish, and errorCode 3, 4, 5, 9 or
            // 14 stops the stream and flags a republish.
            @Override
            public void onRtmpStreamingStateChanged(String url, int state, int errorCode) {
                super.onRtmpStreamingStateChanged(url, state, errorCode);
                // Ignored after leaving or while bypass publishing is off.
                if (Api.this.isLeave || !Api.this.bypassPublishEnabled) {
                    return;
                }
                boolean update = false;
                if (state == 0) {
                    update = Api.this.isRepublishing;
                } else if (state == 3) {
                    Api.this.rtmpStopRequested = true;
                }
                if (errorCode == 0) {
                    if (state == 2) {
                        Api.this.startRePublishTimer();
                    }
                } else if (errorCode == 3 || errorCode == 4 || errorCode == 5 || errorCode == 9 || errorCode == 14) {
                    // Example: errorCode 4 stops the stream and sets isRepublishing; a later state
                    // 0 event then sees update true, clears the flag and starts the stream again,
                    // stopping it first if state 3 was seen earlier.
                    Api.this.stopRtmpInternal(Api.this.rtmpStopRequested);
                    Api.this.isRepublishing = true;
                }
                if (update) {
                    Api.this.isRepublishing = false;
                    Api.this.startRtmpStreamInternal(Api.this.rtmpStopRequested, false);
                }
            }

            @Override
            public void onStreamMessage(int uid, int streamId, byte[] data) {
                super.onStreamMessage(uid, streamId, data);
                Iterator it = Api.this.listeners.iterator();
                while (it.hasNext()) {
                    RtcEngine2.RtcEventHandler handler = (RtcEngine2.RtcEventHandler) it.next();
                    handler.onStreamMessage(uid, streamId, data);
                }
            }

            @Override
            public void onUserJoined(int uid, int elapsed) {
                if (Api.this.rtcEngine == null) {
                    return;
                }
                // Only remote users are added to the transcoding layout here; the local user is
                // added on join success.
                if (uid != Api.this.currentUid && Api.this.enableRelay && Api.this.bypassPublishEnabled) {
                    Api.this.updateTranscodingUsers(uid, 0);
                }
                Iterator it = Api.this.listeners.iterator();
                while (it.hasNext()) {
                    RtcEngine2.RtcEventHandler handler = (RtcEngine2.RtcEventHandler) it.next();
                    handler.onUserJoined(uid, elapsed);
                }
            }

            @Override
            public void onUserMuteAudio(int uid, boolean muted) {
                super.onUserMuteAudio(uid, muted);
                Iterator it = Api.this.listeners.iterator();
                while (it.hasNext()) {
                    RtcEngine2.RtcEventHandler handler = (RtcEngine2.RtcEventHandler) it.next();
                    handler.onUserMuteAudio(uid, muted);
                }
            }

            @Override
            public void onUserMuteVideo(int uid, boolean muted) {
                super.onUserMuteVideo(uid, muted);
                Iterator it = Api.this.listeners.iterator();
                while (it.hasNext()) {
                    RtcEngine2.RtcEventHandler handler = (RtcEngine2.RtcEventHandler) it.next();
                    handler.onUserMuteVideo(uid, muted);
                }
            }

            @Override
            public void onUserOffline(int uid, int reason) {
                long lUid = uid;
                // The local uid going offline clears isJoined even without an engine; remote uids
                // are removed from the layout when relay and bypass are on.
                if (lUid == Api.this.currentUid) {
                    Api.this.isJoined = false;
                }
                if (Api.this.rtcEngine == null) {
                    return;
                }
                if (lUid != Api.this.currentUid && Api.this.enableRelay && Api.this.bypassPublishEnabled) {
                    Api.this.updateTranscodingUsers(0, uid);
                }
                Iterator it = Api.this.listeners.iterator();
                while (it.hasNext()) {
                    RtcEngine2.RtcEventHandler handler = (RtcEngine2.RtcEventHandler) it.next();
                    handler.onUserOffline(uid, reason);
                }
            }
        };
    }

    public void schedulePublishRetry() {
        startRePublishTimer();
    }

    /**
     * Sets the output canvas to videoWidth x videoHeight unless either is 0, with the background
     * image stretched over it at zOrder 0, below users whose zOrder is at least 1. Without an
     * encoder configuration it falls back to 1000 kbps at 15 fps.
     */
    public void applyTranscodingConfig(LiveTranscoding transcoding) {
        if (!(this.videoHeight == 0 || this.videoWidth == 0)) {
            transcoding.width = this.videoWidth;
            transcoding.height = this.videoHeight;
            if (this.backgroundImageUrl != null) {
                AgoraImage agoraImage = new AgoraImage();
                agoraImage.url = this.backgroundImageUrl;
                agoraImage.width = this.videoWidth;
                agoraImage.height = this.videoHeight;
                agoraImage.zOrder = 0;
                transcoding.addBackgroundImage(agoraImage);
            }
        }
        if (this.videoEncoderConfig == null || this.videoEncoderConfig.value == null) {
            transcoding.videoBitrate = 1000;
            transcoding.videoFramerate = 15;
        } else {
            transcoding.videoBitrate = this.videoEncoderConfig.value.bitrate;
            transcoding.videoFramerate = this.videoEncoderConfig.value.frameRate;
        }
        transcoding.videoCodecProfile = LiveTranscoding.VideoCodecProfileType.BASELINE;
    }

    /**
     * Wraps a byte buffer as a format-3 frame stamped with wall-clock time. Rotation code 1 maps
     * to 270 degrees and 0 to 90; other codes leave the field at its default.
     */
    public AgoraVideoFrame createByteFrame(byte[] data, int stride, int height, int rotation) {
        AgoraVideoFrame frame = new AgoraVideoFrame();
        frame.format = 3;
        frame.timeStamp = System.currentTimeMillis();
        frame.stride = stride;
        frame.height = height;
        frame.buf = data;
        if (rotation == 1) {
            frame.rotation = 270;
        } else if (rotation == 0) {
            frame.rotation = 90;
        }
        return frame;
    }

    /**
     * Looks up the user's VideoInfo2 by uid and uses its region, or else the view rect stored for
     * its stream index. Example: rect left 10, top 20, right 190, bottom 340 gives x 10, y 20,
     * width 180, height 320, and stream index 0 gives zOrder 1. Without a matching entry or rect,
     * the user keeps its earlier values.
     */
    public void fillUserLayout(int index, int uid, LiveTranscoding.TranscodingUser user) {
        VideoInfo2 info;
        if (this.userInfoMap != null && user != null && (info = this.userInfoMap.get(Long.valueOf(uid))) != null) {
            Rect region = info.region;
            if (region == null) {
                region = this.viewRects.get(Integer.valueOf(info.streamIndex));
            }
            if (region != null) {
                user.height = region.height();
                user.width = region.width();
                user.x = region.left;
                user.y = region.top;
                user.zOrder = info.streamIndex + 1;
            }
        }
    }

    /**
     * The mute override, timers and transcoding users are not touched here; callers clear those
     * separately.
     */
    public void resetState() {
        currentUid = 0L;
        localAudioMuted = false;
        localVideoMuted = false;
        isLeave = false;
    }

    public final void clearTranscodingUsers() {
        if (this.transcodingUsers != null) {
            this.transcodingUsers.clear();
        }
    }

    /**
     * Synchronized with startRtmpStreamInternal so layout edits and stream starts do not
     * interleave. When both uids are given, the add result decides whether anything is pushed.
     * Adding the local uid starts the stream; any other change updates the running transcoding.
     */
    public final synchronized void updateTranscodingUsers(int addUid, int removeUid) {
        boolean changed = false;
        if (removeUid != 0) {
            changed = removeTranscodingUser(removeUid);
        }
        if (addUid != 0) {
            changed = addTranscodingUser(addUid);
        }
        if (changed) {
            LiveTranscoding transcoding = new LiveTranscoding();
            transcoding.setUsers(this.transcodingUsers);
            transcoding.audioChannels = 2;
            applyTranscodingConfig(transcoding);
            if (this.rtcEngine != null) {
                if (addUid == currentUid) {
                    this.rtcEngine.startRtmpStreamWithTranscoding(this.channelName, transcoding);
                } else {
                    this.rtcEngine.updateRtmpTranscoding(transcoding);
                }
            }
        }
    }

    /**
     * Builds the transcoding from the current users each time. (false, true) only updates the
     * running stream; (true, any) stops and then starts it; (false, false) starts it without
     * stopping.
     */
    public final synchronized void startRtmpStreamInternal(boolean forceStop, boolean forceUpdate) {
        if (this.rtcEngine != null) {
            if (isLeave) {
                Logger.logDebug(LOG_TAG, "startRtmpStream: isLeave = " + isLeave);
                return;
            }
            LiveTranscoding transcoding = new LiveTranscoding();
            transcoding.setUsers(this.transcodingUsers);
            transcoding.audioChannels = 2;
            applyTranscodingConfig(transcoding);
            if (forceStop) {
                this.rtcEngine.stopRtmpStream(this.channelName);
            }
            if (forceUpdate && !forceStop) {
                this.rtcEngine.updateRtmpTranscoding(transcoding);
            } else {
                this.rtcEngine.startRtmpStreamWithTranscoding(this.channelName, transcoding);
            }
        }
    }

    /**
     * Arms only for a publisher with bypass enabled that has not left. Any earlier timer is
     * cancelled, so one timer runs, restarting the stream every 45 seconds on the io scheduler
     * until it is cancelled or replaced.
     */
    public final void startRePublishTimer() {
        if (isLeave || !isPublisher || !this.bypassPublishEnabled) {
            Logger.logDebug(LOG_TAG, "startRePublishTimer: ignore by conditions. isLeave = " + isLeave + ", isPublisher = " + isPublisher + ", mEnableBypassPublish = " + this.bypassPublishEnabled);
            return;
        }
        unsubscribeQuietly(this.rePublishTimer);
        this.rePublishTimer = Observable.interval(45L, TimeUnit.SECONDS, Schedulers.io()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long aLong) {
                // The conditions are checked again on each tick because they can change after
                // arming; a currentUid of 0 also skips the tick.
                if (isLeave || !isPublisher || currentUid == 0 || !bypassPublishEnabled) {
                    Logger.logDebug(Api.LOG_TAG, "startRePublishTimer: ignore by conditions. isLeave = " + isLeave + ", isPublisher = " + isPublisher + ", mEnableBypassPublish = " + bypassPublishEnabled + ", curUid = " + currentUid);
                    return;
                }
                startRtmpStreamInternal(false, false);
            }
        });
    }

    /**
     * One-shot timer firing after 12 seconds on the io scheduler. It reports a join timeout unless
     * context or the callback has been cleared, as destroy does. Errors are swallowed by the empty
     * onError.
     */
    public final Subscription startJoinTimer() {
        return Observable.timer(12L, TimeUnit.SECONDS, Schedulers.io()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(Long aLong) {
                if (Api.this.context != null && Api.this.eventCallback != null) {
                    Api.this.eventCallback.onJoinTimeout();
                }
            }
        });
    }

    public void cancelJoinTimer() {
        if (this.connectTimer != null) {
            this.connectTimer.unsubscribe();
            this.connectTimer = null;
        }
    }

    public final void stopRtmpInternal(boolean forceStop) {
        if (this.rtcEngine != null) {
            this.rtcEngine.stopRtmpStream(this.channelName);
        }
    }

    /**
     * Both modes flip X; mode 0 also flips Y. createTextureFrame passes its rotation code as the
     * mode.
     */
    public final void setMirrorScale(int mirrorMode) {
        if (useTextureFrames) {
            if (mirrorMode == 0) {
                this.mirrorScaleX = -1.0f;
                this.mirrorScaleY = -1.0f;
                return;
            }
            this.mirrorScaleX = -1.0f;
            this.mirrorScaleY = 1.0f;
        }
    }

    public final void logJoinResult(String roomId, int uid, int joinResult) {
        // Codes -7, -5, -3 and -2 get a readable reason; any other negative code logs a null
        // reason next to the raw value.
        if (joinResult < 0) {
            String reason = null;
            if (joinResult == -7) {
                reason = "Context is null!";
            } else if (joinResult != -5) {
                if (joinResult == -3) {
                    reason = "SDK initialize failed,retry please.";
                } else if (joinResult == -2) {
                    reason = "invalid argument.";
                }
            } else {
                reason = "refused!";
            }
            Logger.logDebug(LOG_TAG, "joinChannel: failed! reason: " + reason + " ,joinResult = " + joinResult);
            return;
        }
        Logger.logDebug(LOG_TAG, "joinChannel channel = " + roomId + " ,uid = " + uid + " ,joinResult = " + joinResult);
    }

    /**
     * Wraps a GL texture as a format-10 frame in sync mode and captures the EGL context current on
     * the calling thread, so it must run on the GL thread that owns the texture. The transform is
     * T(0.5) x R x S x T(-0.5): the texture is shifted so its centre is at the origin, scaled by
     * the mirror factors, rotated 180 degrees about the (1,1,0) axis, and shifted back.
     */
    public AgoraVideoFrame createTextureFrame(int textureId, int height, int stride, int rotation) {
        AgoraVideoFrame frame = new AgoraVideoFrame();
        frame.format = 10;
        frame.timeStamp = System.currentTimeMillis();
        frame.stride = stride;
        frame.height = height;
        frame.textureID = textureId;
        frame.syncMode = true;
        frame.eglContext11 = ((EGL10) EGLContext.getEGL()).eglGetCurrentContext();
        float[] m = new float[16];
        float[] tM = new float[16];
        float[] rM = new float[16];
        float[] mM = new float[16];
        float[] mR = new float[16];
        float[] mT = new float[16];
        // texture transform: rotate about the texture centre, then apply the mirror scale
        Matrix.setIdentityM(m, 0);
        Matrix.translateM(m, 0, -0.5f, -0.5f, 0.0f);
        Matrix.setIdentityM(tM, 0);
        Matrix.translateM(tM, 0, 0.5f, 0.5f, 0.0f);
        Matrix.setIdentityM(rM, 0);
        Matrix.setRotateM(rM, 0, ROTATION_ANGLE, 1.0f, 1.0f, 0.0f);
        setMirrorScale(rotation);
        Matrix.multiplyMM(mM, 0, tM, 0, rM, 0);
        Matrix.scaleM(mM, 0, this.mirrorScaleX, this.mirrorScaleY, 0.0f);
        Matrix.multiplyMM(mR, 0, mM, 0, m, 0);
        Matrix.multiplyMM(mT, 0, mR, 0, ID_MATRIX, 0);
        frame.transform = mT;
        return frame;
    }

    /**
     * Index -1 is passed because fillUserLayout places the user by uid lookup alone.
     */
    public void fillUserLayoutFor(int uid, LiveTranscoding.TranscodingUser user) {
        fillUserLayout(-1, uid, user);
    }

    @Override
    public void setRegions(ArrayMap<Integer, Rect> viewRects) {
        this.viewRects = viewRects;
    }
}

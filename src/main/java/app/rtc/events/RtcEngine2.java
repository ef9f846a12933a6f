/*
 * Declares the contract for a real-time audio/video engine: lifecycle, joining and leaving a
 * channel with JoinParams, muting and volume, camera preview and capture, recording, rendering
 * layout, encryption and event callbacks. The four type parameters stand for
 * implementation-specific config types, and most of them travel wrapped in ConfigHolder so this
 * interface names no vendor class. Listeners come in through addLegacyHandler, addEventHandler and
 * setEventHandler and are called through the two nested callback interfaces.
 */
package app.rtc.events;

import android.content.Context;
import android.graphics.Rect;
import android.util.ArrayMap;
import android.util.Pair;

import java.util.List;
import java.util.Map;

public interface RtcEngine2<Transcoding, CanvasConfig,FrameConfig,VideoEncodeConfig> {

    /**
     * Each flag is a distinct single bit, so the two can be combined with bitwise OR and tested
     * independently.
     */
    int FLAG_ONE = 0x0001;
    int FLAG_TWO = 0x0002;
    boolean isReady();
    void init(Context context);
    boolean isConnected();
    void destroy();

    void setParameters(String param);

    void setLogFile(String s);

    void setAudioProfile(int profile);

    void setChannelProfile(int profile);

    void setClientRole(int role);

    void setOption(boolean enableLogs, Object key);

    void setLogLevel(int logLevel);

    void joinChannel(JoinParams params);

    void startPreview();

    void switchCamera();

    void startRecording();

    void stopRecording();

    boolean isRecording();

    void muteLocalAudioStream(boolean mute);

    boolean isLocalAudioMuted();

    void muteAllRemoteAudioStreams(boolean stop);

    void muteRemoteStream(String userId, boolean muted);

    void enableAudioVolumeIndication(int interval, int smooth);

    void stopPreview();

    void leaveChannel();

    int adjustVolume(int volume);

    void setSpeakerphoneOn(boolean speaker);

    boolean isSpeakerphoneEnabled();

    void renewToken(String token);

    int getConnectionState();

    void setEncryptionKey(String key);

    void muteLocalVideoStream(boolean mute);

    boolean isVideoEnabled();

    int configurePublish(boolean publish, Boolean forceenableVideo);

    void enableVideo();
    void setPlaybackVolume(int volume);

    /**
     * Unlike setVideoFrameConfig, which takes FrameConfig directly, encoder, canvas and
     * transcoding configs arrive wrapped in ConfigHolder.
     */
    void setVideoEncoderConfig( ConfigHolder<VideoEncodeConfig> config);;

    int createDataStream(String s);

    void disableAudio();

    void enableAudio();

    void setExtraInfo(String info);

    void setDeviceId(String deviceId);

    boolean isEnableLocalAudio();

    void setEnableLocalAudio(boolean value);

    boolean isEnableLocalVideo();

    void setEnableLocalVideo(boolean value);

    void startCapture();

    void stopCapture();

    <T> void runOnEngine(ConfigHolder<T> holder);

    void setVideoFrameConfig( FrameConfig config);

    void setRenderMode(int renderMode);

    void setRemoteCanvas( ConfigHolder<CanvasConfig> remoteCanvas);

    void addLegacyHandler(LegacyListener listener);

    /**
     * Takes VideoInfo2 entries keyed by Long, whereas setRegions takes plain Rects keyed by
     * Integer, the shape VideoLayoutFactory produces.
     */
    void setRemoteRegions(Map<Long, VideoInfo2> list);

    int getNetworkQuality(boolean detail);

    void addEventHandler(RtcEventHandler handler);

    void setEventHandler(RtcEventHandler handler);

    <T> void runOnChannel(ConfigHolder<T> holder);

    void setLocalVideoConfig( ConfigHolder<CanvasConfig> renderMode);

    <ExternalVideoConfig> void setExternalVideo( ConfigHolder<ExternalVideoConfig> externSource);

    void setTranscodingConfig( ConfigHolder<Transcoding> transcoding);

    void setMediaUrl(String url);

    void setProgress(long progress);

    int getCodecType(boolean video);

    /**
     * A default no-op, so an implementation without background blur need not override it;
     * setEncryptionMode below follows the same pattern.
     */
    default void setBlurBackground(boolean enable) {

    }

    void pushVideoFrame(byte[] data, int width, int height, int size, float[] matrix, float[] matrix1, long timestamp, int count);

    void clearCache();

    void setAudioDevice(String deviceId);

    void setRegions(ArrayMap<Integer, Rect> regions);

    default void setEncryptionMode(String mode) {

    }

    /**
     * Marked deprecated; every callback has an empty default body, so a listener overrides only
     * the events it needs.
     */
    @Deprecated
    interface LegacyListener {

        default void onConnectionLost() {

        }

        default void onLeaveChannel() {

        }

        default void onJoinTimeout() {

        }

    }

    /**
     * All callbacks default to empty bodies. The uid type varies: int in most callbacks but String
     * in onRejoinChannelSuccess and onFirstRemoteVideoDecoded, so handlers may need to convert.
     */
    interface RtcEventHandler  {

        default void onUserOffline(int uid, int reason) {

        }

        default void onUserJoined(int uid, int elapsed) {


        }

        default void onJoinChannelSuccess(String channel, int uid) {

        }

        default void onRejoinChannelSuccess(String channel, String uid) {

        }

        default void onAudioVolumeIndication( List<Pair<Integer,Integer>> speakers) {

        }

        default void onFirstRemoteVideoDecoded(String uid, String elapsed) {

        }

        default void onRequestToken() {

        }

        default void onStreamMessage(int uid, int streamId, byte[] data) {

        }

        default void onUserMuteAudio(int uid, boolean mute) {

        }

        default void onUserMuteVideo(int uid, boolean mute) {


        }
    }

}

package app.rtc.events;

import android.content.Context;
import android.graphics.Rect;
import android.util.ArrayMap;

import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.Map;

/**
 * The call engine as VideoCallController drives it, under the names Api (the Agora adapter)
 * gives its members. RtcEngineHolder keeps the one engine of the process.
 */
public interface RtcClient {

    boolean isReady();
    void renewToken(String token);
    boolean isLocalAudioMuted();
    boolean isSpeakerphoneEnabled();
    void enableVideo();
    boolean isAllRemoteAudioMuted();
    void stopRtmpStream(String url);
    void setBackgroundImageUrl(String bitmapUrl);
    void joinChannel(JoinParams param);
    void setParameters(String parameters);
    <T> void createDataStream(ConfigHolder<T> holder);
    boolean isLocalVideoMuted();
    void updateTranscodingLayout();
    void setClientRole(boolean isPublisher, Object option);
    int getAudioMixingCurrentPosition();
    void enableInEarMonitoring(boolean enable);
    void setBypassPublishEnabled(boolean enable);
    void setRelay(String url, boolean enabled);
    void setLocalVideoConfig(ConfigHolder<VideoCanvas> videoConfig);
    <ExternalVideoConfig> void setExternalVideo(ConfigHolder<ExternalVideoConfig> videoConfig);
    void pauseAudioMixing();
    void adjustRecordingSignalVolume(int volume);
    void startCapture();
    void pushVideoFrame(byte[] data, int textureId, int format, int width, float[] matrix, float[] matrix1, long timestamp, int rotation);
    void playEffect(String res);
    void enableAudioVolumeIndication();
    void disableVideo();
    void setCurrentUid(long uid);
    void addPublishStreamUrl(String url);
    void resumeAudioMixing();
    int setAudioMixingPitch(int pitch);
    void muteLocalVideoStream(boolean muted);
    void removeEventHandler(RtcEngine2.RtcEventHandler handler);
    void resetDataStream();
    void setVideoFrame();
    boolean isMuted();
    void setChannelProfile(int profile);
    void setDimensions(int width, int height);
    void sendStreamMessage(String message);
    void setVideoEncoderConfig(ConfigHolder<VideoEncoderConfiguration> videoConfig);
    void setRemoteRegions(Map<Long, VideoInfo2> regions);
    int muteLocalAudioStream(boolean muteAudio, Boolean flag);
    boolean isPublisherRole();
    void startEchoTest();
    void adjustAudioMixingVolume(int volume);
    void leaveChannel(String channelId);
    void stopPreview();
    int startAudioMixing(String bgmFilePath);
    void setUseTextureFrames(boolean useTexture);
    void pushExternalVideoFrame(AgoraVideoFrame videoFrame);
    boolean isLocalAudioMutedByOverride();
    void setAudioMixingPosition(int position);
    void setRemoteCanvas(ConfigHolder<VideoCanvas> videoConfig);
    void setLegacyHandler(RtcEngine2.LegacyListener callback);
    void setTranscodingConfig(ConfigHolder<LiveTranscoding> transCodeConfig);
    void setRole(int role);
    void stopAudioMixing();
    void setEnableSpeakerphone(boolean enabled);
    void addEventHandler(RtcEngine2.RtcEventHandler handler);
    int muteAllRemoteVideoStreams(boolean muted);
    void setClientRole(boolean isPublisher);
    <T> void setAudioProfile(ConfigHolder<T> holder);
    void setAudioEffectPreset(int presetIndex);
    int muteAllRemoteAudioStreams(boolean muted);
    void destroy();
    void init(Context context);
    void setRegions(ArrayMap<Integer, Rect> viewRects);

    /**
     * While this side is warned for a risky picture, its video is not sent to the other side.
     */
    default void setRiskWarnActive(boolean active, boolean remote) {
        muteLocalVideoStream(active);
    }

    /** Call events of the engine; every callback defaults to a no-op. */
    interface RtcEventHandler extends RtcEngine2.RtcEventHandler {
    }
}

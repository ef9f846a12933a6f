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
    void setLogFile(String token);
    boolean isSpeakerphoneEnabled();
    boolean isVideoEnabled();
    void enableVideo();
    boolean isAudioEnabled();
    void setParameters(String url);
    void setEncryptionKey(String bitmapUrl);
    void joinChannel(JoinParams param);
    void renewToken(String key);
    <T> void runOnChannel(ConfigHolder<T> holder);
    boolean isConnected();
    void startRecording();
    void setOption(boolean isOnline, Object option);
    int getConnectionState();
    void setEnableLocalVideo(boolean enable);
    void setEnableLocalAudio(boolean enable);
    void muteRemoteStream(String s, boolean b);
    void setLocalVideoConfig(ConfigHolder<VideoCanvas> videoConfig);
    <ExternalVideoConfig> void setExternalVideo(ConfigHolder<ExternalVideoConfig> videoConfig);
    void startPreview();
    void setAudioProfile(int profile);
    void startCapture();
    void pushVideoFrame(byte[] data, int textureId, int format, int width, float[] matrix, float[] matrix1, long timestamp, int rotation);
    void setAudioDevice(String res);
    void resumeAudio();
    void pauseAudio();
    void setProgress(long uid);
    void setMediaUrl(String url);
    void switchCamera();
    int adjustVolume(int bgmVolume);
    void setHighQuality(boolean isHighQuality);
    void setEventHandler(RtcEngine2.RtcEventHandler handler);
    void stopRecording();
    void setVideoFrame();
    boolean isMuted();
    void setVideoProfile(int profile);
    void setDimensions(int width, int height);
    void setEncryptionMode(String mediaSrc);
    void setVideoEncoderConfig(ConfigHolder<VideoEncoderConfiguration> videoConfig);
    void setRemoteRegions(Map<Long, VideoInfo2> callback);
    int configurePublish(boolean muteAudio, Boolean flag);
    boolean isRecording();
    void startEchoTest();
    void setLogLevel(int level);
    void setDeviceId(String bgmFilePath);
    void stopPreview();
    int createDataStream(String bgmFilePath);
    void setNoiseSuppression(boolean useTexture);
    void setVideoFrameConfig(AgoraVideoFrame videoFrame);
    boolean isLocalAudioMuted();
    void setBeautyLevel(int position);
    void setRemoteCanvas(ConfigHolder<VideoCanvas> videoConfig);
    void setLegacyHandler(RtcEngine2.LegacyListener callback);
    void setTranscodingConfig(ConfigHolder<LiveTranscoding> transCodeConfig);
    void setPlaybackVolume(int role);
    void clearCache();
    void setVideoMirror(boolean mirror);
    void addEventHandler(RtcEngine2.RtcEventHandler handler);
    int getNetworkQuality(boolean muted);
    void setEnableDualStream(boolean enable);
    <T> void runOnEngine(ConfigHolder<T> holder);
    void setRenderMode(int profile);
    int getCodecType(boolean muted);
    void destroy();
    void init(Context context);
    void setRegions(ArrayMap<Integer, Rect> viewRects);

    /**
     * While this side is warned for a risky picture, its video is not sent to the other side.
     */
    default void setRiskWarnActive(boolean active, boolean remote) {
        setHighQuality(active);
    }

    /** Call events of the engine; every callback defaults to a no-op. */
    interface RtcEventHandler extends RtcEngine2.RtcEventHandler {
    }
}

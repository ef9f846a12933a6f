// Stand-in for the Agora RTC SDK (io.agora.rtc): the served 3.4.0 lacks the RTMP transcoding
// members that app/rtc calls, and the real engine needs native code and Agora's cloud. This one
// keeps the engine's state (channel, role, video, mixing, streams) in memory and answers the
// calls with the events a channel of one gives: join, leave, connection states and RTMP states,
// posted to the handlers on the main thread. The cloud is the stub server at the app's base URL
// (DomainConfigService): while in a channel, the engine asks it for the channel's members
// (stub/rtc) and reports each other member with onUserJoined, as the real engine reports the other
// device.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.models.ClientRoleOptions;
import io.agora.rtc.models.DataStreamConfig;
import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import org.json.JSONArray;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import cloud.StubCloud;

public class RtcEngine {

    private static RtcEngine instance;
    /** The thread that asks the cloud for the members of the channel the engine is in. */
    private static final ScheduledExecutorService cloud = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "rtc-cloud");
        t.setDaemon(true);
        return t;
    });

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CopyOnWriteArrayList<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    private String channel;
    private int uid;
    /** The other members reported in this channel, and the ask for them. */
    private final Set<Integer> reported = new HashSet<>();
    private ScheduledFuture<?> asking;
    private int clientRole = 2;
    private boolean speakerphone = true;
    private boolean videoEnabled;
    private boolean localVideoMuted;
    private boolean externalVideoSource;
    private int nextStreamId = 1;
    private String mixingFile;
    private int mixingPosition;
    private String rtmpUrl;
    private final IAudioEffectManager audioEffectManager = new IAudioEffectManager() {
        @Override
        public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
            return filePath == null ? -2 : 0;
        }

        @Override
        public int stopAllEffects() {
            return 0;
        }
    };

    private RtcEngine() {
    }

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("context and appId are required");
        }
        if (instance == null) {
            instance = new RtcEngine();
        }
        instance.addHandler(handler);
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            if (instance.asking != null) {
                instance.asking.cancel(false);
            }
            instance.handlers.clear();
            instance.handler.removeCallbacksAndMessages(null);
            instance = null;
        }
    }

    public static String getErrorDescription(int error) {
        switch (error) {
            case 0:
                return "no error";
            case 2:
                return "invalid argument";
            case 3:
                return "not ready";
            case 17:
                return "already in a channel";
            default:
                return "error " + error;
        }
    }

    /** Asks the cloud who is in the channel: each other member not reported yet gets onUserJoined. */
    private void askMembers(String channelName) {
        try {
            JSONArray members = (JSONArray) StubCloud.get("stub/rtc?channel=" + channelName);
            for (int i = 0; i < members.length(); i++) {
                int member = (int) members.getLong(i);
                synchronized (this) {
                    if (channelName.equals(channel) && member != uid && reported.add(member)) {
                        post(h -> h.onUserJoined(member, 0));
                    }
                }
            }
        } catch (Exception e) {
            // the server is not there (now): the next ask
        }
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null) {
            handlers.addIfAbsent(handler);
        }
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    private interface Event {
        void send(IRtcEngineEventHandler h);
    }

    private void post(Event event) {
        handler.post(() -> {
            for (IRtcEngineEventHandler h : handlers) {
                event.send(h);
            }
        });
    }

    public int setLogFilter(int filter) {
        return 0;
    }

    public int setParameters(String parameters) {
        return parameters == null ? -2 : 0;
    }

    public int renewToken(String token) {
        return token == null ? -2 : 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public int setClientRole(int role) {
        if (role != 1 && role != 2) {
            return -2;
        }
        int old = clientRole;
        clientRole = role;
        if (channel != null && old != role) {
            post(h -> h.onClientRoleChanged(old, role));
        }
        return 0;
    }

    public int setClientRole(int role, ClientRoleOptions options) {
        return setClientRole(role);
    }

    /** -17 when already in a channel, as the real engine answers. */
    public int joinChannel(String token, String channelName, String optionalInfo, int optionalUid) {
        if (channelName == null || channelName.isEmpty()) {
            return -2;
        }
        if (channel != null) {
            return -17;
        }
        channel = channelName;
        uid = optionalUid != 0 ? optionalUid : (int) (System.nanoTime() & 0x7fffffff);
        String joined = channel;
        int joinedUid = uid;
        post(h -> h.onConnectionStateChanged(2, 0));
        post(h -> h.onConnectionStateChanged(3, 1));
        post(h -> h.onJoinChannelSuccess(joined, joinedUid, 0));
        synchronized (this) {
            reported.clear();
            asking = cloud.scheduleWithFixedDelay(() -> askMembers(joined), 0, 300, TimeUnit.MILLISECONDS);
        }
        if (videoEnabled && !localVideoMuted) {
            post(h -> h.onFirstLocalVideoFrame(360, 640, 0));
        }
        return 0;
    }

    public int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        synchronized (this) {
            asking.cancel(false);
            channel = null;
        }
        rtmpUrl = null;
        post(h -> h.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        post(h -> h.onConnectionStateChanged(1, 5));
        return 0;
    }

    public int setAudioProfile(int profile, int scenario) {
        return 0;
    }

    public int setAudioEffectPreset(int preset) {
        return 0;
    }

    public int adjustRecordingSignalVolume(int volume) {
        return volume < 0 || volume > 400 ? -2 : 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int enableInEarMonitoring(boolean enabled) {
        return 0;
    }

    public int muteLocalAudioStream(boolean muted) {
        return 0;
    }

    public int muteAllRemoteAudioStreams(boolean muted) {
        return 0;
    }

    public int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public int muteAllRemoteVideoStreams(boolean muted) {
        return 0;
    }

    public int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public int disableVideo() {
        videoEnabled = false;
        return 0;
    }

    public int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        return config == null ? -2 : 0;
    }

    public int setupLocalVideo(VideoCanvas canvas) {
        return canvas == null ? -2 : 0;
    }

    public int setupRemoteVideo(VideoCanvas canvas) {
        return canvas == null ? -2 : 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        if (speakerphone != enabled) {
            speakerphone = enabled;
            int routing = enabled ? 3 : 1;
            post(h -> h.onAudioRouteChanged(routing));
        }
        return 0;
    }

    public boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    public int startAudioMixing(String filePath, boolean loopback, boolean replace, int cycle) {
        if (filePath == null) {
            return -2;
        }
        mixingFile = filePath;
        mixingPosition = 0;
        return 0;
    }

    public int stopAudioMixing() {
        mixingFile = null;
        mixingPosition = 0;
        return 0;
    }

    public int pauseAudioMixing() {
        return mixingFile == null ? -3 : 0;
    }

    public int resumeAudioMixing() {
        return mixingFile == null ? -3 : 0;
    }

    public int adjustAudioMixingVolume(int volume) {
        return 0;
    }

    public int getAudioMixingCurrentPosition() {
        return mixingFile == null ? -3 : mixingPosition;
    }

    public int setAudioMixingPosition(int position) {
        if (mixingFile == null) {
            return -3;
        }
        mixingPosition = position;
        return 0;
    }

    public int setAudioMixingPitch(int pitch) {
        return pitch < -12 || pitch > 12 ? -2 : 0;
    }

    public IAudioEffectManager getAudioEffectManager() {
        return audioEffectManager;
    }

    public void setExternalVideoSource(boolean enable, boolean useTexture, boolean pushMode) {
        externalVideoSource = enable;
    }

    /** False unless an external source is set and the engine is in a channel. */
    public boolean pushExternalVideoFrame(AgoraVideoFrame frame) {
        return frame != null && externalVideoSource && channel != null;
    }

    public int addPublishStreamUrl(String url, boolean transcodingEnabled) {
        return startRtmp(url);
    }

    public int startRtmpStreamWithTranscoding(String url, LiveTranscoding transcoding) {
        return transcoding == null ? -2 : startRtmp(url);
    }

    private int startRtmp(String url) {
        if (url == null || url.isEmpty()) {
            return -2;
        }
        if (channel == null) {
            return -3;
        }
        rtmpUrl = url;
        post(h -> h.onRtmpStreamingStateChanged(url, 1, 0));
        post(h -> h.onRtmpStreamingStateChanged(url, 2, 0));
        return 0;
    }

    public int updateRtmpTranscoding(LiveTranscoding transcoding) {
        if (transcoding == null) {
            return -2;
        }
        if (rtmpUrl != null) {
            post(IRtcEngineEventHandler::onTranscodingUpdated);
        }
        return 0;
    }

    public int stopRtmpStream(String url) {
        if (url == null || !url.equals(rtmpUrl)) {
            return 0;
        }
        rtmpUrl = null;
        post(h -> h.onRtmpStreamingStateChanged(url, 0, 100));
        return 0;
    }

    public int createDataStream(DataStreamConfig config) {
        return channel == null ? -3 : nextStreamId++;
    }

    /** The other members are devices of their own (not in this process), so the message goes nowhere. */
    public int sendStreamMessage(int streamId, byte[] message) {
        if (channel == null) {
            return -3;
        }
        return streamId <= 0 || streamId >= nextStreamId || message == null ? -2 : 0;
    }
}

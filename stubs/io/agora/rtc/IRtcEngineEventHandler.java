// Stand-in for the Agora RTC SDK (io.agora.rtc, not served here with these members and native
// anyway): the engine's event handler, with the callbacks and stats fields that app/rtc uses.
package io.agora.rtc;

public abstract class IRtcEngineEventHandler {

    public static class RtcStats {
        public int totalDuration;
        public int txBytes;
        public int rxBytes;
        public int txAudioBytes;
        public int txVideoBytes;
        public int rxAudioBytes;
        public int rxVideoBytes;
        public int txKBitRate;
        public int rxKBitRate;
        public int txAudioKBitRate;
        public int rxAudioKBitRate;
        public int txVideoKBitRate;
        public int rxVideoKBitRate;
        public int users;
        public int lastmileDelay;
        public int txPacketLossRate;
        public int rxPacketLossRate;
        public double cpuTotalUsage;
        public double cpuAppUsage;
        public int gatewayRtt;
        public double memoryAppUsageRatio;
        public double memoryTotalUsageRatio;
        public int memoryAppUsageInKbytes;
    }

    public static class RemoteVideoStats {
        public int uid;
        public int width;
        public int height;
        public int receivedBitrate;
        public int decoderOutputFrameRate;
        public int rendererOutputFrameRate;
        public int packetLossRate;
        public int totalFrozenTime;
        public int frozenRate;
        public int totalActiveTime;
        public int publishDuration;
    }

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
    }

    public void onError(int err) { }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) { }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) { }

    public void onLeaveChannel(RtcStats stats) { }

    public void onClientRoleChanged(int oldRole, int newRole) { }

    public void onClientRoleChangeFailed(int reason, int currentRole) { }

    public void onUserJoined(int uid, int elapsed) { }

    public void onUserOffline(int uid, int reason) { }

    public void onConnectionStateChanged(int state, int reason) { }

    public void onConnectionLost() { }

    public void onRequestToken() { }

    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) { }

    public void onFirstLocalAudioFramePublished(int elapsed) { }

    public void onFirstLocalVideoFrame(int width, int height, int elapsed) { }

    public void onFirstLocalVideoFramePublished(int elapsed) { }

    public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) { }

    public void onUserMuteAudio(int uid, boolean muted) { }

    public void onUserMuteVideo(int uid, boolean muted) { }

    public void onUserEnableVideo(int uid, boolean enabled) { }

    public void onVideoSizeChanged(int uid, int width, int height, int rotation) { }

    public void onRemoteVideoStateChanged(int uid, int state, int reason, int elapsed) { }

    public void onAudioRouteChanged(int routing) { }

    public void onRtcStats(RtcStats stats) { }

    public void onRemoteVideoStats(RemoteVideoStats stats) { }

    public void onRtmpStreamingStateChanged(String url, int state, int errCode) { }

    public void onTranscodingUpdated() { }

    public void onRtmpStreamingEvent(String url, int event) { }

    public void onStreamMessage(int uid, int streamId, byte[] data) { }

    public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) { }

    public void onNetworkTypeChanged(int type) { }
}

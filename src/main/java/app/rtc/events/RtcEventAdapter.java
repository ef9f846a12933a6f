/*
 * Supplies a no-op body for each RTC engine callback, so a subclass can override only the events
 * it handles and ignore the rest; no method here keeps state or calls another.
 */
package app.rtc.events;

import android.util.Pair;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.List;

/* Empty default implementations of RTC engine event callbacks. */
public class RtcEventAdapter {

    public void onAudioRouteChanged(int routing) { }

    public void onStreamMessage(int uid, int streamId, byte[] data) { }

    public void onErrorMessage(int code, String errMsg) { }

    public void onLeaveChannel() { }

    public void onConnectionStateChanged(int state, int reason) { }

    public void onJoinChannelSuccess(String channel, int uid, int elapsed) { }

    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) { }

    public void onRequestToken() { }

    public void onRtmpStreamingStateChanged(String url, int state, int errorCode) { }

    public void onUserOffline(int uid, int reason) { }

    /**
     * The engine's speaker list arrives as integer pairs, and this default leaves it untouched.
     */
    public void onAudioVolumeIndication(List<Pair<Integer, Integer>> speakers) { }

    public void onFirstRemoteVideoDecoded(int uid) { }

    /**
     * Takes the engine's own RtcStats type, so any override depends directly on the engine SDK.
     */
    public void onRtcStats(IRtcEngineEventHandler.RtcStats rtcStats) { }

    public void onUserJoined(int uid, int elapsed) { }

    public void onUserVideoDisabled(int uid, boolean disabled) { }

    public void onUserMuteAudio(int uid, boolean muted) { }

    public void onUserMuteVideo(int uid, boolean muted) { }
}

package app.rtc.events;

import android.util.Pair;

import io.agora.rtc.IRtcEngineEventHandler;

import java.util.List;

/* Empty default implementations of RTC engine event callbacks. */
public class RtcEventAdapter {

    /**
     * Every callback is an empty no-op, so a subclass overrides only the events it cares about and
     * ignores the rest.
     */
    public void onConnectionStateChanged(int mediaType) { }

    public void onDataReceived(int ssrc, int msgId, byte[] data) { }

    public void onErrorMessage(int code, String errMsg) { }

    public void onFirstFrame() { }

    public void onSizeChanged(int surfaceN, int surfaceH) { }

    public void onChannelJoined(String channel, int role, int mediaType) { }

    public void onChannelLeft(String channel, int state, int mediaType) { }

    public void onEngineReady() { }

    public void onJoinSuccess(String channel, int uid, int elapsed) { }

    public void onSubscribed(int ssrc, int mediaType) { }

    public void onLayoutListChanged(List<Pair<Integer, Integer>> layoutList) { }

    public void onRotationChanged(int rotation) { }

    /**
     * The stats object is the engine SDK's own type, passed through unchanged.
     */
    public void onRtcStats(IRtcEngineEventHandler.RtcStats rtcStats) { }

    public void onDimensionsDetected(int width, int height) { }

    public void onMuteChanged(int flags, boolean option) { }

    public void onEnabledChanged(int flags, boolean option) { }

    public void onStateToggled(int flags, boolean option) { }
}

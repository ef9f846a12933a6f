package app.call.room;

import app.rtc.api.RtcEngine2;

/**
 * The one call engine of the audio call screens. It outlives a screen, so that a call kept in
 * the floating (pip) window goes on.
 */
public class RtcEngineProxy {
    private static RtcEngine2 instance;

    public static synchronized RtcEngine2 getInstance() {
        if (instance == null) {
            instance = RtcEngine2.RtcEngineFactory.create();
        }
        return instance;
    }
}

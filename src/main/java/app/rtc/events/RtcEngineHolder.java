package app.rtc.events;

import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

/**
 * Process-wide singleton; INSTANCE is created when InstanceHolder is first touched.
 */
public class RtcEngineHolder {


    public  RtcLiveEngine engineImpl;
    public  RtcEngine2 engine;

    public static class InstanceHolder {
        public static RtcEngineHolder INSTANCE = new RtcEngineHolder();
    }
    public static  RtcEngineHolder getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public final void destroyEngine( RtcEngine2 engine) {
        if (engine != null) {
            engine.destroy();
        }
    }

    public void release() {

        destroyEngine(engineImpl);
    }

    /**
     * Destroys engineImpl, then drops both references, so the next getOrCreateEngine builds a
     * fresh RtcLiveEngine.
     */
    public void reset() {
        release();
        engine = null;
        engineImpl = null;
    }

    /**
     * Creates engineImpl on the first call and returns that same one until reset.
     */
    public RtcEngine2<LiveTranscoding, VideoCanvas, AgoraVideoFrame,VideoEncoderConfiguration> getOrCreateEngine() {

        if (engineImpl == null) {

            engineImpl = new RtcLiveEngine();
        }
        return engineImpl;
    }

    public RtcEngine2 getEngine() {

        return engine;

    }

    public void setEngine(RtcEngine2 engine) {
        this.engine = engine;
    }
}

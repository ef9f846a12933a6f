/*
 * Process-wide holder, created when the nested InstanceHolder class is first used, that keeps two
 * independent client references: engineImpl, which getOrCreateEngine builds on demand, and engine,
 * which callers store with setEngine.
 */
package app.rtc.events;

import io.agora.rtc.live.LiveTranscoding;
import io.agora.rtc.video.AgoraVideoFrame;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngineHolder {


    public  Api engineImpl;
    public  RtcClient engine;

    public static class InstanceHolder {
        public static RtcEngineHolder INSTANCE = new RtcEngineHolder();
    }
    public static  RtcEngineHolder getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public final void destroyEngine( RtcClient engine) {
        if (engine != null) {
            engine.destroy();
        }
    }

    /**
     * Destroys only engineImpl and keeps the reference; the client stored through setEngine is
     * left alone.
     */
    public void release() {

        destroyEngine(engineImpl);
    }

    /**
     * Destroys engineImpl, then drops both references, so the next getOrCreateEngine builds a
     * fresh Api.
     */
    public void reset() {
        release();
        engine = null;
        engineImpl = null;
    }

    public RtcClient getOrCreateEngine() {

        // Repeated calls return the same Api until reset clears engineImpl.
        if (engineImpl == null) {

            engineImpl = new Api();
        }
        return engineImpl;
    }

    public RtcClient getEngine() {

        return engine;

    }

    public void setEngine(RtcClient engine) {
        this.engine = engine;
    }
}

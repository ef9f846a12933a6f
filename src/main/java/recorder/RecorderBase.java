package recorder;

/**
 * One part of a VideoRecorder. It adds itself to the recorder when made and tells its listener
 * when the recording it belongs to has ended (the file is complete).
 */
public abstract class RecorderBase {

    public interface Listener {
        void onRecorderEvent(RecorderBase recorder);
    }

    protected final VideoRecorder muxer;
    protected final Listener listener;

    protected RecorderBase(VideoRecorder muxer, Listener listener) {
        this.muxer = muxer;
        this.listener = listener;
        muxer.add(this);
    }

    abstract void prepare() throws java.io.IOException;

    void addFrame(byte[] nv21) {
    }

    abstract void stop();

    final void notifyEnded() {
        if (listener != null) {
            listener.onRecorderEvent(this);
        }
    }
}

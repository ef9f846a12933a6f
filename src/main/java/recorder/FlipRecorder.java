package recorder;

/**
 * A part that writes no track: it only tells its listener when the recording has ended.
 */
public class FlipRecorder extends RecorderBase {

    public FlipRecorder(VideoRecorder muxer, Listener listener) {
        super(muxer, listener);
    }

    @Override
    void prepare() {
    }

    @Override
    void stop() {
    }
}

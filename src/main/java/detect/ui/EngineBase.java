package detect.ui;

import detect.codec.ByteProcessor;

/**
 * Base of the detection engines that a DetectPresenter drives: passes data through unchanged,
 * and keeps whether face detection is on.
 */
public class EngineBase implements ByteProcessor {

    public boolean faceDetectEnabled = true;

    @Override
    public byte[] process(String name, byte[] data) {
        return data;
    }

    public void setFaceDetectEnabled(boolean enabled) {
        faceDetectEnabled = enabled;
    }

    /**
     * Drops whatever the engine still holds of the session.
     */
    public void flush() {
    }
}

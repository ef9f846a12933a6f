package app.camera3;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

/**
 * Abstract camera wrapper interface/base.
 */
public abstract class AbstractCamera {
    // default displayed preview sizes and rotation
    public int previewWidth = CameraConfig.previewWidth;
    /**
     * These copy CameraConfig when each instance is built, so later CameraConfig changes don't
     * reach existing instances.
     */
    public int previewHeight = CameraConfig.previewHeight;
    public int displayRotation = CameraConfig.displayRotation;
    public int defaultWidth = CameraConfig.previewWidth;
    public int defaultHeight = CameraConfig.previewHeight;

    /**
     * The defaults do nothing, so a subclass overrides only what it supports and other calls have
     * no effect.
     */
    public void open(boolean useBackFirst, Context context, StateListener listener) {
    }

    public void release() {
    }

    public void setExposureCompensation(int value) {
    }

    public void setWhiteBalance(int type) {
    }

    public void setPreviewTexture(SurfaceTexture texture) {
    }

    public abstract int[] getExposureCompensationRange();

    public void requestEv(EvListener listener) {
    }

    public void takePicture(PictureListener listener) {
    }

    public void setPreviewCallback(FrameListener listener) {
    }

    public void stopPreview() {
    }

    public interface PictureListener {
        void onPictureTaken(byte[] jpegData);
    }

    public interface EvListener {
        void onEv(double ev);
    }

    public interface FrameListener {
        void onFrame(byte[] data, Camera camera);
    }

    public interface StateListener {
        void onOpened();
        void onClosed();
        void onError();
    }
}

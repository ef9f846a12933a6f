package camera;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.opengles.GL10;

/**
 * Callbacks of the camera renderer, all on the GL thread. onFrame gets each camera frame as an
 * OES texture and may return another texture to show and send instead (0 keeps the camera's).
 */
public interface VideoFrameObserver {

    int onFrame(byte[] data, int textureId, int width, int height, float[] texMatrix, float[] mvpMatrix, long timestamp);

    void onCameraError(int error, String msg);

    void onSurfaceReady(GLSurfaceView view);

    /**
     * The size of the GL surface.
     */
    void onPreviewSize(int width, int height);

    /**
     * The camera in use: its facing, its orientation and the preview size.
     */
    void onViewport(int facing, int orientation, int previewWidth, int previewHeight);

    void onDrawFrame(GL10 gl);

    void onSurfaceDestroy();

    default void setMirror(boolean mirror) {
    }
}

package render;

import android.opengl.GLSurfaceView;

import javax.microedition.khronos.opengles.GL10;

import camera.VideoFrameObserver;

/**
 * Base of a capture's frame listener, in the listener's own terms: each frame comes to
 * onDrawFrame, errors to onError, the GL view to setGlSurfaceView, the surface size to
 * onSurfaceChanged and the camera in use to onCameraInfoUpdated.
 */
public abstract class BaseRenderListener implements VideoFrameObserver {

    /**
     * Returns the texture to show and send instead of textureId, or 0 to keep it.
     */
    public int onDrawFrame(byte[] bytes, int textureId, int width, int height, float[] texMatrix, float[] vertexMatrix, long timestamp) {
        return 0;
    }

    public void onError(int errorCode, String errorMsg) {
    }

    public void setGlSurfaceView(GLSurfaceView surfaceView) {
    }

    public void onSurfaceChanged(int width, int height) {
    }

    public void onCameraInfoUpdated(int facing, int orientation, int previewWidth, int previewHeight) {
    }

    @Override
    public final int onFrame(byte[] data, int textureId, int width, int height, float[] texMatrix, float[] mvpMatrix, long timestamp) {
        return onDrawFrame(data, textureId, width, height, texMatrix, mvpMatrix, timestamp);
    }

    @Override
    public final void onCameraError(int error, String msg) {
        onError(error, msg);
    }

    @Override
    public final void onSurfaceReady(GLSurfaceView view) {
        setGlSurfaceView(view);
    }

    @Override
    public final void onPreviewSize(int width, int height) {
        onSurfaceChanged(width, height);
    }

    @Override
    public final void onViewport(int facing, int orientation, int previewWidth, int previewHeight) {
        onCameraInfoUpdated(facing, orientation, previewWidth, previewHeight);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }

    @Override
    public void onSurfaceDestroy() {
    }
}

package render;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.view.ViewGroup;

import javax.microedition.khronos.opengles.GL10;

import camera.SurfaceListener;
import camera.VideoFrameObserver;

/**
 * Base of a renderer that sends the capture's frames on (to a call), in its own terms: each frame
 * comes to onCaptureVideoFrame, the GL view to onGlSurfaceAttached, the surface size to
 * onSurfaceChanged, the camera in use (facing first) to onBoundsChanged and the view's attachment
 * to onLayoutChanged.
 */
public abstract class BaseVideoRenderer implements VideoFrameObserver, SurfaceListener {

    public BaseVideoRenderer(Context context) {
    }

    public int onCaptureVideoFrame(byte[] buffer, int texture, int width, int height, float[] texMatrix, float[] mvpMatrix, long timestamp) {
        return 0;
    }

    public void onGlSurfaceAttached(GLSurfaceView view) {
    }

    public void onSurfaceChanged(int width, int height) {
    }

    public void onBoundsChanged(int facing, int width, int height, int orientation) {
    }

    public void onLayoutChanged(ViewGroup parent, int width, int height, int orientation) {
    }

    public void setPaused(boolean paused) {
    }

    public void setMirrored(boolean mirrored) {
    }

    @Override
    public final int onFrame(byte[] data, int textureId, int width, int height, float[] texMatrix, float[] mvpMatrix, long timestamp) {
        return onCaptureVideoFrame(data, textureId, width, height, texMatrix, mvpMatrix, timestamp);
    }

    @Override
    public void onCameraError(int error, String msg) {
    }

    @Override
    public final void onSurfaceReady(GLSurfaceView view) {
        onGlSurfaceAttached(view);
    }

    @Override
    public final void onPreviewSize(int width, int height) {
        onSurfaceChanged(width, height);
    }

    @Override
    public final void onViewport(int facing, int orientation, int previewWidth, int previewHeight) {
        onBoundsChanged(facing, previewWidth, previewHeight, orientation);
    }

    @Override
    public final void onViewAttached(ViewGroup parent, int width, int height, int orientation) {
        onLayoutChanged(parent, width, height, orientation);
    }

    @Override
    public void onDrawFrame(GL10 gl) {
    }

    @Override
    public void onSurfaceDestroy() {
    }

    @Override
    public final void setMirror(boolean mirror) {
        setMirrored(mirror);
    }
}

/*
 * Holds two nested callback interfaces for a detection view. Both extend DetectView and share the
 * controls for mirroring, rotation, start, stop and release, along with session access, status,
 * state, progress and resolution reports. Both also share a per-frame hook that hands over a
 * CameraHelper and a GL render listener. The outer class has no members beyond these interfaces.
 */
package liveness;

import model.SessionState;

import app.camera3.CameraHelper;

import detect.ui.DetectView;

public final class LivenessCallbacks {

    /**
     * Adds a frame count and onError, which reports a code together with a detail value.
     */
    public interface LivenessCallback extends DetectView {

        int getFrameCount();

        SessionState getSession();

        /**
         * renderListener (the calling presenter) is passed together with the presenter's
         * CameraHelper.
         */
        void onFrameProcessed(CameraHelper cameraHelper, com.megvii.meglive_sdk.opengl.GLRenderer.RenderListener renderListener);

        void onResolutionChanged(int width, int height, int bpp);

        void onState(int state);

        void onError(int code, int detail);

        void onProgress(int current, int total);

        String getStatus();

        void release();

        void setMirrored(boolean mirrored);

        void setRotation(int rotation);

        void start();

        void stop();
    }

    /**
     * Adds onStep and reset in place of the frame count and the error report.
     */
    public interface LivenessListener extends DetectView {

        void setMirrored(boolean mirrored);

        void setRotation(int rotation);

        void start();

        void stop();

        void release();

        void onStep(int step);

        SessionState getSession();

        void onState(int state);

        void onFrameProcessed(CameraHelper cameraHelper, com.megvii.meglive_sdk.opengl.GLRenderer.RenderListener renderListener);

        void onResolutionChanged(int width, int height, int bpp);

        void onProgress(int current, int total);

        void reset();

        String getStatus();
    }
}

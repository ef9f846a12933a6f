package app.camera3;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;

import java.lang.ref.WeakReference;

import app.camera2.AppConfig;

/**
 * Camera helper utility.
 */
@SuppressWarnings("deprecation")
public final class CameraHelper {
    public WeakReference<Activity> activityRef;
    public int cameraId = 1;
    public int pictureWidth = 1920;
    public int pictureHeight = 1080;
    public int rotation = 270;
    public boolean useBackFirst = false;
    public AbstractCamera camera;
    public AbstractCamera.StateListener stateListener;

    /**
     * The activity must be non-null here, and AppConfig's pictureSize must have at least two
     * entries.
     */
    public CameraHelper(Activity activity) {
        activityRef = new WeakReference<>(activity);
        // initialize from config
        int[] pictureSize = AppConfig.getInstance(activityRef.get().getApplication()).pictureSize;
        pictureWidth = CameraConfig.previewWidth;
        pictureHeight = CameraConfig.previewHeight;
        CameraConfig.pictureWidth = pictureSize[0];
        CameraConfig.pictureHeight = pictureSize[1];

        // look for the front camera, falling back to any camera when none is found
        cameraId = findCameraId();
        // The first pass accepts only a front camera. With useBackFirst set, the second pass
        // returns the first back or front camera, so a device with neither leaves -1.
        if (cameraId == -1) {
            useBackFirst = !useBackFirst;
            cameraId = findCameraId();
        }
        // compute rotation
        this.rotation = computeDisplayRotation();
        // This must run before createWrapper, because AbstractCamera copies displayRotation into
        // its fields at construction.
        CameraConfig.displayRotation = rotation;
        camera = CameraConfig.createWrapper();
    }

    public int findCameraId() {
        int count = Camera.getNumberOfCameras();
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < count; i++) {
                Camera.getCameraInfo(i, info);
                if (useBackFirst && info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) return i;
                else if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return i;
            }
        } catch (Throwable ignored) {
        }
        return -1;
    }

    /**
     * Returns 90 when the activity is gone or anything throws, including a lookup with cameraId
     * -1.
     */
    public int computeDisplayRotation() {
        try {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, info);
            if (activityRef.get() == null) return 90;
            int rot = activityRef.get().getWindowManager().getDefaultDisplay().getRotation();
            int degrees = 0;
            switch (rot) {
                case Surface.ROTATION_0: degrees = 0; break;
                case Surface.ROTATION_90: degrees = 90; break;
                case Surface.ROTATION_180: degrees = 180; break;
                case Surface.ROTATION_270: degrees = 270; break;
            }
            int result;
            // Front cameras are mirrored, so the sum is negated. Example: orientation 270 at
            // display 0 gives 270, then 90. A back camera with orientation 90 at display 90 gives
            // 0.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                result = (info.orientation + degrees) % 360;
                result = (360 - result) % 360;
            } else {
                result = (info.orientation - degrees + 360) % 360;
            }
            return result;
        } catch (Throwable ignored) {
            return 90;
        }
    }

    public boolean isFrontCamera() {
        return !this.useBackFirst;
    }

    public void start() {
        // This passes useBackFirst through, and CameraWrapper stores it as its own useBackFirst
        // for its camera search.
        this.camera.open(!isFrontCamera(), activityRef.get(), stateListener);
    }

    public boolean setPreviewCallback(AbstractCamera.FrameListener listener) {
        camera.setPreviewCallback(listener);
        return true;
    }

    public void takePicture(AbstractCamera.PictureListener listener) {
        camera.takePicture(listener);
    }

    public void setPreviewTexture(SurfaceTexture texture) {
        camera.setPreviewTexture(texture);
    }

    public void setExposureCompensation(int value) {
        camera.setExposureCompensation(value);
    }

    public void setWhiteBalance(int type) {
        this.camera.setWhiteBalance(type);
    }
}

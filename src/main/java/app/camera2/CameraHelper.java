/*
 * Opens a camera by id, picks a landscape preview size whose area is closest to 640x480 through
 * PreviewSizeComparator, turns on continuous video focus when the camera offers it, and rotates
 * the preview to match the activity's display rotation. Callers read the chosen size, the display
 * orientation and the open Camera from public fields after openCamera returns. On any failure the
 * opened camera is released and null is returned.
 */
package app.camera2;

import android.app.Activity;
import android.hardware.Camera;
import android.view.Surface;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CameraHelper {
    /**
     * Camera id used by the last openCamera call; it starts as the front-facing constant.
     */
    public int cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT;   // 0:后置摄像头; 1：前置摄像头
    /**
     * Degrees last passed to setDisplayOrientation: 0, 90, 180 or 270.
     */
    public int orientation;
    public int previewWidth;
    public int previewHeight;
    public Camera camera;

    public final Camera openCamera(Activity activity, int cameraId) {
        Camera.Size size;
        Camera opened = null;
        try {
            this.cameraId = cameraId;
            camera = opened = Camera.open(cameraId);
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            Camera.getCameraInfo(cameraId, cameraInfo);
            Camera.Parameters parameters = camera.getParameters();
            // choosePreviewSize reads its own Parameters object; only the size it returns is used,
            // and that size is applied to the parameters fetched above.
            size = choosePreviewSize(camera.getParameters());  //选取宽高比>1.0的最合适的预览尺寸
            previewWidth = size.width;
            previewHeight = size.height;
            parameters.setPreviewSize(previewWidth, previewHeight);
            if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO))
                parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO);
            android.hardware.Camera.CameraInfo info = new android.hardware.Camera.CameraInfo();
            android.hardware.Camera.getCameraInfo(this.cameraId, info);
            WindowManager windowManager = activity.getWindowManager();
            int rotation = windowManager.getDefaultDisplay().getRotation();
            int degrees = 0;
            switch (rotation) {
                case Surface.ROTATION_0:
                    degrees = 0;
                    break;
                case Surface.ROTATION_90:
                    degrees = 90;
                    break;
                case Surface.ROTATION_180:
                    degrees = 180;
                    break;
                case Surface.ROTATION_270:
                    degrees = 270;
                    break;
            }
            int result;
            // Facing value 1 is the front camera. Example: front sensor orientation 270 at display
            // rotation 90 gives (270+90)%360=0, then (360-0)%360=0. Back sensor 90 at rotation 0
            // gives (90-0+360)%360=90.
            if (info.facing == 1) {
                result = (info.orientation + degrees) % 360;
                result = (360 - result) % 360;  // compensate the mirror
            } else {  // back-facing
                result = (info.orientation - degrees + 360) % 360;
            }
            orientation = result;
            camera.setDisplayOrientation(result);
            // Preview size and focus mode take effect only here; until this call the edits above
            // stay in the local parameters object.
            camera.setParameters(parameters);
            return this.camera;
        } catch (Exception exception) {
            exception.printStackTrace();
            if (opened != null) {
                opened.release();
                camera = null;
            }
        }
        return null;
    }

    /**
     * Keeps only sizes wider than they are tall, sorts them by closeness of area to 640x480 and
     * returns the closest one. Throws IndexOutOfBoundsException when no size is landscape.
     */
    public final Camera.Size choosePreviewSize(Camera.Parameters parameters) {
        List<Camera.Size> previewSizes = parameters.getSupportedPreviewSizes();
        ArrayList supportedPreviewSize = new ArrayList();
        for (Camera.Size size : previewSizes) {
            if (size.width > size.height)
                supportedPreviewSize.add(size);
        }
        Collections.sort(supportedPreviewSize, new PreviewSizeComparator(this));
        return (Camera.Size) supportedPreviewSize.get(0);
    }

}

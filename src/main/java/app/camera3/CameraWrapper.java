package app.camera3;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.PixelFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import app.camera2.AppConfig;
import app.camera2.LogUtils;
import app.camera2.ModelFileWriter;

/**
 * Default camera implementation.
 */
@SuppressWarnings("deprecation")
public final class CameraWrapper extends AbstractCamera implements Camera.PictureCallback, Camera.PreviewCallback {
    /**
     * All camera work runs in message order on handlerThread; these codes select the step.
     */
    private static final int MSG_OPEN_CAMERA = 1;
    private static final int MSG_START_PREVIEW = 2;
    private static final int MSG_CAPTURE_PENDING = 3;
    private static final int MSG_TAKE_PICTURE = 4;
    private static final int MSG_RELEASE = 5;

    private static final int STATE_OPENED = 1;
    private static final int STATE_CLOSED = 2;
    private static final int STATE_ERROR = 3;

    public final String threadName = "CameraWrapperImpl";
    public Handler mainHandler;
    public Handler handler;
    public HandlerThread handlerThread;
    public Camera camera;
    public File cacheDir;
    public int cameraId;

    public StateListener stateListener;
    public byte[] lastFrame;
    public FrameListener frameListener;
    public Lock frameLock;
    public PictureListener pictureListener;
    public EvListener evListener;

    public List<String> whiteBalanceModes = new ArrayList<>();
    public Map<Integer, String> whiteBalanceMap;
    public boolean useBackFirst;
    public SurfaceTexture surfaceTexture;
    public volatile boolean pendingCapture;
    public int retryCount;
    public long lastEvRequestTime;
    public long lastPictureRequestTime;

    public CameraWrapper() {
        this.cameraId = -1;
        this.frameLock = new ReentrantLock();
        this.whiteBalanceMap = new HashMap<>();
        this.pendingCapture = false;
        this.retryCount = 0;
        this.lastEvRequestTime = 0L;
        this.lastPictureRequestTime = 0L;
        // Only the first two modes are shuffled; the three "auto" entries always end the list.
        whiteBalanceModes.add("cloudy-daylight");
        whiteBalanceModes.add("incandescent");
        Collections.shuffle(whiteBalanceModes);
        whiteBalanceModes.add("auto");
        whiteBalanceModes.add("auto");
        whiteBalanceModes.add("auto");
    }

    /**
     * EV = log2(N²/t) − log2(ISO/100). Example: f/2, 1/50 s, ISO 100 gives log2(200) ≈ 7.64. -101
     * marks a thrown exception; onPictureTaken uses -102 for missing EXIF tags.
     */
    public static double calculateEv(double aperture, double shutterSpeed, double iso) {
        try {
            return Math.log(Math.pow(aperture, 2) / shutterSpeed) / Math.log(2) - Math.log(iso / 100) / Math.log(2D);
        } catch (Exception e) {
            e.printStackTrace();
            return -101;
        }
    }

    /**
     * Runs on the handler thread. STATE_OPENED is posted even when configurePreview returned null,
     * and when no camera is found STATE_ERROR is posted.
     */
    public static void openCamera(CameraWrapper wrapper) {
        wrapper.cameraId = wrapper.findCameraId();
        if (-1 != wrapper.cameraId) {
            try {
                wrapper.camera = Camera.open(wrapper.cameraId);
                wrapper.postState(STATE_OPENED, wrapper.configurePreview());
            } catch (Exception e) {
                wrapper.postState(STATE_ERROR, null);
                e.printStackTrace();
            }
        } else {
            wrapper.postState(STATE_ERROR, null);
        }
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static void startPreview(CameraWrapper wrapper) {
        if (isNotNull(wrapper.camera)) {
            try {
                wrapper.camera.setPreviewTexture(wrapper.surfaceTexture);
                wrapper.camera.startPreview();
                Camera cam = wrapper.camera;
                Camera.Size size = cam.getParameters().getPreviewSize();
                // NV21 uses 12 bits per pixel, so 640×480 needs 640*480*3/2 = 460800 bytes. Three
                // buffers are queued, and onPreviewFrame requeues each one after copying it.
                int length = size.height * size.width * 3 / 2;
                cam.addCallbackBuffer(new byte[length]);
                cam.addCallbackBuffer(new byte[length]);
                cam.addCallbackBuffer(new byte[length]);
                if (isNotNull(wrapper.camera)) wrapper.camera.setPreviewCallback(wrapper);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * This fires only after an EV picture has set pendingCapture, and the flag is cleared even
     * when takePicture throws.
     */
    public static void capturePendingPicture(CameraWrapper wrapper) {
        if (isNotNull(wrapper.camera) && wrapper.pendingCapture) {
            try {
                wrapper.camera.takePicture(null, null, wrapper);
            } catch (Throwable t) {
                t.printStackTrace();
            }
            wrapper.pendingCapture = false;
        }
    }

    /**
     * On failure the preview is restarted, and the listener receives null once and is then
     * dropped.
     */
    public static void takePicture(CameraWrapper wrapper) {
        if (isNotNull(wrapper.camera)) {
            try {
                wrapper.camera.takePicture(null, null, wrapper);
            } catch (Throwable t) {
                wrapper.setPreviewTexture(wrapper.surfaceTexture);
                if (isNotNull(wrapper.pictureListener)) {
                    wrapper.pictureListener.onPictureTaken(null);
                    wrapper.pictureListener = null;
                }
            }
        }
    }

    /**
     * frameListener is cleared before stopPreview so no frame reaches the caller during teardown.
     * Because this runs on handlerThread, quit() takes effect after this message. Afterwards
     * handler is null, so every request method does nothing until open() runs again.
     */
    public static void releaseCamera(CameraWrapper wrapper) {
        try {
            if (isNotNull(wrapper.camera)) {
                wrapper.frameListener = null;
                wrapper.camera.stopPreview();
                wrapper.camera.setPreviewCallback(null);
                wrapper.camera.release();
                wrapper.camera = null;
            }
            wrapper.cameraId = -1;
            wrapper.surfaceTexture = null;
            wrapper.stateListener = null;
            wrapper.frameListener = null;
            wrapper.useBackFirst = false;
            if (isNotNull(wrapper.mainHandler)) wrapper.mainHandler.removeCallbacksAndMessages(null);
            if (isNotNull(wrapper.handler)) wrapper.handler.removeCallbacksAndMessages(null);
            if (isNotNull(wrapper.handlerThread)) wrapper.handlerThread.quit();
            wrapper.handlerThread = null;
            wrapper.handler = null;
            wrapper.mainHandler = null;
        } catch (Throwable ignored) {
        }
    }

    public static CameraWrapper.StateListener getStateListener(CameraWrapper wrapper) {
        return wrapper.stateListener;
    }

    @Override
    public final int[] getExposureCompensationRange() {
        // The order is current, max, min, and all three are zero when no camera is open.
        int[] range = new int[3];
        if (isNotNull(camera)) {
            Camera.Parameters params = camera.getParameters();
            range[0] = params.getExposureCompensation();
            range[1] = params.getMaxExposureCompensation();
            range[2] = params.getMinExposureCompensation();
        }
        return range;
    }

    @Override
    public final void stopPreview() {
        try {
            if (isNotNull(camera)) camera.stopPreview();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void setWhiteBalance(int type) {
        // A type missing from the AppConfig map, or a mode the camera doesn't support, is ignored
        // without error.
        if (whiteBalanceMap.containsKey(type)) {
            String name = whiteBalanceMap.get(type);
            if (isNotNull(camera)) {
                Camera.Parameters params = camera.getParameters();
                if (params.getSupportedWhiteBalance().contains(name)) {
                    LogUtils.logError("setWhiteBalance", type + ":" + name);
                    params.setWhiteBalance(name);
                    camera.setParameters(params);
                }
            }
        }
    }

    @Override
    public final void setPreviewTexture(SurfaceTexture texture) {
        // A null texture keeps the previous one, so this call also restarts the preview after a
        // capture.
        if (isNotNull(texture)) this.surfaceTexture = texture;
        if (isNotNull(handler)) Message.obtain(handler, MSG_START_PREVIEW).sendToTarget();
    }

    @Override
    public final void setPreviewCallback(FrameListener listener) {
        this.frameListener = listener;
    }

    @Override
    public final void requestEv(EvListener listener) {
        long now = System.currentTimeMillis();
        // A call within 3000 ms of the last accepted one returns early, and its listener is not
        // stored.
        if (now - lastEvRequestTime < 3000L) {
            LogUtils.logError("getCurrentEV", "getCurrentEV < 30000");
            return;
        }
        lastEvRequestTime = now;
        this.evListener = listener;
        if (isNotNull(handler)) Message.obtain(handler, MSG_CAPTURE_PENDING).sendToTarget();
    }

    @Override
    public final void takePicture(PictureListener listener) {
        long now = System.currentTimeMillis();
        // A request within 3000 ms of the last accepted one is dropped silently, so its listener
        // is never called.
        if (now - lastPictureRequestTime < 3000L) return;
        lastPictureRequestTime = now;
        this.pictureListener = listener;
        if (isNotNull(handler)) Message.obtain(handler, MSG_TAKE_PICTURE).sendToTarget();
    }

    @Override
    public final void open(boolean useBackFirst, Context context, StateListener listener) {
        this.whiteBalanceMap = AppConfig.getWhiteBalanceMap(context);
        this.cacheDir = context.getFilesDir();
        handlerThread = new HandlerThread(threadName);
        handlerThread.start();
        // Every message is handled in turn on this one thread, so camera calls never overlap.
        handler = new Handler(handlerThread.getLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                Objects.toString(msg);
                switch (msg.what) {
                    case MSG_CAPTURE_PENDING: capturePendingPicture(CameraWrapper.this); break;
                    case MSG_OPEN_CAMERA: openCamera(CameraWrapper.this); break;
                    case MSG_START_PREVIEW: startPreview(CameraWrapper.this); break;
                    case MSG_TAKE_PICTURE: takePicture(CameraWrapper.this); break;
                    case MSG_RELEASE: releaseCamera(CameraWrapper.this); break;
                }
                return false;
            }
        });
        // mainHandler and stateListener must be set before MSG_OPEN_CAMERA is sent, because
        // openCamera reports state through them.
        mainHandler = new Handler(context.getMainLooper());
        this.useBackFirst = useBackFirst;
        this.stateListener = listener;
        if (isNotNull(handler)) Message.obtain(handler, MSG_OPEN_CAMERA).sendToTarget();
    }

    @Override
    public final void setExposureCompensation(int value) {
        if (isNotNull(camera)) {
            Camera.Parameters params = camera.getParameters();
            params.setExposureCompensation(value);
            camera.setParameters(params);
        }
    }

    @Override
    public final void release() {
        // The release is queued behind pending messages, so earlier requests run before teardown.
        if (isNotNull(handler)) Message.obtain(handler, MSG_RELEASE).sendToTarget();
    }

    /**
     * Same search as CameraHelper: front only unless useBackFirst is set, in which case the first
     * back or front camera is taken.
     */
    public final int findCameraId() {
        try {
            int count = Camera.getNumberOfCameras();
            Camera.CameraInfo info = new Camera.CameraInfo();
            for (int i = 0; i < count; i++) {
                Camera.getCameraInfo(i, info);
                if (useBackFirst && info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) return i;
                else if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) return i;
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return -1;
    }

    public final ArrayList<Camera.Size> configurePreview() {
        try {
            if (isNotNull(camera)) {
                Camera.Parameters params = camera.getParameters();
                int targetWidth = previewWidth;
                int targetHeight = previewHeight;
                List<Camera.Size> sizes = params.getSupportedPreviewSizes();
                ArrayList<Camera.Size> filtered = new ArrayList<>();
                for (Camera.Size s : sizes) if (s.width > s.height) filtered.add(s);
                // Landscape sizes are sorted by how far their area is from the target. With a
                // 640×480 target (307200), 720×480 (diff 38400) ranks before 640×360 (diff 76800).
                Collections.sort(filtered, new Comparator<Camera.Size>() {
                    @Override
                    public int compare(Camera.Size a, Camera.Size b) {
                        return Math.abs(a.width * a.height - targetWidth * targetHeight) - Math.abs(b.width * b.height - targetWidth * targetHeight);
                    }
                });
                // fails early when no landscape preview size is supported
                filtered.get(0);
                // The configured size is tried first. If the camera rejects it, the closest size
                // is used and previewWidth and previewHeight are updated to match.
                try {
                    params.setPreviewSize(this.previewWidth, this.previewHeight);
                    camera.setParameters(params);
                } catch (Exception e) {
                    Camera.Size chosen = filtered.get(0);
                    this.previewWidth = chosen.width;
                    this.previewHeight = chosen.height;
                    params.setPreviewSize(previewWidth, previewHeight);
                    camera.setParameters(params);
                }
                params.setPreviewFormat(ImageFormat.NV21);
                // select picture size
                ArrayList<Camera.Size> pictureSizes = selectPictureSizes(params, CameraConfig.pictureWidth, CameraConfig.pictureHeight);
                // This throws when no landscape picture size exists; the catch then returns null,
                // but the preview size already applied stays in place.
                Camera.Size pictureSize = pictureSizes.get(0);
                params.setPictureSize(pictureSize.width, pictureSize.height);
                // set focus mode to continuous video when available
                List<String> focusModes = params.getSupportedFocusModes();
                if (focusModes.contains("continuous-video")) {
                    params.setFocusMode("continuous-video");
                }
                params.setPictureFormat(PixelFormat.JPEG);
                // Preview format, picture size, focus mode and JPEG format take effect only with
                // this call.
                camera.setParameters(params);
                return filtered;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final ArrayList<Camera.Size> selectPictureSizes(Camera.Parameters params, int preferredWidth, int preferredHeight) {
        List<Camera.Size> supported = params.getSupportedPictureSizes();
        ArrayList<Camera.Size> filtered = new ArrayList<>();
        for (Camera.Size s : supported) if (s.width > s.height) filtered.add(s);
        Collections.sort(filtered, new Comparator<Camera.Size>() {
            @Override
            public int compare(Camera.Size a, Camera.Size b) {
                int diff1 = Math.abs(a.width * a.height - preferredWidth * preferredHeight);
                int diff2 = Math.abs(b.width * b.height - preferredWidth * preferredHeight);
                return diff1 - diff2;
            }
        });
        return filtered;
    }

    public final void postState(final int state, final ArrayList<Camera.Size> sizes) {
        if (isNotNull(mainHandler)) {
            mainHandler.post(new Runnable() {
                @Override
                public final void run() {
                    // The listener is read on the main thread when the post runs, so a release in
                    // between suppresses the callback.
                    if (isNotNull(getStateListener(CameraWrapper.this))) {
                        switch (state) {
                            case STATE_OPENED:
                                getStateListener(CameraWrapper.this).onOpened();
                                getStateListener(CameraWrapper.this);
                                break;
                            case STATE_ERROR:
                                getStateListener(CameraWrapper.this).onError();
                                break;
                            case STATE_CLOSED:
                                getStateListener(CameraWrapper.this).onClosed();
                                break;
                        }
                    }
                }
            });
        }
    }

    @Override
    public final void onPictureTaken(byte[] data, Camera cam) {
        try {
            if (isNotNull(pictureListener)) {
                pictureListener.onPictureTaken(data);
                pictureListener = null;
                return;
            }
            if (!isNotNull(evListener)) return;
            // takePicture stops the preview, so it is restarted before the file work.
            setPreviewTexture(surfaceTexture);
            File temp = null;
            if (null != cacheDir) {
                File dir = new File(cacheDir, "flashImage");
                if (dir.exists()) ModelFileWriter.delete(dir);
                dir.mkdirs();
                if (dir.canWrite()) temp = new File(dir, "evcheck");
            }
            // ExifInterface is given a path, so the JPEG is first written to
            // filesDir/flashImage/evcheck, a directory that is recreated on every capture.
            FileOutputStream fos = new FileOutputStream(temp);
            fos.write(data);
            fos.close();
            ExifInterface exif = new ExifInterface(temp.getPath());
            String fnum = exif.getAttribute("FNumber");
            String exp = exif.getAttribute("ExposureTime");
            String iso = exif.getAttribute("ISOSpeedRatings");
            if (null == fnum || null == exp || null == iso) {
                // -102 means the FNumber, ExposureTime or ISO tag is missing.
                evListener.onEv(-102.0);
            } else {
                double f = Double.valueOf(fnum);
                double e = Double.valueOf(exp);
                // ISOSpeedRatings may hold several comma-separated values, and only the first is
                // used.
                double i = Double.valueOf(iso.split(",")[0]) * 1.0;
                double ev = calculateEv(f, e, i);
                evListener.onEv(ev);
            }
            temp.delete();
            // This arms capturePendingPicture for the next MSG_CAPTURE_PENDING.
            pendingCapture = true;
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onPreviewFrame(byte[] data, Camera cam) {
        // The frame is copied into lastFrame so the camera buffer can be requeued at once.
        // lastFrame is reused across frames and reallocated only when the size changes, so a
        // listener must copy any data it keeps. The listener runs under frameLock.
        frameLock.lock();
        if (lastFrame == null || lastFrame.length != data.length) lastFrame = new byte[data.length];
        System.arraycopy(data, 0, lastFrame, 0, data.length);
        cam.addCallbackBuffer(data);
        if (isNotNull(frameListener)) frameListener.onFrame(lastFrame, cam);
        frameLock.unlock();
    }
}

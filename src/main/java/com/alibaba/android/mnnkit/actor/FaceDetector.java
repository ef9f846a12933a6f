/*
 * Wraps a native face detector. createInstanceAsync checks that the native library and kit are
 * available, copies two model assets into the model directory on a worker thread, builds the
 * native handle and hands a FaceDetector to the callback on the main thread. Both inference
 * overloads and release are synchronized on the instance, so an inference never runs against a
 * handle that release is freeing, and after release they return null. Load time is reported to
 * MNNMonitor on every creation attempt, and inference time only when at least one face report
 * comes back.
 */
package com.alibaba.android.mnnkit.actor;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.alibaba.android.mnnkit.entity.FaceDetectionReport;
import com.alibaba.android.mnnkit.monitor.MNNMonitor;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.alibaba.android.mnnkit.intf.KitBase;

import com.alibaba.android.mnnkit.utils.AssetUtils;

import com.alibaba.android.mnnkit.intf.CreateCallback;

import com.alibaba.android.mnnkit.entity.InputFormat;
import com.alibaba.android.mnnkit.entity.OutputMode;

public class FaceDetector extends KitBase {
    // model directory, model version and model files reported to the monitor
    public static final String MODEL_NAME = "FaceDetection";
    public static final String MODEL_VERSION = "0";
    public static final String MODEL_FILES = "det.mnn,pts.mnn";
    public static final String DET_MODEL_FILE = "det.mnn";
    public static final String PTS_MODEL_FILE = "pts.mnn";

    /**
     * Written only by the static initializer; read by isDetectorAvailable before any native call
     * is attempted.
     */
    public static boolean nativeLibLoaded = false;

    static {
        // Catches Throwable so a missing or broken native library leaves nativeLibLoaded false
        // instead of failing class loading.
        try {
            System.loadLibrary("mnnfacedetection");
            nativeLibLoaded = true;
        } catch (Throwable e) {
            Log.e("MNNKit", "load libmnnfacedetection.so failed: %s", e);
        }
    }

    /**
     * Created from the main looper, so every callback posted through it runs on the UI thread.
     */
    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    private static native long nativeCreateFrom(int mode, String det_model_file, String pts_model_file);
    /**
     * Called by inference(byte[]...) with values passed by position: the third slot receives
     * format.code, the sixth a constant 0, the seventh rotateDegree and the tenth outputMode.code,
     * whatever the parameter names say.
     */
    private static native FaceDetectionReport[] nativeInference(long net, byte[] pcm, int faceCount, int w, int h, int pixelFormat, int threshold, long jpegOffset, int interval, int resizeLength, int[] delayInts, float[] delayFloats, float[] rotateVecs, float[] vecTimes, boolean zp, long[] t);
    private static native FaceDetectionReport[] nativeInference(long net, int[] pcm, int w, int h, int threshold, long jpegOffset, int interval, int resizeLength, boolean zp, long[] t);
    /**
     * Called by inference(Bitmap...) with rotateDegree in the threshold slot and outputMode.code
     * in the resizeLength slot.
     */
    private static native FaceDetectionReport[] nativeInferenceARGB(long net, int[] pcm, int w, int h, int threshold, long jpegOffset, int interval, int resizeLength, int[] delayInts, float[] delayFloats, float[] rotateVecs, float[] vecTimes, boolean zp, long[] t);
    private static native void nativeRelease(long net);

    // native detector handle, 0 when not created or released
    public long nativePtr;

    /**
     * Sized from FaceDetectionReport.INT_BUFFER_SIZE (5) and FLOAT_BUFFER_SIZE (322), the lengths that
     * the report constructor reads. They are allocated once per detector and passed to every inference call.
     */
    public final int[] intBuffer;
    public final float[] floatBuffer;

    public Context context;

    public enum FaceDetectMode {
        /**
         * 摄像头视频模式
         */
        MOBILE_DETECT_MODE_VIDEO,
        /**
         * 图片模式
         */
        MOBILE_DETECT_MODE_IMAGE
    }

    public static class FaceDetectorCreateConfig {
        public FaceDetectMode mode;

        public FaceDetectorCreateConfig() {
            mode = FaceDetectMode.MOBILE_DETECT_MODE_VIDEO;
        }
    }

    /**
     * Takes ownership of ptr. release() frees it, so the handle must not be shared with another
     * instance.
     */
    public FaceDetector(Context context, long ptr) {
        nativePtr = ptr;
        this.context = context;
        intBuffer = new int[FaceDetectionReport.INT_BUFFER_SIZE];
        floatBuffer = new float[FaceDetectionReport.FLOAT_BUFFER_SIZE];
    }

    /**
     * Returns the raw handle; createInstanceAsync treats 0 as a failed creation.
     */
    public static long createNativeDetector(int mode, String det_model_file, String pts_model_file) {
        return nativeCreateFrom(mode, det_model_file, pts_model_file);
    }

    /**
     * Both the native library load and the kit-level check must pass; either failing makes
     * createInstanceAsync report error 1.
     */
    public static boolean isDetectorAvailable() {
        return nativeLibLoaded && KitBase.isAvailable();
    }

    public static Handler getMainHandler() {
        return mainHandler;
    }

    /**
     * Error 1 is delivered synchronously on the caller's thread, while error 2 and success are
     * always posted to the main thread from a new worker thread.
     */
    public static void createInstanceAsync(final Context context, FaceDetectorCreateConfig options, final CreateCallback<FaceDetector> callback) {

        if (!isDetectorAvailable()) {
            callback.onError(1, new Error("native lib not available!"));
            return;
        }

        // A null options falls back to the default config, whose mode is video; the final copy
        // lets the anonymous Runnable capture it.
        final FaceDetectorCreateConfig options_ = options == null ? new FaceDetectorCreateConfig() : options;
        new Thread(new Runnable() {
            @Override
            public void run() {

                File detModelFile = new File(KitBase.getModelDir(context, MODEL_NAME), DET_MODEL_FILE);
                File ptsModelFile = new File(KitBase.getModelDir(context, MODEL_NAME), PTS_MODEL_FILE);

                // An IOException here is reported as error 2 on the main thread, and no detector
                // is created.
                try {
                    // Both assets are copied before native creation, since the native side is
                    // given file paths, not asset names.
                    AssetUtils.copyAsset(context, DET_MODEL_FILE, detModelFile);
                    AssetUtils.copyAsset(context, PTS_MODEL_FILE, ptsModelFile);
                } catch (final IOException ex) {
                    getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(2, new Error("copy model asset failed", ex));
                        }
                    });
                    return;
                }

                // native mode: 2 for video, 3 for image
                int mode = FaceDetectMode.MOBILE_DETECT_MODE_VIDEO == options_.mode ? 2 : (FaceDetectMode.MOBILE_DETECT_MODE_IMAGE == options_.mode ? 3 : 2);

                // t1 and t2 bracket only native creation, not the asset copy; the difference goes
                // to commitLoad together with the success flag 0 != net.
                final long t1 = System.currentTimeMillis();
                final long net = createNativeDetector(mode, detModelFile.getAbsolutePath(), ptsModelFile.getAbsolutePath());
                final long t2 = System.currentTimeMillis();

                Map<String, String> sdkInfo = new HashMap<String, String>();
                sdkInfo.put("facedetection", "0.0.4");

                MNNMonitor.commitLoad(context, FaceDetector.MODEL_NAME,
                        FaceDetector.MODEL_VERSION,
                        FaceDetector.MODEL_FILES, 0 != net, t2 - t1, sdkInfo);

                // A zero handle becomes error 2; otherwise the new FaceDetector takes ownership of
                // net.
                getMainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        if (0L == net) {
                            callback.onError(2, new Error("create face detector return null ptr"));
                        } else {
                            callback.onSuccess(new FaceDetector(context, net));
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Returns null once released. The shared intBuffer and floatBuffer are handed to native code
     * on every call, and the synchronized lock keeps two calls from filling them at once. Null
     * arrays are passed for the rotation and timing arguments.
     */
    public synchronized FaceDetectionReport[] inference(byte[] data, int imageWidth, int imageHeight, InputFormat format, long jpegOffset, int rotateDegree, int interval, OutputMode outputMode) {
        if (0 == nativePtr) {
            return null;
        }

        final long t1 = System.currentTimeMillis();
        FaceDetectionReport[] reports = FaceDetector.nativeInference(nativePtr, data, format.code, imageWidth, imageHeight, 0,
                rotateDegree, jpegOffset, interval, outputMode.code, this.intBuffer, this.floatBuffer,
                null, null, true, null);
        final long t2 = System.currentTimeMillis();

        // A null or empty result skips the monitor, so only calls that found at least one face are
        // timed in the report.
        if (reports != null && reports.length > 0) {
            Map<String, String> sdkInfo = new HashMap<String, String>();
            sdkInfo.put("facedetection", "0.0.4");
            MNNMonitor.commitInference(context, FaceDetector.MODEL_NAME,
                    FaceDetector.MODEL_VERSION,
                    FaceDetector.MODEL_FILES,
                    true, t2 - t1,
                    sdkInfo);
        }
        return reports;
    }

    @Override
    public synchronized void release() {
        // Zeroing the handle makes release idempotent and turns later inference calls into null
        // returns instead of passing a freed handle to native code.
        if (0 != nativePtr) {
            FaceDetector.nativeRelease(nativePtr);
            nativePtr = 0L;
        }
    }

    /**
     * Copies the bitmap into a newly allocated int array of packed ARGB pixels, one int per pixel
     * with row stride equal to width; a 640x480 bitmap allocates 307200 ints on every call.
     * Returns null once released.
     */
    public synchronized FaceDetectionReport[] inference(Bitmap bitmap, long jpegOffset, int rotateDegree, int interval, OutputMode outputMode) {
        if (0 == nativePtr) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] imageBuf = new int[width * height];
        bitmap.getPixels(imageBuf, 0, width, 0, 0, width, height);
        final long t1 = System.currentTimeMillis();
        FaceDetectionReport[] reports = FaceDetector.nativeInferenceARGB(nativePtr, imageBuf, width, height, rotateDegree, jpegOffset, interval,
                outputMode.code, this.intBuffer, this.floatBuffer,
                null, null, true, null);
        final long t2 = System.currentTimeMillis();

        // Same rule as the byte overload: timing is committed only when at least one report is
        // returned.
        if (reports != null && reports.length > 0) {
            Map<String, String> sdkInfo = new HashMap<String, String>();
            sdkInfo.put("facedetection", "0.0.4");
            MNNMonitor.commitInference(context, FaceDetector.MODEL_NAME,
                    FaceDetector.MODEL_VERSION,
                    FaceDetector.MODEL_FILES,
                    true, t2 - t1,
                    sdkInfo);
        }
        return reports;
    }
}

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

/**
 * Owns one native detector handle. Inference and release are synchronized so a call never runs on
 * a handle being freed.
 */
public class FaceDetector extends KitBase {
    // model directory, model version and model files reported to the monitor
    public static final String OooO0o = "FaceDetection";
    public static final String OooO0oO = "0";
    public static final String OooO0oo = "det.mnn,pts.mnn";
    public static final String OooOO0 = "det.mnn";
    public static final String OooOO0O = "pts.mnn";

    public static boolean OooO = false;

    static {
        // Catches Throwable so a missing or broken native library leaves OooO false instead of
        // failing class loading.
        try {
            System.loadLibrary("mnnfacedetection");
            OooO = true;
        } catch (Throwable e) {
            Log.e("MNNKit", "load libmnnfacedetection.so failed: %s", e);
        }
    }

    /**
     * Bound to the main looper, so creation callbacks always run on the main thread.
     */
    public static Handler OooOO0o = new Handler(Looper.getMainLooper());

    private static native long nativeCreateFrom(int mode, String det_model_file, String pts_model_file);
    private static native FaceDetectionReport[] nativeInference(long net, byte[] pcm, int faceCount, int w, int h, int pixelFormat, int threshold, long jpegOffset, int interval, int resizeLength, int[] delayInts, float[] delayFloats, float[] rotateVecs, float[] vecTimes, boolean zp, long[] t);
    private static native FaceDetectionReport[] nativeInference(long net, int[] pcm, int w, int h, int threshold, long jpegOffset, int interval, int resizeLength, boolean zp, long[] t);
    private static native FaceDetectionReport[] nativeInferenceARGB(long net, int[] pcm, int w, int h, int threshold, long jpegOffset, int interval, int resizeLength, int[] delayInts, float[] delayFloats, float[] rotateVecs, float[] vecTimes, boolean zp, long[] t);
    private static native void nativeRelease(long net);

    // native detector handle, 0 when not created or released
    public long OooO0Oo;

    /**
     * Sized from FaceDetectionReport.OooOOO0 (5) and OooOOO (322), the lengths that the report
     * constructor reads. They are allocated once per detector and passed to every inference call.
     */
    public final int[] OooO0O0;
    public final float[] OooO0OO;

    public Context OooO0o0;

    public enum OooO0O0_2 {
        /**
         * 摄像头视频模式
         */
        MOBILE_DETECT_MODE_VIDEO,
        /**
         * 图片模式
         */
        MOBILE_DETECT_MODE_IMAGE
    }

    public static class OooO0OO_2 {
        public OooO0O0_2 OooO00o;

        public OooO0OO_2() {
            OooO00o = OooO0O0_2.MOBILE_DETECT_MODE_VIDEO;
        }
    }

    /**
     * Takes ownership of ptr. release() frees it, so the handle must not be shared with another
     * instance.
     */
    public FaceDetector(Context context, long ptr) {
        OooO0Oo = ptr;
        this.OooO0o0 = context;
        OooO0O0 = new int[FaceDetectionReport.OooOOO0];
        OooO0OO = new float[FaceDetectionReport.OooOOO];
    }

    public static long OooO0Oo(int mode, String det_model_file, String pts_model_file) {
        return nativeCreateFrom(mode, det_model_file, pts_model_file);
    }

    public static boolean OooO0o() {
        return OooO && KitBase.isAvailable();
    }

    public static Handler OooO0o0() {
        return OooOO0o;
    }

    /**
     * When the library is unavailable, error 1 is reported synchronously on the caller's thread.
     * Otherwise model copy and native creation run on a new thread and the result is posted to the
     * main thread. A null options argument means video mode.
     */
    public static void OooO0oO(final Context context, OooO0OO_2 options, final CreateCallback<FaceDetector> callback) {

        if (!OooO0o()) {
            callback.onError(1, new Error("native lib not available!"));
            return;
        }

        final OooO0OO_2 options_ = options == null ? new OooO0OO_2() : options;
        new Thread(new Runnable() {
            @Override
            public void run() {

                File detModelFile = new File(KitBase.getModelDir(context, OooO0o), OooOO0);
                File ptsModelFile = new File(KitBase.getModelDir(context, OooO0o), OooOO0O);

                // An IOException here is reported as error 2 on the main thread, and no detector
                // is created.
                try {
                    AssetUtils.copyAsset(context, OooOO0, detModelFile);
                    AssetUtils.copyAsset(context, OooOO0O, ptsModelFile);
                } catch (final IOException ex) {
                    OooO0o0().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onError(2, new Error("copy model asset failed", ex));
                        }
                    });
                    return;
                }

                // native mode: 2 for video, 3 for image
                int mode = OooO0O0_2.MOBILE_DETECT_MODE_VIDEO == options_.OooO00o ? 2 : (OooO0O0_2.MOBILE_DETECT_MODE_IMAGE == options_.OooO00o ? 3 : 2);

                final long t1 = System.currentTimeMillis();
                final long net = OooO0Oo(mode, detModelFile.getAbsolutePath(), ptsModelFile.getAbsolutePath());
                final long t2 = System.currentTimeMillis();

                // The monitor is called whether or not creation succeeded. The success flag is 0
                // != net, and t2 - t1 is the creation time in ms.
                Map<String, String> sdkInfo = new HashMap<String, String>();
                sdkInfo.put("facedetection", "0.0.4");

                MNNMonitor.commitLoad(context, FaceDetector.OooO0o,
                        FaceDetector.OooO0oO,
                        FaceDetector.OooO0oo, 0 != net, t2 - t1, sdkInfo);

                OooO0o0().post(new Runnable() {
                    @Override
                    public void run() {
                        // A zero handle from native creation is reported as error 2.
                        if (0L == net) {
                            callback.onError(2, new Error("create face detector return null ptr"));
                        } else {
                            FaceDetector mnnn = new FaceDetector(context, net);
                            callback.onSuccess(mnnn);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Returns null once the detector has been released.
     */
    public synchronized FaceDetectionReport[] OooO(byte[] data, int imageWidth, int imageHeight, InputFormat format, long jpegOffset, int rotateDegree, int interval, OutputMode outputMode) {
        if (0 == OooO0Oo) {
            return null;
        }

        final long t1 = System.currentTimeMillis();
        FaceDetectionReport[] reports = FaceDetector.nativeInference(OooO0Oo, data, format.code, imageWidth, imageHeight, 0,
                rotateDegree, jpegOffset, interval, outputMode.code, this.OooO0O0, this.OooO0OO,
                null, null, true, null);
        final long t2 = System.currentTimeMillis();

        // Only calls that produced at least one report are sent to the monitor.
        if (reports != null && reports.length > 0) {
            Map<String, String> sdkInfo = new HashMap<String, String>();
            sdkInfo.put("facedetection", "0.0.4");
            MNNMonitor.commitInference(OooO0o0, FaceDetector.OooO0o,
                    FaceDetector.OooO0oO,
                    FaceDetector.OooO0oo,
                    true, t2 - t1,
                    sdkInfo);
        }
        return reports;
    }

    /**
     * Zeroing the handle makes a second release a no-op and makes later inference calls return
     * null.
     */
    @Override
    public synchronized void release() {
        if (0 != OooO0Oo) {
            FaceDetector.nativeRelease(OooO0Oo);
            OooO0Oo = 0L;
        }
    }

    public synchronized FaceDetectionReport[] OooO0oo(Bitmap bitmap, long jpegOffset, int rotateDegree, int interval, OutputMode outputMode) {
        if (0 == OooO0Oo) {
            return null;
        }

        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // One packed int per pixel, allocated on every call. For example, 1280 × 720 gives 921,600
        // ints, about 3.6 MB.
        int[] imageBuf = new int[width * height];
        bitmap.getPixels(imageBuf, 0, width, 0, 0, width, height);
        final long t1 = System.currentTimeMillis();
        FaceDetectionReport[] reports = FaceDetector.nativeInferenceARGB(OooO0Oo, imageBuf, width, height, rotateDegree, jpegOffset, interval,
                outputMode.code, this.OooO0O0, this.OooO0OO,
                null, null, true, null);
        final long t2 = System.currentTimeMillis();

        if (reports != null && reports.length > 0) {
            Map<String, String> sdkInfo = new HashMap<String, String>();
            sdkInfo.put("facedetection", "0.0.4");
            MNNMonitor.commitInference(OooO0o0, FaceDetector.OooO0o,
                    FaceDetector.OooO0oO,
                    FaceDetector.OooO0oo,
                    true, t2 - t1,
                    sdkInfo);
        }
        return reports;
    }
}

/*
 * Wraps one FlashDetector engine behind a lazily created shared instance, in the same shape as the
 * action wrapper. Loading, delta packaging and frame decoding are forwarded straight to the
 * engine. Configuration, start, stop, reset and release reach the native detector only while the
 * engine's handle is nonzero, all under a lock on the FlashDetector class. That lock is shared
 * with every other FlashDetector, so a handle check and its native call are never split by a
 * concurrent release through this wrapper.
 */
package liveness.engine;

import app.liveness.FlashDetector;

import liveness.result.FlashLivenessResult;

public final class FlashLiveness {

    /**
     * Public and non-final, so it can be replaced outside getInstance.
     */
    public static FlashLiveness instance;

    public FlashDetector engine = new FlashDetector();

    public static synchronized FlashLiveness getInstance() {
        if (instance == null) {
            instance = new FlashLiveness();
        }
        return instance;
    }

    /**
     * Despite the name, this packages results: every argument goes to getDeltaInfo, whose string
     * is returned.
     */
    public final String detect(String base64DeltaData, boolean fileMode,
                               boolean isSdk, String videoTaskId, String deltaType,
                               byte[] deltaData, byte[] jsonData, byte[] resultData, int groupId, int videoId) {
        return engine.getDeltaInfo(base64DeltaData, fileMode, isSdk, videoTaskId, deltaType,
                deltaData, jsonData, resultData, groupId, videoId);
    }

    /**
     * Decodes one frame; isOnlyVideo, frameRate and isFront are passed through with the image and
     * its size and rotation.
     */
    public final FlashLivenessResult decodeFrame(byte[] data, int w, int h, int rotation,
                                                 boolean isOnlyVideo, float frameRate, boolean isFront) {
        return engine.detect(data, w, h, rotation, isOnlyVideo, frameRate, isFront);
    }

    public final void setConfig(float yawLeft, float yawRight, float reverseYawLeft, float reverseYawRight,
                                float pitchUp, float pitchDown, float basePitchUp, float basePitchDown,
                                float rollLeft, float rollRight, float frontSizeLow, float frontSizeHigh,
                                float distToEdge, int minWidth, int minHeight, boolean checkMirror,
                                float quality) {
        FlashDetector fd = engine;
        synchronized (FlashDetector.class) {
            long h = fd.handle;
            // a zero handle means the native engine is not initialised
            if (h == 0L) return;
            fd.mDetector.nativeFlashSetConfig(h, yawLeft, yawRight, reverseYawLeft, reverseYawRight,
                    pitchUp, pitchDown, basePitchUp, basePitchDown,
                    rollLeft, rollRight, frontSizeLow, frontSizeHigh, distToEdge,
                    minWidth, minHeight, checkMirror, quality);
        }
    }

    /**
     * Silently does nothing before initialisation or after release, because the handle is zero
     * then.
     */
    public final void enableWhiteBalance(boolean enable) {
        FlashDetector fd = engine;
        synchronized (FlashDetector.class) {
            long h = fd.handle;
            if (h == 0L) return;
            fd.mDetector.nativeEnableWhiteBalance(h, enable);
        }
    }

    /**
     * Only the array is checked; badImageTypes is a separate int sent alongside it, and a null or
     * empty array skips the call before the lock.
     */
    public final void setBadImageTypes(int badImageTypes, int[] types) {
        if (types == null || types.length <= 0) return;
        FlashDetector fd = engine;
        synchronized (FlashDetector.class) {
            long h = fd.handle;
            if (h == 0L) return;
            fd.mDetector.nativeSetBadImageTypes(h, badImageTypes, types);
        }
    }

    /**
     * Loads the engine rather than running detection: the paths, limits, timeouts, strings and
     * model buffers go to initAndLoad, and its boolean is returned.
     */
    public final boolean detectImages(String softQlcPath, String mirrorPath, int faceSize,
                                      long maxImages, long limit,
                                      long timeoutMs, float distance, String blackLevel,
                                      float timeoutSec, float variance, String exposure,
                                      byte[] model, byte[] mirrorModel, byte[] auxModel,
                                      int faceAreaLimit) {
        return engine.initAndLoad(softQlcPath, mirrorPath, faceSize, maxImages, limit,
                timeoutMs, distance, blackLevel, timeoutSec, variance, exposure,
                model, mirrorModel, auxModel, faceAreaLimit);
    }

    /**
     * startDetect and stopDetect only send their native call when the handle is nonzero, so
     * calling either before loading or after release has no effect.
     */
    public final void startDetect() {
        FlashDetector fd = engine;
        synchronized (FlashDetector.class) {
            long h = fd.handle;
            if (h == 0L) return;
            fd.mDetector.nativeStartFlashLiveDetect(h);
        }
    }

    public final void stopDetect() {
        FlashDetector fd = engine;
        synchronized (FlashDetector.class) {
            long h = fd.handle;
            if (h == 0L) return;
            fd.mDetector.nativeStopFlashLiveDetect(h);
        }
    }

    /**
     * Check and clear share one lock, so a repeated release finds zero and skips
     * nativeFlashRelease.
     */
    public final void release() {
        FlashDetector fd = engine;
        synchronized (FlashDetector.class) {
            long h = fd.handle;
            if (h != 0L) {
                fd.mDetector.nativeFlashRelease(h);
                fd.handle = 0L;
            }
        }
    }

    /**
     * Reset keeps the handle, unlike release, so the setters still work afterwards.
     */
    public final void resetDetect() {
        FlashDetector fd = engine;
        synchronized (FlashDetector.class) {
            long h = fd.handle;
            if (h == 0L) return;
            fd.mDetector.nativeFlashDetectReset(h);
        }
    }

    /**
     * Reads the engine's best image directly, without the lock or handle check.
     */
    public final byte[] getAuxBytes() {
        return engine.nativeGetFlashBestImage();
    }
}

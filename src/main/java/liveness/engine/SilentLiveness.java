/*
 * Wraps one SilentDetector engine behind a lazily created shared instance, matching the flash
 * wrapper but with a shorter load call and no extra frame options. Loading, delta packaging and
 * frame decoding go straight to the engine. Every other call reaches the native detector only
 * while the handle is nonzero, under a lock on the SilentDetector class, and release clears the
 * handle so those calls then return at once.
 */
package liveness.engine;

import app.liveness.SilentDetector;

import liveness.result.FmpLivenessResult;

public final class SilentLiveness {

    /**
     * Public and non-final, so it can be assigned outside getInstance.
     */
    public static SilentLiveness instance;

    public SilentDetector engine = new SilentDetector();

    public static synchronized SilentLiveness getInstance() {
        if (instance == null) {
            instance = new SilentLiveness();
        }
        return instance;
    }

    /**
     * Packages results, not detection: all arguments are forwarded to getDeltaInfo, whose string
     * is returned.
     */
    public final String detect(String base64DeltaData, boolean fileMode,
                               boolean isSdk, String videoTaskId, String deltaType,
                               byte[] deltaData, byte[] jsonData, byte[] resultData, int groupId, int videoId) {
        return engine.getDeltaInfo(base64DeltaData, fileMode, isSdk, videoTaskId, deltaType,
                deltaData, jsonData, resultData, groupId, videoId);
    }

    /**
     * Decodes one frame from its bytes, width, height and rotation and returns the engine's
     * result.
     */
    public final FmpLivenessResult decodeFrame(byte[] data, int w, int h, int rotation) {
        return engine.detect(data, w, h, rotation);
    }

    public final void setConfig(float yawLeft, float yawRight, float reverseYawLeft, float reverseYawRight,
                                float pitchUp, float pitchDown, float basePitchUp, float basePitchDown,
                                float rollLeft, float rollRight, float frontSizeLow, float frontSizeHigh,
                                float distToEdge, int minWidth, int minHeight, boolean checkMirror,
                                float quality) {
        SilentDetector sd = engine;
        synchronized (SilentDetector.class) {
            long h = sd.handle;
            // a zero handle means the native engine is not initialised
            if (h == 0L) return;
            sd.mDetector.nativeSilentSetConfig(h, yawLeft, yawRight, reverseYawLeft, reverseYawRight,
                    pitchUp, pitchDown, basePitchUp, basePitchDown,
                    rollLeft, rollRight, frontSizeLow, frontSizeHigh, distToEdge,
                    minWidth, minHeight, checkMirror, quality);
        }
    }

    /**
     * Returns without effect while the handle is zero.
     */
    public final void enableWhiteBalance(boolean enable) {
        SilentDetector sd = engine;
        synchronized (SilentDetector.class) {
            long h = sd.handle;
            if (h == 0L) return;
            sd.mDetector.nativeEnableWhiteBalance(h, enable);
        }
    }

    /**
     * A null or empty types array returns before locking; badImageTypes is sent as a separate int.
     */
    public final void setBadImageTypes(int badImageTypes, int[] types) {
        if (types == null || types.length <= 0) return;
        SilentDetector sd = engine;
        synchronized (SilentDetector.class) {
            long h = sd.handle;
            if (h == 0L) return;
            sd.mDetector.nativeSetBadImageTypes(h, badImageTypes, types);
        }
    }

    /**
     * Initialises and loads models through initAndLoad, returning its boolean; maxBuffer is the
     * only limit passed.
     */
    public final boolean detectImages(String softQlcPath, String mirrorPath, int faceSize,
                                      long maxBuffer, byte[] model, byte[] mirrorModel,
                                      byte[] auxModel) {
        return engine.initAndLoad(softQlcPath, mirrorPath, faceSize, maxBuffer, model, mirrorModel, auxModel);
    }

    /**
     * Start and stop need a loaded engine; with a zero handle both return without a native call.
     */
    public final void startDetect() {
        SilentDetector sd = engine;
        synchronized (SilentDetector.class) {
            long h = sd.handle;
            if (h == 0L) return;
            sd.mDetector.nativeStartSilentLiveDetect(h);
        }
    }

    public final void stopDetect() {
        SilentDetector sd = engine;
        synchronized (SilentDetector.class) {
            long h = sd.handle;
            if (h == 0L) return;
            sd.mDetector.nativeStopSilentLiveDetect(h);
        }
    }

    /**
     * Check and clear under one lock, so a second release skips nativeSilentRelease.
     */
    public final void release() {
        SilentDetector sd = engine;
        synchronized (SilentDetector.class) {
            long h = sd.handle;
            if (h != 0L) {
                sd.mDetector.nativeSilentRelease(h);
                sd.handle = 0L;
            }
        }
    }

    /**
     * Resets detection state but keeps the handle, so later setters still reach native code.
     */
    public final void resetDetect() {
        SilentDetector sd = engine;
        synchronized (SilentDetector.class) {
            long h = sd.handle;
            if (h == 0L) return;
            sd.mDetector.nativeSilentDetectReset(h);
        }
    }

    /**
     * Calls the engine directly, bypassing the lock and the handle check.
     */
    public final byte[] getAuxBytes() {
        return engine.getFmpBestImage();
    }
}

/*
 * Wraps one app.liveness.ActionDetector engine behind a lazily created shared instance. Model
 * loading, delta packaging and per-frame detection are forwarded straight to the engine.
 * Configuration, reset and release go through the engine's native detector under a class-wide
 * lock, and only while the engine's handle is nonzero. release zeroes that handle, so every later
 * setter or reset returns without touching native code, while the getters at the end still call
 * the engine directly.
 */
package liveness.engine;

import liveness.config.LivenessConfig;


import liveness.result.ActionLivenessResult;

/**
 * wraps one app.liveness.ActionDetector; every native setter below takes the lock on its class and
 * returns at once while the engine handle is zero
 */
public final class ActionDetector {

    /**
     * Shared instance built by getInstance; because it is public and non-final, code can also
     * assign it directly and bypass the lazy creation.
     */
    public static ActionDetector instance;

    public app.liveness.ActionDetector engine = new app.liveness.ActionDetector();

    /**
     * Synchronized on the class so two threads calling it first cannot each create a wrapper;
     * every later call returns the same object.
     */
    public static synchronized ActionDetector getInstance() {
        if (instance == null) {
            instance = new ActionDetector();
        }
        return instance;
    }

    /**
     * Despite its name this does no detection: it hands the paths, tagging flag, face size, buffer
     * limit, action rule and the three model buffers to initAndLoad and returns whatever that
     * reports.
     */
    public final boolean detect(String softQlcPath, String jsonActionPath,
                                boolean autoTag, int faceSize, int maxBuffer,
                                int[] actionRule, byte[] model, byte[] mirrorModel,
                                byte[] auxModel) {
        return engine.initAndLoad(softQlcPath, jsonActionPath, autoTag, faceSize, maxBuffer,
                actionRule, model, mirrorModel, auxModel);
    }

    /**
     * Packages detection output by forwarding the encoded delta, mode flag, task id, type, raw
     * buffers and group and video ids to getDeltaInfo, returning its string unchanged.
     */
    public final String process(String base64DeltaData, boolean fileMode,
                                String videoTaskId, String deltaType,
                                byte[] deltaData, byte[] jsonData, int groupId, int videoId) {
        return engine.getDeltaInfo(base64DeltaData, fileMode, videoTaskId, deltaType,
                deltaData, jsonData, groupId, videoId);
    }

    /**
     * Per-frame entry point: the raw frame with its width, height and rotation goes to the
     * engine's detect, and its result object is returned as is.
     */
    public final ActionLivenessResult decodeFrame(byte[] data, int w, int h, int rotation) {
        return engine.detect(data, w, h, rotation);
    }

    public final void setMirrorConfig(float yawLeft, float yawRight, float reverseYawLeft, float reverseYawRight,
                                      float pitchUp, float pitchDown, float basePitchUp, float basePitchDown,
                                      float rollLeft, float rollRight, float frontSizeLow, float frontSizeHigh,
                                      float distToEdge, int minWidth, int minHeight, boolean checkMirror,
                                      float quality) {
        app.liveness.ActionDetector ad = engine;
        // the handle check and the native call share one lock, so a release through this class
        // cannot zero the handle between them; the lock is on the class, so it is shared by every
        // app.liveness.ActionDetector
        synchronized (app.liveness.ActionDetector.class) {
            long h = ad.handle;
            // a zero handle means the native engine is not initialised
            if (h == 0L) return;
            ad.mDetector.nativeSetMirrorConfig(h,
                    yawLeft, yawRight, reverseYawLeft, reverseYawRight,
                    pitchUp, pitchDown, basePitchUp, basePitchDown,
                    rollLeft, rollRight, frontSizeLow, frontSizeHigh, distToEdge,
                    minWidth, minHeight, checkMirror, quality);
        }
    }

    /**
     * cfg is dereferenced only after the handle check, so a null cfg goes unnoticed while the
     * handle is zero and throws once it is nonzero.
     */
    public final void setImageConfig(LivenessConfig cfg) {
        app.liveness.ActionDetector ad = engine;
        synchronized (app.liveness.ActionDetector.class) {
            long h = ad.handle;
            if (h == 0L) return;
            ad.mDetector.nativeSetImageConfig(h, cfg.minWidth, cfg.minHeight, cfg.maxWidth, cfg.maxHeight,
                    cfg.targetWidth, cfg.targetHeight);
        }
    }

    public final void setActionConfig(int actionSize, boolean reset, boolean isStart, boolean isAlive,
                                      boolean isMirrorStop, boolean dismissMirror, boolean isFinished,
                                      boolean isExit, boolean useUnified) {
        app.liveness.ActionDetector ad = engine;
        synchronized (app.liveness.ActionDetector.class) {
            long h = ad.handle;
            if (h == 0L) return;
            ad.mDetector.nativeSetActionConfig(h, actionSize, reset, isStart, isAlive, isMirrorStop,
                    dismissMirror, isFinished, isExit, useUnified);
        }
    }

    public final void enableWhiteBalance(boolean enable) {
        app.liveness.ActionDetector ad = engine;
        synchronized (app.liveness.ActionDetector.class) {
            long h = ad.handle;
            if (h == 0L) return;
            ad.mDetector.nativeEnableWhiteBalance(h, enable);
        }
    }

    /**
     * Unlike setBadImageTypes, actionRule is passed to native code with no null or empty check.
     */
    public final void resetActionQueue(int[] actionRule) {
        app.liveness.ActionDetector ad = engine;
        synchronized (app.liveness.ActionDetector.class) {
            long h = ad.handle;
            if (h == 0L) return;
            ad.mDetector.nativeResetActionQueue(h, actionRule);
        }
    }

    public final void resetDetect() {
        app.liveness.ActionDetector ad = engine;
        synchronized (app.liveness.ActionDetector.class) {
            long h = ad.handle;
            if (h == 0L) return;
            ad.mDetector.nativeActionDetectReset(h);
        }
    }

    /**
     * A null or empty array returns before the lock is taken, so native code never receives an
     * empty list.
     */
    public final void setBadImageTypes(int[] badImageTypes) {
        if (badImageTypes == null || badImageTypes.length <= 0) return;
        app.liveness.ActionDetector ad = engine;
        synchronized (app.liveness.ActionDetector.class) {
            long h = ad.handle;
            if (h == 0L) return;
            ad.mDetector.nativeSetBadImageTypes(h, badImageTypes);
        }
    }

    /**
     * Check and clear happen under one lock, so of two concurrent or repeated calls only the first
     * reaches nativeActionRelease; the second sees zero.
     */
    public final void release() {
        app.liveness.ActionDetector ad = engine;
        synchronized (app.liveness.ActionDetector.class) {
            long h = ad.handle;
            if (h != 0L) {
                ad.mDetector.nativeActionRelease(h);
                // Clearing the handle is what turns every setter and reset above into a no-op
                // after release.
                ad.handle = 0L;
            }
        }
    }

    /**
     * This and the two getters below call the engine without the lock or the handle check used by
     * the setters.
     */
    public final byte[] getImageBytes() {
        return engine.nativeGetActionBestImage();
    }

    public final byte[] getAuxBytes() {
        return engine.nativeGetActionMirrorBestImage();
    }

    public final int[] getActionCodes() {
        return engine.getActionQueue();
    }
}

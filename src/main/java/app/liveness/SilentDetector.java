/*
 * Wraps a native silent-liveness detector held by a long handle, where 0 means none. initAndLoad
 * creates it and loads the models, and detect handles one frame per call. getDeltaInfo and
 * getFmpBestImage read from the same handle. Every method locks SilentDetector.class, so separate
 * instances share one lock.
 */
package app.liveness;

import com.megvii.action.fmp.liveness.lib.jni.MegFMPLiveDetector;

import liveness.result.FmpLivenessResult;

/**
 * The type Fmp detector.
 */
public class SilentDetector {

    /**
     * Set only by initAndLoad; while it is 0 the other methods return empty or null.
     */
    public long handle = 0;
    public MegFMPLiveDetector mDetector = new MegFMPLiveDetector();

    public final String getDeltaInfo(String bizToken,
                                     boolean debug,
                                     boolean silentCheck,
                                     String licenseId,
                                     String license,
                                     byte[] picBytes,
                                     byte[] nativeDataBytes,
                                     byte[] resultBytes,
                                     int width,
                                     int height) {
        synchronized (SilentDetector.class) {
            if (handle == 0) {
                // An empty string, not null, signals that there is no detector.
                return "";
            }
            // Null picture and native data become zero-length arrays; resultBytes goes through as
            // given.
            if (picBytes == null) {
                picBytes = "".getBytes();
            }
            if (nativeDataBytes == null) {
                nativeDataBytes = "".getBytes();
            }
            return mDetector.getSilentDeltaInfo(handle,
                    bizToken,
                    debug,
                    silentCheck,
                    licenseId,
                    license,
                    picBytes,
                    nativeDataBytes,
                    resultBytes,
                    width,
                    height);
        }
    }

    public final FmpLivenessResult detect(byte[] imgData, int width, int height, int rotation) {
        synchronized (SilentDetector.class) {
            FmpLivenessResult result = new FmpLivenessResult();
            if (handle == 0) {
                // Callers get null, not an empty result, before initialization.
                return null;
            }
            // One native call per frame, with no start or stop around it, unlike ActionDetector.
            mDetector.nativeSilentLiveDetect(handle, imgData, width, height, rotation);

            result.currentStep = mDetector.getSilentCurrentStep(handle);
            // Steps other than 0, 1 and 2 leave only currentStep set.
            if (result.currentStep == 0) {
                // 质量检查.
                result.qualityResult = mDetector.getSilentQualityErrorType(handle);
                // A quality result of 1 gives an empty failedScore; any other value reads the
                // failure value from native code.
                result.failedScore = result.qualityResult == 1 ? "" : mDetector.getFailedValue(handle);
            } else if (result.currentStep == 1) {
                // 静默检测中.
                result.progress = mDetector.getProgress(handle);
            } else if (result.currentStep == 2) {
                // 静默检测失败.
                result.detectResult = mDetector.getSilentDetectFailedType(handle);
            }
            return result;
        }
    }

    public final byte[] getFmpBestImage() {
        synchronized (SilentDetector.class) {
            if (handle == 0) {
                return null;
            } else {
                return mDetector.nativeSilentGetImageBest(handle);
            }
        }
    }

    /**
     * Returns false if already initialized. A failed model load releases the handle, so a later
     * call can initialize again.
     */
    public final boolean initAndLoad(String licensePath, String licensePickupBody, int detectMethodType, long timeout, byte[] megfaceData, byte[] manualInfoData, byte[] photoSimilarityData) {
        synchronized (SilentDetector.class) {
            if (handle != 0) {
                return false;
            } else {
                handle = mDetector.nativeCreateSilentHandle(licensePath, detectMethodType, timeout, licensePickupBody);
                if (handle != 0 && !mDetector.nativeLoadSilentModel(handle, megfaceData, manualInfoData, photoSimilarityData)) {
                    mDetector.nativeSilentRelease(handle);
                    handle = 0;
                }
                return handle != 0;
            }
        }
    }

}

/*
 * Wraps a native flash-liveness detector held by a long handle, where 0 means none. initAndLoad
 * creates the handle and loads the three models, and detect then processes one frame per call and
 * reports the step. getDeltaInfo and nativeGetFlashBestImage read from the same handle. All
 * methods lock FlashDetector.class, so all instances share one lock.
 */
package app.liveness;

import com.megvii.action.fmp.liveness.lib.jni.MegFlashLiveDetector;

import liveness.result.FlashLivenessResult;

public class FlashDetector {

    /**
     * 0 until initAndLoad succeeds; a failed model load sets it back to 0.
     */
    public long handle = 0;
    public MegFlashLiveDetector mDetector = new MegFlashLiveDetector();

    public final String getDeltaInfo(
            String bizToken,
            boolean debug,
            boolean silentCheck,
            String licenseId,
            String license,
            byte[] picBytes,
            byte[] nativeDataBytes,
            byte[] resultBytes,
            int width,
            int height
    ) {
        synchronized (FlashDetector.class) {
            if (handle == 0) {
                // Returns an empty string, not null, before initialization.
                return "";
            }
            // Both picture and native data are replaced by zero-length arrays when null;
            // resultBytes is passed through unchanged.
            if (picBytes == null) {
                picBytes = "".getBytes();
            }
            if (nativeDataBytes == null) {
                nativeDataBytes = "".getBytes();
            }
            return mDetector.getFlashDeltaInfo(
                    handle,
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

    public final FlashLivenessResult detect(byte[] imgData, int width, int height, int rotation, boolean isFrontCamera, float frameScore, boolean needStepCallBack) {
        synchronized (FlashDetector.class) {
            FlashLivenessResult result = new FlashLivenessResult();
            if (handle == 0) {
                // Unlike the action and silent detectors, an uninitialized detector yields a
                // non-null result holding only field defaults.
                return result;
            }
            // A single native call per frame; no start or stop calls surround it.
            mDetector.nativeFlashLiveDetect(handle, imgData, width, height, rotation, isFrontCamera, frameScore, needStepCallBack);

            result.currentStep = mDetector.getFlashCurrentStep(handle);
            int currentStep = result.currentStep;
            // The step decides which field is filled: 0 gives quality, 1 and 5 give progress, and
            // 2, 4 and 6 give the failure type. Any other step leaves only currentStep set.
            if (currentStep == 0) {
                // 质量检查.
                result.qualityResult = mDetector.getFlashQualityErrorType(handle);
            } else if (currentStep == 1) {
                result.progress = mDetector.getProgress(handle);
            } else if (currentStep == 5) {
                result.progress = mDetector.getProgress(handle);
            } else if (currentStep == 2) {
                // 活体检测失败.
                result.detectResult = mDetector.getFlashDetectFailedType(handle);
            } else if (currentStep == 4) {
                result.detectResult = mDetector.getFlashDetectFailedType(handle);
            } else if (currentStep == 6) {
                result.detectResult = mDetector.getFlashDetectFailedType(handle);
            }
            return result;
        }
    }

    public final byte[] nativeGetFlashBestImage() {
        synchronized (FlashDetector.class) {
            if (handle == 0) {
                return null;
            } else {
                return mDetector.nativeFlashGetImageBest(handle);
            }
        }
    }

    public final boolean initAndLoad(String licensePath,
                                     String backendUrl,
                                     int detectLevel,
                                     long flashEyeDistanceMin,
                                     long flashEyeDistanceMax,
                                     long flashTimeout,
                                     float faceCenterRatio,
                                     String tipsConfig,
                                     float similarityLow,
                                     float similarityHigh,
                                     String debugImagePath,
                                     byte[] modelBytes,
                                     byte[] modelBytesSub,
                                     byte[] plusModelBytesSub,
                                     int detectMethodType) {
        synchronized (FlashDetector.class) {
            if (handle != 0) {
                // An existing handle is kept and false is returned.
                return false;
            }
            // Argument order differs from this method's: detectMethodType comes before backendUrl,
            // which is passed last, so edit both lists together.
            handle = mDetector.nativeCreateFlashHandle(
                    licensePath,
                    detectLevel,
                    flashEyeDistanceMin,
                    flashEyeDistanceMax,
                    flashTimeout,
                    faceCenterRatio,
                    tipsConfig,
                    similarityLow,
                    similarityHigh,
                    debugImagePath,
                    detectMethodType,
                    backendUrl);
            // The models load only when creation succeeded. A failed load releases the handle, so
            // this method can run again on the same instance.
            if (handle != 0 && !mDetector.nativeLoadFlashModel(handle, modelBytes, modelBytesSub, plusModelBytesSub)) {
                mDetector.nativeFlashRelease(handle);
                handle = 0;
            }
            // True only when both creation and model loading succeeded.
            return handle != 0;
        }
    }

}

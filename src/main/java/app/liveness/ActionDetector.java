/*
 * Wraps a native action-liveness detector addressed by a long handle, where 0 means no detector
 * exists. initAndLoad must succeed first, because it creates the handle and loads the models.
 * detect then runs one frame at a time and reports the step reached, while getDeltaInfo, the
 * best-image getters and getActionQueue read from the same handle. Every method locks
 * ActionDetector.class, so calls on different instances also run one at a time.
 */
package app.liveness;

import com.megvii.action.fmp.liveness.lib.jni.MegActionLiveDetector;

import liveness.result.ActionLivenessResult;

public class ActionDetector {
    /**
     * Set only in initAndLoad; every other method returns an empty or null result while it is 0.
     */
    public long handle = 0;
    public MegActionLiveDetector mDetector = new MegActionLiveDetector();

    public final String getDeltaInfo(
            String bizToken,
            boolean debug,
            String licenseId,
            String license,
            byte[] picBytes,
            byte[] nativeDataBytes,
            int width,
            int height
    ) {
        synchronized (ActionDetector.class) {
            if (handle == 0) {
                // Uninitialized callers get an empty string rather than null.
                return "";
            }
            // A null picture becomes a zero-length array; nativeDataBytes is passed on as given,
            // null included.
            if (picBytes == null) {
                picBytes = "".getBytes();
            }
            return mDetector.getActionDeltaInfo(
                    handle,
                    bizToken,
                    debug,
                    licenseId,
                    license,
                    picBytes,
                    nativeDataBytes,
                    width,
                    height);
        }
    }

    public final ActionLivenessResult detect(byte[] imgData, int width, int height, int rotation) {
        synchronized (ActionDetector.class) {
            // The result is allocated before the handle check, but an uninitialized detector
            // returns null, so callers must check for null.
            ActionLivenessResult result = new ActionLivenessResult();
            if (handle == 0) {
                return null;
            } else {
                // Each frame is bracketed by its own start and stop calls before the state getters
                // below are read.
                mDetector.nativeStartActionLiveDetect(handle);
                mDetector.nativeActionLiveDetect(handle, imgData, width, height, rotation);
                mDetector.nativeStopActionLiveDetect(handle);

                result.currentStep = mDetector.getActionCurrentStep(handle);
                result.detectResult = mDetector.getActionDetectFailedType(handle);
                // Step 0 fills qualityResult, step 1 fills the action fields, and any other step
                // leaves only currentStep and detectResult set.
                if (result.currentStep == 0) {
                    // 质量检查.
                    result.qualityResult = mDetector.getActionQualityErrorType(handle);
                } else if (result.currentStep == 1) {
                    // 分析中.
                    result.currentActionIndex = mDetector.getCurrentActionIndex(handle);
                    result.selectedAction = mDetector.getSelectedAction(handle);
                    result.actionTimeout = mDetector.getActionTimeout(handle);
                    result.detectTime = mDetector.getDetectTime(handle);
                    result.actionCount = mDetector.getActionCount(handle);
                }
                return result;
            }
        }
    }

    public final byte[] nativeGetActionBestImage() {
        synchronized (ActionDetector.class) {
            if (handle == 0) {
                return null;
            } else {
                return mDetector.nativeActionGetImageBest(handle);
            }
        }
    }

    public final byte[] nativeGetActionMirrorBestImage() {
        synchronized (ActionDetector.class) {
            if (handle == 0) {
                return null;
            } else {
                return mDetector.nativeActionGetMirrorImageBest(handle);
            }
        }
    }

    public final int[] getActionQueue() {
        synchronized (ActionDetector.class) {
            if (handle == 0) {
                return null;
            } else {
                return mDetector.nativeGetCurActionQueue(handle);
            }
        }
    }


    public final boolean initAndLoad(String licensePath,
                                     String licensePickupBody,
                                     boolean checkLicense,
                                     int actionDegree,
                                     int actionCount,
                                     int[] actions,
                                     byte[] megfaceData,
                                     byte[] manualInfoData,
                                     byte[] photoSimilarityData) {
        synchronized (ActionDetector.class) {
            // A second call does not replace the existing handle; it returns false.
            if (handle != 0) {
                return false;
            } else {
                // True when the requested count differs from the supplied list: for example,
                // actionCount 2 with 4 actions gives true, and 3 with 3 gives false. actions must
                // be non-null.
                boolean iRandomActionCount = actionCount != actions.length;
                handle = mDetector.nativeCreateActionHandle(iRandomActionCount,
                        checkLicense,
                        actionDegree,
                        actionCount,
                        licensePath,
                        actions,
                        licensePickupBody);
                // If creation succeeds but model loading fails, the handle is released, so a later
                // initAndLoad call can initialize again.
                if (handle != 0 && !mDetector.nativeLoadActionModel(handle, megfaceData, manualInfoData, photoSimilarityData)) {
                    mDetector.nativeActionRelease(handle);
                    handle = 0;
                }
                return handle != 0;
            }
        }
    }

}

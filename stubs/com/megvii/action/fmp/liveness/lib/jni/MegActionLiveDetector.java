// Stand-in for the Megvii action-liveness detector JNI (com.megvii.action.fmp.liveness.lib.jni,
// not served; native, licensed and camera-bound). Without a licence no detector is created:
// nativeCreateActionHandle answers 0, so the app never gets a handle for the other calls.
package com.megvii.action.fmp.liveness.lib.jni;

public class MegActionLiveDetector {

    public long nativeCreateActionHandle(boolean randomActionCount, boolean checkLicense, int actionDegree, int actionCount, String licensePath, int[] actions, String licensePickupBody) {
        return 0L;
    }

    public boolean nativeLoadActionModel(long handle, byte[] megfaceData, byte[] manualInfoData, byte[] photoSimilarityData) {
        return false;
    }

    public String getActionDeltaInfo(long handle, String bizToken, boolean debug, String licenseId, String license, byte[] picBytes, byte[] nativeDataBytes, int width, int height) {
        return "";
    }

    public void nativeStartActionLiveDetect(long handle) {
    }

    public void nativeActionLiveDetect(long handle, byte[] imgData, int width, int height, int rotation) {
    }

    public void nativeStopActionLiveDetect(long handle) {
    }

    public int getActionCurrentStep(long handle) {
        return -1;
    }

    public int getActionDetectFailedType(long handle) {
        return 0;
    }

    public int getActionQualityErrorType(long handle) {
        return 0;
    }

    public int getCurrentActionIndex(long handle) {
        return 0;
    }

    public int getSelectedAction(long handle) {
        return 0;
    }

    public long getActionTimeout(long handle) {
        return 0L;
    }

    public long getDetectTime(long handle) {
        return 0L;
    }

    public int getActionCount(long handle) {
        return 0;
    }

    public byte[] nativeActionGetImageBest(long handle) {
        return null;
    }

    public byte[] nativeActionGetMirrorImageBest(long handle) {
        return null;
    }

    public int[] nativeGetCurActionQueue(long handle) {
        return new int[0];
    }

    public void nativeSetMirrorConfig(long handle, float a, float b, float c, float d, float e, float f, float g, float h, float i, float j, float k, float l, float m, int n, int o, boolean p, float q) {
    }

    public void nativeSetImageConfig(long handle, int minWidth, int minHeight, int maxWidth, int maxHeight, int a, int b) {
    }

    public void nativeSetActionConfig(long handle, int actionSize, boolean a, boolean b, boolean c, boolean d, boolean e, boolean f, boolean g, boolean h) {
    }

    public void nativeEnableWhiteBalance(long handle, boolean enable) {
    }

    public void nativeResetActionQueue(long handle, int[] actions) {
    }

    public void nativeActionDetectReset(long handle) {
    }

    public void nativeSetBadImageTypes(long handle, int[] types) {
    }

    public void nativeActionRelease(long handle) {
    }
}

// Stand-in for the Megvii silent (FMP) liveness detector JNI (com.megvii.action.fmp.liveness.lib.jni,
// not served; native, licensed and camera-bound). Without a licence no detector is created:
// nativeCreateSilentHandle answers 0, so the app never gets a handle for the other calls.
package com.megvii.action.fmp.liveness.lib.jni;

public class MegFMPLiveDetector {

    public long nativeCreateSilentHandle(String licensePath, int detectMethodType, long timeout, String licensePickupBody) {
        return 0L;
    }

    public boolean nativeLoadSilentModel(long handle, byte[] megfaceData, byte[] manualInfoData, byte[] photoSimilarityData) {
        return false;
    }

    public String getSilentDeltaInfo(long handle, String bizToken, boolean debug, boolean silentCheck, String licenseId, String license, byte[] picBytes, byte[] nativeDataBytes, byte[] resultBytes, int width, int height) {
        return "";
    }

    public void nativeSilentLiveDetect(long handle, byte[] imgData, int width, int height, int rotation) {
    }

    public int getSilentCurrentStep(long handle) {
        return -1;
    }

    public int getSilentQualityErrorType(long handle) {
        return 0;
    }

    public String getFailedValue(long handle) {
        return "";
    }

    public float getProgress(long handle) {
        return 0f;
    }

    public int getSilentDetectFailedType(long handle) {
        return 0;
    }

    public byte[] nativeSilentGetImageBest(long handle) {
        return null;
    }

    public void nativeSilentSetConfig(long handle, float a, float b, float c, float d, float e, float f, float g, float h, float i, float j, float k, float l, float m, int n, int o, boolean p, float q) {
    }

    public void nativeEnableWhiteBalance(long handle, boolean enable) {
    }

    public void nativeSetBadImageTypes(long handle, int count, int[] types) {
    }

    public void nativeStartSilentLiveDetect(long handle) {
    }

    public void nativeStopSilentLiveDetect(long handle) {
    }

    public void nativeSilentRelease(long handle) {
    }

    public void nativeSilentDetectReset(long handle) {
    }
}

// Stand-in for the Megvii flash liveness detector JNI (com.megvii.action.fmp.liveness.lib.jni,
// not served; native, licensed and camera-bound). Without a licence no detector is created:
// nativeCreateFlashHandle answers 0, so the app never gets a handle for the other calls.
package com.megvii.action.fmp.liveness.lib.jni;

public class MegFlashLiveDetector {

    public long nativeCreateFlashHandle(String licensePath, int detectLevel, long flashEyeDistanceMin, long flashEyeDistanceMax, long flashTimeout, float faceCenterRatio, String tipsConfig, float similarityLow, float similarityHigh, String debugImagePath, int detectMethodType, String backendUrl) {
        return 0L;
    }

    public boolean nativeLoadFlashModel(long handle, byte[] modelBytes, byte[] modelBytesSub, byte[] plusModelBytesSub) {
        return false;
    }

    public String getFlashDeltaInfo(long handle, String bizToken, boolean debug, boolean silentCheck, String licenseId, String license, byte[] picBytes, byte[] nativeDataBytes, byte[] resultBytes, int width, int height) {
        return "";
    }

    public void nativeFlashLiveDetect(long handle, byte[] imgData, int width, int height, int rotation, boolean isFrontCamera, float frameScore, boolean needStepCallBack) {
    }

    public int getFlashCurrentStep(long handle) {
        return -1;
    }

    public int getFlashQualityErrorType(long handle) {
        return 0;
    }

    public float getProgress(long handle) {
        return 0f;
    }

    public int getFlashDetectFailedType(long handle) {
        return 0;
    }

    public byte[] nativeFlashGetImageBest(long handle) {
        return null;
    }

    public void nativeFlashSetConfig(long handle, float a, float b, float c, float d, float e, float f, float g, float h, float i, float j, float k, float l, float m, int n, int o, boolean p, float q) {
    }

    public void nativeEnableWhiteBalance(long handle, boolean enable) {
    }

    public void nativeSetBadImageTypes(long handle, int count, int[] types) {
    }

    public void nativeStartFlashLiveDetect(long handle) {
    }

    public void nativeStopFlashLiveDetect(long handle) {
    }

    public void nativeFlashRelease(long handle) {
    }

    public void nativeFlashDetectReset(long handle) {
    }
}

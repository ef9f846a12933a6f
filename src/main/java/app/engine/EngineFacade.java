/*
 * Gives static entry points into the SilentLiveness object returned by getInstance(). Each method
 * forwards its arguments in order and returns the target's result unchanged. No fields are
 * declared here, so state and call order live in SilentLiveness. Several names differ from their
 * targets: getDeltaInfo calls detect, initAndLoad calls detectImages, setBuffer calls
 * setBadImageTypes, reset calls resetDetect and getBestImage calls getAuxBytes.
 */
package app.engine;

import liveness.engine.SilentLiveness;

import liveness.result.FmpLivenessResult;

import detect.ui.EngineBase;

/**
 * Statyczne wywołania przekazywane do instancji SilentLiveness.
 */
public class EngineFacade extends EngineBase {

  public static String getDeltaInfo(String key, boolean passed, boolean hasVideo, String path, String ver,
      byte[] video, byte[] image, byte[] hdImage, int w, int h) {
    return SilentLiveness.getInstance().detect(key, passed, hasVideo, path, ver, video, image, hdImage, w, h);
  }

  public static FmpLivenessResult processFrame(byte[] frame, int width, int height, int rotation) {
    return SilentLiveness.getInstance().decodeFrame(frame, width, height, rotation);
  }

  /**
   * Seventeen settings pass to setConfig by position, so swapping two float arguments compiles yet
   * changes which setting gets each value.
   */
  public static void configureParams(float faceMaxOffsetScale, float faceEyeOcclusion,
      float faceMouthOcclusion, float faceYaw, float facePitch, float faceMaxBrightness,
      float faceMinBrightness, float faceMinSizeRatio, float faceMaxSizeRatio, float faceMotionBlur,
      float faceGaussianBlur, float faceCenterRectX, float faceCenterRectY, int needHolding,
      int maxFrames, boolean tipsEnabled, float frameTimeout) {
    SilentLiveness.getInstance().setConfig(faceMaxOffsetScale, faceEyeOcclusion,
        faceMouthOcclusion, faceYaw, facePitch, faceMaxBrightness, faceMinBrightness,
        faceMinSizeRatio, faceMaxSizeRatio, faceMotionBlur, faceGaussianBlur, faceCenterRectX,
        faceCenterRectY, needHolding, maxFrames, tipsEnabled, frameTimeout);
  }

  public static void enableWhiteBalance(boolean enable) {
    SilentLiveness.getInstance().enableWhiteBalance(enable);
  }

  /**
   * Unlike the ActionDetector facade, a count n travels alongside the types array.
   */
  public static void setBuffer(int n, int[] types) {
    SilentLiveness.getInstance().setBadImageTypes(n, types);
  }

  /**
   * The boolean returned is detectImages' result, and the three byte arrays are handed over as
   * references.
   */
  public static boolean initAndLoad(String app, String ver, int qty, long size, byte[] aux,
      byte[] img, byte[] video) {
    return SilentLiveness.getInstance().detectImages(app, ver, qty, size, aux, img, video);
  }

  public static void startDetect() {
    SilentLiveness.getInstance().startDetect();
  }

  public static void reset() {
    SilentLiveness.getInstance().resetDetect();
  }

  /**
   * Releases the shared SilentLiveness instance. stopDetect only stops detection.
   */
  public static void release() {
    SilentLiveness.getInstance().release();
  }

  public static byte[] getBestImage() {
    return SilentLiveness.getInstance().getAuxBytes();
  }

  public static void stopDetect() {
    SilentLiveness.getInstance().stopDetect();
  }
}

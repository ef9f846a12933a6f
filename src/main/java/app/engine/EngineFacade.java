package app.engine;

import liveness.engine.SilentLiveness;

import liveness.result.FmpLivenessResult;

import detect.ui.EngineBase;

/**
 * Statyczne wywołania przekazywane do instancji SilentLiveness.
 */
public class EngineFacade extends EngineBase {

  /**
   * Arguments are passed to detect by position. Their order must match detect's parameters
   * exactly.
   */
  public static String initEngine(String key, boolean a, boolean b, String path, String ver,
      byte[] in1, byte[] in2, byte[] in3, int w, int h) {
    return SilentLiveness.getInstance().detect(key, a, b, path, ver, in1, in2, in3, w, h);
  }

  public static FmpLivenessResult processFrame(byte[] frame, int f, int w, int h) {
    return SilentLiveness.getInstance().decodeFrame(frame, f, w, h);
  }

  /**
   * Seventeen values go to setConfig by position. Reordering parameters here silently changes the
   * configuration.
   */
  public static void configureParams(float a, float b, float c, float d, float e,
      float f, float gg, float h, float iii, float jjj, float k, float l,
      float mmmm, int n, int o, boolean p, float qq) {
    SilentLiveness.getInstance().setConfig(a, b, c, d, e, f, gg, h, iii, jjj, k, l,
        mmmm, n, o, p, qq);
  }

  public static void setEnabled(boolean b) {
    SilentLiveness.getInstance().enableWhiteBalance(b);
  }

  public static void setBuffer(int n, int[] types) {
    SilentLiveness.getInstance().setBadImageTypes(n, types);
  }

  public static boolean writeRecord(String app, String ver, int qty, long size, byte[] aux,
      byte[] img, byte[] video) {
    return SilentLiveness.getInstance().detectImages(app, ver, qty, size, aux, img, video);
  }

  /**
   * Calls startDetect despite the name.
   */
  public static void pause() {
    SilentLiveness.getInstance().startDetect();
  }

  public static void reset() {
    SilentLiveness.getInstance().resetDetect();
  }

  /**
   * Releases the shared SilentLiveness instance. shutdown only calls stopDetect.
   */
  public static void finish() {
    SilentLiveness.getInstance().release();
  }

  public static byte[] getBuffer() {
    return SilentLiveness.getInstance().getAuxBytes();
  }

  public static void shutdown() {
    SilentLiveness.getInstance().stopDetect();
  }
}

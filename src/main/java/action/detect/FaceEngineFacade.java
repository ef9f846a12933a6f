package action.detect;

import liveness.engine.ActionDetector;

import liveness.config.LivenessConfig;

import liveness.result.ActionLivenessResult;

import detect.ui.EngineBase;

/**
 * Statyczne wywołania przekazywane do instancji ActionDetector.
 */
public class FaceEngineFacade extends EngineBase {

  /**
   * All state lives in the ActionDetector singleton. These static methods just forward to it.
   */
  public static boolean loadModel(String apiKey, String appName,
      boolean isMirrored, int batchSize, int timeoutMs, int[] actionQueue,
      byte[] modelV1, byte[] modelV2, byte[] modelV3) {
    return ActionDetector.getInstance().detect(apiKey, appName, isMirrored, batchSize, timeoutMs,
        actionQueue, modelV1, modelV2, modelV3);
  }

  public static String encodeMessage(String bizId, boolean faceDetect, String schemeName,
      String pragmaValue, byte[] audioStream, byte[] payload, int extraFlags,
      int debugFlags) {
    return ActionDetector.getInstance().process(bizId, faceDetect, schemeName, pragmaValue,
        audioStream, payload, extraFlags, debugFlags);
  }

  /**
   * Forwarded to decodeFrame by position, so the meaning of h, r and w follows decodeFrame's
   * parameter order.
   */
  public static ActionLivenessResult createFrame(byte[] frame, int h, int r, int w) {
    return ActionDetector.getInstance().decodeFrame(frame, h, r, w);
  }

  public static void release() {
    ActionDetector.getInstance().release();
  }

  /**
   * Seventeen values go to setMirrorConfig by position. Order must match it exactly.
   */
  public static void configureParams(float a, float b, float c, float d, float f,
      float g, float h, float ii, float j, float k, float l, float m,
      float n, int o, int p, boolean q, float r) {
    ActionDetector.getInstance().setMirrorConfig(a, b, c, d, f, g, h, ii, j, k, l, m, n, o,
        p, q, r);
  }

  /**
   * Passes cfg to setImageConfig, not to any listener registration.
   */
  public static void setListener(LivenessConfig cfg) {
    ActionDetector.getInstance().setImageConfig(cfg);
  }

  public static void setFlags(int a, boolean b, boolean c,
      boolean d, boolean e, boolean f, boolean g,
      boolean h, boolean i) {
    ActionDetector.getInstance().setActionConfig(a, b, c, d, e, f, g, h, i);
  }

  public static void setEnabled(boolean b) {
    ActionDetector.getInstance().enableWhiteBalance(b);
  }

  /**
   * Replaces the action queue through resetActionQueue.
   */
  public static void setIndexBuffer(int[] actions) {
    ActionDetector.getInstance().resetActionQueue(actions);
  }

  /**
   * Only resets detection. Releasing the detector is done by release.
   */
  public static void finish() {
    ActionDetector.getInstance().resetDetect();
  }

  public static void setOutputBuffer(int[] types) {
    ActionDetector.getInstance().setBadImageTypes(types);
  }

  public static byte[] getBuffer() {
    return ActionDetector.getInstance().getAuxBytes();
  }

  public static byte[] getSnapshot() {
    return ActionDetector.getInstance().getImageBytes();
  }

  /**
   * Returns the action codes from getActionCodes.
   */
  public static int[] getCounters() {
    return ActionDetector.getInstance().getActionCodes();
  }
}

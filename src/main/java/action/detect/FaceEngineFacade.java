/*
 * Gives callers static entry points into the ActionDetector returned by getInstance(). Every
 * method fetches it on each call, forwards its arguments in the same order and returns whatever
 * the target returns. The class declares no fields of its own, so any state and any required order
 * of calls rests in ActionDetector. Many method names differ from the targets they call, so read
 * the target, not the name, before changing a call site.
 */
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
   * Calls ActionDetector.detect, not a loading routine, and returns its result as is. The
   * actionQueue array and the three byte arrays are handed over as references.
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
   * Forwarded to decodeFrame by position.
   */
  public static ActionLivenessResult createFrame(byte[] frame, int width, int height, int rotation) {
    return ActionDetector.getInstance().decodeFrame(frame, width, height, rotation);
  }

  public static void release() {
    ActionDetector.getInstance().release();
  }

  /**
   * Seventeen values reach setMirrorConfig by position. Many share the float type, so swapping two
   * arguments still compiles but changes which setting each value reaches.
   */
  public static void configureParams(float yawLeft, float yawRight, float reverseYawLeft, float reverseYawRight,
      float pitchUp, float pitchDown, float basePitchUp, float basePitchDown, float rollLeft, float rollRight, float frontSizeLow, float frontSizeHigh,
      float distToEdge, int minWidth, int minHeight, boolean checkMirror, float quality) {
    ActionDetector.getInstance().setMirrorConfig(yawLeft, yawRight, reverseYawLeft, reverseYawRight, pitchUp, pitchDown, basePitchUp, basePitchDown, rollLeft, rollRight, frontSizeLow, frontSizeHigh, distToEdge, minWidth,
        minHeight, checkMirror, quality);
  }

  /**
   * Despite its name, this sets no listener: the config object goes to setImageConfig.
   */
  public static void setListener(LivenessConfig cfg) {
    ActionDetector.getInstance().setImageConfig(cfg);
  }

  public static void setFlags(int actionSize, boolean reset, boolean isStart,
      boolean isAlive, boolean isMirrorStop, boolean dismissMirror, boolean isFinished,
      boolean isExit, boolean useUnified) {
    ActionDetector.getInstance().setActionConfig(actionSize, reset, isStart, isAlive, isMirrorStop, dismissMirror, isFinished, isExit, useUnified);
  }

  public static void setEnabled(boolean enable) {
    ActionDetector.getInstance().enableWhiteBalance(enable);
  }

  public static void setIndexBuffer(int[] actions) {
    ActionDetector.getInstance().resetActionQueue(actions);
  }

  /**
   * Calls resetDetect rather than any finishing step.
   */
  public static void finish() {
    ActionDetector.getInstance().resetDetect();
  }

  public static void setOutputBuffer(int[] types) {
    ActionDetector.getInstance().setBadImageTypes(types);
  }

  /**
   * getBuffer, getSnapshot and getCounters read getAuxBytes, getImageBytes and getActionCodes
   * respectively.
   */
  public static byte[] getBuffer() {
    return ActionDetector.getInstance().getAuxBytes();
  }

  public static byte[] getSnapshot() {
    return ActionDetector.getInstance().getImageBytes();
  }

  public static int[] getCounters() {
    return ActionDetector.getInstance().getActionCodes();
  }
}

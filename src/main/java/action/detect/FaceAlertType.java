package action.detect;

/**
 * Typy alertów akcji wraz z ich kodami liczbowymi.
 */
public enum FaceAlertType {
  /**
   * Codes are not contiguous, and 3 has no constant.
   */
  TYPE_OTHER_ACTION(1),
  TYPE_INCONTINUOUS_IMAGE(2),
  TYPE_NO_FACE_FOUND(4),
  TYPE_NO_FACE_SOMETIMES(5),
  TYPE_FACE_LOST(6),
  TYPE_ACTION_TOO_FAST(7),
  TYPE_FACE_OCCLUSION(8),
  TYPE_MASK(9);

  public int value;

  FaceAlertType(int v) {
    this.value = v;
  }
}

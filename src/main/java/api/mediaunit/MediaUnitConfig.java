/*
 * Fixed build constants: application id, release build type, debug off, empty flavor, version code
 * 1 and name 1.0.
 */
package api.mediaunit;

public final class MediaUnitConfig {
  public static final String APPLICATION_ID = "com.coloros.ocs.mediaunit";
  public static final String BUILD_TYPE = "release";
  public static final boolean DEBUG = false;
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
}

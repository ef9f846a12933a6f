/*
 * Build-time constants: a false debug flag, the library package name and the release build type.
 */
package app.base;

public final class BaseUtilsBuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.valvatec.base_utils";
  public static final String BUILD_TYPE = "release";
}

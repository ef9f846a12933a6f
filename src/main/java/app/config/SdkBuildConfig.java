/*
 * Compile-time build constants for the SDK: a debug flag, the application id and a deprecated copy
 * of it, the build type, the version code and the version name.
 */
package app.config;

/**
 * 构建常量
 */
public final class SdkBuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "cn.jcore.client.android";
  @Deprecated
  public static final String LEGACY_APPLICATION_ID = "cn.jcore.client.android";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 1;
  public static final String FLAVOR = "";
  public static final String VERSION_NAME = "4.9.5";
}

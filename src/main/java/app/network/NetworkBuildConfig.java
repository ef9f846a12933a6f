/*
 * Build-time constants of the network library: debug off, its package name and the release build
 * type.
 */
package app.network;

public final class NetworkBuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.valvatec.network";
  public static final String BUILD_TYPE = "release";
}

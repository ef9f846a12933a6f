/*
 * Fixed build constants marking a release library build with debugging off.
 */
package app.media;

public final class AppBuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.zebra.common";
    public static final String BUILD_TYPE = "release";
}

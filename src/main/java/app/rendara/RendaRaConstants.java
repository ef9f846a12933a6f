/*
 * Fixed build constants: a debug flag, the build type, the package name, and the version name,
 * code and suffix.
 */
package app.rendara;

public final class RendaRaConstants {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String PACKAGE_NAME = "com.miui.deviceid";
    public static final String VERSION_NAME = "1.0";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_SUFFIX = "";
}

/*
 * Compile-time build constants: a debug switch, an application id string and the build type name.
 */
package app.im.data;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ixdeza.imkit_comon";
    public static final String BUILD_TYPE = "release";
}

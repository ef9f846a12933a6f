/*
 * Build settings for the release build type, with debugging switched off.
 */
package app;

public final class AppConfig {
    public static final String buildType = "release";
    public static final boolean debug = false;

    public AppConfig() {

    }

    public static final String applicationId = "com.valvatec.base";
}

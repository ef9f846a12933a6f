/*
 * Build settings for this module's release build, with debugging off.
 */
package buildinfo;

public final class BuildConstants {
    public static final String buildType = "release";
    public static final boolean debug = false;

    public BuildConstants() {

    }

    public static final String applicationId = "com.valvatec.base_module";
}

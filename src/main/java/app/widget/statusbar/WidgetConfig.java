/*
 * Compile-time build constants: debug switch, application id and build type name.
 */
package app.widget.statusbar;

public final class WidgetConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ixdeza.widget";
    public static final String BUILD_TYPE = "release";
}

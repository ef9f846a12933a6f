package app.config;

/**
 * Settings of the payment SDK: whether statistics records go out in the current format, and
 * which payment apps (package, lowest version, signing certificate) it may hand a payment to.
 */
public class AppConfigHolder {
    private static final AppConfigHolder INSTANCE = new AppConfigHolder();

    private volatile boolean modernStatEnabled = true;

    public static AppConfigHolder getInstance() {
        return INSTANCE;
    }

    public boolean isModernStatEnabled() {
        return modernStatEnabled;
    }

    /** A payment app: its package, the lowest version code it must have, and its signature. */
    public static class AppInfo {
        public final String packageName;
        public final int minVersion;
        public final String signature;

        public AppInfo(String packageName, int minVersion, String signature) {
            this.packageName = packageName;
            this.minVersion = minVersion;
            this.signature = signature;
        }
    }
}

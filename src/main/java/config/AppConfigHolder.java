package config;

/**
 * Settings of the payment statistics: whether records go out in the current format.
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

    public void setModernStatEnabled(boolean enabled) {
        modernStatEnabled = enabled;
    }
}

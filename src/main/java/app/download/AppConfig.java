package app.download;

import app.failure.FailureCallback;
import app.log2.Logger;

/**
 * The downloads' settings: whether downloads are slowed down for now (for example while a call
 * needs the bandwidth) and for how long.
 */
public class AppConfig implements DownloadGate {
    private static final AppConfig INSTANCE = new AppConfig();

    private volatile boolean speedLimitEnabled;
    private volatile long speedLimitTimeout;
    private final FailureCallback failureLogger = (remotePath, error) ->
            Logger.logWarn(DownloadManager2.TAG, "download failed: " + remotePath + ", " + error.getMessage());

    public static AppConfig getInstance() {
        return INSTANCE;
    }

    public void setSpeedLimitEnabled(boolean enabled) {
        speedLimitEnabled = enabled;
    }

    public void setSpeedLimitTimeout(long timeoutMs) {
        speedLimitTimeout = timeoutMs;
    }

    /** Whether downloads are slowed down now. */
    public boolean isSpeedLimitEnabled() {
        return speedLimitEnabled;
    }

    /** Downloads are never switched off here; only their speed is limited at times. */
    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public FailureCallback getFailureCallback() {
        return failureLogger;
    }
}

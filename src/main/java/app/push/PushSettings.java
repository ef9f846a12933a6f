package app.push;

/**
 * The push setup's state in this process: whether the push notification channel is already
 * made (then it isn't made again).
 */
public class PushSettings {
    private static final PushSettings INSTANCE = new PushSettings();

    private volatile boolean busy;

    public static PushSettings getInstance() {
        return INSTANCE;
    }

    public boolean isBusy() {
        return busy;
    }

    public void setBusy(boolean busy) {
        this.busy = busy;
    }
}

package api.mediaunit.task;

/** Runs a CancelNotifier's listener on its executor. */
public final class CanceledNotifier implements Runnable {
    public CancelNotifier notifier;

    public CanceledNotifier(CancelNotifier notifier) {
        this.notifier = notifier;
    }

    @Override
    public final void run() {
        synchronized (notifier.lock) {
            if (notifier.getListener() != null) {
                notifier.getListener().onCanceled();
            }
        }
    }
}

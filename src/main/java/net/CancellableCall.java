package net;

/**
 * Holds the current call and remembers whether it has been cancelled.
 */
public class CancellableCall {
    public volatile okhttp3.Call call;
    public volatile boolean canceled;

    public void cancel() {
        if (call != null) {
            call.cancel();
        }
        // The flag is set even when no call is attached, so cancellation is still recorded.
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public void setCall(okhttp3.Call call) {
        this.call = call;

    }
}

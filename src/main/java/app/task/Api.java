package app.task;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.callback.DownloadCallback;

/**
 * One download task: where it writes (its target), its state, the callbacks that follow it, and
 * a way to cancel it. The scheduler runs it and moves its state on.
 */
public class Api<T> {
    private final String target;
    private final List<DownloadCallback<T>> callbacks = new CopyOnWriteArrayList<>();
    private volatile DensityUtil status = DensityUtil.WAITING;

    public Api(String target, DownloadCallback<T> callback) {
        this.target = target;
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    public String getTarget() {
        return target;
    }

    public DensityUtil getStatus() {
        return status;
    }

    public synchronized void setStatus(DensityUtil status) {
        this.status = status;
    }

    public List<DownloadCallback<T>> getCallbacks() {
        return callbacks;
    }

    /** Another caller follows the same download from now on. */
    public void addCallback(DownloadCallback<T> callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    public boolean isCanceled() {
        return status == DensityUtil.CANCELED;
    }

    /** Stops the download at its next chunk; an ended task stays as it ended. */
    public synchronized void cancel() {
        if (status == DensityUtil.WAITING || status == DensityUtil.STARTED || status == DensityUtil.LOADING) {
            status = DensityUtil.CANCELED;
        }
    }
}

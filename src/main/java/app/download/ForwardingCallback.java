package app.download;

import com.valvatec.network.downloader.exception.HttpException;

import app.callback.DownloadCallback;
import app.task.Response;

/**
 * Passes every step of a download on to another callback, if there is one; subclasses add their
 * own work around it.
 */
public class ForwardingCallback<T> implements DownloadCallback<T> {
    private final DownloadCallback<T> delegate;

    public ForwardingCallback(DownloadCallback<T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onStart() {
        if (delegate != null) {
            delegate.onStart();
        }
    }

    @Override
    public void onProgress(long current) {
        if (delegate != null) {
            delegate.onProgress(current);
        }
    }

    @Override
    public void onSuccess(Response<T> response) {
        if (delegate != null) {
            delegate.onSuccess(response);
        }
    }

    @Override
    public void onFailure(HttpException error, String errorMsg) {
        if (delegate != null) {
            delegate.onFailure(error, errorMsg);
        }
    }

    @Override
    public void onCancel() {
        if (delegate != null) {
            delegate.onCancel();
        }
    }
}

package app.callback;

import com.valvatec.network.downloader.exception.HttpException;

import app.task.Response;

/**
 * Told how a download goes, on the main thread. Every step defaults to doing nothing.
 */
public interface DownloadCallback<T> {

    default void onStart() {
    }

    /** current is the count of bytes written so far. */
    default void onProgress(long current) {
    }

    default void onSuccess(Response<T> response) {
    }

    default void onFailure(HttpException error, String errorMsg) {
    }

    default void onCancel() {
    }
}

package app.failure;

import com.valvatec.network.downloader.exception.HttpException;

/**
 * Told of every download that failed for good (after its retries), for example to log it.
 */
public interface FailureCallback {
    void onDownloadFailed(String remotePath, HttpException error);
}

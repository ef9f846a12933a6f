package callback;

import model.BaseRequest;

/**
 * Told how far the body of a request's answer has been read.
 */
public interface ProgressListener {
    /** contentLength is -1 when the length is not known. */
    void onProgress(BaseRequest request, long bytesRead, long contentLength);
}

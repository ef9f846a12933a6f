package app.net;

/**
 * A request task run by a RequestExecutor; run does the work and may be tried again as its retry
 * policy allows.
 */
public abstract class RequestTask<T> {

    public RetryPolicy retryPolicy;

    public abstract T run() throws Exception;

    public void onResult(T result) {
    }

    public void onFailure(Exception e) {
    }
}

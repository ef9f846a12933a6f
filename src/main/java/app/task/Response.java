package app.task;

/**
 * The result of a finished download: what was fetched (the local file) and the HTTP status.
 */
public class Response<T> {
    private final T body;
    private final int code;

    public Response(T body, int code) {
        this.body = body;
        this.code = code;
    }

    public T getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }
}

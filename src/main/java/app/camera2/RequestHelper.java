package app.camera2;

/**
 * Holds the request manager of the liveness API.
 */
public final class RequestHelper {

    private static final RequestHelper instance = new RequestHelper();

    public static RequestHelper getInstance() {
        return instance;
    }
}

package api.utils;

/** Messages of the capability service's result codes. */
public final class ClientUtils {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
    public static final int SERVICE_DISCONNECTED = 2;
    public static final int AUTH_FAILED = 3;

    private ClientUtils() {
    }

    public static String getErrorMessage(int code) {
        switch (code) {
            case -1:
                return "not authenticated yet";
            case SUCCESS:
                return "success";
            case SERVICE_MISSING:
                return "capability service missing";
            case SERVICE_DISCONNECTED:
                return "capability service disconnected";
            case AUTH_FAILED:
                return "authentication failed";
            default:
                return "unknown error " + code;
        }
    }
}

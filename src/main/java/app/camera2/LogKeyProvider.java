package app.camera2;

/**
 * The key the SDK's log is sealed with before upload; none is set here.
 */
public final class LogKeyProvider {

    public static String getKey() {
        return "";
    }
}

package app.netty.client;

/**
 * Told when a write to the socket (such as leaving a group) went through.
 */
public interface ResultCallback {
    void onSuccess();
}

package app.push2.listeners;

/**
 * Told of a push: its text as the push service sent it.
 */
public interface PushMessageCallback {
    void onMessage(String message);
}

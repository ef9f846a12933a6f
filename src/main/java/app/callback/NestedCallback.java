/*
 * Completion callback that passes a string together with a MessageCallback.
 */
package app.callback;

public interface NestedCallback {
    void onComplete(String str, MessageCallback messageCallback);
}

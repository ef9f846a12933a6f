/*
 * Callback for a result carrying a token, numeric code, message and data.
 */
package app.callback;

public interface ActionCallback {
    void onAction(String bizToken, int code, String message, String data);
}

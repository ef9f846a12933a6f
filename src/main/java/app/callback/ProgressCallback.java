/*
 * Callback with a start signal and progress updates carrying a token, code and message.
 */
package app.callback;

public interface ProgressCallback {
    void onProgress(String bizToken, int code, String message);

    void onStart();
}

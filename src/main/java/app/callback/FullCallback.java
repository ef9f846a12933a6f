/*
 * Completion callback with token, code, message and data, plus a RecordEntry.
 */
package app.callback;

public interface FullCallback {
    void onComplete(String bizToken, int code, String message, String data, RecordEntry recordEntry);
}

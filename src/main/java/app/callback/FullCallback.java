package app.callback;

/**
 * Completion hook carrying three strings, an int and a RecordEntry in one call.
 */
public interface FullCallback {
    void onComplete(String str, int i, String str2, String str3, RecordEntry recordEntry);
}

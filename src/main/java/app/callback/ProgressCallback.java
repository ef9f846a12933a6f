package app.callback;

/**
 * onStart comes separately from onProgress, and progress reports carry an int between two strings.
 */
public interface ProgressCallback {
    void onProgress(String str, int i, String str2);

    void onStart();
}

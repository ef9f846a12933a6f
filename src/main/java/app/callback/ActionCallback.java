package app.callback;

/**
 * Hook that delivers a string, an int and two more strings in one call.
 */
public interface ActionCallback {
    void onAction(String str, int i, String str2, String str3);
}

/*
 * Callback that receives one text string.
 */
package app.callback;

public interface TextCallback {
    void onText(String str);
}

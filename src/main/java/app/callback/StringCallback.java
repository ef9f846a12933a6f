/*
 * Callback that receives one string value.
 */
package app.callback;

public interface StringCallback {
    void onString(String str);
}

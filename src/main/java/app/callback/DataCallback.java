/*
 * Callback that receives an int with a byte array for each frame, or an error string.
 */
package app.callback;

public interface DataCallback {
    void onError(String str);

    void onFrame(int i, byte[] bArr);
}

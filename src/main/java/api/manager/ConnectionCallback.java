/*
 * Single-method callback that a ColorClient receives through setConnectionCallback.
 */
package api.manager;

public interface ConnectionCallback {
    void onConnected();
}

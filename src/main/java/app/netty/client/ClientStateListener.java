/*
 * Callbacks for connection state changes; every method defaults to doing nothing.
 */
package app.netty.client;

public interface ClientStateListener {

  default void onConnected() {

  }

  default void onStatus(String msg, int status) {

  }

  default void onDisconnected() {

  }

}

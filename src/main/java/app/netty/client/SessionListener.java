/*
 * Supplies a session key and is told when the session resets.
 */
package app.netty.client;

public interface SessionListener {

  String getSessionKey();

  void onSessionReset();

}

package app.netty.client;

/**
 * Pluggable sink for log lines, each given as a tag and a message.
 */
public interface SocketLogger {

  /**
   * log the netty log
   * @param tag tag
   * @param msg msg
   */
  void log(String tag, String msg);

}

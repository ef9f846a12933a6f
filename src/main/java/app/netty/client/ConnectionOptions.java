package app.netty.client;

import android.text.TextUtils;

public class ConnectionOptions {

  public final int channel;
  public final int version;
  public final String host;
  public final int port;
  public final long sid;
  public String token;

  public ConnectionOptions(String host,
      int port, int channel, int version, long sid, String token) {
    this.channel = channel;
    this.version = version;
    this.host = host;
    this.port = port;
    this.sid = sid;
    this.token = token;
  }

  /**
   * Field-by-field equality. Token and host compare null-safely through TextUtils.equals, so two
   * null tokens match. The argument itself must not be null.
   */
  public boolean sameAs(ConnectionOptions options) {
    return TextUtils.equals(token, options.token)
        && this.channel == options.channel
        && TextUtils.equals(host, options.host)
        && this.port == options.port
        && this.sid == options.sid
        && this.version == options.version;
  }

}

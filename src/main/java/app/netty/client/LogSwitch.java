/*
 * Process-wide flag read by the client classes to decide whether to print diagnostics.
 */
package app.netty.client;

public class LogSwitch {

  public static boolean enabled;

  public static boolean getEnabled() {
    return enabled;
  }

  public static void setEnabled(boolean enabled) {
    LogSwitch.enabled = enabled;
  }
}

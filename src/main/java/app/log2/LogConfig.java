/*
 * Settings holder that Logger.init reads for the log directory, public key and console output.
 */
package app.log2;

import android.content.Context;

public class LogConfig {
    public Context context;

    public String cacheDir;
    public String logDir;
    public String publicKey;
    public boolean consoleLogOpen;

    public LogConfig(Context context) {
        this.context = context;
    }

}

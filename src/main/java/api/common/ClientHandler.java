package api.common;

import android.os.Handler;
import android.os.Looper;

/** Handler of the capability client, on a given looper, with or without a callback. */
public class ClientHandler extends Handler {
    public ClientHandler(Looper looper) {
        super(looper);
    }

    public ClientHandler(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}

package api.manager;

import android.os.Looper;
import android.os.Message;

import api.common.ClientHandler;

/**
 * The client's own handler. Message 5, sent by BusinessHandler after a failure or an unanswered
 * result, releases the service connection of a client that is not connected.
 */
public class MainHandler extends ClientHandler {
    public final BaseApiClient mClient;

    public MainHandler(Looper looper, BaseApiClient client) {
        super(looper);
        mClient = client;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 5 && !mClient.isConnected()) {
            mClient.disconnect();
        }
    }
}

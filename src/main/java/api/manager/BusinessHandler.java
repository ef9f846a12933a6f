/*
 * Routes messages on the given looper to the callbacks held in the public fields: message 101
 * carries a result code in arg1 for the result callback, and message 100 signals failure. Both
 * paths can post a what-5 message to the MainHandler passed in at construction, so that handler
 * must be non-null before either message arrives.
 */
package api.manager;

import android.os.Looper;
import android.os.Message;

import ocs.base.util.OcsLog;

import api.common.ClientHandler;
import api.common.ClientResult;

public class BusinessHandler extends ClientHandler {
    public final String mTag = BusinessHandler.class.getSimpleName();

    public FailureCallback mFailureCallback;

    public ResultCallback mResultCallback;

    public MainHandler mClientHandler;

    public BusinessHandler(Looper looper, MainHandler clientHandler) {
        super(looper);
        mClientHandler = clientHandler;
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        OcsLog.debugWithTag(mTag, "business handler what " + what);

        switch (what) {
            // result code in arg1
            case 101:
                int resultCode = msg.arg1;
                if (mResultCallback != null) {
                    // The code is wrapped unchanged; with no result callback the event goes to the
                    // MainHandler instead.
                    mResultCallback.onResult(new ClientResult(resultCode));
                } else {
                    Message message = Message.obtain();
                    message.what = 5;
                    mClientHandler.sendMessage(message);
                }
                break;
            // failure
            case 100:
                if (mFailureCallback != null) {
                    mFailureCallback.onFailure();
                }
                // Unlike 101, failure always notifies the MainHandler, even after the failure
                // callback has run.
                Message message = Message.obtain();
                message.what = 5;
                mClientHandler.sendMessage(message);
                break;
            default:
                break;
        }
    }
}

/*
 * Contract for one managed connection: connecting and disconnecting, reading its state, binder,
 * version and auth result, and attaching result, failure and connection callbacks and listener
 * holders.
 */
package api.manager;

import androidx.annotation.Nullable;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.coloros.ocs.base.common.AuthResult;

public interface ColorClient {
    void connect();

    void disconnect();

    IBinder getRemoteService();

    boolean isConnected();

    boolean isConnecting();

    <T> void registerListener(ListenerHolder<T> dispatchResultHolder);

    void setConnectionCallback(ConnectionCallback connectionCallback);

    void setFailureCallback(FailureCallback failureCallback, @Nullable Handler handler);

    void setResultCallback(ResultCallback resultCallback, @Nullable Handler handler);

    Looper getLooper();

    int getVersion();

    AuthResult getAuthResult();

    public Api getApi();
}

/*
 * Adapter that builds one Api.Client from the Api's client builder and forwards every ColorClient
 * call to it. Each call is guarded against a null client and then returns null, false or 0, and
 * connect and disconnect run under a shared ReentrantLock so they do not overlap across threads.
 * Exceptions thrown while connecting or disconnecting are printed and swallowed, so callers see no
 * failure.
 */
package api.manager;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.coloros.ocs.base.common.AuthResult;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import api.client.ClientSettings;

import ocs.base.util.OcsLog;

public class ColorClientImpl implements ColorClient {
    public static final String TAG = "ColorClientImpl";

    public Api.Client mClient;

    public Api mApi;

    /**
     * Guards connect and disconnect only; the getters and callback setters read mClient without
     * it.
     */
    public Lock mLock = new ReentrantLock();

    @Override
    public Api getApi() {
        return mApi;
    }


    public ColorClientImpl(Context context, Api api,
            Api.ApiOptions options, ClientSettings clientSettings) {
        OcsLog.errorWithTag(TAG, "init color client impl");
        mApi = api;
        // The main looper is passed whichever thread constructs this object, together with the
        // given settings and options.
        mClient = api.getClientBuilder().buildClient(context, Looper.getMainLooper(), clientSettings, options);
    }

    @Override
    public void setFailureCallback(FailureCallback failureCallback, @Nullable Handler handler) {
        if (mClient != null) {
            mClient.setFailureCallback(failureCallback, handler);
        }
    }

    @Override
    public void setConnectionCallback(ConnectionCallback connectionCallback) {
        if (mClient != null) {
            mClient.setConnectionCallback(connectionCallback);
        }
    }

    @Override
    public AuthResult getAuthResult() {
        if (mClient != null) {
            return mClient.getAuthResult();
        }
        return null;
    }

    @Override
    public void setResultCallback(ResultCallback resultCallback, @Nullable Handler handler) {
        if (mClient != null) {
            mClient.setResultCallback(resultCallback, handler);
        }
    }

    @Override
    public IBinder getRemoteService() {
        if (mClient != null) {
            return mClient.getRemoteService();
        }
        return null;
    }

    @Override
    public <T> void registerListener(ListenerHolder<T> holder) {
        if (mClient != null) {
            mClient.registerListener(holder);
        }
    }

    @Override
    public int getVersion() {
        if (mClient != null) {
            return mClient.getVersion();
        }

        // 0 stands for no client, in line with the other null-client fallbacks.
        return 0;
    }


    @Override
    public void connect() {
        OcsLog.verboseWithTag(TAG, "connect()");
        // The lock is taken before try, so the unlock in finally runs only once the lock is held.
        mLock.lock();
        try {
            if (this.mClient != null) {
                this.mClient.connect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mLock.unlock();
        }
    }



    @Override
    public void disconnect() {
        mLock.lock();
        try {
            // A client that is connected or still connecting is disconnected.
            if (this.mClient != null && (this.mClient.isConnected() || this.mClient.isConnecting())) {
                this.mClient.disconnect();
            }
        } catch (Exception e) {
            // A failure during disconnect is printed and dropped; finally still releases the lock.
            e.printStackTrace();
        } finally {
            mLock.unlock();
        }
    }

    @Override
    public Looper getLooper() {
        if (this.mClient != null) {
            return this.mClient.getLooper();
        }
        return null;
    }

    @Override
    public boolean isConnected() {
        if (this.mClient != null) {
            return this.mClient.isConnected();
        }
        return false;
    }


    @Override
    public boolean isConnecting() {
        if (this.mClient != null) {
            return this.mClient.isConnecting();
        }
        return false;
    }

}

package api.manager;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.coloros.ocs.base.common.AuthResult;

import java.util.ArrayList;
import java.util.List;

import ocs.base.ipc.IAuthenticationListener;
import ocs.base.util.OcsLog;

/**
 * A client of the capability service: connect binds to the service through
 * CapabilityServiceConnector and authenticates under getClientName(). Listeners registered before
 * the answer wait for it; the answer's code (0 on success) goes to them, to the result callback
 * (message 101) and, on failure, to the failure callback (message 100).
 */
public abstract class BaseApiClient implements Api.Client {
    private static final int DISCONNECTED = 0;
    private static final int CONNECTING = 1;
    private static final int CONNECTED = 2;

    public final String mTag = getClass().getSimpleName();
    public final Context mContext;
    public final Looper mLooper;
    public final MainHandler mMainHandler;
    public BusinessHandler mBusinessHandler;
    public final CapabilityServiceConnector mConnector = new CapabilityServiceConnector();
    public final List<ListenerHolder<?>> mPending = new ArrayList<>();
    public ConnectionCallback mConnectionCallback;
    public volatile int mState = DISCONNECTED;
    public volatile AuthResult mAuthResult;
    public volatile IBinder mRemoteService;

    public BaseApiClient(Context context, Looper looper) {
        mContext = context;
        mLooper = looper;
        mMainHandler = new MainHandler(looper, this);
        mBusinessHandler = new BusinessHandler(looper, mMainHandler);
    }

    public abstract boolean isSignInRequired();

    public abstract String getClientName();

    public final IAuthenticationListener.Stub mAuthListener = new IAuthenticationListener.Stub() {
        @Override
        public void onSuccess(int version, IBinder service) {
            OcsLog.debugWithTag(mTag, "auth success, version " + version);
            mRemoteService = service;
            mState = CONNECTED;
            onAuthResult(new AuthResult(0, version));
            if (mConnectionCallback != null) {
                mConnectionCallback.onConnected();
            }
        }

        @Override
        public void onFail(int errorCode) {
            OcsLog.errorWithTag(mTag, "auth failed " + errorCode);
            mState = DISCONNECTED;
            onAuthResult(new AuthResult(errorCode, 0));
            mBusinessHandler.sendEmptyMessage(100);
        }
    };

    private void onAuthResult(AuthResult result) {
        List<ListenerHolder<?>> waiting;
        synchronized (mPending) {
            mAuthResult = result;
            waiting = new ArrayList<>(mPending);
            mPending.clear();
        }
        Message message = mBusinessHandler.obtainMessage(101);
        message.arg1 = result.getErrorCode();
        mBusinessHandler.sendMessage(message);
        for (ListenerHolder<?> holder : waiting) {
            holder.setResultCode(result.getErrorCode());
        }
    }

    @Override
    public void connect() {
        if (mState != DISCONNECTED) {
            return;
        }
        mState = CONNECTING;
        // The last session's answer stays readable after a disconnect, but a new connect waits for
        // its own.
        mAuthResult = null;
        mConnector.bind(mContext, getClientName(), mAuthListener);
    }

    @Override
    public void disconnect() {
        mConnector.unbind();
        mState = DISCONNECTED;
        mRemoteService = null;
    }

    @Override
    public boolean isConnected() {
        return mState == CONNECTED;
    }

    @Override
    public boolean isConnecting() {
        return mState == CONNECTING;
    }

    @Override
    public IBinder getRemoteService() {
        return mRemoteService;
    }

    @Override
    public <T> void registerListener(ListenerHolder<T> holder) {
        synchronized (mPending) {
            if (mAuthResult == null) {
                mPending.add(holder);
                return;
            }
        }
        holder.setResultCode(mAuthResult.getErrorCode());
    }

    @Override
    public void setConnectionCallback(ConnectionCallback connectionCallback) {
        mConnectionCallback = connectionCallback;
    }

    @Override
    public void setFailureCallback(FailureCallback failureCallback, @Nullable Handler handler) {
        moveBusinessHandler(handler);
        mBusinessHandler.mFailureCallback = failureCallback;
    }

    @Override
    public void setResultCallback(ResultCallback resultCallback, @Nullable Handler handler) {
        moveBusinessHandler(handler);
        mBusinessHandler.mResultCallback = resultCallback;
    }

    /** Callbacks run on the given handler's looper, or on the client's looper without one. */
    private void moveBusinessHandler(@Nullable Handler handler) {
        Looper looper = handler != null ? handler.getLooper() : mLooper;
        if (mBusinessHandler.getLooper() != looper) {
            BusinessHandler moved = new BusinessHandler(looper, mMainHandler);
            moved.mFailureCallback = mBusinessHandler.mFailureCallback;
            moved.mResultCallback = mBusinessHandler.mResultCallback;
            mBusinessHandler = moved;
        }
    }

    @Override
    public Looper getLooper() {
        return mLooper;
    }

    @Override
    public int getVersion() {
        return mAuthResult != null ? mAuthResult.getVersion() : 0;
    }

    @Override
    public AuthResult getAuthResult() {
        return mAuthResult;
    }
}

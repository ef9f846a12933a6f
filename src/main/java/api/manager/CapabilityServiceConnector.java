/*
 * Binds the application context to a remote service through an explicit intent and, once
 * connected, registers with the service's broker interface using the stored client name and
 * listener. Call bind before unbind; unbind releases the connection from the latest bind and
 * clears it, so a second unbind does nothing. A failed bind is logged and a RemoteException is
 * printed, not thrown.
 */
package api.manager;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.RemoteException;
import android.text.TextUtils;

import ocs.base.ipc.IAuthenticationListener;
import ocs.base.ipc.IServiceBroker;
import ocs.base.util.OcsLog;

public class CapabilityServiceConnector {

    public static final String OCS_PACKAGE = "com.coloros.ocs.opencapabilityservice";

    public static final String SERVICE_PACKAGE = "com.coloros.opencapabilityservice";

    public static final String SERVICE_CLASS = "com.coloros.ocs.opencapabilityservice.service.ColorOcsService";

    public final String mTag = CapabilityServiceConnector.class.getSimpleName();

    public ServiceConnectionImpl mConnection;

    public Context mContext;

    public String mClientName;

    public IAuthenticationListener mCallback;


    /**
     * Each field is set only while it is still empty, so the context, client name and callback
     * from the first call stay; later calls only create a fresh connection. The context must be
     * non-null on the first call, because getApplicationContext is called on it.
     */
    public void bind(Context context, String clientName, IAuthenticationListener callback) {
        if (mContext == null) {
            mContext = context;
        }
        if (TextUtils.isEmpty(mClientName)) {
            mClientName = clientName;
        }
        if (mCallback == null) {
            mCallback = callback;
        }

        mConnection = new ServiceConnectionImpl();
        Context ctx = mContext.getApplicationContext();
        boolean isSuccess = ctx.bindService(createIntent(), mConnection, Context.BIND_AUTO_CREATE);
        if (!isSuccess) {
            OcsLog.verboseWithTag(mTag, "connection client bindService failed");
        }

    }

    public void unbind() {
        if (mContext != null && mConnection != null) {
            Context ctx = mContext.getApplicationContext();
            ctx.unbindService(mConnection);
            mConnection = null;
        }
    }

    /**
     * The intent names both package and class, so it is explicit and not resolved by its action
     * alone.
     */
    public final Intent createIntent() {
        Intent intent = new Intent("com.coloros.opencapabilityservice");
        OcsLog.verboseWithTag(mTag, "packageName = " + OCS_PACKAGE);
        intent.setComponent(new ComponentName(OCS_PACKAGE, SERVICE_CLASS));
        return intent;
    }

    public final class ServiceConnectionImpl implements ServiceConnection {
        @Override
        public final void onServiceConnected(ComponentName name, IBinder service) {
            OcsLog.debugWithTag(mTag, "onServiceConnected");
            try {
                // The raw binder is wrapped as the broker proxy, and the stored listener is handed
                // over for the service to call.
                IServiceBroker.Stub.asInterface(service).bindService(mClientName, "1.0.1", mCallback);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
        }

        @Override
        public final void onServiceDisconnected(ComponentName name) {
            OcsLog.errorWithTag(mTag, "onServiceDisconnected()");
        }
    }



}

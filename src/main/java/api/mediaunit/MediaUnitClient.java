/*
 * Provides a process-wide client that binds to a remote karaoke service and attaches an identity
 * token to it. requestAudioLoopback and queryCapability each register a success and an error
 * listener through doRegisterListener, and on success use the bound IKaraokeService. bindService
 * connects to a fixed service component and, once connected, calls attachClient with the token and
 * the app's package name. unbindService drops the connection and the stored service, so the next
 * success path binds again.
 */
package api.mediaunit;

import androidx.annotation.NonNull;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

import api.client.ClientSettings;
import api.manager.Api;
import api.manager.ColorApi;
import api.manager.ListenerHolder;
import api.mediaunit.task.TaskImpl;

public final class MediaUnitClient extends ColorApi<Api.ApiOptions.NoOptions, MediaUnitClient> {
    public static final String TAG = "MediaUnitClientImpl";

    public static final String PACKAGE_NAME = "com.coloros.ocs.opencapabilityservice";

    public static final String LEGACY_PACKAGE_NAME = "com.coloros.opencapabilityservice";

    public static final String SERVICE_CLASS_NAME = "com.coloros.ocs.opencapabilityservice.capability.karaoke.KaraokeService";

    public static final Api.ClientKey<MediaClient> CLIENT_KEY = new Api.ClientKey<>();

    public static final Api.ClientFactory<MediaClient, Api.ApiOptions.NoOptions>
            CLIENT_FACTORY = new MediaClientFactory();

    /**
     * Bundles the name, factory and key that the constructor hands to the ColorApi base class.
     */
    public static final Api<Api.ApiOptions.NoOptions> API =
            new Api<>("MediaClient.API", CLIENT_FACTORY, CLIENT_KEY);

    /**
     * Set by createInstance and not cleared by releaseInstance.
     */
    public static MediaUnitClient sInstance = null;

    /**
     * The same Binder object is passed to every attachClient call from this instance.
     */
    public final IBinder token = new Binder();

    /**
     * Null until onServiceConnected runs, and again after a disconnect or unbindService; the
     * success listeners check it before each remote call.
     */
    public IKaraokeService remoteService;

    public Context context;

    public ServiceConnection serviceConnection;

    public MediaUnitClient(@NonNull Context context) {
        // Settings name the app's package with version 1 and an empty feature list; options are
        // null.
        super(context, API, null, new ClientSettings(context.getPackageName(), 1, new ArrayList<>()));
        this.context = context;
        initialize();
    }

    public static void createInstance(@NonNull Context context) {
        sInstance = new MediaUnitClient(context);
    }

    /**
     * If bindService has not run on the current instance, there is no connection to unbind and
     * nothing happens. sInstance stays set afterwards.
     */
    public static void releaseInstance() {
        if (sInstance != null) {
            sInstance.unbindService();
        }
    }

    /**
     * Synchronized so concurrent first calls create only one instance; a direct createInstance
     * call still replaces it.
     */
    public static synchronized MediaUnitClient getInstance(@NonNull Context context) {
        if (sInstance != null) {
            return sInstance;
        }
        createInstance(context);
        return sInstance;
    }

    @Override
    public void initialize() {

    }

    @Override
    public boolean hasFeature(String str) {
        // Any feature name is reported as present.
        return true;
    }

    @Override
    public int getApiType() {
        return 0;
    }

    public int queryCapability() {
        ListenerHolder.SuccessListener<Void> successListener = new ListenerHolder.SuccessListener<Void>() {

            @Override
            public void onSuccess(TaskImpl<Void> taskImpl) {
                if (remoteService != null) {
                    try {
                        remoteService.queryCapability(context.getPackageName());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        ListenerHolder.ErrorListener<Void> errorListener = new ListenerHolder.ErrorListener<Void>() {
            @Override
            public void onError(TaskImpl<Void> task, int errorCode, String errorMessage) {
                Log.e("MediaUnitClientImpl", "errorCode -- " + errorCode);
            }
        };
        doRegisterListener(Looper.myLooper(), successListener, errorListener);
        return 0;
    }

    public final void bindService() {
        // Each call releases any earlier connection before making a new connection object.
        unbindService();
        serviceConnection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                remoteService = IKaraokeService.Stub.asInterface(iBinder);
                try {
                    // Attaching here covers a requestAudioLoopback call made with no service,
                    // whose success path only starts the bind.
                    remoteService.attachClient(token, context.getPackageName());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onServiceDisconnected(ComponentName componentName) {
                // Clearing the field makes the next requestAudioLoopback success path call
                // bindService again.
                remoteService = null;
            }
        };
        // The explicit component fixes which package and service class are bound; BIND_AUTO_CREATE
        // starts the service if it is not running.
        Intent intent = new Intent("com.coloros.opencapabilityservice");
        intent.setComponent(new ComponentName("com.coloros.ocs.opencapabilityservice", "com.coloros.ocs.opencapabilityservice.capability.karaoke.KaraokeService"));
        context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
    }

    public final void unbindService() {
        // With no live connection there is nothing to unbind, so repeated calls do nothing.
        if (serviceConnection == null) {
            return;
        }
        context.unbindService(serviceConnection);
        // Both fields are cleared so a later bindService starts fresh and no call goes to the
        // released service.
        serviceConnection = null;
        remoteService = null;
    }

    public int requestAudioLoopback() {
        Log.i("MediaUnitClientImpl", "requestAudioLoopback " + token);
        ListenerHolder.SuccessListener<Void> successListener = new ListenerHolder.SuccessListener<Void>() {

            @Override
            public void onSuccess(TaskImpl<Void> task) {
                // With no service, binding starts and attachClient runs later in
                // onServiceConnected; otherwise the token is attached right away.
                if (remoteService == null) {
                    bindService();
                } else {
                    try {
                        remoteService.attachClient(token, context.getPackageName());
                    } catch (RemoteException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
        ListenerHolder.ErrorListener<Void> errorListener = new ListenerHolder.ErrorListener<Void>() {

            @Override
            public void onError(TaskImpl<Void> task, int errorCode, String errorMessage) {
                Log.e("MediaUnitClientImpl", "errorCode -- " + errorCode);
            }
        };
        doRegisterListener(Looper.myLooper(), successListener, errorListener);
        // The return value is 0 on every call; the outcome shows only in the listeners and the
        // log.
        return 0;
    }
}

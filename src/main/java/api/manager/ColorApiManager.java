/*
 * Keeps one process-wide registry of ColorClient objects keyed by Api.ClientKey and drives their
 * connection on a background looper. registerClient builds a client, stores it in connectedClients
 * and posts a connect message. When the client reports onConnected, it moves into cachedClients.
 * Callers then query a client or attach callbacks by ColorApi: a client still in connectedClients
 * stores the callback for later, while one in cachedClients answers at once with its auth result
 * code. A message with what 1 disconnects a client and drops it from both maps, which are static
 * and shared by every instance.
 */
package api.manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import com.coloros.ocs.base.common.AuthResult;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import api.client.ClientSettings;
import api.common.ClientHandler;
import api.common.ClientResult;
import api.utils.ClientUtils;
import ocs.base.util.OcsLog;
import ocs.base.util.Preconditions;

public class ColorApiManager<O extends Api.ApiOptions> implements Handler.Callback {

    private static final String TAG = "ColorApiManager";

    /**
     * Set once under the class lock in getInstance; volatile so the unlocked first check sees a
     * fully built manager.
     */
    public static volatile ColorApiManager instance;

    /**
     * Clients that are registered but have not yet connected, one per key.
     */
    public static Map<Api.ClientKey, ColorClient> connectedClients = new ConcurrentHashMap<>();

    /**
     * Clients whose onConnected callback has fired; they stay here until a disconnect message or
     * removeCachedClient removes them.
     */
    public static Map<Api.ClientKey, ColorClient> cachedClients = new ConcurrentHashMap<>();

    public Context appContext;

    public Looper looper;

    public ClientHandler handler;

    public ColorApiManager(Context context, Looper looper) {
        // Only the application context is kept, so contexts passed to later getInstance calls are
        // ignored.
        this.appContext = context.getApplicationContext();
        this.looper = looper;
        this.handler = new ClientHandler(this.looper, this);
    }

    public static ColorApiManager getInstance(Context context) {
        // Double-checked locking: the fast path skips the lock once the instance exists, and the
        // second check inside the lock stops two threads from both creating one.
        if (instance != null)
        {
            return instance;
        } else
        {
            synchronized (ColorApiManager.class)
            {
                if (instance == null)
                {
                    // The manager gets its own started HandlerThread, whose looper runs every
                    // connect and disconnect message off the caller's thread.
                    HandlerThread handlerThread = new HandlerThread("ColorApiManager", 9);
                    handlerThread.start();
                    instance = new ColorApiManager(context, handlerThread.getLooper());
                }
            }
            return instance;
        }
    }

    public static int getAuthResultCode(@NonNull ColorClient client) {
        // Yields -1 when the client has no auth result yet, otherwise that result's error code.
        return client.getAuthResult() == null ? -1 : client.getAuthResult().getErrorCode();
    }

    /**
     * The client under the key: one still connecting is in connectedClients, one that has
     * connected has moved to cachedClients. Null when neither holds it.
     */
    private static ColorClient findClient(Api.ClientKey clientKey) {
        ColorClient client = connectedClients.get(clientKey);
        return client != null ? client : cachedClients.get(clientKey);
    }

    public static IBinder getBinder(ColorApi colorApi) {
        Preconditions.checkNotNull(colorApi, "colorApi not be null");
        ColorClient client = findClient(colorApi.getApi().getClientKey());
        return client != null ? client.getRemoteService() : null;
    }

    public static Map getCachedClients() {
        return cachedClients;
    }

    /**
     * Method to set the failureCallback of a connected client; when colorApi.isServiceBound()
     * the failure is reported right away on the handler's looper (main looper if none)
     *
     * @param colorApi client object
     * @param failureCallback client error callback object
     * @param handler callback handler object
     */
    public final void setFailureCallback(final ColorApi colorApi, final FailureCallback failureCallback, final @Nullable Handler handler) {
        Preconditions.checkNotNull(colorApi, "colorApi not be null");
        // Only a client still in connectedClients is affected; for a cached or unknown key this
        // call does nothing.
        if (connectedClients.containsKey(colorApi.getApi().getClientKey())) {
            ColorClient client = connectedClients.get(colorApi.getApi().getClientKey());
            if (client != null) {
                if (colorApi.isServiceBound()) {
                    Looper mainLooper = handler == null ? Looper.getMainLooper() : handler.getLooper();
                    // A one-off Handler on the chosen looper posts one empty message, so onFailure
                    // runs later on that looper rather than inside this call, and the client's own
                    // failure callback is not set.
                    new android.os.Handler(mainLooper) {
                        @Override
                        public final void handleMessage(Message msg) {
                            super.handleMessage(msg);
                            failureCallback.onFailure();
                        }
                    }.sendEmptyMessage(0);
                    return;
                }
                client.setFailureCallback(failureCallback, handler);
            }
        }
    }

    /**
     * Method to set resultCallback of client based on user parameter requirements
     *
     * @param colorApi client object
     * @param resultCallback callback to bring back client result
     * @param handler callback handler object
     */
    public static void setResultCallback(ColorApi colorApi, ResultCallback resultCallback, @Nullable Handler handler) {
        Preconditions.checkNotNull(colorApi, "colorApi not be null");
        // A still-connecting client keeps the callback to report later.
        if (connectedClients.containsKey(colorApi.getApi().getClientKey())) {
            ColorClient client = connectedClients.get(colorApi.getApi().getClientKey());
            if (client == null) {
                return;
            }
            client.setResultCallback(resultCallback, handler);
        } else {
            // An already-connected client reports at once, on the calling thread, with its auth
            // result code; for example, a client with no auth result gives ClientResult(-1).
            if (cachedClients.containsKey(colorApi.getApi().getClientKey())) {
                ColorClient client = cachedClients.get(colorApi.getApi().getClientKey());
                if (client == null) {
                    return;
                }
                if (resultCallback != null) {
                    resultCallback.onResult(new ClientResult(getAuthResultCode(client)));
                }
            }
        }
    }

    /**
     * Method to register the listeners of a connected client, or to report the auth result
     * of a cached client to the error listener
     *
     * @param colorApi client object
     * @param listenerHolder holder of the success and error listeners
     * @param <T> task result type
     */
    public static <T> void registerListener(final ColorApi colorApi, ListenerHolder<T> listenerHolder) {
        OcsLog.debugWithTag(TAG, "addQueue " + colorApi.getClass().getSimpleName());
        Preconditions.checkNotNull(colorApi, "colorApi not be null");
        if (connectedClients.containsKey(colorApi.getApi().getClientKey())) {
            ColorClient client = connectedClients.get(colorApi.getApi().getClientKey());
            if (client == null) {
                return;
            }
            client.registerListener(listenerHolder);
        } else {
            // For a cached client only the error listener fires, synchronously, with the auth
            // result code and the message ClientUtils gives for it; the success listener is not
            // called.
            if (cachedClients.containsKey(colorApi.getApi().getClientKey())) {
                ColorClient client = cachedClients.get(colorApi.getApi().getClientKey());
                if (client == null) {
                    return;
                }
                if (listenerHolder.getErrorListener() != null) {
                    int authResultCode = getAuthResultCode(client);
                    listenerHolder.getErrorListener().onError(listenerHolder.getTask(), authResultCode, ClientUtils.getErrorMessage(authResultCode));
                }
            }
        }
    }

    public static int getApiVersion(ColorApi colorApi) {
        Preconditions.checkNotNull(colorApi, "colorApi not be null");
        ColorClient client = findClient(colorApi.getApi().getClientKey());
        // 0 when neither map holds the key.
        return client != null ? client.getVersion() : 0;
    }

    /**
     * Method to remove a client from connectedClients map
     *
     * @param clientKey key holding object for a client
     */
    public static void removeConnectedClient(Api.ClientKey clientKey) {
        connectedClients.remove(clientKey);
    }

    /**
     * Method to remove a client from cachedClients map
     *
     * @param clientKey key holding object for a client
     */
    public static void removeCachedClient(Api.ClientKey clientKey) {
        cachedClients.remove(clientKey);
    }

    public static AuthResult getAuthResult(ColorApi colorApi) {
        Preconditions.checkNotNull(colorApi, "colorApi not be null");
        ColorClient client = findClient(colorApi.getApi().getClientKey());
        return client != null ? client.getAuthResult() : null;
    }

    public static boolean isClientConnected(ColorApi colorApi) {
        Preconditions.checkNotNull(colorApi, "colorApi not be null");
        ColorClient client = findClient(colorApi.getApi().getClientKey());
        return client != null ? client.isConnected() : false;
    }

    /**
     * Method to create client and add it to map connectedClients
     *
     * @param colorApi client object
     * @param clientSettings  clientSettings
     */
    public final void registerClient(final ColorApi colorApi, ClientSettings clientSettings) {
        Preconditions.checkNotNull(colorApi, "colorApi not be null");
        Preconditions.checkNotNull(clientSettings, "clientsettings not be null");
        // Only connectedClients is checked, so registering a key that is still connecting does
        // nothing, while a key already in cachedClients gets a new client.
        if (!connectedClients.containsKey(colorApi.getApi().getClientKey())) {
            OcsLog.debugWithTag(TAG, "addColorClient");
            final ColorClient client = new ColorClientImpl(appContext, colorApi.getApi(), colorApi.mOptions, clientSettings);
            // On connect the client moves from connectedClients to cachedClients under the same
            // key, which changes how the callback methods treat it.
            client.setConnectionCallback(new ConnectionCallback() {
                @Override
                public final void onConnected() {
                    removeConnectedClient(colorApi.getApi().getClientKey());
                    ColorApiManager.getCachedClients().put(colorApi.getApi().getClientKey(), client);
                }
            });
            OcsLog.verboseWithTag("TAG", "getClientKey " + colorApi.getApi().getClientKey());
            // The client must be in connectedClients before the message is sent, because
            // handleMessage looks it up there to call connect.
            connectedClients.put(colorApi.getApi().getClientKey(), client);
            OcsLog.debugWithTag(TAG, "handlerConnect");
            Message message = handler.obtainMessage();
            message.what = 0;
            // obj carries the ColorApi so handleMessage can find the key again; what 0 selects the
            // connect branch.
            message.obj = colorApi;
            handler.sendMessage(message);
        }
    }

    @Override
    public boolean handleMessage(Message message) {
        OcsLog.debugWithTag(TAG, "handle message " + message.what);
        // 0 connects a client still in connectedClients; 1 disconnects a client found in either
        // map. Other values are ignored.
        switch (message.what) {
            case 0:
                OcsLog.debugWithTag(TAG, "handle connect");
                ColorApi colorApi = (ColorApi) message.obj;
                if (colorApi != null && colorApi.getApi().getClientKey() != null) {
                    ColorClient colorApiClient = connectedClients.get(colorApi.getApi().getClientKey());
                    if (colorApiClient != null) {
                        OcsLog.verboseWithTag(TAG, "colorApiClient is not null,will connect");
                        colorApiClient.connect();
                    }
                }
                break;
            case 1:
                colorApi = (ColorApi) message.obj;
                if (colorApi != null && colorApi.getApi().getClientKey() != null) {
                    ColorClient colorApiClient = findClient(colorApi.getApi().getClientKey());
                    if (colorApiClient != null) {
                        OcsLog.verboseWithTag(TAG, "colorApiClient is not null,will disconnect");
                        colorApiClient.disconnect();
                        // Removing the key from both maps makes later lookups treat it as
                        // unregistered, so registerClient can add it again.
                        removeConnectedClient(colorApi.getApi().getClientKey());
                        removeCachedClient(colorApi.getApi().getClientKey());
                    }
                }
                break;
        }
        // Returning false tells the dispatching Handler the message was not consumed, so a Handler
        // built with this callback also runs its own handleMessage.
        return false;
    }
}

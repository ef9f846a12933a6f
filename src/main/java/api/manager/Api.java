package api.manager;

import androidx.annotation.Nullable;

import android.content.Context;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.coloros.ocs.base.common.AuthResult;

import api.client.ClientSettings;

/**
 * One capability API: its name, the factory that builds its client and the key the manager keeps
 * that client under.
 */
public class Api<O extends Api.ApiOptions> {
    private final String mName;
    private final ClientFactory<?, O> mClientFactory;
    private final ClientKey<?> mClientKey;

    public <C extends Client> Api(String name, ClientFactory<C, O> clientFactory, ClientKey<C> clientKey) {
        this.mName = name;
        this.mClientFactory = clientFactory;
        this.mClientKey = clientKey;
    }

    public String getName() {
        return mName;
    }

    public ClientFactory<?, O> getClientBuilder() {
        return mClientFactory;
    }

    public ClientKey<?> getClientKey() {
        return mClientKey;
    }

    /** Options of an API; NoOptions for an API without any. */
    public interface ApiOptions {
        final class NoOptions implements ApiOptions {
        }
    }

    /** Identity of a client type; one client per key. */
    public static final class ClientKey<C extends Client> {
    }

    /** Builds the client of an API. */
    public abstract static class ClientFactory<C extends Client, O> {
        public abstract C buildClient(Context context, Looper looper, ClientSettings settings, O options);
    }

    /** The connection of one client to the capability service. */
    public interface Client {
        void connect();

        void disconnect();

        boolean isConnected();

        boolean isConnecting();

        IBinder getRemoteService();

        <T> void registerListener(ListenerHolder<T> holder);

        void setConnectionCallback(ConnectionCallback connectionCallback);

        void setFailureCallback(FailureCallback failureCallback, @Nullable Handler handler);

        void setResultCallback(ResultCallback resultCallback, @Nullable Handler handler);

        Looper getLooper();

        int getVersion();

        AuthResult getAuthResult();
    }
}

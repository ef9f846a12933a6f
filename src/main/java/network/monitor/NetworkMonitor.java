package network.monitor;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Watches the device's network (NetworkApplication starts it) and tells each listener when the
 * network comes or goes, with its type ("wifi", "cellular" or "other").
 */
public class NetworkMonitor {
    public interface NetworkListener {
        void onNetworkChanged(boolean connected, String networkType);
    }

    private static final NetworkMonitor instance = new NetworkMonitor();
    private final List<NetworkListener> listeners = new CopyOnWriteArrayList<>();
    private ConnectivityManager manager;

    public static NetworkMonitor getInstance() {
        return instance;
    }

    public void init(Application application) {
        if (manager != null || application == null) return;
        manager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) return;
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            private String lastType = "other";

            @Override
            public void onAvailable(Network network) {
                lastType = typeOf(network);
                notifyListeners(true, lastType);
            }

            @Override
            public void onCapabilitiesChanged(Network network, NetworkCapabilities caps) {
                lastType = typeOf(network);
            }

            @Override
            public void onLost(Network network) {
                notifyListeners(false, lastType);
            }
        });
    }

    public void addListener(NetworkListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void removeListener(NetworkListener listener) {
        listeners.remove(listener);
    }

    private void notifyListeners(boolean connected, String type) {
        for (NetworkListener listener : listeners) listener.onNetworkChanged(connected, type);
    }

    private String typeOf(Network network) {
        NetworkCapabilities caps = manager.getNetworkCapabilities(network);
        if (caps == null) return "other";
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) return "wifi";
        if (caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) return "cellular";
        return "other";
    }
}

// Stand-in for the NetEase UIKit common-ui (com.netease.yunxin.kit.common.utils.NetworkUtils): the
// current network type and listeners of connection changes, over ConnectivityManager.
package com.netease.yunxin.kit.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class NetworkUtils {

    public enum NetworkType {
        NETWORK_ETHERNET,
        NETWORK_WIFI,
        NETWORK_5G,
        NETWORK_4G,
        NETWORK_3G,
        NETWORK_2G,
        NETWORK_VPN,
        NETWORK_UNKNOWN,
        NETWORK_NO
    }

    public interface NetworkStateListener {
        void onConnected(NetworkType networkType);

        void onDisconnected();
    }

    private static final Map<NetworkStateListener, ConnectivityManager.NetworkCallback> callbacks = new ConcurrentHashMap<>();

    private static ConnectivityManager manager() {
        return (ConnectivityManager) ContextUtils.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    public static boolean isConnected() {
        NetworkInfo info = manager().getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static NetworkType getNetworkType() {
        NetworkInfo info = manager().getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        switch (info.getType()) {
            case ConnectivityManager.TYPE_ETHERNET:
                return NetworkType.NETWORK_ETHERNET;
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.NETWORK_WIFI;
            case ConnectivityManager.TYPE_VPN:
                return NetworkType.NETWORK_VPN;
            case ConnectivityManager.TYPE_MOBILE:
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_NR:
                        return NetworkType.NETWORK_5G;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                        return NetworkType.NETWORK_4G;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        return NetworkType.NETWORK_2G;
                    default:
                        return NetworkType.NETWORK_3G;
                }
            default:
                return NetworkType.NETWORK_UNKNOWN;
        }
    }

    public static void registerNetworkStatusChangedListener(NetworkStateListener listener) {
        if (listener == null || callbacks.containsKey(listener)) {
            return;
        }
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                listener.onConnected(getNetworkType());
            }

            @Override
            public void onLost(Network network) {
                listener.onDisconnected();
            }
        };
        callbacks.put(listener, callback);
        manager().registerDefaultNetworkCallback(callback);
    }

    public static void unregisterNetworkStatusChangedListener(NetworkStateListener listener) {
        ConnectivityManager.NetworkCallback callback = listener == null ? null : callbacks.remove(listener);
        if (callback != null) {
            manager().unregisterNetworkCallback(callback);
        }
    }
}

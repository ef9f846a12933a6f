/*
 * Router-registered singleton application component that, after the base onCreate, starts the
 * network monitor with the shared application context.
 */
package com.valvatec.network;

import android.app.Application;

import androidx.annotation.Keep;

import com.sankuai.waimai.router.annotation.RouterService;

import app.AppContextBase;

import network.monitor.NetworkMonitor;

@Keep
@RouterService(key = "network_app", interfaces = AppContextBase.class, singleton = true)
public class NetworkApplication extends AppContextBase {

    @Override
    public void onCreate() {
        super.onCreate();
        // The cast requires sAppContext to already hold an Application.
        NetworkMonitor.getInstance().init((Application) AppContextBase.sAppContext);
    }
}

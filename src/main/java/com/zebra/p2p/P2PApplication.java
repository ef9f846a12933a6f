package com.zebra.p2p;

import androidx.annotation.Keep;

import com.sankuai.waimai.router.annotation.RouterService;

import app.AppContextBase;

import app.p2p.FloatCallManager;

@Keep
@RouterService(interfaces = AppContextBase.class, key = "p2p_app", singleton = true)
public class P2PApplication extends AppContextBase {

    @Override
    public void onCreate() {
        super.onCreate();

        // Only calls getInstance and onEmptyHook, which creates the FloatCallManager singleton
        // when the app module starts.
        FloatCallManager.getInstance().onEmptyHook();
    }
}

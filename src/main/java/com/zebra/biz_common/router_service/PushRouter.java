package com.zebra.biz_common.router_service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * The screen a notification click opens: it hands the intent to routeIntent and closes.
 */
public abstract class PushRouter extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        routeIntent(getIntent());
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        routeIntent(intent);
        finish();
    }

    public void routeIntent(Intent intent) {
    }
}

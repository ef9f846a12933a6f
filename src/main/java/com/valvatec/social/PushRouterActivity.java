/*
 * Routes an incoming push intent to an activity, copying its extras across. When
 * AesCipher.getTimestamp() is positive it opens MainActivity if a task already holds one, or
 * SplashActivity if not. Otherwise it always opens SplashActivity, which later passes the same
 * extras on to the main screen.
 */
package com.valvatec.social;

import android.app.Activity;
import android.content.Intent;

import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.biz_common.router_service.PushRouter;

import app.util2.CommonUtils;

import app.picturepicker.AesCipher;

@RouterService(interfaces = PushRouter.class, key = "push_router")
public class PushRouterActivity extends PushRouter {

    @Override
    public void routeIntent(Intent intent) {
        super.routeIntent(intent);
        // super.routeIntent runs even for a null intent; only the routing below is skipped.
        if (intent == null) return;

        if (AesCipher.getTimestamp() > 0) {
            startMainActivity(intent);
        } else {
            startSplashActivity(intent);
        }
    }

    public final void startMainActivity(Intent intent) {
        Intent newIntent = new Intent(this, resolveTargetActivity());

        newIntent.putExtras(intent);
        startActivity(newIntent);

    }

    public final void startSplashActivity(Intent intent) {
        Intent newIntent = new Intent(this, SplashActivity.class);

        newIntent.putExtras(intent);
        startActivity(newIntent);
    }


    /**
     * For example, with MainActivity absent from the tasks this returns SplashActivity, so the
     * push still goes through the splash.
     */
    public final Class<? extends Activity> resolveTargetActivity() {
        return CommonUtils.hasTaskForActivity(this, MainActivity.class) ? MainActivity.class : SplashActivity.class;
    }

}

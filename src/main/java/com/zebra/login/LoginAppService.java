/*
 * Registered with the router as a singleton app context under the key "login_app", this service
 * joins the event bus on create and sets up login-dependent state at startup. When a
 * session-expired event arrives, it tears the session down on the main thread, using LoginSession
 * as the shared state it reads and clears.
 */
package com.zebra.login;

import cn.jiguang.api.utils.JCollectionAuth;

import com.sankuai.waimai.router.annotation.RouterService;

import app.AppContextBase;

import app.BaseApplication;

import app.picturepicker.AesCipher;

import app.picturepicker.EventBusUtil;

import app.ui2.CustomToast;

import app.util2.CommonUtils;

import org.greenrobot.eventbus.Subscribe;

import event.SessionExpiredEvent;

import match.MatchManager;

import org.greenrobot.eventbus.ThreadMode;

@RouterService(interfaces = AppContextBase.class, key = "login_app", singleton = true)
public class LoginAppService extends AppContextBase {

    public final boolean isUserActive() {
        return LoginSession.isUserActive();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        EventBusUtil.registerIfAbsent(this);

        // An active user gets AesCipher.setTimestamp keyed by the current uid. Otherwise
        // JCollectionAuth is set to false, but only in the main process.
        if (isUserActive()) {
            AesCipher.setTimestamp(LoginSession.getCurrentUid());
        } else {
            if (CommonUtils.isMainProcess(AppContextBase.sAppContext)) {
                JCollectionAuth.setAuth(AppContextBase.getAppContext(), false);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SessionExpiredEvent event) {
        if (AppContextBase.getAppContext() != null) {
            // Matching is cancelled before the session is cleared, and a toast asks the user to
            // log in again.
            MatchManager.INSTANCE.cancelMatching();
            CustomToast.createStandardToast(BaseApplication.getInstance(), "请重新登录").show();
            LoginSession.clearSession();
        }
    }

}

package app.core;

import com.netease.nimlib.sdk.StatusBarNotificationConfig;
import com.zebra.biz_common.router_service.PushRouter;

import service.ServiceLocator;

/**
 * How the IM SDK shows its notifications: a tap opens the app's push entrance (the push_router
 * page), which routes to the right screen.
 */
public class ImSdkConfig {

    public static StatusBarNotificationConfig buildStatusBarConfig() {
        StatusBarNotificationConfig config = new StatusBarNotificationConfig();
        try {
            config.notificationEntrance = ServiceLocator.getServiceClass(PushRouter.class, "push_router");
        } catch (Exception e) {
            config.notificationEntrance = null;
        }
        return config;
    }
}

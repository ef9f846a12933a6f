package app.session;

import com.zebra.login.api.UserServiceApi;

import app.api.ServiceCache;

/**
 * The user API of the signed-in session: one service kept until the session is reset.
 */
public class UserSession {
    public static UserServiceApi defaultService;

    public static UserServiceApi getDefaultService() {
        if (defaultService == null) {
            defaultService = ServiceCache.get(UserServiceApi.class);
        }
        return defaultService;
    }

    public static void reset() {
        defaultService = null;
    }
}

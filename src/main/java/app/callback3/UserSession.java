package app.callback3;

import com.zebra.common.model.UserInfo;

/**
 * The sign-in session, bound under "com.zebra.login.LoginInfoProvider".
 */
public interface UserSession {
    UserInfo getUserInfo();

    boolean isLoggedIn();

    String getToken();

    String getUid();

    void logout();
}

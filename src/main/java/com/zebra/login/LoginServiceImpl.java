/*
 * Exposes the static LoginSession state through the router as the singleton UserSession, with each
 * method delegating to it.
 */
package com.zebra.login;

import android.text.TextUtils;

import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.common.model.UserInfo;

import app.callback3.UserSession;

@RouterService(interfaces = UserSession.class, singleton = true)
public class LoginServiceImpl implements UserSession {
    @Override
    public UserInfo getUserInfo() {
        return LoginSession.getUserInfo();
    }

    @Override
    public boolean isLoggedIn() {
        // Needs both a non-empty uid and stored user info, so a token without user info, or user
        // info without a token, counts as logged out.
        return !TextUtils.isEmpty(getUid()) && getUserInfo() != null;
    }

    @Override
    public String getToken() {
        return LoginSession.getImToken();
    }

    @Override
    public String getUid() {
        // the auth token is handed out as the uid
        return LoginSession.getAuthToken();
    }

    @Override
    public void logout() {
        LoginSession.clearSession();
    }
}

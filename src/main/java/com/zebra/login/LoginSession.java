/*
 * Holds the login session as static fields backed by MmkvStore, so every caller in the process
 * shares one cache. Getters fill the cache lazily from the store, and save methods write both
 * cache and store. clearSession wipes both, then signals logout to IM, the event bus and the
 * analytics tracker.
 */
package com.zebra.login;

import android.text.TextUtils;

import com.zebra.biz_common.model.BaseUser;
import com.zebra.common.model.UserInfo;
import com.zebra.common.system.ConfigManager;

import app.callback3.AnalyticsTracker;

import app.media.IMUtil;

import app.message.wrapper.MessageWrappers;

import app.model4.AuthResult2;

import app.picturepicker.AesCipher;
import app.picturepicker.EventBusUtil;
import app.picturepicker.MmkvStore;

import app.log2.Logger;

import app.util2.GsonHelper;

import service.ServiceLocator;

public class LoginSession {

    public static String authToken;
    public static UserInfo userInfo;
    public static String imToken;
    /**
     * Looked up from ServiceLocator the first time clearSession or saveLoginResult needs it.
     */
    public static AnalyticsTracker imService;

    public static String getImToken() {
        // A null stored value is not cached, so the store is read again on each call until a token
        // is saved.
        if (imToken != null) {
            return imToken;
        }
        imToken = MmkvStore.getInstance().getString("im_token");
        return imToken;
    }

    public static String getAuthToken() {
        // Unlike the other getters, this re-reads the store on every call and refreshes the static
        // field. Callers get "" rather than null when no token is stored.
        String token = MmkvStore.getInstance().getString("auth_token", null);
        authToken = token;
        return token == null ? "" : token;
    }

    public static UserInfo getUserInfo() {
        if (userInfo != null) {
            return userInfo;
        }
        String json = MmkvStore.getInstance().getString("user_info", null);
        // An empty or missing JSON string returns null without caching, so later calls retry the
        // store.
        if (!TextUtils.isEmpty(json)) {
            userInfo = GsonHelper.fromJsonString(json, UserInfo.class);
            return userInfo;
        } else {
            return null;
        }
    }

    public static long getCurrentUid() {
        BaseUser user = getUserInfo();
        if (user == null) {
            // Returns 0 when no user info is stored.
            return 0L;
        }
        return user.getUid();
    }

    public static int getLastLoginMode() {
        return MmkvStore.getInstance().getInt("last_login_mode", 0);
    }

    public static boolean isUserActive() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return false;
        }
        // Only status 1 counts here and isUserPending only checks 0, so any other status makes
        // both false.
        return userInfo.status == 1;
    }

    public static boolean isUserPending() {
        UserInfo userInfo = getUserInfo();
        if (userInfo == null) {
            return false;
        }
        return userInfo.status == 0;
    }

    public static boolean isSmsLoginMode() {
        return getLastLoginMode() == 1;
    }

    public static boolean isOneClickLoginMode() {
        return getLastLoginMode() == 2;
    }

    public static void clearSession() {
        // The caches are nulled first so the lazy getters cannot serve stale values once the
        // stored keys are removed.
        authToken = null;
        userInfo = null;
        imToken = null;

        AesCipher.setTimestamp(0L);
        MmkvStore.getInstance().remove("auth_token");
        MmkvStore.getInstance().remove("user_info");
        MmkvStore.getInstance().remove("im_token");
        // Agreement acceptance is reset to false, so it must be given again after logout.
        MmkvStore.getInstance().putBoolean("accept_agreement", false);

        IMUtil.logoutIm();
        EventBusUtil.post(new MessageWrappers.CompleteSignal());

        // Any failure to find or flush the tracker is swallowed, so logout still completes.
        try {
            if (imService == null) {
                imService = ServiceLocator.getService(AnalyticsTracker.class);
            }
            imService.flush();
        } catch (Exception ignore) {
        }
    }

    public static String getLastLoginNum() {
        return MmkvStore.getInstance().getString("last_login_num", null);
    }

    public static void saveImToken(String token) {
        imToken = token;
        MmkvStore.getInstance().putString("im_token", token);
    }

    public static void saveLoginResult(AuthResult2 result) {
        // The auth token is stored before the user info. Tracker and device-info reporting come
        // last, and their exceptions are ignored so they cannot undo a saved login.
        authToken = result.authInfo;
        MmkvStore.getInstance().putString("auth_token", result.authInfo);

        saveUserInfo(result.userInfo);

        try {
            if (imService == null) {
                imService = ServiceLocator.getService(AnalyticsTracker.class);
            }
            imService.logPageView(result.userInfo.uid + "");
        } catch (Exception ignore) {
        }

        try {
            Logger.logWarn("DeviceInfo", "-------------------------------- 5");
            ConfigManager.getInstance().reportDeviceInfo();
        } catch (Exception ignore) {
        }
    }

    public static void saveLastLoginNum(String num) {
        MmkvStore.getInstance().putString("last_login_num", num);
    }

    public static void saveUserInfo(UserInfo userInfo) {
        LoginSession.userInfo = userInfo;
        // AesCipher.setTimestamp gets the uid here and 0 in clearSession, keeping it in step with
        // the saved user.
        AesCipher.setTimestamp(userInfo.uid);
        MmkvStore.getInstance().putString("user_info", GsonHelper.toJson(userInfo));
    }
}

package app.media;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.solrodex.im.api.ImApi;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.login.LoginSession;

import app.api.ServiceCache;
import app.log2.Logger;
import immodel.ImTokenData;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Logs the IM client in and out for the signed-in user. The IM token comes from the server
 * (api/user/imToken) and is kept in LoginSession.
 */
public class IMUtil {
    private static final String TAG = "IMUtil";

    /**
     * Ends the IM login of the previous user and forgets its token, before a new login.
     */
    public static void resetIm() {
        logoutIm();
        LoginSession.saveImToken("");
    }

    public static void reset() {
        resetIm();
    }

    /**
     * Logs the IM client in again as uid, for example when it lost its login.
     */
    public static void resetIm(long uid) {
        resetImForUid(uid);
    }

    /**
     * Logs the IM client in as uid: with the stored token when there is one, else with a token
     * fetched from the server. A uid of 0 or less means nobody is signed in and does nothing.
     */
    public static void resetImForUid(long uid) {
        if (uid <= 0) {
            return;
        }
        String token = LoginSession.getImToken();
        if (!TextUtils.isEmpty(token)) {
            login(String.valueOf(uid), token);
            return;
        }
        ServiceCache.get(ImApi.class)
                .getImToken()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<ImTokenData>() {
                    @Override
                    public void onResponseSucceed(ImTokenData data) {
                        super.onResponseSucceed(data);
                        if (data == null || TextUtils.isEmpty(data.token)) {
                            Logger.logWarn(TAG, "no im token for " + uid);
                            return;
                        }
                        LoginSession.saveImToken(data.token);
                        login(TextUtils.isEmpty(data.accid) ? String.valueOf(uid) : data.accid, data.token);
                    }
                });
    }

    public static void logoutIm() {
        try {
            NIMClient.getService(AuthService.class).logout();
        } catch (Exception e) {
            Logger.logException(e);
        }
    }

    private static void login(String account, String token) {
        logoutIm();
        NIMClient.getService(AuthService.class).login(new LoginInfo(account, token));
    }
}

/*
 * Resolves an account's parsed UserInfo for UI code, trying the in-memory cache, then the SDK's
 * locally stored profile, then a deduplicated network fetch through UserInfoCache. Results arrive
 * through UserInfoCallback.onResult, and failures through onFailed or onException, with -1 meaning
 * the profile had no usable extension data.
 */
package app.user.avatar;

import androidx.annotation.NonNull;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.zebra.common.model.UserInfo;

import java.util.List;

import app.util2.GsonHelper;

import app.log2.Logger;

public class UserInfoHelper {
    public static final String TAG = "UserInfoHelper";

    /**
     * Lookup order is memory cache, then the SDK's UserService, then a network fetch. If a
     * NimUserInfo is found but its UserInfo is missing, onFailed(-1) is called.
     */
    public static void loadUserInfo(final String account, final UserInfoCallback callback) {
        NimUserInfo nimUserInfo = UserInfoCache.getInstance().getNimUserInfo(account);
        UserInfo userInfo = UserInfoCache.getInstance().getUserInfo(account);

        if (nimUserInfo == null) {
            // A local SDK hit is copied into the cache, which parses its extension, so the
            // UserInfo can be read back from the cache right after.
            nimUserInfo = NIMClient.getService(UserService.class).getUserInfo(account);

            if (nimUserInfo != null) {
                // 更新本地缓存
                UserInfoCache.getInstance().cacheUserInfo(nimUserInfo);
                if (userInfo == null) {
                    userInfo = UserInfoCache.getInstance().getUserInfo(account);
                }
            }
        }
        if (nimUserInfo == null) {
            // Network path: the fetched profile's extension is parsed here and passed to the
            // callback; an empty extension or a null parse result gives onFailed(-1). The fetched
            // profile is not written to the cache by this method.
            RequestCallback<NimUserInfo> requestCallback = new RequestCallback<NimUserInfo>() {
                @Override
                public void onSuccess(NimUserInfo nimUser) {
                    if (callback != null) {
                        String extension = nimUser != null ? nimUser.getExtension() : null;
                        if (TextUtils.isEmpty(extension)) {
                            callback.onFailed(-1);
                            return;
                        }
                        UserInfo userInfo = GsonHelper.fromJsonString(extension, UserInfo.class);
                        if (userInfo != null) {
                            callback.onResult(userInfo);
                        } else {
                            callback.onFailed(-1);
                        }
                    }
                }

                @Override
                public void onFailed(int code) {
                    if (callback != null) {
                        callback.onFailed(code);
                    }
                }

                @Override
                public void onException(Throwable exception) {
                    if (callback != null) {
                        callback.onException(exception);
                    }
                }
            };
            UserInfoCache.getInstance().fetchUserInfo(account, requestCallback);

        } else if (userInfo != null) {
            callback.onResult(userInfo);
        } else if (callback != null) {
            callback.onFailed(-1);
        }
    }

    public static String getExtensionOrEmpty(NimUserInfo nimUser) {
        return "";
    }

    /**
     * Implements the SDK's list callback only for its failure methods; the list onSuccess does
     * nothing and results come through onResult. The defaults log the failure code or print the
     * exception, so subclasses need only override onResult.
     */
    public static abstract class UserInfoCallback implements RequestCallback<List<NimUserInfo>> {
        @Override
        public void onSuccess(List<NimUserInfo> param) {

        }

        @Override
        public void onFailed(int code) {
            Logger.logFailure("onFailed(%d)", code);
        }

        @Override
        public void onException(Throwable exception) {
            if (exception != null) {
                exception.printStackTrace();
            }
        }

        public abstract void onResult(@NonNull UserInfo userInfo);
    }
}

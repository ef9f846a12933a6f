/*
 * Keeps an app-wide, in-memory copy of IM user profiles in two maps keyed by account: the SDK's
 * NimUserInfo, and a UserInfo parsed from each profile's JSON extension. Profiles enter through
 * cacheUserInfos (a bulk load via loadAll, or pushed updates through userInfoObserver once
 * subscribeUserInfoUpdates(true) registers it) and through cacheUserInfo for single profiles.
 * Single-account network fetches are deduplicated through pendingCallbacks: the first caller
 * starts the request, later callers for the same account only queue their callbacks, and the whole
 * queue is answered and removed when the result arrives. The maps are ConcurrentHashMaps because
 * loadAll may also run on a pool thread via UserInfoTasks.refreshAllAsync.
 */
package app.user.avatar;

import android.text.TextUtils;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.zebra.common.model.UserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.util2.GsonHelper;

import org.greenrobot.eventbus.EventBus;

import app.log2.Logger;

/**
 * 用户信息缓存，本地缓存优先策略：
 * 首先从本地读取用户信息，如果本地没有，再从服务器请求
 */
public class UserInfoCache {
    public static final String TAG = "IMUserInfoCache";
    /**
     * Holder idiom: the instance is built on the first getInstance call, and JVM class
     * initialization ensures it is built only once.
     */
    public static class InstanceHolder {
        public final static UserInfoCache INSTANCE = new UserInfoCache();
    }

    public static UserInfoCache getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Raw SDK profiles by account; contains answers from this map only.
     */
    public Map<String, NimUserInfo> nimInfos = new ConcurrentHashMap<>();
    /**
     * UserInfo parsed from each profile's extension JSON, by account; an account can be in
     * nimInfos yet missing here when parsing failed.
     */
    public Map<String, UserInfo> userInfos = new ConcurrentHashMap<>();

    // 尚未结束请求的用户信息的请求回调接口
    public Map<String, List<RequestCallback<NimUserInfo>>> pendingCallbacks = new ConcurrentHashMap<>();

    /**
     * Registered with the SDK by subscribeUserInfoUpdates; pushed profile changes are cached and
     * announced on the event bus, since the notify flag is true.
     */
    public Observer<List<NimUserInfo>> userInfoObserver = new Observer<List<NimUserInfo>>() {
        @Override
        public void onEvent(List<NimUserInfo> users) {
            if (users != null && !users.isEmpty()) {
                cacheUserInfos(users, true);
            }
        }
    };

    public UserInfo getUserInfo(String account) {
        // A null or empty account skips the lookup and returns null after logging the map
        // contents.
        if (!TextUtils.isEmpty(account) && userInfos != null) {
            return userInfos.get(account);
        }
        Logger.log("%s , getUserInfo null, account= %s , account2UserMap= %s", TAG, account, userInfos.toString());
        return null;
    }

    /**
     * 缓存用户信息
     *
     * @param users 需要缓存的用户
     */
    public final void cacheUserInfos(List<NimUserInfo> users, boolean notifyUserInfoChanged) {
        // The raw profile is stored first, so it stays cached even when the id parse or the JSON
        // parse below fails.
        if (users != null && !users.isEmpty()) {
            List<Long> uids = new ArrayList<>();
            for (NimUserInfo user : users) {
                String account = user.getAccount();
                nimInfos.put(account, user);
                try {
                    // Non-numeric accounts throw NumberFormatException here and are left out of
                    // the posted ids but still cached; e.g. accounts "12" and "bob" post [12].
                    uids.add(Long.valueOf(account));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    // If parsing throws, or returns null (ConcurrentHashMap rejects null values,
                    // so put throws), the error is printed and any earlier UserInfo for this
                    // account stays in place.
                    UserInfo userInfo = GsonHelper.fromJsonString(user.getExtension(), UserInfo.class);
                    userInfos.put(account, userInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The account list only gates the event and is non-empty whenever users is; the
            // payload is the numeric uids, which may be empty.
            List<String> ids = extractAccounts(users);
            if (notifyUserInfoChanged && ids != null && !ids.isEmpty()) {
                // Subscribers receive UidList; loadAll passes false, so a bulk rebuild posts
                // nothing.
                EventBus.getDefault().post(UidList.of(uids));
            }
        }
    }

    /**
     * 缓存用户信息
     */
    public void cacheUserInfo(NimUserInfo user) {
        // Same per-profile steps as cacheUserInfos, but no id is parsed and no event is posted.
        if (nimInfos == null) return;
        if (user == null) return;
        String account = user.getAccount();
        nimInfos.put(account, user);

        try {
            UserInfo userInfo = GsonHelper.fromJsonString(user.getExtension(), UserInfo.class);
            userInfos.put(account, userInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void clear() {
        clearAll();
    }

    public void loadAll() {
        // Reads every profile the SDK holds locally and caches it without an event; existing
        // entries are overwritten, not cleared, so UserInfoTasks.refreshAll clears first.
        List<NimUserInfo> users = NIMClient.getService(UserService.class).getAllUserInfo();
        cacheUserInfos(users, false);
        Logger.log("%s build IMUserInfoCache completed, users count = %d", TAG, nimInfos.size());
    }

    /**
     * pendingCallbacks is left alone, so fetches in flight still answer their queued callbacks.
     */
    public final void clearAll() {
        nimInfos.clear();
        userInfos.clear();
    }

    /**
     * Returns null, not an empty list, for null or empty input.
     */
    public final List<String> extractAccounts(List<NimUserInfo> cacheUsers) {
        if (cacheUsers == null || cacheUsers.isEmpty()) {
            return null;
        }

        List<String> acouts = new ArrayList<>(cacheUsers.size());
        for (NimUserInfo user : cacheUsers) {
            acouts.add(user.getAccount());
        }
        return acouts;
    }

    /**
     * 从缓存中获取用户信息
     *
     * @param account 用户帐号
     * @return user info
     */
    public NimUserInfo getNimUserInfo(String account) {
        if (!TextUtils.isEmpty(account) && nimInfos != null) {
            return nimInfos.get(account);
        }
        Logger.log("%s , getUserInfo null, account= %s , account2UserMap= %s", TAG, account, nimInfos.toString());
        return null;
    }

    /**
     * 从网络获取用户信息
     *
     * @param account 用户帐号
     */
    public void fetchUserInfo(final String account, final RequestCallback<NimUserInfo> requestCallback) {
        // A null or empty account returns without calling the callback at all.
        if (TextUtils.isEmpty(account)) {
            return;
        }

        // An existing entry means a request for this account is already in flight; the caller only
        // joins its queue and no second request is sent.
        boolean exist = pendingCallbacks.containsKey(account);
        if (exist) {
            if (requestCallback != null) {
                try {
                    pendingCallbacks.get(account).add(requestCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // 添加请求回调
            List<RequestCallback<NimUserInfo>> requestCallbacks = new ArrayList<>();
            if (requestCallback != null) {
                try {
                    requestCallbacks.add(requestCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The entry is registered even with an empty list, so later callers see the request as
            // pending and join it.
            pendingCallbacks.put(account, requestCallbacks);

            List<String> accounts = new ArrayList<>(1);
            accounts.add(account);
            try {
                NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallbackWrapper<List<NimUserInfo>>() {
                    @Override
                    public void onResult(int code, List<NimUserInfo> users, Throwable exception) {
                        // On exception every queued callback gets onException and the entry is
                        // dropped.
                        if (exception != null) {
                            failPending(account, exception);
                            return;
                        }
                        // True only when at least one callback is queued; a request started with a
                        // null callback reaches no one.
                        boolean notifyUserInfoChanged = pendingCallbacks.get(account) != null && pendingCallbacks.get(account).size() > 0;
                        NimUserInfo info = null;
                        // Code 200 with an empty list still calls onSuccess, passing null; any
                        // other code calls onFailed with that code on each queued callback, after
                        // which the entry is removed so the next call starts a new request.
                        if (code == 200 && users != null && !users.isEmpty()) {
                            info = users.get(0);
                        }
                        // notify
                        if (notifyUserInfoChanged) {
                            for (RequestCallback<NimUserInfo> callback : pendingCallbacks.get(account)) {
                                if (code == 200) {
                                    callback.onSuccess(info);
                                } else {
                                    callback.onFailed(code);
                                }
                            }
                        }

                        // remove requested account
                        pendingCallbacks.remove(account);
                    }
                });
            } catch (Exception ex) {
                // If starting the request throws, the queue just created is failed and removed, so
                // the account does not stay pending.
                failPending(account, ex);
            }
        }
    }

    /** Ends the account's fetch: every queued callback gets the exception. */
    private void failPending(String account, Throwable exception) {
        // remove hands back the queue and deletes it in one step, so a second call for the same
        // account finds nothing and notifies no one.
        List<RequestCallback<NimUserInfo>> callbacks = pendingCallbacks.remove(account);
        if (callbacks != null) {
            for (RequestCallback<NimUserInfo> callback : callbacks) {
                callback.onException(exception);
            }
        }
    }

    /**
     * 判断用户信息是否在缓存中
     *
     * @param account 要检测的用户帐号
     * @return true or false
     */
    public boolean contains(String account) {
        // Checks only nimInfos, so an account whose extension failed to parse still counts as
        // cached.
        return !TextUtils.isEmpty(account) && nimInfos != null && nimInfos.containsKey(account);
    }

    /**
     * 向服务器请求用户信息
     *
     * @param accounts        用户帐号列表
     * @param requestCallback 请求回调
     */
    public void fetchUserInfos(List<String> accounts, final RequestCallback<List<NimUserInfo>> requestCallback) {
        // Unlike fetchUserInfo there is no deduplication and no caching here; results are only
        // forwarded to the optional callback.
        NIMClient.getService(UserService.class).fetchUserInfo(accounts).setCallback(new RequestCallback<List<NimUserInfo>>() {
            @Override
            public void onSuccess(List<NimUserInfo> users) {
                if (requestCallback != null) {
                    requestCallback.onSuccess(users);
                }
            }

            @Override
            public void onFailed(int code) {
                if (requestCallback != null) {
                    requestCallback.onFailed(code);
                }
            }

            @Override
            public void onException(Throwable exception) {
                if (requestCallback != null) {
                    requestCallback.onException(exception);
                }
            }
        });
    }

    /**
     * 订阅或取消订阅用户信息
     *
     * @param register true or false
     */
    public void subscribeUserInfoUpdates(boolean register) {
        // true adds userInfoObserver and false removes it; the SDK needs the same instance both
        // times, which the field provides.
        NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userInfoObserver, register);
    }
}

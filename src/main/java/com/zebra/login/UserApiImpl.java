/*
 * Implements UserApi on top of the REST service from UserSession.getDefaultService(), with
 * LoginSession as the local store of the current user's profile. Each request subscribes on the
 * RxJava IO scheduler and observes on the Android main thread, so handlers, callbacks and EventBus
 * posts run on the main thread. Results go out through an optional callback or listener and
 * through events on the default EventBus. Most methods route into fetchUserInfo or
 * queryFollowState.
 */
package com.zebra.login;

import app.callback3.Callback2;
import app.callback3.UserApi;
import app.message.wrapper.MessageWrappers;
import app.picturepicker.AesCipher;
import app.session.UserSession;

import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.biz_common.model.BaseUser;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.model.UserInfo;
import com.zebra.login.model.FollowReq;
import com.zebra.login.model.FollowResp;
import com.zebra.login.model.SendImgReq;

import org.greenrobot.eventbus.EventBus;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

@RouterService(interfaces = UserApi.class,singleton = true)
public class UserApiImpl implements UserApi {

    @Override
    public UserInfo getCachedUserInfo() {
        return LoginSession.getUserInfo();
    }

    @Override
    public Subscription fetchUserInfo(long uid, Callback2<UserInfo> callback) {
        return UserSession.getDefaultService()
                .getUserInfo(uid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<UserInfo>() {
                    @Override
                    public void onResponseSucceed(UserInfo userInfo) {
                        super.onResponseSucceed(userInfo);
                        // Only the logged-in user's own profile is cached locally
                        if (uid == AesCipher.getTimestamp() && AesCipher.getTimestamp() != 0 && userInfo != null) {
                            // Reached only when getTimestamp() is nonzero. If it returns 0, a call
                            // with uid 0 passes the first test but fails the second, so nothing is
                            // saved.
                            LoginSession.saveUserInfo(userInfo);
                            LoginSession.saveLastLoginNum(userInfo.phoneNumber);
                        }
                        // The cache is written before the callback runs, so a callback reading
                        // LoginSession sees the new profile. The callback gets userInfo even when
                        // it is null, and the UserHolder event is posted on every success,
                        // whatever the uid.
                        if (callback != null) {
                            callback.onCallback(userInfo);
                        }

                        EventBus.getDefault().post(new MessageWrappers.UserHolder(userInfo));
                    }
                });
    }

    @Override
    public Subscription fetchCurrentUserInfo(Callback2<UserInfo> callback) {
        // Passes AesCipher.getTimestamp() as the uid, so when that value is nonzero the own-user
        // test in fetchUserInfo holds.
        return fetchUserInfo(AesCipher.getTimestamp(), callback);
    }

    @Override
    public Subscription followUser(long uid) {
        // Only fetches uid's profile, with no callback. The cache changes only for the current
        // uid, but a UserHolder event is still posted.
        return fetchUserInfo(uid, null);
    }

    @Override
    public boolean isFollowing(long uid) {
        return false;
    }

    @Override
    public void queryFollowState(long uid, BooleanListener listener) {
        // Calls the follow endpoint. The posted StatefulFlag takes data.friendStatus only when the
        // body is non-null. On success the listener, if present, always gets true.
        UserSession.getDefaultService()
                .follow(new FollowReq(uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<FollowResp>() {
                    @Override
                    public void onResponseSucceed(FollowResp data) {
                        super.onResponseSucceed(data);
                        MessageWrappers.StatefulFlag statefulFlag = new MessageWrappers.StatefulFlag(true, uid);
                        if (data != null) {
                            statefulFlag.state = data.friendStatus;
                        }
                        EventBus.getDefault().post(statefulFlag);
                        if (listener != null) {
                            listener.onResult(true);
                        }
                    }
                });
    }

    @Override
    public void sendFriendRequest(long userId, long targetId) {
        // The success handler only defers to the base subscriber, so callers get no result back.
        UserSession.getDefaultService()
                .sendImgMsg(new SendImgReq(userId, targetId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void aVoid) {
                        super.onResponseSucceed(aVoid);
                    }
                });
    }

    @Override
    public void clearCache() {
        // Does nothing when no profile is cached. Otherwise it refreshes that user through
        // followUser and fetchUserInfo.
        BaseUser BaseUser = LoginSession.getUserInfo();
        if (BaseUser != null) {
            followUser(BaseUser.uid);
        }
    }

    @Override
    public void unfollowUser(long uid) {
        queryFollowState(uid, null);
    }

    @Override
    public void kickUser(long uid) {
        // Calls the unfollow endpoint, then posts StatefulFlag(false, uid) on success.
        UserSession.getDefaultService()
                .unfollow(new FollowReq(uid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void aVoid) {
                        super.onResponseSucceed(aVoid);
                        EventBus.getDefault().post(new MessageWrappers.StatefulFlag(false, uid));
                    }
                });
    }

    @Override
    public long getCurrentUid() {
        // Reads LoginSession rather than AesCipher.getTimestamp(), which fetchUserInfo uses for
        // its own-user check.
        return LoginSession.getCurrentUid();
    }
}

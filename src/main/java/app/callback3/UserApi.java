package app.callback3;

import com.zebra.common.model.UserInfo;

import rx.Subscription;

/**
 * The signed-in user's profile and the follow actions, bound under "com.zebra.login.UserService".
 */
public interface UserApi {
    /** The stored profile of the signed-in user, or null when none is stored. */
    UserInfo getCachedUserInfo();

    Subscription fetchUserInfo(long uid, Callback2<UserInfo> callback);

    Subscription fetchCurrentUserInfo(Callback2<UserInfo> callback);

    Subscription followUser(long uid);

    boolean isFollowing(long uid);

    void queryFollowState(long uid, BooleanListener listener);

    void sendFriendRequest(long userId, long targetId);

    void clearCache();

    void unfollowUser(long uid);

    void kickUser(long uid);

    long getCurrentUid();

    interface BooleanListener {
        void onResult(boolean result);
    }
}

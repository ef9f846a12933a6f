/*
 * Answers message, profile, heart-score, blacklist and location requests by turning each
 * ProfileApi call into an Rx subscription whose subscriber hands the server payload to the
 * caller's Callback2. The fetching methods pass data through and drop null payloads, and
 * getCustomMessageContents further reduces messages to their text, while the blacklist and
 * location writes pass Void. Both blacklist methods read the current user's uid from the UserApi
 * service at call time and send it together with the target id. Only getUserProfile reports
 * failure to its callback, with null, after handing the code and message to ResponseHandler.
 */
package profile.router;

import com.sankuai.waimai.router.annotation.RouterService;
import com.zebra.biz_common.response.ModelResponseSubscriber;
import com.zebra.common.model.CustomMessage;
import com.zebra.common.model.CustomMsgData;
import com.zebra.common.model.HeartScoreDetailBean;
import com.zebra.common.model.UserProfile;
import com.zebra.profile.ProfileApi;

import java.util.ArrayList;
import java.util.List;

import app.api.ServiceCache;

import app.callback3.Callback2;
import app.callback3.MessageApi;
import app.callback3.UserApi;

import app.response.ResponseHandler;

import service.ServiceLocator;

import rx.schedulers.Schedulers;

import rx.android.schedulers.AndroidSchedulers;

import rx.Subscription;

/**
 * Registered with the router as the MessageApi implementation. Every method sends its request
 * through ServiceCache.get(ProfileApi.class), runs it on Schedulers.io() and delivers the result
 * on the Android main thread, so callbacks may touch views. The returned Subscription lets the
 * caller unsubscribe and drop a callback that has not fired yet. Unless a method overrides
 * onResponseFailed, a failed request never reaches its callback.
 */
@RouterService(interfaces = MessageApi.class)
public class ProfileRouterServiceImpl implements MessageApi {
    /**
     * Turns each CustomMessage into its customMsgContent text and keeps server order, so three
     * messages give a three-element list of strings.
     */
    @Override
    public Subscription getCustomMessageContents(Callback2<List<String>> callback) {
        return ServiceCache.get(ProfileApi.class).getCustomMessageList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<List<CustomMessage>>() {
                    @Override
                    public void onResponseSucceed(List<CustomMessage> message) {
                        // Runs the base success handler first, so it still runs when the early
                        // returns below skip the callback.
                        super.onResponseSucceed(message);
                        if (message == null)
                            return;

                        // A missing callback and an empty list both end without a call, so when
                        // the server has no messages the caller receives nothing rather than an
                        // empty list.
                        if (callback != null && !message.isEmpty()) {
                            // A fresh list is built for each response, so the callback may keep or
                            // change it.
                            final List<String> list = new ArrayList<>();
                            for (final CustomMessage customMessage : message) {
                                list.add(customMessage.customMsgContent);
                            }
                            callback.onCallback(list);
                        }
                    }
                });
    }

    /**
     * T is chosen by the caller and the cast to it is unchecked. Because of erasure, a mismatched
     * T does not fail here; it throws ClassCastException where the caller uses the value as T.
     */
    @Override
    public <T> Subscription getUserProfile(long userId, Callback2<T> callback) {
        return ServiceCache.get(ProfileApi.class).getProfile(userId, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<UserProfile>() {
                    @Override
                    public void onResponseSucceed(UserProfile userProfile) {
                        super.onResponseSucceed(userProfile);
                        // Unlike the other methods, no null check guards callback here, so a
                        // caller must pass one; a null UserProfile is passed on as is.
                        callback.onCallback((T) userProfile);
                    }

                    @Override
                    public void onResponseFailed(int code, String msg) {
                        super.onResponseFailed(code, msg);
                        // The failure code and message go to ResponseHandler before the callback
                        // runs. The callback then receives null, the same value a null success
                        // payload gives, so it cannot tell the two cases apart.
                        ResponseHandler.INSTANCE.handleCodeMsg(code, msg);
                        callback.onCallback(null);
                    }
                });
    }

    @Override
    public Subscription getHeartScoreDetail(long userId, Callback2<HeartScoreDetailBean> callback) {
        return ServiceCache.get(ProfileApi.class).getHeartScoreDetail(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<HeartScoreDetailBean>() {
                    @Override
                    public void onResponseSucceed(HeartScoreDetailBean heartScoreDetailBean) {
                        super.onResponseSucceed(heartScoreDetailBean);
                        // A null payload ends the call silently, so the callback only ever sees a
                        // non-null bean.
                        if (heartScoreDetailBean == null)
                            return;

                        if (callback != null)
                            callback.onCallback(heartScoreDetailBean);
                    }
                });
    }

    @Override
    public Subscription getCustomMessages(Callback2<List<CustomMessage>> callback) {
        return ServiceCache.get(ProfileApi.class).getSetCustomMsgDataList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<List<CustomMessage>>() {
                    @Override
                    public void onResponseSucceed(List<CustomMessage> domains) {
                        super.onResponseSucceed(domains);
                        if (domains == null)
                            return;

                        if (callback != null)
                            callback.onCallback(domains);
                    }
                });
    }

    /**
     * Handles the response the same way as getCustomMessages; only the request differs, and it
     * takes the userId passed after the callback.
     */
    @Override
    public Subscription getRecentCustomMessages(Callback2<List<CustomMessage>> callback, long userId) {
        return ServiceCache.get(ProfileApi.class).getRecentCustomMsgDataList(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<List<CustomMessage>>() {
                    @Override
                    public void onResponseSucceed(List<CustomMessage> domains) {
                        super.onResponseSucceed(domains);
                        if (domains == null)
                            return;

                        if (callback != null)
                            callback.onCallback(domains);
                    }
                });
    }

    @Override
    public Subscription removeFromBlacklist(long userId, Callback2<Void> callback) {
        // The current user's uid is read from the cached user info when this method runs, before
        // the request is built. If getCachedUserInfo returns null, the field access throws
        // NullPointerException to the caller and no request is sent.
        return ServiceCache.get(ProfileApi.class).cancelBlack(ServiceLocator.getService(UserApi.class).getCachedUserInfo().uid, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void aVoid) {
                        // Void has no instances, so aVoid is null and the callback only signals
                        // that the call succeeded.
                        super.onResponseSucceed(aVoid);
                        if (callback != null)
                            callback.onCallback(aVoid);
                    }
                });
    }

    @Override
    public Subscription uploadLocation(String latitude, String longitude, Callback2<Void> callback) {
        // Latitude and longitude go to the server as the given strings, unparsed and unchecked.
        return ServiceCache.get(ProfileApi.class).uploadUserLocation(latitude, longitude)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void aVoid) {
                        super.onResponseSucceed(aVoid);
                        if (callback != null)
                            callback.onCallback(aVoid);
                    }
                });
    }

    @Override
    public Subscription getLatestCustomMsgData(Callback2<CustomMsgData> callback) {
        return ServiceCache.get(ProfileApi.class).getCustomMsgDataListNew(0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<CustomMsgData>() {
                    @Override
                    public void onResponseSucceed(CustomMsgData msgData) {
                        super.onResponseSucceed(msgData);
                        // As with the other fetches, a null payload skips the callback.
                        if (msgData == null)
                            return;

                        if (callback != null)
                            callback.onCallback(msgData);
                    }
                });
    }

    @Override
    public Subscription addToBlacklist(long userId, Callback2<Void> callback) {
        // Mirrors removeFromBlacklist: the same uid lookup with its NullPointerException case, and
        // the same Void callback.
        return ServiceCache.get(ProfileApi.class).addBlack(ServiceLocator.getService(UserApi.class).getCachedUserInfo().uid, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ModelResponseSubscriber<Void>() {
                    @Override
                    public void onResponseSucceed(Void aVoid) {
                        super.onResponseSucceed(aVoid);
                        if (callback != null)
                            callback.onCallback(aVoid);
                    }
                });
    }
}

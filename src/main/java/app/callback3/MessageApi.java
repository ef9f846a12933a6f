package app.callback3;

import com.zebra.common.model.CustomMessage;
import com.zebra.common.model.CustomMsgData;
import com.zebra.common.model.HeartScoreDetailBean;

import java.util.List;

import rx.Subscription;

/**
 * Profile and greeting-message requests, bound under "com.zebra.profile.ProfileService". Each call
 * returns the request's Subscription, so the caller can drop a callback that has not fired yet.
 */
public interface MessageApi {
    Subscription getCustomMessageContents(Callback2<List<String>> callback);

    /** T is the UserProfile of userId. */
    <T> Subscription getUserProfile(long userId, Callback2<T> callback);

    Subscription getHeartScoreDetail(long userId, Callback2<HeartScoreDetailBean> callback);

    Subscription getCustomMessages(Callback2<List<CustomMessage>> callback);

    Subscription getRecentCustomMessages(Callback2<List<CustomMessage>> callback, long userId);

    Subscription removeFromBlacklist(long userId, Callback2<Void> callback);

    Subscription uploadLocation(String latitude, String longitude, Callback2<Void> callback);

    Subscription getLatestCustomMsgData(Callback2<CustomMsgData> callback);

    Subscription addToBlacklist(long userId, Callback2<Void> callback);
}

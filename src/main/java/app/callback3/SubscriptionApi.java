package app.callback3;

import android.app.Activity;

import java.lang.ref.SoftReference;

import rx.Subscription;

/**
 * The heart (like) sent to a user, bound under "com.zebra.p2p.P2PChatService": callback gets
 * onCallback(null) when it is sent.
 */
public interface SubscriptionApi {
    Subscription subscribeWithFragment(SoftReference<Activity> activity, long uid, SoftReference<Callback2<Void>> callback);
}

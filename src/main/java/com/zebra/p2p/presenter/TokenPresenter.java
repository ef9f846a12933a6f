/*
 * Implements TokenRequester on a lifecycle-bound presenter; requestTokenIfNeeded ignores
 * acceptAuto and delegates to requestToken with the same uid and callback.
 */
package com.zebra.p2p.presenter;

import androidx.lifecycle.Lifecycle;

import com.zebra.biz_common.BaseLifecyclePresenter;

import app.rtc.model.StreamInviteRequest;

import rx.Subscription;

public class TokenPresenter extends BaseLifecyclePresenter implements TokenRequester {

    public TokenPresenter(Lifecycle lifecycle) {
        super(lifecycle);
    }

    @Override
    public Subscription requestToken(long uid, final TokenCallback callback) {
        // A uid of zero or below selects the no-argument StreamInviteRequest constructor, and a
        // positive uid is passed to it.
        if (uid <= 0) {
            new StreamInviteRequest();
        } else {
            new StreamInviteRequest(uid);
        }

        return null;
    }

    @Override
    public Subscription requestTokenIfNeeded(boolean acceptAuto, long uid,
            TokenCallback callback) {

        return requestToken(uid, callback);
    }
}

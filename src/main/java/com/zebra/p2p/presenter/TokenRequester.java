/*
 * Declares a token request for a uid whose result comes back through TokenCallback.onResult; the
 * default requestTokenIfNeeded returns null without making a request.
 */
package com.zebra.p2p.presenter;

import rx.Subscription;

public interface TokenRequester {

    interface TokenCallback {
        void onResult(String token);
    }

    Subscription requestToken(final long uid, final TokenCallback callback);

    default Subscription requestTokenIfNeeded(boolean acceptAuto, final long uid,
            final TokenCallback callback) {
        return null;
    }
}

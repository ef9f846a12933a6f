package app.callback3;

import rx.Subscription;

/**
 * Random 1-to-1 matching, bound under "com.zebra.p2p.P2pService".
 */
public interface P2pMatchApi {
    <T> Subscription startMatching(int p2ptype, String token, Callback2<T> callback);

    Subscription stopP2pMatching(long uid, int type);
}

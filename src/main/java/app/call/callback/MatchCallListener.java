/*
 * Single callback that delivers a MatchCallResp when a match call produces a result.
 */
package app.call.callback;

import com.zebra.p2p.netty_receiver.MatchCallResp;

public interface MatchCallListener {

    void onMatchCallResult(MatchCallResp response);
}

/*
 * Defines the matching screen's view as a lifecycle view that receives MatchCallResp results.
 */
package com.zebra.p2p.presenter;

import com.zebra.biz_common.BaseContract;
import com.zebra.p2p.netty_receiver.MatchCallResp;

public interface MatchContract {
    interface MatchView extends BaseContract.LifecycleView<MatchCallResp> {
    }
}

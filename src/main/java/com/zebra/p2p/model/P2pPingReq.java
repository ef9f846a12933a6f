package com.zebra.p2p.model;

import androidx.annotation.Keep;

/**
 * The keep-alive of a running call.
 */
@Keep
public class P2pPingReq {
    public long streamId;

    public static P2pPingReq create(long streamId) {
        P2pPingReq req = new P2pPingReq();
        req.streamId = streamId;
        return req;
    }
}

package com.zebra.p2p.model;

import androidx.annotation.Keep;

/**
 * Answer to the call keep-alive; it carries nothing the client reads.
 */
@Keep
public class P2pPingResp {
}

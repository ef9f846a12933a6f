package com.zebra.p2p.netty_receiver;

import androidx.annotation.Keep;

/**
 * Socket push that the other side left the call screen; type 1 when the video sender did.
 */
@Keep
public class NettyEnterBackground {
    public int type;
}

package com.zebra.p2p.netty_receiver;

import androidx.annotation.Keep;

/**
 * Socket push that a call ended, with the reason code.
 */
@Keep
public class NettyEndData {
    public long streamId;
    public int code;
}

package com.zebra.p2p.netty_receiver;

import androidx.annotation.Keep;

/**
 * Socket push of what the current call earned so far (call time and gifts).
 */
@Keep
public class NettyIncome {
    public double income;
    public double giftIncome;
}

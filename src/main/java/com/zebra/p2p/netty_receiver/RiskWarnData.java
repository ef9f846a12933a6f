package com.zebra.p2p.netty_receiver;

import androidx.annotation.Keep;

/**
 * Socket push of a content warning during a call; warnType 2 is the last warning.
 */
@Keep
public class RiskWarnData {
    public int warnType;
    public boolean isPublisher;
}

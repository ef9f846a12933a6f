package com.zebra.common.model;

import androidx.annotation.Keep;

/**
 * Socket push of the count of unread moment messages.
 */
@Keep
public class MomentCountMsg {
    public int count;
}

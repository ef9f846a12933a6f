package com.zebra.gift;

import androidx.annotation.Keep;

/**
 * Sends giftNum of giftId to rid, during the call streamId (0 outside a call).
 */
@Keep
public class SendGiftReq {
    public int giftId;
    public long rid;
    public int giftNum;
    public long streamId;
}

package com.zebra.p2p.netty_receiver;

import androidx.annotation.Keep;

import com.zebra.common.model.UserInfo;

/**
 * Socket push of a call invitation: the caller (the inherited user fields) and the call.
 * callType 1 voice, 2 video; callSource 0 a direct call, otherwise a match. A match push may name
 * the other side in rid / ridPortrait / type instead of uid / portrait / callType.
 */
@Keep
public class NettyInviteData extends UserInfo {
    public int callType;
    public int type;
    public int callSource;
    public long streamId;
    public long rid;
    public String ridPortrait;
    public String agoraToken;
    /** Coins per minute of this call. */
    public int price;
    public boolean newDepositBoy;
    /** Local: when the invitation was shown. */
    public transient long taskId;

    public boolean getNewDepositBoy() {
        return newDepositBoy;
    }

    /** The free minutes of this call's kind. */
    public int getFreeMinutes() {
        return callType == 2 ? videoFreeMinutes : voiceFreeMinutes;
    }

    public int getOneDiscountMinutes() {
        return callType == 2 ? oneDiscountMinutes : 0;
    }
}

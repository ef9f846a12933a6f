package com.zebra.p2p.model;

import androidx.annotation.Keep;

/**
 * Ends the call streamId; reasonType 1 for a match call.
 */
@Keep
public class HangupReq {
    public long streamId;
    public int reasonType;
    public int endType;
}

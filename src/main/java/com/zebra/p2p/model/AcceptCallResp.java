package com.zebra.p2p.model;

import androidx.annotation.Keep;

@Keep
public class AcceptCallResp {
    public long streamId;
    public int type;
    public String agoraToken;
}

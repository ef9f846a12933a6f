package com.zebra.p2p.model;

import androidx.annotation.Keep;

/**
 * Accepts the call streamId of uid; type 1 voice, 2 video.
 */
@Keep
public class AcceptCallReq {
    public long uid;
    public long streamId;
    public int type;
    public int callSource;
}

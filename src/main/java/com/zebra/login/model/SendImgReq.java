package com.zebra.login.model;

import androidx.annotation.Keep;

/**
 * Asks the server to send the photo wall of uid to toUid.
 */
@Keep
public class SendImgReq {
    public final long uid;
    public final long toUid;

    public SendImgReq(long uid, long toUid) {
        this.uid = uid;
        this.toUid = toUid;
    }
}

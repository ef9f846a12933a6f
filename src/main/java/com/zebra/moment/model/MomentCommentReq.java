package com.zebra.moment.model;

import androidx.annotation.Keep;

/**
 * A comment on a moment; rid is the user answered to, 0 for none.
 */
@Keep
public class MomentCommentReq {
    public long momentId;
    public String content;
    public long rid;

    public void setRid(long rid) {
        this.rid = rid;
    }
}

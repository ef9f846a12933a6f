package com.zebra.account.invitation;

import androidx.annotation.Keep;

/**
 * The inviter the current user is bound to; uid 0 when none.
 */
@Keep
public class InvitationData {
    public long uid;
    public String nickName;
    public String portrait;

    public boolean hasBind() {
        return uid != 0;
    }
}

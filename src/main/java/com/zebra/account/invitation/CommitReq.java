package com.zebra.account.invitation;

import androidx.annotation.Keep;

/**
 * The invitation code the user binds to their account.
 */
@Keep
public class CommitReq {
    public String code;
}

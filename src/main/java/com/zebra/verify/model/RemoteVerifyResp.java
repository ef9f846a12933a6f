package com.zebra.verify.model;

import androidx.annotation.Keep;

/**
 * Result of the face check: resultCode 1000 passed, 2000 failed and may be retried.
 */
@Keep
public class RemoteVerifyResp {
    public int resultCode;
    public String content;
    public String tips;
    public int gender;
}

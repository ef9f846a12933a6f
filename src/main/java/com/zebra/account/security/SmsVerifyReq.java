package com.zebra.account.security;

import androidx.annotation.Keep;

/**
 * The code sent to the account's phone, checked before a security change; type 1 for the phone
 * number check.
 */
@Keep
public class SmsVerifyReq {
    public String phone;
    public String vCode;
    public int type;
}

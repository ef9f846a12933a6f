package com.zebra.account.withdraw.model;

import androidx.annotation.Keep;

@Keep
public class WithdrawReq {
    public int atmType;
    public String productId;
    public String channel;
}

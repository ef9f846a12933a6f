package com.zebra.account.withdraw.model;

import androidx.annotation.Keep;

@Keep
public class BindWithdrawInfoReq {
    public int type;
    public String account;
    public String phone;
}

package com.zebra.account.withdraw.model;

import android.text.TextUtils;

import androidx.annotation.Keep;

/**
 * A withdrawal method (payment 1 Alipay, 2 bank card) with the bound account, if any.
 */
@Keep
public class WithdrawInfo {
    public int payment;
    public String name;
    public String account;
    public String phone;
    public String desc;
    public Double realRMB;

    public boolean hasBind() {
        return !TextUtils.isEmpty(account);
    }
}

package com.zebra.account.income.model;

import androidx.annotation.Keep;

/**
 * One exchange option: the diamonds it takes and the coins or yuan it gives.
 */
@Keep
public class ExchangeItem {
    public String productId;
    public int consumeDiamond;
    public int coin;
    public int rmb;
    public String icon;
    /** 1 when the option may be chosen now. */
    public int status = 1;

    public boolean enable() {
        return status == 1;
    }
}

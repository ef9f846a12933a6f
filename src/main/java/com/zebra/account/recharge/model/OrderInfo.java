package com.zebra.account.recharge.model;

import androidx.annotation.Keep;

/**
 * A created deposit order: the signed order string the pay client takes.
 */
@Keep
public class OrderInfo {
    public String alipayParams;
}

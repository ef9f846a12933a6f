package com.zebra.common.model;

import androidx.annotation.Keep;

/**
 * A recharge product: price in yuan, the coins it gives and the first-recharge extras.
 */
@Keep
public class Purchase {
    public String productId;
    public String channel;
    public double price;
    public int totalCoin;
    public int sendCoin;
    public String productMsg;
    public String firstIcon;
    public String firstMsg;
    public int haveSend;
    public int chargeFirst;
    public int imCount;
    public int videoSeconds;
}

package com.zebra.common.ordermanager.model;

import androidx.annotation.Keep;

/**
 * Chooses a price: type 0 chat, 1 call; priceId 0 turns paid chat off.
 */
@Keep
public class OrderModifyReq {
    public int type;
    public int priceId;
}

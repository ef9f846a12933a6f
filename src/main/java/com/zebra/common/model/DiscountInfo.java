package com.zebra.common.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Answer of the discount check: free video time granted, or a one-time recharge offer.
 */
@Keep
public class DiscountInfo {
    public boolean gotNewFreeVideoTime;
    public OneDiscount oneDiscount;

    @Keep
    public static class OneDiscount {
        public List<String> avatars;
        public Purchase wxProduct;
        public Purchase aliProduct;
    }
}

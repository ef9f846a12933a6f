package com.zebra.account.recharge.model;

import androidx.annotation.Keep;

import com.zebra.common.model.Purchase;

import java.util.List;

/**
 * Recharge products, one list per pay channel ("alipay", "weixin").
 */
@Keep
public class Products {
    public List<ProdList> list;

    @Keep
    public static class ProdList {
        public String channel;
        public List<Purchase> products;
    }
}

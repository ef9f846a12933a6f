package com.zebra.common.model;

import androidx.annotation.Keep;

/**
 * A gift of the gift list or of the bag (bag is set locally on the bag's entries).
 */
@Keep
public class GiftInfo {
    public int giftId;
    public String name;
    public String url;
    public String dynamicUrl;
    public String cornerUrl;
    public double coin;
    public double originalCoin;
    /** How many of it the bag holds. */
    public int giftNum;
    /** How many were sent in one go. */
    public int num;
    public long receiverUid;
    public boolean bag;
    public boolean giftSelected;
}

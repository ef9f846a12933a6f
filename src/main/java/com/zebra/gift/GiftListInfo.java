package com.zebra.gift;

import androidx.annotation.Keep;

import com.zebra.common.model.GiftInfo;

import java.util.List;

/**
 * The gift list (or the bag) with the bag flags.
 */
@Keep
public class GiftListInfo {
    public List<GiftInfo> list;
    /** 1 when the bag tab is shown. */
    public int bag;
    /** 1 when the bag holds something not seen yet. */
    public int bagDot;

    public boolean showBag() {
        return bag == 1;
    }

    public boolean showBagDot() {
        return bagDot == 1;
    }
}

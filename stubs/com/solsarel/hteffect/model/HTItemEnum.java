// Stand-in for the HTEffect beauty SDK (com.solsarel.hteffect, not served): the kinds of AR item,
// numbered as HTEffect.getARItemPathBy reads them.
package com.solsarel.hteffect.model;

public enum HTItemEnum {
    HTItemSticker(0),
    HTItemMask(1),
    HTItemGift(2),
    HTItemAvatar(4);

    private final int value;

    HTItemEnum(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

/*
 * Wraps a list of eyebrow makeup entries of type HtMakeup, with plain access and a size-only
 * toString.
 */
package com.solsarel.ht_effect.model;

import com.solsarel.ht_effect.model.HtMakeupConfig.HtMakeup;
import java.util.List;

public class HtEyebrowConfig {

    //眉毛
    private List<HtMakeup> ht_makeup_eyebrow;

    public HtEyebrowConfig(List<HtMakeup> htMakeup) {
        this.ht_makeup_eyebrow = htMakeup;
    }

    public List<HtMakeup> getHtMakeupEyebrow() {
        return ht_makeup_eyebrow;
    }

    public void setHtMakeupEyebrow(List<HtMakeup> htMakeup) {
        this.ht_makeup_eyebrow = htMakeup;
    }

    @Override
    public String toString() {
        // The count comes from size() on the held list, not from the entries, so a null list
        // throws NullPointerException.
        return "HtMakeupConfig{" +
                "htMakeups=" + ht_makeup_eyebrow.size() + "个" +
                '}';
    }

    // Does nothing.
    public void setSelected(int index) {}

}

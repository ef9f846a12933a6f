/*
 * Wraps a list of eyeliner makeup entries of type HtMakeup, with plain access and a size-only
 * toString.
 */
package com.solsarel.ht_effect.model;

import com.solsarel.ht_effect.model.HtMakeupConfig.HtMakeup;
import java.util.List;

public class HtEyelineConfig {

    private List<HtMakeup> ht_makeup_eyeline;

    public HtEyelineConfig(List<HtMakeup> ht_makeup_eyeline) {
        this.ht_makeup_eyeline = ht_makeup_eyeline;
    }

    public List<HtMakeup> getHtMakeupEyeline() {
        return ht_makeup_eyeline;
    }

    public void setHtMakeupEyeline(List<HtMakeup> ht_makeup_eyeline) {
        this.ht_makeup_eyeline = ht_makeup_eyeline;
    }

    @Override
    public String toString() {
        // Only size() of the list is printed, so a null list throws NullPointerException.
        return "HtMakeupConfig{" +
                "htMakeups=" + ht_makeup_eyeline.size() + "个" +
                '}';
    }

}

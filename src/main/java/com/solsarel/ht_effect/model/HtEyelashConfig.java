/*
 * Wraps a list of eyelash makeup entries of type HtMakeup, with plain access and a size-only
 * toString.
 */
package com.solsarel.ht_effect.model;

import com.solsarel.ht_effect.model.HtMakeupConfig.HtMakeup;
import java.util.List;

public class HtEyelashConfig {

    private List<HtMakeup> ht_makeup_eyelash;

    public HtEyelashConfig(List<HtMakeup> htEyelash) {
        this.ht_makeup_eyelash = htEyelash;
    }

    public List<HtMakeup> getHtMakeupEyelash() {
        return ht_makeup_eyelash;
    }

    public void setHtMakeupEyelash(List<HtMakeup> ht_makeup_eyelash) {
        this.ht_makeup_eyelash = ht_makeup_eyelash;
    }

    @Override
    public String toString() {
        // Only size() of the list is printed, so a null list throws NullPointerException.
        return "HtMakeupConfig{" +
                "htMakeups=" + ht_makeup_eyelash.size() + "个" +
                '}';
    }

}

/*
 * Wraps a list of blush makeup entries of type HtMakeup, with no logic beyond access and a
 * size-only toString.
 */
package com.solsarel.ht_effect.model;

import com.solsarel.ht_effect.model.HtMakeupConfig.HtMakeup;
import java.util.List;

public class HtBlushConfig {

    private List<HtMakeup> ht_makeup_blush;

    public HtBlushConfig(List<HtMakeup> htBlush) {
        this.ht_makeup_blush = htBlush;
    }

    public List<HtMakeup> getHtMakeupBlush() {
        return ht_makeup_blush;
    }

    public void setHtMakeupBlush(List<HtMakeup> htMakeup) {
        this.ht_makeup_blush = htMakeup;
    }

    @Override
    public String toString() {
        // Only the list size is printed, via size(), so a null list throws NullPointerException
        // here.
        return "HtMakeupConfig{" +
                "htMakeups=" + ht_makeup_blush.size() + "个" +
                '}';
    }

}

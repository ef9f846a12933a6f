/*
 * Wraps a list of eyeshadow makeup entries of type HtMakeup, with plain access and a size-only
 * toString.
 */
package com.solsarel.ht_effect.model;

import com.solsarel.ht_effect.model.HtMakeupConfig.HtMakeup;
import java.util.List;

public class HtEyeshadowConfig {

    private List<HtMakeup> ht_makeup_eyeshadow;

    public HtEyeshadowConfig(List<HtMakeup> ht_makeup_eyeshadow) {
        this.ht_makeup_eyeshadow = ht_makeup_eyeshadow;
    }

    public List<HtMakeup> getHtMakeupEyeshadow() {
        return ht_makeup_eyeshadow;
    }

    public void setHtMakeupEyeshadow(List<HtMakeup> ht_makeup_eyeshadow) {
        this.ht_makeup_eyeshadow = ht_makeup_eyeshadow;
    }

    @Override
    public String toString() {
        // Only size() of the list is printed, so a null list throws NullPointerException here.
        return "HtMakeupConfig{" +
                "htMakeups=" + ht_makeup_eyeshadow.size() + "个" +
                '}';
    }

}

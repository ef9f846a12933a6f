/*
 * Wraps one list of pupil makeup items, reusing HtMakeup as the entry type; toString reports only
 * the list size and throws NullPointerException if the list is null.
 */
package com.solsarel.ht_effect.model;

import java.util.List;

public class HtPupilsConfig {
    private List<HtMakeupConfig.HtMakeup> ht_makeup_pupils;

    public HtPupilsConfig(List<HtMakeupConfig.HtMakeup> ht_makeup_pupils) {
        this.ht_makeup_pupils = ht_makeup_pupils;
    }

    public List<HtMakeupConfig.HtMakeup> getHtMakeupPupils() {
        return ht_makeup_pupils;
    }

    public void setHtMakeupPupils(List<HtMakeupConfig.HtMakeup> ht_makeup_pupils) {
        this.ht_makeup_pupils = ht_makeup_pupils;
    }

    @Override
    public String toString() {
        return "HtMakeupConfig{" + "htMakeups=" + ht_makeup_pupils.size() + "个}";
    }
}

package com.zebra.common.ordermanager.model;

import androidx.annotation.Keep;

import java.util.List;

/**
 * A woman's price settings: the chat and call price levels she may choose and her video level.
 */
@Keep
public class OrderConfig {
    /** Id of the chosen chat price; 0 when paid chat is off. */
    public int myPriceId;
    public int imPriceId;
    public int videoPriceId;
    public List<PriceConfig> currentPriceConfigs;
    public List<PriceConfig> imPriceList;
    public List<PriceConfig> videoPriceList;

    public int videoLevel;
    public int videoTimes;
    public String videoExplain;
    public int lastVideoLevel;
    public int lastVideoTimes;
    public String videoLevelRuleExplain;
    public String example;
    public List<LevelExplain> videoLevelExplain;

    public boolean isPaymentOpen() {
        return myPriceId != 0;
    }

    @Keep
    public static class PriceConfig {
        public int id;
        public String name;
        public String describe;
        public int imPrice;
        public int videoPrice;
        public int voicePrice;
        /** 1 when her level allows this price. */
        public int unlock;
        /** Local: the price chosen now. */
        public boolean isChecked;

        public boolean isUnlocked() {
            return unlock == 1;
        }
    }

    @Keep
    public static class LevelExplain {
        public String level;
        public String explain;
    }
}

/*
 * Holds a list of gift entries with only a name, an icon and an integer download state. The icon
 * and zip URLs come from the AR item base URL HTEffect returns for HTItemEnum.HTItemGift, with the
 * icon, or the name plus ".zip", appended. markDownloaded reloads the gift config from
 * HtConfigTools, sets download to 2 on entries whose name equals this one's, and saves the config
 * back as Gson JSON.
 */
package com.solsarel.ht_effect.model;

import com.google.gson.Gson;
import com.solsarel.ht_effect.utils.HtConfigTools;
import com.solsarel.hteffect.HTEffect;
import com.solsarel.hteffect.model.HTItemEnum;

import java.util.List;
import java.util.Objects;

public class HtGiftConfig {

    private List<HtGift> ht_gift;

    public List<HtGift> getHtGift() {
        return ht_gift;
    }

    public void setHtGift(List<HtGift> ht_gift) {
        this.ht_gift = ht_gift;
    }

    /**
     * Raw-typed access to the same list as getHtGift, so callers cast each element.
     */
    public static List getGifts(HtGiftConfig giftConfig) {
        return giftConfig.ht_gift;
    }

    public static class HtGift {

        public static final HtGift NO_Gift = new HtGift("", "", 2);
        /**
         * NO_Gift and NEW_Gift hold identical values, so they can be told apart only by reference.
         */
        public static final HtGift NEW_Gift = new HtGift("", "", 2);

        private String name;
        private String icon;
        private int download;

        public HtGift(String name, String icon, int download) {
            this.name = name;
            this.icon = icon;
            this.download = download;
        }

        public void markDownloaded() {
            HtGiftConfig giftConfig = HtConfigTools.getInstance().getGiftList();
            List gifts = getGifts(giftConfig);
            for (Object o : gifts) {
                HtGiftConfig.HtGift gift = (HtGiftConfig.HtGift) o;
                // Matching uses the name alone through Objects.equals, so null names compare
                // without throwing and two null names count as a match; every matching entry is
                // updated.
                if (Objects.equals(gift.name, name)) {
                    gift.setDownload(2);
                }
            }
            HtConfigTools.getInstance().saveGiftConfig(new Gson().toJson(giftConfig));
        }

        public String getIconUrl() {
            return HTEffect.shareInstance().getARItemUrlBy(HTItemEnum.HTItemGift.getValue()) + this.icon;
        }

        public String getName() {
            return name;
        }

        public String getZipUrl() {
            return HTEffect.shareInstance().getARItemUrlBy(HTItemEnum.HTItemGift.getValue()) + this.name + ".zip";
        }

        public void setDownload(int download) {
            this.download = download;
        }

        public int getDownload() {
            return download;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

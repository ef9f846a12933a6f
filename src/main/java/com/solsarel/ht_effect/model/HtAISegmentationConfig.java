/*
 * Holds a list of AI segmentation entries, each with a name, category, icon and integer download
 * state. Each entry builds its icon and zip URLs by appending its icon, or its name plus ".zip",
 * to the segmentation base URL from HTEffect.shareInstance(). markDownloaded fetches the current
 * segmentation config from HtConfigTools, sets download to 2 on entries matching this one by name
 * and icon, and hands the whole config to saveSegmentationConfig as Gson JSON.
 */
package com.solsarel.ht_effect.model;

import com.google.gson.Gson;
import com.solsarel.ht_effect.utils.HtConfigTools;
import com.solsarel.hteffect.HTEffect;

import java.util.List;

public class HtAISegmentationConfig {

    /**
     * Gson uses this field name as the JSON key when markDownloaded serializes the config, so
     * renaming it changes the saved JSON.
     */
    private List<HtAISegmentation> ht_aiseg_effect;

    public List<HtAISegmentation> getHtAisegEffect() {
        return ht_aiseg_effect;
    }

    public void setHtAisegEffect(List<HtAISegmentation> ht_segments) {
        this.ht_aiseg_effect = ht_segments;
    }

    public static class HtAISegmentation {
        /**
         * Empty placeholder entry whose download is already 2, the value markDownloaded writes.
         */
        public static final HtAISegmentation NO_Portrait = new HtAISegmentation("", "", "", 2);
        private String name;
        private String category;
        private String icon;
        private int download;

        public HtAISegmentation(String name, String category, String icon, int download) {
            this.name = name;
            this.category = category;
            this.icon = icon;
            this.download = download;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void markDownloaded() {
            HtAISegmentationConfig segmentationConfig = HtConfigTools.getInstance().getSegmentationList();
            List segments = segmentationConfig.getHtAisegEffect();
            // Every matching entry is updated, duplicates included; a stored entry with a null
            // name or icon throws NullPointerException from equals, and an empty list still
            // reaches the save below.
            for (Object o : segments) {
                HtAISegmentationConfig.HtAISegmentation aisegmentation = (HtAISegmentationConfig.HtAISegmentation) o;
                if (aisegmentation.name.equals(name) && aisegmentation.icon.equals(icon)) {
                    aisegmentation.setDownload(2);
                }
            }
            HtConfigTools.getInstance().saveSegmentationConfig(new Gson().toJson(segmentationConfig));
        }

        public String getCategory() {
            return category;
        }

        public String getIconUrl() {
            return HTEffect.shareInstance().getAISegEffectUrl() + this.icon;

        }

        public String getName() {
            return name;
        }

        public int getDownload() {
            return download;
        }

        public String getZipUrl() {
            // For a name of "hair", the result is the base URL followed by "hair.zip".
            return HTEffect.shareInstance().getAISegEffectUrl() + this.name+".zip";
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setDownload(int download) {
            this.download = download;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}

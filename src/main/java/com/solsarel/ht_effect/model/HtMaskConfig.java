/*
 * Holds the list of mask items and builds their icon and zip URLs from the AR item base URL for
 * the mask item kind. markDownloaded reloads the stored mask list through HtConfigTools, sets
 * download to 2 on the entries with the same name and icon, and writes the whole config back as
 * Gson JSON.
 */
package com.solsarel.ht_effect.model;

import com.google.gson.Gson;
import com.solsarel.ht_effect.utils.HtConfigTools;
import com.solsarel.hteffect.HTEffect;
import com.solsarel.hteffect.model.HTItemEnum;

import java.util.List;

public class HtMaskConfig {
    private List<HtMask> ht_mask;

    public HtMaskConfig(List<HtMask> ht_mask) {
        this.ht_mask = ht_mask;
    }

    public List<HtMask> getHtMask() {
        return ht_mask;
    }

    public void setHtMask(List<HtMask> ht_mask) {
        this.ht_mask = ht_mask;
    }

    @Override
    public String toString() {
        // Throws NullPointerException if the list is null.
        return "HtMaskConfig{" + "htMasks=" + ht_mask.size() + "个}";
    }

    public static class HtMask {
        private String name;
        private String category;
        private String icon;
        private int download;

        /**
         * Both placeholders are built with download 2, the value markDownloaded writes, so they
         * already read as downloaded; they are separate objects with equal fields, so only a
         * reference comparison tells them apart.
         */
        public final static HtMask NO_MASK = new HtMask("", "", "", 2);
        public final static HtMask NEW_MASK = new HtMask("", "", "", 2);

        public HtMask(String name, String category, String icon, int download) {
            this.name = name;
            this.category = category;
            this.icon = icon;
            this.download = download;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCategory() {
            return category;
        }

        public String getIconUrl() {
            // Appends the icon file name to the mask base URL, so icon "a.png" gives the base
            // followed by "a.png".
            return HTEffect.shareInstance().getARItemUrlBy(HTItemEnum.HTItemMask.getValue()) + icon;
        }

        public String getName() {
            return name;
        }

        public int getDownload() {
            return download;
        }

        /**
         * @return 面具zip下载路径
         */
        public String getZipUrl() {
            // Name "foo" gives the mask base URL followed by "foo.zip".
            return HTEffect.shareInstance().getARItemUrlBy(HTItemEnum.HTItemMask.getValue()) + name + ".zip";
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setDownload(int download) {
            this.download = download;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * 标记已下载
         */
        public void markDownloaded() {
            // Needs both name and icon to match; this object changes only if it is itself in the
            // loaded list, and a null name here or a null icon on an entry throws
            // NullPointerException.
            HtMaskConfig maskList = HtConfigTools.getInstance().getMaskList();
            List<HtMask> htMask = maskList.getHtMask();
            for (HtMask item : htMask) {
                if (name.equals(item.name) && item.icon.equals(icon)) {
                    item.setDownload(2);
                }
            }
            // Saves the whole config, so the other entries are written back as they were loaded.
            HtConfigTools.getInstance().saveMaskConfig(new Gson().toJson(maskList));
        }

        @Override
        public String toString() {
            return "HtMask{" +
                    "name='" + name + '\'' +
                    ", category='" + category + '\'' +
                    ", icon='" + icon + '\'' +
                    ", downloaded=" + download +
                    '}';
        }
    }
}

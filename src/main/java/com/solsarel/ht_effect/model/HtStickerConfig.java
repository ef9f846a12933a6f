/*
 * Holds the list of sticker items, whose icon and zip URLs come from the AR item base URL for the
 * sticker item kind. markDownloaded reloads the stored sticker list through HtConfigTools, sets
 * download to 2 on the entries whose name and icon equal this item's, and saves the whole config
 * back as Gson JSON.
 */
package com.solsarel.ht_effect.model;

import com.google.gson.Gson;
import com.solsarel.ht_effect.utils.HtConfigTools;
import com.solsarel.hteffect.HTEffect;
import com.solsarel.hteffect.model.HTItemEnum;

import java.util.List;

public class HtStickerConfig {
    private List<HtSticker> ht_sticker;

    public HtStickerConfig(List<HtSticker> ht_sticker) {
        this.ht_sticker = ht_sticker;
    }

    public List<HtSticker> getHtSticker() {
        return ht_sticker;
    }

    public void setHtSticker(List<HtSticker> ht_sticker) {
        this.ht_sticker = ht_sticker;
    }

    @Override
    public String toString() {
        // Shows only the list size; throws NullPointerException if the list is null.
        return "HtStickerConfig{" + "htStickers=" + ht_sticker.size() + "个}";
    }

    public static class HtSticker {
        private String name;
        private String category;
        private String icon;
        private int download;

        /**
         * Both placeholders carry download 2, the downloaded value, and are distinct objects with
         * identical fields, so only a reference check can tell them apart.
         */
        public final static HtSticker NO_STICKER = new HtSticker("", "", "", 2);
        public final static HtSticker NEW_STICKER = new HtSticker("", "", "", 2);

        public HtSticker(String name, String category, String icon, int download) {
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
            // Icon "s.png" gives the sticker base URL followed by "s.png".
            return HTEffect.shareInstance().getARItemUrlBy(HTItemEnum.HTItemSticker.getValue()) + icon;
        }

        public String getName() {
            return name;
        }

        public int getDownload() {
            return download;
        }

        /**
         * @return 贴纸zip下载路径
         */
        public String getZipUrl() {
            // Name "cat" gives the sticker base URL followed by "cat.zip".
            return HTEffect.shareInstance().getARItemUrlBy(HTItemEnum.HTItemSticker.getValue()) + name + ".zip";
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
            // The list is fetched fresh from HtConfigTools, so this object's own download field
            // changes only if it is itself one of the listed entries.
            HtStickerConfig stickerList = HtConfigTools.getInstance().getStickerList();
            List<HtSticker> htSticker = stickerList.getHtSticker();
            for (HtSticker item : htSticker) {
                // Both name and icon must match; a null name here or a null icon on a listed entry
                // throws NullPointerException.
                if (name.equals(item.name) && item.icon.equals(icon)) {
                    item.setDownload(2);
                }
            }
            // The whole config is saved, including entries this call did not touch.
            HtConfigTools.getInstance().saveStickerConfig(new Gson().toJson(stickerList));
        }

        @Override
        public String toString() {
            return "HtSticker{" +
                    "name='" + name + '\'' +
                    ", category='" + category + '\'' +
                    ", icon='" + icon + '\'' +
                    ", downloaded=" + download +
                    '}';
        }
    }
}

/*
 * Holds the makeup item lists for five makeup categories and picks one of them by a single static
 * type value. Each HtMakeup builds its icon and zip URLs from the makeup base URL for that same
 * type. Its markDownloaded loads the stored config through HtConfigTools, flags the matching
 * entries and saves the whole config back under the type. Because type is static, every config
 * instance and every item reads the same value.
 */
package com.solsarel.ht_effect.model;

import com.google.gson.Gson;
import com.solsarel.ht_effect.utils.HtConfigTools;
import com.solsarel.hteffect.HTEffect;

import java.util.List;

public class HtMakeupConfig {
    /**
     * Static, so Gson leaves it out of the JSON and all instances share it; values 1 to 5 select a
     * category list, and any other value, including the default 0, falls back to the eyebrow list.
     */
    private static int type;
    private List<HtMakeup> ht_makeup_eyebrow;
    private List<HtMakeup> ht_makeup_blush;
    private List<HtMakeup> ht_makeup_eyeshadow;
    private List<HtMakeup> ht_makeup_eyeline;
    private List<HtMakeup> ht_makeup_eyelash;

    /**
     * All five category fields start out referring to the same list, so getCurrentMakeups returns
     * that one list whatever the type until the fields are replaced, for example when Gson fills
     * them.
     */
    public HtMakeupConfig(List<HtMakeup> ht_makeup_eyebrow) {
        this.ht_makeup_eyebrow = ht_makeup_eyebrow;
        this.ht_makeup_blush = ht_makeup_eyebrow;
        this.ht_makeup_eyeshadow = ht_makeup_eyebrow;
        this.ht_makeup_eyeline = ht_makeup_eyebrow;
        this.ht_makeup_eyelash = ht_makeup_eyebrow;
    }

    /**
     * For example, type 3 returns ht_makeup_eyeshadow, while type 0 or 6 hits the default and
     * returns ht_makeup_eyebrow.
     */
    public List<HtMakeup> getCurrentMakeups() {
        switch (type){
            case 1:{
                return ht_makeup_eyebrow;
            }
            case 2:{
                return ht_makeup_blush;
            }
            case 3:{
                return ht_makeup_eyeshadow;
            }
            case 4:{
                return ht_makeup_eyeline;
            }
            case 5:{
                return ht_makeup_eyelash;
            }
            default: return ht_makeup_eyebrow;
        }
    }

    public void setAllMakeups(List<HtMakeup> ht_makeup) {
        this.ht_makeup_eyebrow = ht_makeup;
        this.ht_makeup_blush = ht_makeup;
        this.ht_makeup_eyeshadow = ht_makeup;
        this.ht_makeup_eyeline = ht_makeup;
        this.ht_makeup_eyelash = ht_makeup;
    }

    @Override
    public String toString() {
        // Picks the list the same way getCurrentMakeups does and reports only its size; throws
        // NullPointerException if that list is null.
        switch (type){
            case 1:{
                return "HtMakeupConfig{" + "htMakeups=" + ht_makeup_eyebrow.size() + "个}";
            }
            case 2:{
                return "HtMakeupConfig{" + "htMakeups=" + ht_makeup_blush.size() + "个}";
            }
            case 3:{
                return "HtMakeupConfig{" + "htMakeups=" + ht_makeup_eyeshadow.size() + "个}";
            }
            case 4:{
                return "HtMakeupConfig{" + "htMakeups=" + ht_makeup_eyeline.size() + "个}";
            }
            case 5:{
                return "HtMakeupConfig{" + "htMakeups=" + ht_makeup_eyelash.size() + "个}";
            }
            default: return "HtMakeupConfig{" + "htMakeups=" + ht_makeup_eyebrow.size() + "个}";
        }
    }

    public static class HtMakeup {
        private String name;
        private String category;
        private String icon;


        private int download;
        /**
         * Placeholder item with empty strings and download 0.
         */
        public final static HtMakeup NO_MAKEUP = new HtMakeup("", "", "", 0);

        public HtMakeup(String name, String category, String icon, int download) {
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
            // getType() here is the outer class's static method, so the base URL follows the
            // shared type rather than anything stored on the item.
            return HTEffect.shareInstance().getMakeupUrl(getType()) + icon;
        }

        public String getName() {
            return name;
        }

        public int getDownload() {
            return download;
        }

        /**
         * @return 美妆zip下载路径
         */
        public String getZipUrl() {
            return HTEffect.shareInstance().getMakeupUrl(getType()) + name + ".zip";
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
            // Entries match on both name and icon, so this object's own download field changes
            // only if it is itself one of the listed items; a null name here or a null icon on a
            // listed entry throws NullPointerException.
            HtMakeupConfig makeupList = HtConfigTools.getInstance().getMakeupList();
            List<HtMakeup> currentMakeups = makeupList.getCurrentMakeups();
            for (HtMakeup item : currentMakeups) {
                if (name.equals(item.name) && item.icon.equals(icon)) {
                    // 2 is the value this code writes to mark an entry as downloaded.
                    item.setDownload(2);
                }
            }
            // Writes the full config with all five lists, not just the current one, and passes the
            // current type to the save.
            HtConfigTools.getInstance().saveMakeupConfig(getType(), new Gson().toJson(makeupList));
        }


        @Override
        public String toString() {
            return "HtMakeup{" +
                    "name='" + name + '\'' +
                    ", category='" + category + '\'' +
                    ", icon='" + icon + '\'' +
                    ", download=" + download +
                    '}';
        }
    }

    public static int getType() {
        return type;
    }

    public void setType(int type) {
    }
}

/*
 * Holds the list of 3D effect items, whose icons resolve to local file paths under the avatar item
 * directory rather than to URLs. markDownloaded reloads the stored list through HtConfigTools,
 * sets download to 2 on entries matching this item's name and icon, and saves the whole config
 * back as Gson JSON.
 */
package com.solsarel.ht_effect.model;

import com.google.gson.Gson;
import com.solsarel.ht_effect.utils.HtConfigTools;
import com.solsarel.hteffect.HTEffect;
import com.solsarel.hteffect.model.HTItemEnum;

import java.io.File;
import java.util.List;

public class HtThreedConfig {

    /**
     * No constructor sets this, so it stays null until setHt3dEffect or Gson fills it.
     */
    private List<HtThreed> ht_3d_effect;

    public List<HtThreed> getHt3dEffect() {
        return ht_3d_effect;
    }

    public void setHt3dEffect(List<HtThreed> ht_3d_effect) {
        this.ht_3d_effect = ht_3d_effect;
    }

    public static class HtThreed{
        private String name;
        private String category;
        private String icon;
        private int download;

        /**
         * Built with download 2, the value markDownloaded writes, so it reads as downloaded.
         */
        public final static HtThreed NO_Threed = new HtThreed("", "", "", 2);

        public HtThreed(String name, String category, String icon, int download){
            this.name = name;
            this.category = category;
            this.icon = icon;
            this.download = download;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIcon(String icon){
            this.icon = icon;
        }

        public void markDownloaded() {
            HtThreedConfig threedList = HtConfigTools.getInstance().getThreedList();
            List<HtThreed> htThreds = threedList.getHt3dEffect();
            for (HtThreed item : htThreds) {
                // Here the listed entry's name is the one dereferenced, so an entry with a null
                // name or icon throws NullPointerException; this object changes only if it is
                // itself in the list.
                if (item.name.equals(name) && item.icon.equals(icon)) {
                    item.setDownload(2);
                }
            }
            HtConfigTools.getInstance().saveThreedConfig(new Gson().toJson(threedList));
        }

        public String getCategory() {
            return category;
        }

        public String getIconPath() {
            // Joins with File.separator and then a literal "/", so icon "a.png" gives the avatar
            // directory, a separator, then "ht_3d_effect_icon/a.png".
            return HTEffect.shareInstance().getARItemPathBy(HTItemEnum.HTItemAvatar.getValue()) + File.separator + "ht_3d_effect_icon/" +icon;
        }

        public String getName() {
            return name;
        }

        public int getDownload() {
            return download;
        }

        public String getExtraUrl(){
            // Always returns null, so callers must handle a null result.
            return null;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setDownload(int download) {
            this.download = download;
        }

    }
}

/*
 * Holds the list of full makeup styles and lets a style record itself as downloaded in the stored
 * config. markDownloaded loads the list through HtConfigTools, sets downloaded on every entry
 * whose name and type equal this style's, and saves the whole config back as Gson JSON.
 */
package com.solsarel.ht_effect.model;

import com.google.gson.Gson;
import com.solsarel.ht_effect.utils.HtConfigTools;

import java.util.List;

/**
 * 整妆配置类
 */
public class HtMakeupStyleConfig {

    private List<HtMakeupStyle> makeups;

    public HtMakeupStyleConfig() {
    }

    public List<HtMakeupStyle> getMakeups() {
        return makeups;
    }

    public void setMakeups(List<HtMakeupStyle> makeups) {
        this.makeups = makeups;
    }

    public static class HtMakeupStyle {

        private String name;
        private String thumb;
        private String type;
        private boolean downloaded;

        public HtMakeupStyle(String name, String thumb, String type, boolean downloaded) {
            this.name = name;
            this.thumb = thumb;
            this.type = type;
            this.downloaded = downloaded;
        }

        /**
         * Placeholder style with empty strings that is not marked downloaded.
         */
        public final static HtMakeupStyle NO_MAKEUP = new HtMakeupStyle("", "", "", false);

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }

        public boolean isDownloaded() {
            return downloaded;
        }

        /**
         * 标记已下载
         */
        public void markDownloaded() {
            // Matching uses name and type, not thumb, so this object's own flag changes only if it
            // is itself one of the listed entries; an entry with a null name or type throws
            // NullPointerException.
            HtMakeupStyleConfig makeupList = HtConfigTools.getInstance().getMakeupStyleList();
            List<HtMakeupStyle> currentMakeups = makeupList.getMakeups();
            for (HtMakeupStyle item : currentMakeups) {
                if (item.name.equals(name) && item.type.equals(type)) {
                    item.setDownloaded(true);
                }
            }
            // Unlike the makeup config, this save takes no type argument.
            HtConfigTools.getInstance().saveMakeupStyleConfig(new Gson().toJson(makeupList));
        }


        public void setName(String name) {
            this.name = name;
        }

        public void setDownloaded(boolean downloaded) {
            this.downloaded = downloaded;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}

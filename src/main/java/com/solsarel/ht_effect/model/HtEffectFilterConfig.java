/*
 * Holds a list of filter entries, each carrying a title, an English title, a name, a category, an
 * icon and an integer download state. The zip URL of an entry is the filter base URL from
 * HTEffect.shareInstance() followed by the name and ".zip", while the icon is returned as stored
 * with no base URL added. Both toString methods produce log text: the outer one prints only the
 * list size, the inner one the name, category, icon and download.
 */
package com.solsarel.ht_effect.model;

import com.solsarel.hteffect.HTEffect;

import java.util.List;

public class HtEffectFilterConfig {

    private List<HtEffectFilter> ht_effect_filter;

    public HtEffectFilterConfig(List<HtEffectFilter> filters) {
        this.ht_effect_filter = filters;
    }

    public List<HtEffectFilter> getHtEffectFilter() {
        return ht_effect_filter;
    }

    public void setHtEffectFilter(List<HtEffectFilter> htFilters) {
        this.ht_effect_filter = htFilters;
    }

    @Override
    public String toString() {
        // Calls size() on the list, so a null list throws NullPointerException.
        return "HtEffectFilterConfig{" +
                "htFilters=" + ht_effect_filter.size() + "个" +
                '}';
    }

    public static class HtEffectFilter {
        /**
         * Placeholder filter with every string empty and download set to 2.
         */
        public static final HtEffectFilter NO_FILTER= new HtEffectFilter("", "", "", "", "", 2);

        private String title;
        private String title_en;
        private String name;
        private String category;
        private String icon;
        private int download;

        public HtEffectFilter(String title, String title_en, String name, String category, String icon, int download) {
            this.title = title;
            this.title_en = title_en;
            this.name = name;
            this.category = category;
            this.icon = icon;
            this.download = download;
        }

        public void setDownload(int download) {
            this.download = download;
        }

        public String getCategory() {
            return category;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getZipUrl() {
            // For a name of "soft", the result is the base URL followed by "soft.zip"; an empty
            // name gives the base URL plus ".zip".
            return HTEffect.shareInstance().getFilterUrl() + this.name + ".zip";
        }

        public String getTitleEn() {
            return title_en;
        }

        public int getDownload() {
            return download;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setTitleEn(String title_en) {
            this.title_en = title_en;
        }

        @Override
        public String toString() {
            // title and title_en are left out of this text.
            return "HtEffectFilter{" +
                    "name='" + name + '\'' +
                    ", category='" + category + '\'' +
                    ", icon='" + icon + '\'' +
                    ", download=" + download +
                    '}';
        }
    }
}

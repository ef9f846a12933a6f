/*
 * Holds a list of gesture effect entries, each with a name, category, icon and integer download
 * state. Entries build their icon and zip URLs by appending the icon, or the name plus ".zip", to
 * the gesture base URL from HTEffect.shareInstance(). markDownloaded loads the current gesture
 * config from HtConfigTools, sets download to 2 on entries with the same name and icon as this
 * one, then passes the whole config as Gson JSON to saveGestureConfig.
 */
package com.solsarel.ht_effect.model;

import com.google.gson.Gson;
import com.solsarel.ht_effect.utils.HtConfigTools;
import com.solsarel.hteffect.HTEffect;

import java.util.List;

public class HtGestureConfig {

    /**
     * Gson writes this field name as the JSON key when markDownloaded serializes the config.
     */
    private List<HtGesture> ht_gesture_effect;

    public List<HtGesture> getHtGestureEffect() {
        return ht_gesture_effect;
    }

    public void setHtGestureEffect(List<HtGesture> ht_segments) {
        this.ht_gesture_effect = ht_segments;
    }

    /**
     * Returns the same list as getHtGestureEffect but as a raw List, which is why markDownloaded
     * casts each element.
     */
    public static List getGestures(HtGestureConfig gestureConfig) {
        return gestureConfig.ht_gesture_effect;
    }

    public static class HtGesture {
        /**
         * Empty placeholder gesture whose download is already 2.
         */
        public static final HtGesture NO_Gesture = new HtGesture("", "", "", 2);

        private String name;
        private String category;
        private String icon;
        private int download;

        public HtGesture(String name, String category, String icon, int download) {
            this.name = name;
            this.category = category;
            this.icon = icon;
            this.download = download;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void markDownloaded() {
            HtGestureConfig gestureConfig = HtConfigTools.getInstance().getGestureList();
            List gestures = getGestures(gestureConfig);
            // All matching entries change, duplicates included; a stored entry with a null name or
            // icon throws NullPointerException, and an empty list is still saved.
            for (Object o : gestures) {
                HtGestureConfig.HtGesture aigesture = (HtGestureConfig.HtGesture) o;
                if (aigesture.name.equals(name) && aigesture.icon.equals(icon)) {
                    aigesture.setDownload(2);
                }
            }
            HtConfigTools.getInstance().saveGestureConfig(new Gson().toJson(gestureConfig));
        }

        public String getCategory() {
            return category;
        }

        public String getIconUrl() {
            return HTEffect.shareInstance().getGestureEffectUrl() + this.icon;

        }

        public String getName() {
            return name;
        }

        public int getDownload() {
            return download;
        }

        public String getZipUrl() {
            // For a name of "wave", the result is the base URL followed by "wave.zip".
            return HTEffect.shareInstance().getGestureEffectUrl() + this.name + ".zip";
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
    }
}

package app.buildinfo;

import com.zebra.yuxin.R;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class PickerResources {
    public static final class layout {
        public static final int pickerview_options = R.layout.pickerview_options;
        public static final int pickerview_time = R.layout.pickerview_time;
    }
}

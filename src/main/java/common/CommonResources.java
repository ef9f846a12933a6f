package common;

import com.zebra.yuxin.R;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class CommonResources {
    public static final class DrawableRes {
        public static final int txt_new_online_female = R.drawable.txt_new_online_female;
        public static final int txt_new_online_male = R.drawable.txt_new_online_male;
    }
}

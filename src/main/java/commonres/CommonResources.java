package commonres;

import com.zebra.yuxin.R;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class CommonResources {
    public static final class DRAWABLE {
        public static final int ic_activity_banner_sollatix = R.drawable.ic_activity_banner_sollatix;
    }

    public static final class DrawableRes {
        public static final int ic_cb_round_checked_14dp = R.drawable.ic_cb_round_checked_14dp;
        public static final int ic_cb_round_normal_14dp = R.drawable.ic_cb_round_normal_14dp;
    }
}

package commonres;

import com.zebra.yuxin.R;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class AppResources {
    public static final class ColorIds {
        public static final int color_222222 = R.color.color_222222;
        public static final int color_ff4f4f = R.color.color_ff4f4f;
    }

    public static final class DrawableRes {
        public static final int bg_12dp_corner_ffeef4 = R.drawable.bg_12dp_corner_ffeef4;
        public static final int default_user_cover = R.drawable.default_user_cover;
        public static final int default_user_cover_circle = R.drawable.default_user_cover_circle;
        public static final int ic_call_history_video_green_28dp = R.drawable.ic_call_history_video_green_28dp;
        public static final int ic_call_history_video_red_28dp = R.drawable.ic_call_history_video_red_28dp;
        public static final int ic_call_history_voice_green_28dp = R.drawable.ic_call_history_voice_green_28dp;
        public static final int ic_call_history_voice_red_28dp = R.drawable.ic_call_history_voice_red_28dp;
    }
}

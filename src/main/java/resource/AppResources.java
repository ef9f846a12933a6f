package resource;

import com.zebra.yuxin.R;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class AppResources {
    public static final class ColorIds {
        public static final int color_999999 = R.color.color_999999;
        public static final int color_fd4186 = R.color.color_fd4186;
    }

    public static final class DrawableRes {
        public static final int bg_corner_12dp_fd4186 = R.drawable.bg_corner_12dp_fd4186;
        public static final int ic_heart_dialog_top_title_audio = R.drawable.ic_heart_dialog_top_title_audio;
        public static final int ic_heart_dialog_top_title_img = R.drawable.ic_heart_dialog_top_title_img;
        public static final int ic_heart_dialog_top_title_text = R.drawable.ic_heart_dialog_top_title_text;
    }

    public static final class Style {
        public static final int CenterScaleInAndOutStyle = R.style.CenterScaleInAndOutStyle;
    }
}

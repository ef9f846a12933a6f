package resource;

import com.zebra.yuxin.R;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class CallResourceExt {
    public static final class ColorIds {
        public static final int color_666666 = R.color.color_666666;
        public static final int color_fd4186 = R.color.color_fd4186;
    }

    public static final class StringRes {
        public static final int resend_sms = R.string.resend_sms;
    }
}

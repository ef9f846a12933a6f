package app.res;

import com.zebra.yuxin.R;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class Res {
    public static final class StringKeys {
        public static final int key_mouth_close = R.string.key_mouth_close;
    }
}

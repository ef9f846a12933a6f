package app.resources;

import com.zebra.yuxin.R;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class ResourceIds {
    public static final class string {
        public static final int system_default_channel = R.string.system_default_channel;
    }
}

package main;

import com.zebra.yuxin.R;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class MainResources {
    public static final class Id {
        public static final int heartBtn = R.id.heartBtn;
        public static final int heartChangeBtn = R.id.heartChangeBtn;
    }
}

package com.zebra.biz_common;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class CommonResources {
    public static final class StringIds {
        public static final int permission_camera = R.string.permission_camera;
    }
}

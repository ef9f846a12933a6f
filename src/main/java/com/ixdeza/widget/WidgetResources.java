package com.ixdeza.widget;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class WidgetResources {
    public static final class WidgetThemeRes {
        public static final int Theme_Dialog_FullWidth = R.style.Theme_Dialog_FullWidth;
    }
}

package com.ixdeza.widget;

/**
 * R ids under the names the module code uses, as constants (ButterKnife-style R2): each field holds
 * the R field of the same name.
 */
public final class R2 {
    public static final class Layout {
        public static final int base_bottom_sheet = R.layout.base_bottom_sheet;
    }

    public static final class WidgetThemeRes {
        public static final int Theme_Dialog_FullWidth = R.style.Theme_Dialog_FullWidth;
        public static final int Translucent_BottomSlideDialog_FullWidth = R.style.Translucent_BottomSlideDialog_FullWidth;
        public static final int Translucent_BottomSlideDialog_NoPaddingBottom = R.style.Translucent_BottomSlideDialog_NoPaddingBottom;
    }

    public static final class anim {
        public static final int fade_in_center = R.anim.fade_in_center;
        public static final int fade_out_center = R.anim.fade_out_center;
    }

    public static final class id {
        public static final int bottom_sheet_place_holder = R.id.bottom_sheet_place_holder;
        public static final int toolbar = R.id.toolbar;
        public static final int toolbar_right_image = R.id.toolbar_right_image;
        public static final int toolbar_title = R.id.toolbar_title;
        public static final int top_appbar = R.id.top_appbar;
    }

    public static final class styleable {
        public static final int[] WheelContainer = R.styleable.WheelContainer;
        public static final int WheelContainer_menuDefaultColor = R.styleable.WheelContainer_menuDefaultColor;
        public static final int WheelContainer_menuHighlightColor = R.styleable.WheelContainer_menuHighlightColor;
    }
}

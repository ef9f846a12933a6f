/*
 * Re-exports this module's resource ids as constants grouped by resource type: view ids, colors,
 * layouts, drawables, styles, string arrays and strings. Each constant takes its value from the
 * matching R field, so code can use these nested classes instead of R directly.
 */
package com.zebra.biz_common;

public final class ResourceIds {

    /**
     * View ids for findViewById lookups and view comparisons.
     */
    public static final class ViewIds {

        public static final int activity_wrapper_container = R.id.activity_wrapper_container;
        public static final int web_root_container_view = R.id.web_root_container_view;
        public static final int foot_view = R.id.foot_view;
        public static final int dialog_alert_list = R.id.dialog_alert_list;
        public static final int _item = R.id._item;
        public static final int item_text = R.id.item_text;
        public static final int web_view_promotion = R.id.web_view_promotion;
        public static final int toast_content = R.id.toast_content;
    }

    /**
     * These are color resource ids, not ARGB values; resolve them with Resources or
     * ContextCompat.getColor before applying them.
     */
    public static final class ColorIds {

        public static final int transparent = R.color.transparent;
        public static final int white = R.color.white;
        public static final int new_main_color = R.color.new_main_color;
        public static final int new_cutting_line_color = R.color.new_cutting_line_color;
        public static final int new_text_main_color = R.color.new_text_main_color;
        public static final int new_main_embellishment_color = R.color.new_main_embellishment_color;
    }

    /**
     * Layout resource ids, passed to setContentView or LayoutInflater.inflate.
     */
    public static final class LayoutIds {

        public static final int bottom_sheet_dialog = R.layout.bottom_sheet_dialog;
        public static final int item_common_dialog = R.layout.item_common_dialog;
        public static final int activity_wrapper = R.layout.activity_wrapper;
        public static final int meme_dialog = R.layout.meme_dialog;
        public static final int meme_toast = R.layout.meme_toast;
        public static final int activity_webview = R.layout.activity_webview;
    }

    /**
     * Drawable resource ids; load them with getDrawable before use.
     */
    public static final class DrawableIds {

        public static final int nav_icon_back = R.drawable.nav_icon_back;
        public static final int btn_close_black_nor = R.drawable.btn_close_black_nor;
        public static final int bg_select_dialog = R.drawable.bg_select_dialog;
        public static final int bg_meme_toast = R.drawable.bg_meme_toast;
    }

    /**
     * Underscores stand for the dots in the XML style names, so
     * AppTheme_TransparentStatusBar_Light refers to the style declared as
     * AppTheme.TransparentStatusBar.Light.
     */
    public static final class StyleIds {

        public static final int MeMaterialAlertDialog = R.style.MeMaterialAlertDialog;
        public static final int AppTheme = R.style.AppTheme;
        public static final int AppTheme_TransparentStatusBar_Light = R.style.AppTheme_TransparentStatusBar_Light;
        public static final int AppTheme_TransparentStatusBar = R.style.AppTheme_TransparentStatusBar;
        public static final int AppTheme_TransparentSystemBar_Light = R.style.AppTheme_TransparentSystemBar_Light;
        public static final int AppTheme_TransparentSystemBar_Dark = R.style.AppTheme_TransparentSystemBar_Dark;
        public static final int AppTheme_TransparentSystemBar = R.style.AppTheme_TransparentSystemBar;
        public static final int BaseMaterialTheme_White = R.style.BaseMaterialTheme_White;
        public static final int BaseTheme = R.style.BaseTheme;
        public static final int BaseTheme_White = R.style.BaseTheme_White;
        public static final int WhiteMaterialTheme = R.style.WhiteMaterialTheme;
        public static final int WhiteTheme = R.style.WhiteTheme;
        public static final int TranslucentActivity = R.style.TranslucentActivity;
        public static final int TranslucentActivity_Floating = R.style.TranslucentActivity_Floating;
        public static final int TranslucentActivity_NoFullScreen = R.style.TranslucentActivity_NoFullScreen;
        public static final int TranslucentActivity_NoFullScreen_TransparentStatusBar = R.style.TranslucentActivity_NoFullScreen_TransparentStatusBar;
        public static final int DialogButton = R.style.DialogButton;
    }

    /**
     * Despite the class name, these are R.array ids for array resources.
     */
    public static final class AlbumIds {

        public static final int gallery_album = R.array.gallery_album;
        public static final int photo_album = R.array.photo_album;
    }

    /**
     * String resource ids; resolve them with getString, or pass them directly to APIs that accept
     * a string resource id.
     */
    public static final class StringIds {
        public static final int permission_camera = R.string.permission_camera;
        public static final int permission_storage = R.string.permission_storage;
        public static final int confirm = R.string.confirm;
        public static final int cancel = R.string.cancel;

        /**
         * 相册
         */
        public static final int My_Album = R.string.My_Album;
        public static final int select_from_camera = R.string.select_from_camera;
        public static final int select_from_gallery = R.string.select_from_gallery;
    }
}

package com.zebra.common;

/**
 * R ids under the names the module code uses, as constants (ButterKnife-style R2): each field holds
 * the R field of the same name.
 */
public final class R2 {
    public static final class Id {
        public static final int bottomSpace = R.id.bottomSpace;
        public static final int common_recyclerview = R.id.common_recyclerview;
        public static final int common_refresh_layout = R.id.common_refresh_layout;
        public static final int dialogBottomBarrier = R.id.dialogBottomBarrier;
        public static final int dialogBtnTopBarrier = R.id.dialogBtnTopBarrier;
        public static final int dialogCancel = R.id.dialogCancel;
        public static final int dialogCloseBtn = R.id.dialogCloseBtn;
        public static final int dialogConfirm = R.id.dialogConfirm;
        public static final int dialogContentBarrier = R.id.dialogContentBarrier;
        public static final int dialogCustomView = R.id.dialogCustomView;
        public static final int dialogMessage = R.id.dialogMessage;
        public static final int dialogNoMore = R.id.dialogNoMore;
        public static final int dialogSingleConfirm = R.id.dialogSingleConfirm;
        public static final int dialogTip = R.id.dialogTip;
        public static final int dialogTipBottomBarrier = R.id.dialogTipBottomBarrier;
        public static final int dialogTitle = R.id.dialogTitle;
        public static final int emptyTv = R.id.emptyTv;
        public static final int fl_content = R.id.fl_content;
        public static final int iv_garden_loading = R.id.iv_garden_loading;
        public static final int iv_play = R.id.iv_play;
        public static final int topSpace = R.id.topSpace;
        public static final int video_texture = R.id.video_texture;
        public static final int web_view_promotion = R.id.web_view_promotion;
    }

    public static final class Layout2 {
        public static final int activity_simple_video = R.layout.activity_simple_video;
        public static final int activity_webview1 = R.layout.activity_webview1;
        public static final int common_refresh_list = R.layout.common_refresh_list;
        public static final int dialo_bottom_sheet = R.layout.dialo_bottom_sheet;
        public static final int dialog_for_confirm = R.layout.dialog_for_confirm;
    }
}

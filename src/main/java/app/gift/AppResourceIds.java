package app.gift;

import com.zebra.yuxin.R;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class AppResourceIds {
    public static final class GiftLayoutIds {
        public static final int view_gift_anim = R.layout.view_gift_anim;
        public static final int view_gift_display = R.layout.view_gift_display;
        public static final int view_gift_grid = R.layout.view_gift_grid;
        public static final int view_gift_panel = R.layout.view_gift_panel;
        public static final int view_gift_preview = R.layout.view_gift_preview;
        public static final int view_item_gift = R.layout.view_item_gift;
        public static final int view_item_gift_preview = R.layout.view_item_gift_preview;
    }

    public static final class LiveRoomIds {
        public static final int giftBtn = R.id.giftBtn;
        public static final int giftCb = R.id.giftCb;
        public static final int gift_item_view = R.id.gift_item_view;
        public static final int hangupBtn = R.id.hangupBtn;
        public static final int indicator = R.id.indicator;
        public static final int iv_corner = R.id.iv_corner;
        public static final int iv_icon = R.id.iv_icon;
        public static final int line = R.id.line;
        public static final int muteMicrophone = R.id.muteMicrophone;
        public static final int muteSound = R.id.muteSound;
        public static final int pager = R.id.pager;
        public static final int recyclerview = R.id.recyclerview;
        public static final int rv = R.id.rv;
        public static final int switchCameraBtn = R.id.switchCameraBtn;
        public static final int tv_bag = R.id.tv_bag;
        public static final int tv_balance = R.id.tv_balance;
        public static final int tv_balance_label = R.id.tv_balance_label;
        public static final int tv_data_empty = R.id.tv_data_empty;
        public static final int tv_discount_price = R.id.tv_discount_price;
        public static final int tv_gift = R.id.tv_gift;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_original_price = R.id.tv_original_price;
        public static final int tv_price = R.id.tv_price;
        public static final int tv_recharge = R.id.tv_recharge;
        public static final int tv_send = R.id.tv_send;
        public static final int view_bag_dot = R.id.view_bag_dot;
        public static final int view_bg = R.id.view_bg;
        public static final int view_split = R.id.view_split;
        public static final int view_title_bg = R.id.view_title_bg;
    }

    public static final class id {
        public static final int cl_content = R.id.cl_content;
    }

    public static final class layout {
        public static final int view_item_gift_preview = R.layout.view_item_gift_preview;
    }
}

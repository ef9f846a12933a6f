package app.media;

import com.zebra.yuxin.R;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class AppIds {
    public static final class Id {
        public static final int backBtn = R.id.backBtn;
        public static final int bannerIv = R.id.bannerIv;
        public static final int bottomSheetItem = R.id.bottomSheetItem;
        public static final int bottomSpace = R.id.bottomSpace;
        public static final int btnCancel = R.id.btnCancel;
        public static final int btnCancel_c = R.id.btnCancel_c;
        public static final int btnSubmit = R.id.btnSubmit;
        public static final int btnSubmit_c = R.id.btnSubmit_c;
        public static final int cl_content = R.id.cl_content;
        public static final int common_recyclerview = R.id.common_recyclerview;
        public static final int common_refresh_layout = R.id.common_refresh_layout;
        public static final int day = R.id.day;
        public static final int dialogCancel = R.id.dialogCancel;
        public static final int dialogCloseBtn = R.id.dialogCloseBtn;
        public static final int dialogConfirm = R.id.dialogConfirm;
        public static final int dialogCustomView = R.id.dialogCustomView;
        public static final int dialogMessage = R.id.dialogMessage;
        public static final int dialogNoMore = R.id.dialogNoMore;
        public static final int dialogSingleConfirm = R.id.dialogSingleConfirm;
        public static final int dialogTip = R.id.dialogTip;
        public static final int dialogTitle = R.id.dialogTitle;
        public static final int empty_tv = R.id.empty_tv;
        public static final int heartIcon = R.id.heartIcon;
        public static final int heartTextImg = R.id.heartTextImg;
        public static final int hour = R.id.hour;
        public static final int imPriceTv = R.id.imPriceTv;
        public static final int itemGenderAgeSplit = R.id.itemGenderAgeSplit;
        public static final int iv_bg = R.id.iv_bg;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_garden = R.id.iv_garden;
        public static final int iv_garden_loading = R.id.iv_garden_loading;
        public static final int iv_head = R.id.iv_head;
        public static final int iv_status = R.id.iv_status;
        public static final int keyImageView = R.id.keyImageView;
        public static final int lockState = R.id.lockState;
        public static final int lockTv = R.id.lockTv;
        public static final int min = R.id.min;
        public static final int month = R.id.month;
        public static final int options1 = R.id.options1;
        public static final int options2 = R.id.options2;
        public static final int options3 = R.id.options3;
        public static final int optionspicker = R.id.optionspicker;
        public static final int priceCheckBg = R.id.priceCheckBg;
        public static final int priceLevelTv = R.id.priceLevelTv;
        public static final int priceTv = R.id.priceTv;
        public static final int priceUnitTv = R.id.priceUnitTv;
        public static final int second = R.id.second;
        public static final int timepicker = R.id.timepicker;
        public static final int titleBg = R.id.titleBg;
        public static final int titleTv = R.id.titleTv;
        public static final int topSpace = R.id.topSpace;
        public static final int tv = R.id.tv;
        public static final int tvExtra = R.id.tvExtra;
        public static final int tvItem = R.id.tvItem;
        public static final int tvTitle = R.id.tvTitle;
        public static final int tv_action = R.id.tv_action;
        public static final int tv_age = R.id.tv_age;
        public static final int tv_gender = R.id.tv_gender;
        public static final int tv_gender_split = R.id.tv_gender_split;
        public static final int tv_location = R.id.tv_location;
        public static final int tv_location_split = R.id.tv_location_split;
        public static final int tv_lv = R.id.tv_lv;
        public static final int tv_name = R.id.tv_name;
        public static final int verify_badge_bg = R.id.verify_badge_bg;
        public static final int verify_badge_bottom_barrier = R.id.verify_badge_bottom_barrier;
        public static final int verify_badge_iv = R.id.verify_badge_iv;
        public static final int verify_badge_left = R.id.verify_badge_left;
        public static final int verify_badge_right = R.id.verify_badge_right;
        public static final int verify_badge_top_barrier = R.id.verify_badge_top_barrier;
        public static final int verify_badge_tv = R.id.verify_badge_tv;
        public static final int view_online = R.id.view_online;
        public static final int web_root_container_view = R.id.web_root_container_view;
        public static final int web_view_promotion = R.id.web_view_promotion;
        public static final int year = R.id.year;
    }

    public static final class Layout {
        public static final int item_banner = R.layout.item_banner;
        public static final int item_bottom_sheet_confirm = R.layout.item_bottom_sheet_confirm;
        public static final int item_order_call_price_setting = R.layout.item_order_call_price_setting;
        public static final int item_order_im_price_setting = R.layout.item_order_im_price_setting;
        public static final int item_order_match_call_price_setting = R.layout.item_order_match_call_price_setting;
        public static final int item_recomment_user_card = R.layout.item_recomment_user_card;
        public static final int layout_empty = R.layout.layout_empty;
        public static final int layout_garden_view = R.layout.layout_garden_view;
        public static final int layout_matching_view = R.layout.layout_matching_view;
        public static final int layout_pickerview_options = R.layout.layout_pickerview_options;
        public static final int layout_pickerview_timer = R.layout.layout_pickerview_timer;
        public static final int layout_pickerview_topbar = R.layout.layout_pickerview_topbar;
        public static final int layout_pickview = R.layout.layout_pickview;
        public static final int layout_pickview_title = R.layout.layout_pickview_title;
    }

    public static final class Layout2 {
        public static final int activity_webview1 = R.layout.activity_webview1;
        public static final int dialog_for_confirm = R.layout.dialog_for_confirm;
        public static final int dialog_for_confirm_v2 = R.layout.dialog_for_confirm_v2;
        public static final int dialog_open_location_permission_tip = R.layout.dialog_open_location_permission_tip;
        public static final int dialog_pay_failed_guide = R.layout.dialog_pay_failed_guide;
        public static final int layout_garden_view = R.layout.layout_garden_view;
        public static final int layout_matching_view = R.layout.layout_matching_view;
        public static final int merge_heart_button = R.layout.merge_heart_button;
        public static final int merge_verify_badge = R.layout.merge_verify_badge;
        public static final int ngv_item_extra = R.layout.ngv_item_extra;
        public static final int ngv_item_image = R.layout.ngv_item_image;
        public static final int ngv_item_in_edit_mode = R.layout.ngv_item_in_edit_mode;
        public static final int ngv_item_single = R.layout.ngv_item_single;
    }

    public static final class Styleable {
        public static final int[] RoundCornerImageView = R.styleable.RoundCornerImageView;
        public static final int RoundCornerImageView_rci_radius = R.styleable.RoundCornerImageView_rci_radius;
    }

    public static final class id {
        public static final int backBtn = R.id.backBtn;
        public static final int titleTv = R.id.titleTv;
    }
}

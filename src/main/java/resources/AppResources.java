package resources;

import com.zebra.yuxin.R;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class AppResources {
    public static final class ID {
        public static final int mainContainer = R.id.mainContainer;
    }

    public static final class Id {
        public static final int cb_no = R.id.cb_no;
        public static final int cb_no_show = R.id.cb_no_show;
        public static final int cb_random = R.id.cb_random;
        public static final int cl_choose = R.id.cl_choose;
        public static final int cl_choose_bottom = R.id.cl_choose_bottom;
        public static final int cl_top = R.id.cl_top;
        public static final int cv_chat_setting = R.id.cv_chat_setting;
        public static final int dialogCloseBtn = R.id.dialogCloseBtn;
        public static final int emptyIv = R.id.emptyIv;
        public static final int emptyTv = R.id.emptyTv;
        public static final int fl_chat_setting = R.id.fl_chat_setting;
        public static final int headSpace = R.id.headSpace;
        public static final int heartBottomSpace = R.id.heartBottomSpace;
        public static final int heartBtn = R.id.heartBtn;
        public static final int heartChangeBtn = R.id.heartChangeBtn;
        public static final int heartCloseBtn = R.id.heartCloseBtn;
        public static final int heartEmpty = R.id.heartEmpty;
        public static final int heartIcon = R.id.heartIcon;
        public static final int heartLeftTips = R.id.heartLeftTips;
        public static final int heartQuickMsgGroup = R.id.heartQuickMsgGroup;
        public static final int heartQuickMsgRv = R.id.heartQuickMsgRv;
        public static final int heartShadow = R.id.heartShadow;
        public static final int heartTips = R.id.heartTips;
        public static final int heartUserBottomSpace = R.id.heartUserBottomSpace;
        public static final int heartUserRv = R.id.heartUserRv;
        public static final int heartWindowBg1 = R.id.heartWindowBg1;
        public static final int heartWindowBg2 = R.id.heartWindowBg2;
        public static final int heartWindowBg2Arrow = R.id.heartWindowBg2Arrow;
        public static final int iv_avatar = R.id.iv_avatar;
        public static final int iv_chat_setting_audio_select_tip = R.id.iv_chat_setting_audio_select_tip;
        public static final int iv_chat_setting_image = R.id.iv_chat_setting_image;
        public static final int iv_chat_setting_image_select_tip = R.id.iv_chat_setting_image_select_tip;
        public static final int iv_chat_setting_text_select_tip = R.id.iv_chat_setting_text_select_tip;
        public static final int iv_choose_back = R.id.iv_choose_back;
        public static final int iv_choose_title = R.id.iv_choose_title;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_coin = R.id.iv_coin;
        public static final int iv_gender_tip = R.id.iv_gender_tip;
        public static final int iv_label = R.id.iv_label;
        public static final int iv_splash = R.id.iv_splash;
        public static final int iv_txt = R.id.iv_txt;
        public static final int ll_chat_setting_audio = R.id.ll_chat_setting_audio;
        public static final int ll_chat_setting_image = R.id.ll_chat_setting_image;
        public static final int ll_chat_setting_text = R.id.ll_chat_setting_text;
        public static final int navHomeClick = R.id.navHomeClick;
        public static final int navImClick = R.id.navImClick;
        public static final int navMomentClick = R.id.navMomentClick;
        public static final int navProfileClick = R.id.navProfileClick;
        public static final int rv = R.id.rv;
        public static final int rv_choose = R.id.rv_choose;
        public static final int tv_age = R.id.tv_age;
        public static final int tv_chat_setting_audio = R.id.tv_chat_setting_audio;
        public static final int tv_chat_setting_audio_tip = R.id.tv_chat_setting_audio_tip;
        public static final int tv_chat_setting_image = R.id.tv_chat_setting_image;
        public static final int tv_chat_setting_image_tip = R.id.tv_chat_setting_image_tip;
        public static final int tv_chat_setting_text = R.id.tv_chat_setting_text;
        public static final int tv_chat_setting_text_tip = R.id.tv_chat_setting_text_tip;
        public static final int tv_confirm = R.id.tv_confirm;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_count_down = R.id.tv_count_down;
        public static final int tv_finish = R.id.tv_finish;
        public static final int tv_gender = R.id.tv_gender;
        public static final int tv_gender_split = R.id.tv_gender_split;
        public static final int tv_go = R.id.tv_go;
        public static final int tv_leave = R.id.tv_leave;
        public static final int tv_location = R.id.tv_location;
        public static final int tv_location_split = R.id.tv_location_split;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_not_now = R.id.tv_not_now;
        public static final int tv_pay_ali = R.id.tv_pay_ali;
        public static final int tv_pay_wx = R.id.tv_pay_wx;
        public static final int tv_recharge = R.id.tv_recharge;
        public static final int tv_task = R.id.tv_task;
        public static final int tv_tip = R.id.tv_tip;
        public static final int tv_unread = R.id.tv_unread;
        public static final int tv_version = R.id.tv_version;
        public static final int view_avatar = R.id.view_avatar;
        public static final int view_bg = R.id.view_bg;
        public static final int view_line_audio = R.id.view_line_audio;
        public static final int view_line_image = R.id.view_line_image;
        public static final int view_line_text = R.id.view_line_text;
        public static final int view_split = R.id.view_split;
        public static final int view_split_title = R.id.view_split_title;
    }

    public static final class Layout {
        public static final int activity_splash = R.layout.activity_splash;
        public static final int dialog_back_confirm_im = R.layout.dialog_back_confirm_im;
        public static final int dialog_back_confirm_online = R.layout.dialog_back_confirm_online;
        public static final int dialog_discount_free = R.layout.dialog_discount_free;
        public static final int dialog_discount_one = R.layout.dialog_discount_one;
        public static final int dialog_get_free_gift_to_bag = R.layout.dialog_get_free_gift_to_bag;
    }

    public static final class Layout2 {
        public static final int dialog_back_confirm_im = R.layout.dialog_back_confirm_im;
        public static final int dialog_back_confirm_online = R.layout.dialog_back_confirm_online;
        public static final int dialog_heart = R.layout.dialog_heart;
        public static final int dialog_heart_2 = R.layout.dialog_heart_2;
        public static final int dialog_insufficient_balance = R.layout.dialog_insufficient_balance;
        public static final int dialog_insufficient_balance_guide_task = R.layout.dialog_insufficient_balance_guide_task;
    }

    public static final class RAW {
        public static final int reply_coin = R.raw.reply_coin;
    }

    public static final class StringRes {
        public static final int about_app = R.string.about_app;
    }
}

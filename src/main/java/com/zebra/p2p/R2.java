package com.zebra.p2p;

/**
 * R ids under the names the module code uses, as constants (ButterKnife-style R2): each field holds
 * the R field of the same name.
 */
public final class R2 {
    public static final class Drawable {
        public static final int cmn_ic_bbbean_small = R.drawable.cmn_ic_bbbean_small;
        public static final int live_btn_mute_s = R.drawable.live_btn_mute_s;
        public static final int live_private_btn_mute_n = R.drawable.live_private_btn_mute_n;
        public static final int live_private_btn_xvoice_n = R.drawable.live_private_btn_xvoice_n;
        public static final int live_private_btn_xvoice_s = R.drawable.live_private_btn_xvoice_s;
    }

    public static final class Id {
        public static final int accept_call__hint_view = R.id.accept_call__hint_view;
        public static final int accept_call_hint_view = R.id.accept_call_hint_view;
        public static final int accept_call_view = R.id.accept_call_view;
        public static final int avatar_draweeview = R.id.avatar_draweeview;
        public static final int backBtn = R.id.backBtn;
        public static final int balance_warning_view = R.id.balance_warning_view;
        public static final int barrier_bottom = R.id.barrier_bottom;
        public static final int barrier_call_data_bottom = R.id.barrier_call_data_bottom;
        public static final int barrier_rate_3_bottom = R.id.barrier_rate_3_bottom;
        public static final int bg_container = R.id.bg_container;
        public static final int bg_draweeview = R.id.bg_draweeview;
        public static final int bg_goddess = R.id.bg_goddess;
        public static final int bg_rate = R.id.bg_rate;
        public static final int bg_rate_reason = R.id.bg_rate_reason;
        public static final int big_animation_container = R.id.big_animation_container;
        public static final int blockBtn = R.id.blockBtn;
        public static final int bottomBg = R.id.bottomBg;
        public static final int callAccept = R.id.callAccept;
        public static final int callBg = R.id.callBg;
        public static final int callBgIv = R.id.callBgIv;
        public static final int callBottomSpace = R.id.callBottomSpace;
        public static final int callConstellation = R.id.callConstellation;
        public static final int callHangup = R.id.callHangup;
        public static final int callHeight = R.id.callHeight;
        public static final int callIv = R.id.callIv;
        public static final int callPrice = R.id.callPrice;
        public static final int callType = R.id.callType;
        public static final int call_age = R.id.call_age;
        public static final int call_hint_view = R.id.call_hint_view;
        public static final int callerName = R.id.callerName;
        public static final int cancel_call_hint_view = R.id.cancel_call_hint_view;
        public static final int cancel_call_view = R.id.cancel_call_view;
        public static final int comment_view = R.id.comment_view;
        public static final int container_gift = R.id.container_gift;
        public static final int container_gift_display = R.id.container_gift_display;
        public static final int container_gift_panel = R.id.container_gift_panel;
        public static final int container_gift_panel_preview = R.id.container_gift_panel_preview;
        public static final int content_container = R.id.content_container;
        public static final int cv_rec_left = R.id.cv_rec_left;
        public static final int exit_view = R.id.exit_view;
        public static final int follow_view = R.id.follow_view;
        public static final int fragmentContainer = R.id.fragmentContainer;
        public static final int free_tip = R.id.free_tip;
        public static final int full_screen_video_container = R.id.full_screen_video_container;
        public static final int gesture_container = R.id.gesture_container;
        public static final int giftBtn = R.id.giftBtn;
        public static final int giftIncomeEndSpace = R.id.giftIncomeEndSpace;
        public static final int gift_view = R.id.gift_view;
        public static final int group_gift_income = R.id.group_gift_income;
        public static final int group_girl_top = R.id.group_girl_top;
        public static final int group_go_recharge = R.id.group_go_recharge;
        public static final int group_goddess = R.id.group_goddess;
        public static final int group_income = R.id.group_income;
        public static final int group_man_time = R.id.group_man_time;
        public static final int group_more_user = R.id.group_more_user;
        public static final int group_rate = R.id.group_rate;
        public static final int group_reason = R.id.group_reason;
        public static final int group_recommend = R.id.group_recommend;
        public static final int group_title_info = R.id.group_title_info;
        public static final int guideLine = R.id.guideLine;
        public static final int guideline_vertical_50 = R.id.guideline_vertical_50;
        public static final int hangupBtn = R.id.hangupBtn;
        public static final int img_risk_warn = R.id.img_risk_warn;
        public static final int incomeEndSpace = R.id.incomeEndSpace;
        public static final int income_View = R.id.income_View;
        public static final int interactive_container = R.id.interactive_container;
        public static final int ivGiftGuide = R.id.ivGiftGuide;
        public static final int iv_avatar = R.id.iv_avatar;
        public static final int iv_avatar_title = R.id.iv_avatar_title;
        public static final int iv_breathe_light = R.id.iv_breathe_light;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_head = R.id.iv_head;
        public static final int iv_new_recharge_boy_corner = R.id.iv_new_recharge_boy_corner;
        public static final int iv_new_recharge_boy_corner_rec = R.id.iv_new_recharge_boy_corner_rec;
        public static final int iv_rec_bg = R.id.iv_rec_bg;
        public static final int iv_rec_left = R.id.iv_rec_left;
        public static final int iv_rec_right = R.id.iv_rec_right;
        public static final int iv_rec_tip = R.id.iv_rec_tip;
        public static final int iv_scan = R.id.iv_scan;
        public static final int iv_voice_muted = R.id.iv_voice_muted;
        public static final int leaveCoverLarge = R.id.leaveCoverLarge;
        public static final int leaveCoverSmall = R.id.leaveCoverSmall;
        public static final int left_icon = R.id.left_icon;
        public static final int line_left = R.id.line_left;
        public static final int line_right = R.id.line_right;
        public static final int line_tip = R.id.line_tip;
        public static final int line_upgrade = R.id.line_upgrade;
        public static final int ll_title = R.id.ll_title;
        public static final int logo = R.id.logo;
        public static final int mask_foreground = R.id.mask_foreground;
        public static final int matchingBg = R.id.matchingBg;
        public static final int matchingTimeTv = R.id.matchingTimeTv;
        public static final int matchingUser1 = R.id.matchingUser1;
        public static final int matchingUser2 = R.id.matchingUser2;
        public static final int matchingUser3 = R.id.matchingUser3;
        public static final int matchingUser4 = R.id.matchingUser4;
        public static final int more_view = R.id.more_view;
        public static final int muteMicrophone = R.id.muteMicrophone;
        public static final int muteSound = R.id.muteSound;
        public static final int mute_view = R.id.mute_view;
        public static final int name_view = R.id.name_view;
        public static final int not_disturb_hint_view = R.id.not_disturb_hint_view;
        public static final int not_disturb_view = R.id.not_disturb_view;
        public static final int p2pCallIv = R.id.p2pCallIv;
        public static final int p2pGiftIncomeBg = R.id.p2pGiftIncomeBg;
        public static final int p2pGiftIncomeLogo = R.id.p2pGiftIncomeLogo;
        public static final int p2pGiftIncomeTag = R.id.p2pGiftIncomeTag;
        public static final int p2pGiftIncomeValue = R.id.p2pGiftIncomeValue;
        public static final int p2pIncomeBg = R.id.p2pIncomeBg;
        public static final int p2pIncomeLogo = R.id.p2pIncomeLogo;
        public static final int p2pIncomeTag = R.id.p2pIncomeTag;
        public static final int p2pIncomeValue = R.id.p2pIncomeValue;
        public static final int picIv = R.id.picIv;
        public static final int picMoreCover = R.id.picMoreCover;
        public static final int reportBtn = R.id.reportBtn;
        public static final int rv = R.id.rv;
        public static final int rv_more_user = R.id.rv_more_user;
        public static final int rv_reason = R.id.rv_reason;
        public static final int small_screen_video_mask = R.id.small_screen_video_mask;
        public static final int speaker_view = R.id.speaker_view;
        public static final int switchCameraBtn = R.id.switchCameraBtn;
        public static final int tag_key_of_animation_in = R.id.tag_key_of_animation_in;
        public static final int tag_key_of_animation_out = R.id.tag_key_of_animation_out;
        public static final int text = R.id.text;
        public static final int timerTv = R.id.timerTv;
        public static final int timer_view = R.id.timer_view;
        public static final int tips = R.id.tips;
        public static final int top_layout = R.id.top_layout;
        public static final int tv_call_data_title = R.id.tv_call_data_title;
        public static final int tv_call_gift_guide = R.id.tv_call_gift_guide;
        public static final int tv_choose_reason = R.id.tv_choose_reason;
        public static final int tv_discount = R.id.tv_discount;
        public static final int tv_duration = R.id.tv_duration;
        public static final int tv_duration_label = R.id.tv_duration_label;
        public static final int tv_follow = R.id.tv_follow;
        public static final int tv_gift = R.id.tv_gift;
        public static final int tv_gift_label = R.id.tv_gift_label;
        public static final int tv_gift_unit = R.id.tv_gift_unit;
        public static final int tv_goddess = R.id.tv_goddess;
        public static final int tv_goddess_desc = R.id.tv_goddess_desc;
        public static final int tv_goddess_label = R.id.tv_goddess_label;
        public static final int tv_goddess_tip = R.id.tv_goddess_tip;
        public static final int tv_income = R.id.tv_income;
        public static final int tv_income_label = R.id.tv_income_label;
        public static final int tv_income_unit = R.id.tv_income_unit;
        public static final int tv_level = R.id.tv_level;
        public static final int tv_level_title = R.id.tv_level_title;
        public static final int tv_more_user = R.id.tv_more_user;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_name_title = R.id.tv_name_title;
        public static final int tv_rate_1 = R.id.tv_rate_1;
        public static final int tv_rate_2 = R.id.tv_rate_2;
        public static final int tv_rate_3 = R.id.tv_rate_3;
        public static final int tv_rate_desc = R.id.tv_rate_desc;
        public static final int tv_rate_title = R.id.tv_rate_title;
        public static final int tv_reason = R.id.tv_reason;
        public static final int tv_rec_age = R.id.tv_rec_age;
        public static final int tv_rec_call_price = R.id.tv_rec_call_price;
        public static final int tv_rec_call_type = R.id.tv_rec_call_type;
        public static final int tv_rec_name = R.id.tv_rec_name;
        public static final int tv_recharge = R.id.tv_recharge;
        public static final int tv_time = R.id.tv_time;
        public static final int tv_time_tip_1 = R.id.tv_time_tip_1;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_too_short = R.id.tv_too_short;
        public static final int tv_upgrade = R.id.tv_upgrade;
        public static final int tv_upgrade_1 = R.id.tv_upgrade_1;
        public static final int tv_upgrade_2 = R.id.tv_upgrade_2;
        public static final int tv_zero = R.id.tv_zero;
        public static final int userCardAge = R.id.userCardAge;
        public static final int userCardBg = R.id.userCardBg;
        public static final int userCardConstellation = R.id.userCardConstellation;
        public static final int userCardFollow = R.id.userCardFollow;
        public static final int userCardHeight = R.id.userCardHeight;
        public static final int userCardLine1 = R.id.userCardLine1;
        public static final int userCardLine2 = R.id.userCardLine2;
        public static final int userCardMore = R.id.userCardMore;
        public static final int userCardPicRv = R.id.userCardPicRv;
        public static final int userCardPortrait = R.id.userCardPortrait;
        public static final int userCardSignature = R.id.userCardSignature;
        public static final int userCardSignatureIv = R.id.userCardSignatureIv;
        public static final int userCardSpace = R.id.userCardSpace;
        public static final int userName = R.id.userName;
        public static final int view_call_data_line = R.id.view_call_data_line;
        public static final int view_girl_top_bg = R.id.view_girl_top_bg;
        public static final int view_goddess_line = R.id.view_goddess_line;
        public static final int view_line = R.id.view_line;
        public static final int view_wave = R.id.view_wave;
        public static final int view_wave_stroke = R.id.view_wave_stroke;
        public static final int waitTipTv = R.id.waitTipTv;
    }

    public static final class Layout2 {
        public static final int activity_p2p_chat_dispatch = R.layout.activity_p2p_chat_dispatch;
        public static final int activity_p2p_settlement = R.layout.activity_p2p_settlement;
        public static final int balance_insufficient_bottom_sheet = R.layout.balance_insufficient_bottom_sheet;
        public static final int dialog_video_price = R.layout.dialog_video_price;
        public static final int float_p2p_receive_activity = R.layout.float_p2p_receive_activity;
        public static final int fragment_audio_call = R.layout.fragment_audio_call;
        public static final int fragment_p2p_matching = R.layout.fragment_p2p_matching;
        public static final int fragment_p2p_video_chat = R.layout.fragment_p2p_video_chat;
        public static final int fragment_video_call = R.layout.fragment_video_call;
        public static final int include_gift_panel_placeholder = R.layout.include_gift_panel_placeholder;
        public static final int include_video_pause = R.layout.include_video_pause;
        public static final int item_settlement_bad_rate_reason = R.layout.item_settlement_bad_rate_reason;
        public static final int item_user_card_pic = R.layout.item_user_card_pic;
        public static final int p2p_user_card = R.layout.p2p_user_card;
        public static final int popup_report = R.layout.popup_report;
        public static final int view_balance_warning = R.layout.view_balance_warning;
        public static final int zb_fragment_p2p_video = R.layout.zb_fragment_p2p_video;
    }

    public static final class Raw {
        public static final int chat_call = R.raw.chat_call;
    }

    public static final class String {
        public static final int chat_call_cancel = R.string.chat_call_cancel;
        public static final int chat_call_on = R.string.chat_call_on;
        public static final int chat_call_voice = R.string.chat_call_voice;
        public static final int chat_price_changed_msg_bb = R.string.chat_price_changed_msg_bb;
        public static final int chat_prompt_callcancel = R.string.chat_prompt_callcancel;
        public static final int chat_prompt_refused = R.string.chat_prompt_refused;
        public static final int chat_prompt_timeout = R.string.chat_prompt_timeout;
        public static final int radio_cancel = R.string.radio_cancel;
        public static final int radio_sure = R.string.radio_sure;
    }

    public static final class StringRes {
        public static final int chat_call_cancel = R.string.chat_call_cancel;
        public static final int chat_call_on = R.string.chat_call_on;
        public static final int chat_call_video = R.string.chat_call_video;
        public static final int chat_prompt_callcancel = R.string.chat_prompt_callcancel;
        public static final int chat_prompt_refused = R.string.chat_prompt_refused;
    }

    public static final class Strings {
        public static final int audio_permission = R.string.audio_permission;
        public static final int camera_permission = R.string.camera_permission;
        public static final int cancel = R.string.cancel;
        public static final int chat_call_earnings = R.string.chat_call_earnings;
        public static final int chat_call_over = R.string.chat_call_over;
        public static final int chat_call_sure = R.string.chat_call_sure;
        public static final int chat_dynamic_function = R.string.chat_dynamic_function;
        public static final int chat_dynamic_function1 = R.string.chat_dynamic_function1;
        public static final int chat_prompt_callcancel1 = R.string.chat_prompt_callcancel1;
        public static final int radio_sure = R.string.radio_sure;
    }

    public static final class Strings2 {
        public static final int chat_finished = R.raw.chat_finished;
    }

    public static final class Style {
        public static final int MaterialThemeDialog = R.style.MaterialThemeDialog;
    }

    public static final class TagIds {
        public static final int accept_call_hint_view = R.id.accept_call_hint_view;
        public static final int accept_call_view = R.id.accept_call_view;
        public static final int bg_draweeview = R.id.bg_draweeview;
        public static final int cancel_call_view = R.id.cancel_call_view;
        public static final int not_disturb_hint_view = R.id.not_disturb_hint_view;
        public static final int not_disturb_view = R.id.not_disturb_view;
    }

    public static final class drawable {
        public static final int cmn_ic_bbbean_small = R.drawable.cmn_ic_bbbean_small;
        public static final int live_btn_mute_s = R.drawable.live_btn_mute_s;
        public static final int live_private_btn_handsfree_n = R.drawable.live_private_btn_handsfree_n;
        public static final int live_private_btn_handsfree_s = R.drawable.live_private_btn_handsfree_s;
        public static final int live_private_btn_mute_n = R.drawable.live_private_btn_mute_n;
    }

    public static final class string {
        public static final int audio_permission = R.string.audio_permission;
        public static final int camera_permission = R.string.camera_permission;
        public static final int chat_call_earnings = R.string.chat_call_earnings;
        public static final int chat_call_over = R.string.chat_call_over;
        public static final int chat_call_sure = R.string.chat_call_sure;
        public static final int chat_dynamic_function = R.string.chat_dynamic_function;
        public static final int chat_dynamic_function1 = R.string.chat_dynamic_function1;
        public static final int chat_prompt_no = R.string.chat_prompt_no;
        public static final int chat_prompt_no1 = R.string.chat_prompt_no1;
        public static final int free_voucher_useing_anchor_msg = R.string.free_voucher_useing_anchor_msg;
        public static final int free_voucher_useing_msg = R.string.free_voucher_useing_msg;
        public static final int free_voucher_useing_msg2_bb = R.string.free_voucher_useing_msg2_bb;
        public static final int radio_close1 = R.string.radio_close1;
        public static final int radio_close2 = R.string.radio_close2;
    }
}

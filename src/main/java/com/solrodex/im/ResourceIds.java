package com.solrodex.im;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class ResourceIds {
    public static final class Id {
        public static final int cl_avatar = R.id.cl_avatar;
        public static final int cl_content = R.id.cl_content;
        public static final int filterAll = R.id.filterAll;
        public static final int filterClean = R.id.filterClean;
        public static final int filterFollowed = R.id.filterFollowed;
        public static final int filterFriend = R.id.filterFriend;
        public static final int filterGroup = R.id.filterGroup;
        public static final int filterSpace = R.id.filterSpace;
        public static final int group_left = R.id.group_left;
        public static final int group_right = R.id.group_right;
        public static final int ic_play_left = R.id.ic_play_left;
        public static final int ic_play_right = R.id.ic_play_right;
        public static final int imIndicator = R.id.imIndicator;
        public static final int imPushPermissionAlertBg = R.id.imPushPermissionAlertBg;
        public static final int imPushPermissionAlertBtn = R.id.imPushPermissionAlertBtn;
        public static final int imPushPermissionAlertClose = R.id.imPushPermissionAlertClose;
        public static final int imPushPermissionAlertIv = R.id.imPushPermissionAlertIv;
        public static final int imPushPermissionAlertTv = R.id.imPushPermissionAlertTv;
        public static final int imPushPermissionGroup = R.id.imPushPermissionGroup;
        public static final int imVp = R.id.imVp;
        public static final int iv = R.id.iv;
        public static final int iv_avatar = R.id.iv_avatar;
        public static final int iv_bg = R.id.iv_bg;
        public static final int iv_close = R.id.iv_close;
        public static final int iv_corner = R.id.iv_corner;
        public static final int iv_cur = R.id.iv_cur;
        public static final int iv_left = R.id.iv_left;
        public static final int iv_lock = R.id.iv_lock;
        public static final int iv_my_head = R.id.iv_my_head;
        public static final int iv_other_head = R.id.iv_other_head;
        public static final int iv_profile_gallery = R.id.iv_profile_gallery;
        public static final int iv_profile_location = R.id.iv_profile_location;
        public static final int iv_profile_user = R.id.iv_profile_user;
        public static final int iv_right = R.id.iv_right;
        public static final int iv_sort_mode_switch = R.id.iv_sort_mode_switch;
        public static final int iv_text = R.id.iv_text;
        public static final int iv_top = R.id.iv_top;
        public static final int ll_action = R.id.ll_action;
        public static final int ll_location_no_permission_tip = R.id.ll_location_no_permission_tip;
        public static final int messageText = R.id.messageText;
        public static final int picIv = R.id.picIv;
        public static final int picMoreCover = R.id.picMoreCover;
        public static final int profileLocation = R.id.profileLocation;
        public static final int rv = R.id.rv;
        public static final int rv_img = R.id.rv_img;
        public static final int tv_black = R.id.tv_black;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_default = R.id.tv_default;
        public static final int tv_du = R.id.tv_du;
        public static final int tv_get = R.id.tv_get;
        public static final int tv_gift = R.id.tv_gift;
        public static final int tv_heart = R.id.tv_heart;
        public static final int tv_heart_level = R.id.tv_heart_level;
        public static final int tv_how_add_heart_level = R.id.tv_how_add_heart_level;
        public static final int tv_how_add_tip = R.id.tv_how_add_tip;
        public static final int tv_interaction_day = R.id.tv_interaction_day;
        public static final int tv_level = R.id.tv_level;
        public static final int tv_level_desc = R.id.tv_level_desc;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_online_status = R.id.tv_online_status;
        public static final int tv_open_location_permission_tip = R.id.tv_open_location_permission_tip;
        public static final int tv_report = R.id.tv_report;
        public static final int tv_rule = R.id.tv_rule;
        public static final int tv_text = R.id.tv_text;
        public static final int tv_tip = R.id.tv_tip;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_warning_tip = R.id.tv_warning_tip;
        public static final int userCardBarrier = R.id.userCardBarrier;
        public static final int userCardPicRv = R.id.userCardPicRv;
        public static final int userCardPortrait = R.id.userCardPortrait;
        public static final int userCardSignature = R.id.userCardSignature;
        public static final int userCardSpace = R.id.userCardSpace;
        public static final int userCardTagFlow = R.id.userCardTagFlow;
        public static final int view_position = R.id.view_position;
        public static final int view_top_bg = R.id.view_top_bg;
    }

    public static final class Layout2 {
        public static final int dialog_conversation_sort_mode = R.layout.dialog_conversation_sort_mode;
        public static final int dialog_fraud_reminder = R.layout.dialog_fraud_reminder;
        public static final int dialog_im_chat_more = R.layout.dialog_im_chat_more;
        public static final int dialog_im_heart = R.layout.dialog_im_heart;
        public static final int dialog_im_heart_how_add = R.layout.dialog_im_heart_how_add;
        public static final int dialog_send_image_heart_score_not_enough = R.layout.dialog_send_image_heart_score_not_enough;
        public static final int float_im_receive = R.layout.float_im_receive;
        public static final int fragment_im_home = R.layout.fragment_im_home;
        public static final int im_filter_bar = R.layout.im_filter_bar;
        public static final int item_dialog_gallery_img = R.layout.item_dialog_gallery_img;
        public static final int item_im_heart_level = R.layout.item_im_heart_level;
        public static final int item_im_user_card = R.layout.item_im_user_card;
        public static final int item_im_user_card_1 = R.layout.item_im_user_card_1;
        public static final int item_profile_tag_12 = R.layout.item_profile_tag_12;
        public static final int item_profile_tag_14 = R.layout.item_profile_tag_14;
        public static final int item_user_card_pic = R.layout.item_user_card_pic;
        public static final int view_like_video_tip = R.layout.view_like_video_tip;
        public static final int view_msg_no_accept = R.layout.view_msg_no_accept;
        public static final int view_msg_no_reply = R.layout.view_msg_no_reply;
    }
}

package app.config7;

import com.zebra.yuxin.R;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class HomeResourceIds {
    public static final class HomeLayoutIds {
        public static final int dialog_super_exposure = R.layout.dialog_super_exposure;
        public static final int fragment_home = R.layout.fragment_home;
        public static final int fragment_nearby_list = R.layout.fragment_nearby_list;
        public static final int fragment_suggest_list = R.layout.fragment_suggest_list;
        public static final int item_banner_container = R.layout.item_banner_container;
        public static final int item_hello_banner = R.layout.item_hello_banner;
        public static final int item_home_list_task_guide = R.layout.item_home_list_task_guide;
        public static final int item_nearby_list = R.layout.item_nearby_list;
        public static final int item_suggest_list = R.layout.item_suggest_list;
    }

    public static final class HomeViewIds {
        public static final int appbar = R.id.appbar;
        public static final int bg_quick_game = R.id.bg_quick_game;
        public static final int bg_quick_task = R.id.bg_quick_task;
        public static final int bg_quick_video = R.id.bg_quick_video;
        public static final int bg_quick_voice = R.id.bg_quick_voice;
        public static final int cl_exposure_time = R.id.cl_exposure_time;
        public static final int cl_info = R.id.cl_info;
        public static final int cl_location = R.id.cl_location;
        public static final int cl_right = R.id.cl_right;
        public static final int container = R.id.container;
        public static final int empty_tv = R.id.empty_tv;
        public static final int empty_view = R.id.empty_view;
        public static final int extraInfo = R.id.extraInfo;
        public static final int genderAgeView = R.id.genderAgeView;
        public static final int genderAgeViewWoman = R.id.genderAgeViewWoman;
        public static final int group_game = R.id.group_game;
        public static final int group_newcomer_corner_mark = R.id.group_newcomer_corner_mark;
        public static final int group_task = R.id.group_task;
        public static final int helloBanner = R.id.helloBanner;
        public static final int homeBanner = R.id.homeBanner;
        public static final int homeIndicator = R.id.homeIndicator;
        public static final int homeVp = R.id.homeVp;
        public static final int itemBottomSpace = R.id.itemBottomSpace;
        public static final int itemCover = R.id.itemCover;
        public static final int itemEndSpace = R.id.itemEndSpace;
        public static final int itemHeartButton = R.id.itemHeartButton;
        public static final int itemLocation = R.id.itemLocation;
        public static final int itemOnline = R.id.itemOnline;
        public static final int itemSignature = R.id.itemSignature;
        public static final int itemSplit = R.id.itemSplit;
        public static final int itemUserName = R.id.itemUserName;
        public static final int iv = R.id.iv;
        public static final int ivPic1 = R.id.ivPic1;
        public static final int ivPic2 = R.id.ivPic2;
        public static final int ivPic3 = R.id.ivPic3;
        public static final int iv_arrow = R.id.iv_arrow;
        public static final int iv_avatar = R.id.iv_avatar;
        public static final int iv_close_task_guide = R.id.iv_close_task_guide;
        public static final int iv_exposure_time_tip = R.id.iv_exposure_time_tip;
        public static final int iv_head = R.id.iv_head;
        public static final int iv_hello = R.id.iv_hello;
        public static final int iv_icon = R.id.iv_icon;
        public static final int iv_level = R.id.iv_level;
        public static final int iv_map = R.id.iv_map;
        public static final int iv_newcomer_corner_mark = R.id.iv_newcomer_corner_mark;
        public static final int iv_newcomer_corner_mark_bg = R.id.iv_newcomer_corner_mark_bg;
        public static final int iv_quick_game_txt = R.id.iv_quick_game_txt;
        public static final int iv_quick_task_txt = R.id.iv_quick_task_txt;
        public static final int iv_quick_video_txt = R.id.iv_quick_video_txt;
        public static final int iv_quick_voice_txt = R.id.iv_quick_voice_txt;
        public static final int iv_sollatix = R.id.iv_sollatix;
        public static final int iv_task_guide_icon = R.id.iv_task_guide_icon;
        public static final int iv_video_discount_tip = R.id.iv_video_discount_tip;
        public static final int iv_vip_icon = R.id.iv_vip_icon;
        public static final int iv_voice_discount_tip = R.id.iv_voice_discount_tip;
        public static final int ll_task_guide = R.id.ll_task_guide;
        public static final int lottie_game = R.id.lottie_game;
        public static final int lottie_new_user = R.id.lottie_new_user;
        public static final int lottie_task = R.id.lottie_task;
        public static final int onlineSplit = R.id.onlineSplit;
        public static final int onlineSplitName = R.id.onlineSplitName;
        public static final int suggestRv = R.id.suggestRv;
        public static final int swipe_refresh_view = R.id.swipe_refresh_view;
        public static final int tv_desc = R.id.tv_desc;
        public static final int tv_exposure_time = R.id.tv_exposure_time;
        public static final int tv_exposure_time_tip = R.id.tv_exposure_time_tip;
        public static final int tv_game_num = R.id.tv_game_num;
        public static final int tv_info_1 = R.id.tv_info_1;
        public static final int tv_info_2 = R.id.tv_info_2;
        public static final int tv_info_3 = R.id.tv_info_3;
        public static final int tv_info_4 = R.id.tv_info_4;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_online = R.id.tv_online;
        public static final int tv_open = R.id.tv_open;
        public static final int tv_sollatix = R.id.tv_sollatix;
        public static final int tv_task_guide_desc = R.id.tv_task_guide_desc;
        public static final int tv_task_num = R.id.tv_task_num;
        public static final int tv_tip = R.id.tv_tip;
        public static final int tv_title = R.id.tv_title;
        public static final int tv_video_num = R.id.tv_video_num;
        public static final int tv_voice_num = R.id.tv_voice_num;
        public static final int verifyBadgeNamed = R.id.verifyBadgeNamed;
        public static final int view_bg = R.id.view_bg;
        public static final int view_free_space = R.id.view_free_space;
        public static final int view_info_split_2 = R.id.view_info_split_2;
        public static final int view_info_split_3 = R.id.view_info_split_3;
        public static final int view_info_split_4 = R.id.view_info_split_4;
        public static final int view_wave_120 = R.id.view_wave_120;
        public static final int view_wave_90 = R.id.view_wave_90;
    }

    public static final class Layout {
        public static final int dialog_super_exposure = R.layout.dialog_super_exposure;
    }
}

package com.zebra.moment;

/**
 * R ids under the names the module code uses, as constants (ButterKnife-style R2): each field holds
 * the R field of the same name.
 */
public final class R2 {
    public static final class id {
        public static final int appbar = R.id.appbar;
        public static final int backBtn = R.id.backBtn;
        public static final int bannerIv = R.id.bannerIv;
        public static final int container_bottom = R.id.container_bottom;
        public static final int empty_tv = R.id.empty_tv;
        public static final int empty_view = R.id.empty_view;
        public static final int et_comment = R.id.et_comment;
        public static final int fab_publish = R.id.fab_publish;
        public static final int fragmentContainer = R.id.fragmentContainer;
        public static final int genderAgeBadge = R.id.genderAgeBadge;
        public static final int group_publish_btn = R.id.group_publish_btn;
        public static final int group_task_tip = R.id.group_task_tip;
        public static final int homeBanner = R.id.homeBanner;
        public static final int indicator = R.id.indicator;
        public static final int itemCover = R.id.itemCover;
        public static final int itemOnline = R.id.itemOnline;
        public static final int itemUserName = R.id.itemUserName;
        public static final int iv_author = R.id.iv_author;
        public static final int iv_btn_bg = R.id.iv_btn_bg;
        public static final int iv_more = R.id.iv_more;
        public static final int iv_publish_moment_tip_bg = R.id.iv_publish_moment_tip_bg;
        public static final int iv_sofa = R.id.iv_sofa;
        public static final int momentRv = R.id.momentRv;
        public static final int recyclerView = R.id.recyclerView;
        public static final int rl_title_bar = R.id.rl_title_bar;
        public static final int rl_top = R.id.rl_top;
        public static final int rv_more_user = R.id.rv_more_user;
        public static final int swipe_refresh_view = R.id.swipe_refresh_view;
        public static final int titleTv = R.id.titleTv;
        public static final int topSpace = R.id.topSpace;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_publish = R.id.tv_publish;
        public static final int tv_publish_empty = R.id.tv_publish_empty;
        public static final int tv_publish_moment_tip = R.id.tv_publish_moment_tip;
        public static final int tv_send = R.id.tv_send;
        public static final int tv_time = R.id.tv_time;
        public static final int verifyBadgeNamed = R.id.verifyBadgeNamed;
        public static final int vp = R.id.vp;
    }

    public static final class layout {
        public static final int activity_moment_detail = R.layout.activity_moment_detail;
        public static final int activity_moment_detail_1 = R.layout.activity_moment_detail_1;
        public static final int activity_moment_list = R.layout.activity_moment_list;
        public static final int activity_moment_msg = R.layout.activity_moment_msg;
        public static final int fragment_moment_list = R.layout.fragment_moment_list;
        public static final int fragment_moment_list_no_refresh = R.layout.fragment_moment_list_no_refresh;
        public static final int item_banner = R.layout.item_banner;
        public static final int item_banner_container = R.layout.item_banner_container;
        public static final int item_comment = R.layout.item_comment;
        public static final int item_comment_1 = R.layout.item_comment_1;
    }
}

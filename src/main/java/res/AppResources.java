package res;

import com.zebra.yuxin.R;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class AppResources {
    public static final class DrawableRes {
        public static final int ic_heart_chat_setting_arraw_down = R.drawable.ic_heart_chat_setting_arraw_down;
        public static final int ic_heart_chat_setting_arraw_up = R.drawable.ic_heart_chat_setting_arraw_up;
        public static final int ic_heart_dialog_top_right_man = R.drawable.ic_heart_dialog_top_right_man;
        public static final int ic_heart_dialog_top_right_woman = R.drawable.ic_heart_dialog_top_right_woman;
    }

    public static final class Id {
        public static final int heartNickName = R.id.heartNickName;
        public static final int heartRb = R.id.heartRb;
        public static final int heartUserIv = R.id.heartUserIv;
        public static final int itemOnline = R.id.itemOnline;
        public static final int itemP2pHistoryIv = R.id.itemP2pHistoryIv;
        public static final int iv = R.id.iv;
        public static final int iv_call = R.id.iv_call;
        public static final int iv_image = R.id.iv_image;
        public static final int line_audio = R.id.line_audio;
        public static final int line_image = R.id.line_image;
        public static final int ll_audio = R.id.ll_audio;
        public static final int navHomeClick = R.id.navHomeClick;
        public static final int navHomeIv = R.id.navHomeIv;
        public static final int navHomeTv = R.id.navHomeTv;
        public static final int navImClick = R.id.navImClick;
        public static final int navImIv = R.id.navImIv;
        public static final int navImRedPoint = R.id.navImRedPoint;
        public static final int navImTv = R.id.navImTv;
        public static final int navMomentClick = R.id.navMomentClick;
        public static final int navMomentIv = R.id.navMomentIv;
        public static final int navMomentTv = R.id.navMomentTv;
        public static final int navProfileClick = R.id.navProfileClick;
        public static final int navProfileHeader = R.id.navProfileHeader;
        public static final int navProfileIv = R.id.navProfileIv;
        public static final int navProfileRedPoint = R.id.navProfileRedPoint;
        public static final int navProfileTv = R.id.navProfileTv;
        public static final int tv = R.id.tv;
        public static final int tv_audio_time = R.id.tv_audio_time;
        public static final int tv_content = R.id.tv_content;
        public static final int tv_desc = R.id.tv_desc;
        public static final int tv_name = R.id.tv_name;
        public static final int tv_time = R.id.tv_time;
        public static final int tv_version = R.id.tv_version;
        public static final int view_dot = R.id.view_dot;
    }

    public static final class Layout2 {
        public static final int activity_splash = R.layout.activity_splash;
        public static final int dialog_task_completed = R.layout.dialog_task_completed;
        public static final int item_get_free_gift = R.layout.item_get_free_gift;
        public static final int item_heart_quick_msg = R.layout.item_heart_quick_msg;
        public static final int item_heart_user = R.layout.item_heart_user;
        public static final int item_heart_user_2 = R.layout.item_heart_user_2;
        public static final int item_p2p_history = R.layout.item_p2p_history;
        public static final int merge_custom_navigation = R.layout.merge_custom_navigation;
    }

    public static final class StyleRes {
        public static final int CenterScaleInAndOutStyle = R.style.CenterScaleInAndOutStyle;
    }
}

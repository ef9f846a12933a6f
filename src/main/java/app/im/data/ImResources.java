/*
 * Holds fixed integer identifiers for views (in Id) and for one layout (in Layout2), used as
 * given. Each is a static final int set to a literal, so Java copies the value into any class that
 * reads it when that class is compiled. Changing a number here therefore only reaches callers once
 * they are recompiled.
 */
package app.im.data;

public final class ImResources {
       /**
        * View identifiers; the field names mirror view names, and the values are taken as they
        * stand.
        */
       public static final class Id {
        public static final int group_follow_guide = 2131362534;
        public static final int tv_follow_guide = 2131363950;
        public static final int tv_follow_tip = 2131363951;
        public static final int ivFollowGuideCloseIv = 2131362798;
        public static final int unreadCount = 2131364207;
        public static final int relationBtn = 2131363524;
        public static final int nickName = 2131363303;
        public static final int titleHeightSpace = 2131363783;
        public static final int imCheatTipsGroup = 2131362662;
        public static final int imCheatNoticeBottom = 2131362658;
        public static final int imCheatNoticeIv = 2131362660;
        public static final int imCheatNoticeTv = 2131362661;
        public static final int imCheatNoticeCloseIv = 2131362659;
        public static final int iv_head_left = 2131362892;
        public static final int iv_head_right = 2131362893;
        public static final int tv_heart_value = 2131363978;
        public static final int barrier_bottom=2131361968;
        public static final int iv_more=2131362925;
        public static final int backBtn=2131361946;
    }

    /**
     * Layout identifiers, kept in their own nested class apart from the view identifiers in Id.
     */
    public static final class Layout2 {
        public static final int custom_im_chat_titlebar = 2131558582;
    }
}

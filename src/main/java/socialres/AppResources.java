package socialres;

import com.zebra.yuxin.R;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class AppResources {
    public static final class Id {
        public static final int dialogCloseBtn = R.id.dialogCloseBtn;
        public static final int iv_call = R.id.iv_call;
        public static final int iv_close = R.id.iv_close;
        public static final int rv_more_user = R.id.rv_more_user;
        public static final int tv_confirm = R.id.tv_confirm;
        public static final int tv_count_down = R.id.tv_count_down;
        public static final int tv_not_now = R.id.tv_not_now;
        public static final int tv_pay_ali = R.id.tv_pay_ali;
        public static final int tv_pay_wx = R.id.tv_pay_wx;
        public static final int view_avatar = R.id.view_avatar;
    }

    public static final class Layout2 {
        public static final int dialog_discount_free = R.layout.dialog_discount_free;
        public static final int dialog_discount_one = R.layout.dialog_discount_one;
    }
}

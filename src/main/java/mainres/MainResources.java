package mainres;

import com.zebra.yuxin.R;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class MainResources {
    public static final class Id {
        public static final int aboutTv = R.id.aboutTv;
        public static final int accountTv = R.id.accountTv;
        public static final int blockTv = R.id.blockTv;
        public static final int doNotDisturbTv = R.id.doNotDisturbTv;
        public static final int logoutBtn = R.id.logoutBtn;
        public static final int tvUploadLog = R.id.tvUploadLog;
    }
}

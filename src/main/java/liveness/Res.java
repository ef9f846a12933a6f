package liveness;

import com.zebra.yuxin.R;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class Res {
    public static final class StringKeys {
        public static final int keyLivenessExit2HeadlineTextColor = R.string.keyLivenessExit2HeadlineTextColor;
        public static final int keyLivenessExit2LeftButtonBorderColor = R.string.keyLivenessExit2LeftButtonBorderColor;
        public static final int keyLivenessExit2LeftButtonColor = R.string.keyLivenessExit2LeftButtonColor;
        public static final int keyLivenessExit2LeftTextColor = R.string.keyLivenessExit2LeftTextColor;
        public static final int keyLivenessExit2MainTextColor = R.string.keyLivenessExit2MainTextColor;
        public static final int keyLivenessExit2RightButtonBorderColor = R.string.keyLivenessExit2RightButtonBorderColor;
        public static final int keyLivenessExit2RightButtonColor = R.string.keyLivenessExit2RightButtonColor;
        public static final int keyLivenessExit2RightTextColor = R.string.keyLivenessExit2RightTextColor;
        public static final int key_livenessExit2HeadlineText = R.string.key_livenessExit2HeadlineText;
        public static final int key_livenessExit2LeftText = R.string.key_livenessExit2LeftText;
        public static final int key_livenessExit2MainText = R.string.key_livenessExit2MainText;
        public static final int key_livenessExit2RightText = R.string.key_livenessExit2RightText;
        public static final int key_liveness_exit_icon = R.string.key_liveness_exit_icon;
        public static final int key_liveness_exit_leftPrompt_color = R.string.key_liveness_exit_leftPrompt_color;
        public static final int key_liveness_exit_leftPrompt_size = R.string.key_liveness_exit_leftPrompt_size;
        public static final int key_liveness_exit_leftPrompt_text = R.string.key_liveness_exit_leftPrompt_text;
        public static final int key_liveness_exit_rightPrompt_color = R.string.key_liveness_exit_rightPrompt_color;
        public static final int key_liveness_exit_rightPrompt_size = R.string.key_liveness_exit_rightPrompt_size;
        public static final int key_liveness_exit_rightPrompt_text = R.string.key_liveness_exit_rightPrompt_text;
        public static final int key_liveness_exit_titlePrompt_color = R.string.key_liveness_exit_titlePrompt_color;
        public static final int key_liveness_exit_titlePrompt_size = R.string.key_liveness_exit_titlePrompt_size;
        public static final int key_liveness_exit_titlePrompt_text = R.string.key_liveness_exit_titlePrompt_text;
        public static final int key_liveness_retry_leftPrompt_color = R.string.key_liveness_retry_leftPrompt_color;
        public static final int key_liveness_retry_leftPrompt_size = R.string.key_liveness_retry_leftPrompt_size;
        public static final int key_liveness_retry_leftPrompt_text = R.string.key_liveness_retry_leftPrompt_text;
        public static final int key_liveness_retry_rightPrompt_color = R.string.key_liveness_retry_rightPrompt_color;
        public static final int key_liveness_retry_rightPrompt_size = R.string.key_liveness_retry_rightPrompt_size;
        public static final int key_liveness_retry_rightPrompt_text = R.string.key_liveness_retry_rightPrompt_text;
        public static final int key_liveness_retry_titlePrompt_color = R.string.key_liveness_retry_titlePrompt_color;
        public static final int key_liveness_retry_titlePrompt_size = R.string.key_liveness_retry_titlePrompt_size;
    }

    public static final class id {
        public static final int bt_megvii_dialog_left = R.id.bt_megvii_dialog_left;
        public static final int bt_megvii_dialog_right = R.id.bt_megvii_dialog_right;
        public static final int iv_dialog_icon = R.id.iv_dialog_icon;
        public static final int tv_megvii_dialog_content = R.id.tv_megvii_dialog_content;
        public static final int tv_megvii_dialog_left = R.id.tv_megvii_dialog_left;
        public static final int tv_megvii_dialog_right = R.id.tv_megvii_dialog_right;
        public static final int tv_megvii_dialog_title = R.id.tv_megvii_dialog_title;
        public static final int tv_megvii_retry_dialog_left = R.id.tv_megvii_retry_dialog_left;
        public static final int tv_megvii_retry_dialog_right = R.id.tv_megvii_retry_dialog_right;
        public static final int tv_megvii_retry_dialog_title = R.id.tv_megvii_retry_dialog_title;
    }

    public static final class layout {
        public static final int megvii_liveness_dialog = R.layout.megvii_liveness_dialog;
        public static final int megvii_liveness_dialog2 = R.layout.megvii_liveness_dialog2;
        public static final int megvii_liveness_retry_dialog = R.layout.megvii_liveness_retry_dialog;
    }
}

package app.call.constant;

import com.zebra.yuxin.R;

/**
 * Aliases of generated R ids grouped by resource type; each field holds the R field of the same
 * name.
 */
public final class AppResources {
    public static final class Anim {
        public static final int anim_open_location_wave_120dp = R.anim.anim_open_location_wave_120dp;
        public static final int anim_open_location_wave_90dp = R.anim.anim_open_location_wave_90dp;
    }

    public static final class AnimRes {
        public static final int anim_record_button_wave_audio = R.anim.anim_record_button_wave_audio;
    }

    public static final class Color {
        public static final int black_70 = R.color.black_70;
        public static final int color_222222 = R.color.color_222222;
        public static final int color_666666 = R.color.color_666666;
        public static final int color_999999 = R.color.color_999999;
        public static final int color_e0e0e0 = R.color.color_e0e0e0;
        public static final int color_fd4186 = R.color.color_fd4186;
        public static final int color_ffe9f1 = R.color.color_ffe9f1;
        public static final int white = R.color.white;
        public static final int white_80 = R.color.white_80;
    }

    public static final class ColorIds {
        public static final int black = R.color.black;
        public static final int color_186ac3 = R.color.color_186ac3;
        public static final int color_1bad7c = R.color.color_1bad7c;
        public static final int color_222222 = R.color.color_222222;
        public static final int color_34c796 = R.color.color_34c796;
        public static final int color_666666 = R.color.color_666666;
        public static final int color_6cc56d = R.color.color_6cc56d;
        public static final int color_75b9eb = R.color.color_75b9eb;
        public static final int color_999999 = R.color.color_999999;
        public static final int color_cb8119 = R.color.color_cb8119;
        public static final int color_efefef = R.color.color_efefef;
        public static final int color_f2aa1d = R.color.color_f2aa1d;
        public static final int color_f44f6a = R.color.color_f44f6a;
        public static final int color_f5f5f5 = R.color.color_f5f5f5;
        public static final int color_fb8046 = R.color.color_fb8046;
        public static final int color_fd4186 = R.color.color_fd4186;
        public static final int color_ff3ec9 = R.color.color_ff3ec9;
        public static final int color_ff7272 = R.color.color_ff7272;
        public static final int color_ff8383 = R.color.color_ff8383;
        public static final int color_ffe9f1 = R.color.color_ffe9f1;
        public static final int transparent = R.color.transparent;
        public static final int white = R.color.white;
    }

    public static final class ColorRes {
        public static final int color_fd4186 = R.color.color_fd4186;
        public static final int color_ffe9f1 = R.color.color_ffe9f1;
        public static final int white = R.color.white;
    }

    public static final class Drawable {
        public static final int btn_gift_dark_selector = R.drawable.btn_gift_dark_selector;
        public static final int btn_gift_selector = R.drawable.btn_gift_selector;
        public static final int default_user_cover = R.drawable.default_user_cover;
        public static final int default_user_cover_gray = R.drawable.default_user_cover_gray;
        public static final int ic_audio_play = R.drawable.ic_audio_play;
        public static final int ic_audio_stop = R.drawable.ic_audio_stop;
        public static final int ic_cb_checked = R.drawable.ic_cb_checked;
        public static final int ic_cb_unchecked = R.drawable.ic_cb_unchecked;
    }

    public static final class DrawableIds {
        public static final int ic_audio_play = R.drawable.ic_audio_play;
        public static final int ic_audio_stop = R.drawable.ic_audio_stop;
    }

    public static final class DrawableRes {
        public static final int add_pic = R.drawable.add_pic;
        public static final int add_pic_moment = R.drawable.add_pic_moment;
        public static final int bg_12dp_corner_ffeef4 = R.drawable.bg_12dp_corner_ffeef4;
        public static final int bg_12dp_corner_ffffff = R.drawable.bg_12dp_corner_ffffff;
        public static final int bg_20dp_corner_top_black_80 = R.drawable.bg_20dp_corner_top_black_80;
        public static final int bg_20dp_corner_top_ffffff = R.drawable.bg_20dp_corner_top_ffffff;
        public static final int bg_6dp_corner_000000_15 = R.drawable.bg_6dp_corner_000000_15;
        public static final int bg_6dp_corner_stroke_ececec = R.drawable.bg_6dp_corner_stroke_ececec;
        public static final int bg_8dp_corner_d8eaff = R.drawable.bg_8dp_corner_d8eaff;
        public static final int bg_8dp_corner_edfff1 = R.drawable.bg_8dp_corner_edfff1;
        public static final int bg_8dp_corner_ffe9d9 = R.drawable.bg_8dp_corner_ffe9d9;
        public static final int bg_8dp_corner_stroke_666666 = R.drawable.bg_8dp_corner_stroke_666666;
        public static final int bg_corner_10dp_c1e6fc = R.drawable.bg_corner_10dp_c1e6fc;
        public static final int bg_corner_10dp_c5f9d4 = R.drawable.bg_corner_10dp_c5f9d4;
        public static final int bg_corner_10dp_cdeaff = R.drawable.bg_corner_10dp_cdeaff;
        public static final int bg_corner_10dp_f53c3d_20 = R.drawable.bg_corner_10dp_f53c3d_20;
        public static final int bg_corner_10dp_ffd7e5 = R.drawable.bg_corner_10dp_ffd7e5;
        public static final int bg_corner_10dp_ffe1f7 = R.drawable.bg_corner_10dp_ffe1f7;
        public static final int bg_corner_10dp_ffef88_border_1dp_f9c23c = R.drawable.bg_corner_10dp_ffef88_border_1dp_f9c23c;
        public static final int bg_corner_24dp_e0e0e0 = R.drawable.bg_corner_24dp_e0e0e0;
        public static final int bg_corner_24dp_fd4186 = R.drawable.bg_corner_24dp_fd4186;
        public static final int bg_corner_8dp_fd4085_c557ff = R.drawable.bg_corner_8dp_fd4085_c557ff;
        public static final int bg_moment_jx = R.drawable.bg_moment_jx;
        public static final int bg_moment_yz = R.drawable.bg_moment_yz;
        public static final int default_user_cover = R.drawable.default_user_cover;
        public static final int default_user_cover_circle = R.drawable.default_user_cover_circle;
        public static final int default_user_cover_corner_12dp = R.drawable.default_user_cover_corner_12dp;
        public static final int default_user_cover_gray = R.drawable.default_user_cover_gray;
        public static final int default_user_cover_squre = R.drawable.default_user_cover_squre;
        public static final int divider_v_1dp_ffd6e5 = R.drawable.divider_v_1dp_ffd6e5;
        public static final int ic_audio_play = R.drawable.ic_audio_play;
        public static final int ic_audio_stop = R.drawable.ic_audio_stop;
        public static final int ic_call_history_video_left_28dp = R.drawable.ic_call_history_video_left_28dp;
        public static final int ic_call_history_video_white_28dp = R.drawable.ic_call_history_video_white_28dp;
        public static final int ic_call_history_voice_left_28dp = R.drawable.ic_call_history_voice_left_28dp;
        public static final int ic_call_history_voice_white_28dp = R.drawable.ic_call_history_voice_white_28dp;
        public static final int ic_camera = R.drawable.ic_camera;
        public static final int ic_cb_checked = R.drawable.ic_cb_checked;
        public static final int ic_cb_unchecked = R.drawable.ic_cb_unchecked;
        public static final int ic_conversation_visitor = R.drawable.ic_conversation_visitor;
        public static final int ic_custom_audio_pause = R.drawable.ic_custom_audio_pause;
        public static final int ic_custom_audio_play = R.drawable.ic_custom_audio_play;
        public static final int ic_custom_audio_record_pause = R.drawable.ic_custom_audio_record_pause;
        public static final int ic_custom_audio_record_play = R.drawable.ic_custom_audio_record_play;
        public static final int ic_custom_audio_record_start = R.drawable.ic_custom_audio_record_start;
        public static final int ic_default_header_80dp = R.drawable.ic_default_header_80dp;
        public static final int ic_del_gray = R.drawable.ic_del_gray;
        public static final int ic_del_red = R.drawable.ic_del_red;
        public static final int ic_discount_free_notifier = R.drawable.ic_discount_free_notifier;
        public static final int ic_discount_one_notifier = R.drawable.ic_discount_one_notifier;
        public static final int ic_gender_female_call = R.drawable.ic_gender_female_call;
        public static final int ic_gender_female_color = R.drawable.ic_gender_female_color;
        public static final int ic_gender_female_color_16dp = R.drawable.ic_gender_female_color_16dp;
        public static final int ic_gender_female_gray_999999_16dp = R.drawable.ic_gender_female_gray_999999_16dp;
        public static final int ic_gender_male_call = R.drawable.ic_gender_male_call;
        public static final int ic_gender_male_color = R.drawable.ic_gender_male_color;
        public static final int ic_gender_male_color_16dp = R.drawable.ic_gender_male_color_16dp;
        public static final int ic_gender_male_gray_999999_16dp = R.drawable.ic_gender_male_gray_999999_16dp;
        public static final int ic_gift_guide = R.drawable.ic_gift_guide;
        public static final int ic_heart_chat_setting_audio_tip = R.drawable.ic_heart_chat_setting_audio_tip;
        public static final int ic_heart_chat_setting_audio_tip_normal = R.drawable.ic_heart_chat_setting_audio_tip_normal;
        public static final int ic_heart_chat_setting_audio_tip_normal_666666 = R.drawable.ic_heart_chat_setting_audio_tip_normal_666666;
        public static final int ic_heart_chat_setting_img_tip_normal = R.drawable.ic_heart_chat_setting_img_tip_normal;
        public static final int ic_heart_chat_setting_text_tip_normal = R.drawable.ic_heart_chat_setting_text_tip_normal;
        public static final int ic_home_list_task_guide_1 = R.drawable.ic_home_list_task_guide_1;
        public static final int ic_home_list_task_guide_2 = R.drawable.ic_home_list_task_guide_2;
        public static final int ic_home_list_task_guide_3 = R.drawable.ic_home_list_task_guide_3;
        public static final int ic_im_heart_cur_level = R.drawable.ic_im_heart_cur_level;
        public static final int ic_im_heart_level_locked = R.drawable.ic_im_heart_level_locked;
        public static final int ic_im_heart_level_unlock = R.drawable.ic_im_heart_level_unlock;
        public static final int ic_im_heart_level_unlock_cur = R.drawable.ic_im_heart_level_unlock_cur;
        public static final int ic_im_heart_next_level = R.drawable.ic_im_heart_next_level;
        public static final int ic_moment_jx = R.drawable.ic_moment_jx;
        public static final int ic_moment_like = R.drawable.ic_moment_like;
        public static final int ic_moment_liked = R.drawable.ic_moment_liked;
        public static final int ic_moment_photo_del = R.drawable.ic_moment_photo_del;
        public static final int ic_moment_photo_del_red = R.drawable.ic_moment_photo_del_red;
        public static final int ic_moment_yz = R.drawable.ic_moment_yz;
        public static final int ic_official_badge = R.drawable.ic_official_badge;
        public static final int ic_verify_16dp = R.drawable.ic_verify_16dp;
        public static final int ic_verify_badge_gray = R.drawable.ic_verify_badge_gray;
        public static final int ic_video_like = R.drawable.ic_video_like;
        public static final int ic_video_liked = R.drawable.ic_video_liked;
        public static final int icon_verify_badge = R.drawable.icon_verify_badge;
        public static final int img_garden_loading = R.drawable.img_garden_loading;
    }

    public static final class MipmapIds {
        public static final int ic_launcher = R.mipmap.ic_launcher;
    }

    public static final class RawRes {
        public static final int ring = R.raw.ring;
        public static final int ring_match_suc = R.raw.ring_match_suc;
    }

    public static final class ResourceIds {
        public static final int anim_open_location_wave_120dp = R.anim.anim_open_location_wave_120dp;
        public static final int anim_open_location_wave_90dp = R.anim.anim_open_location_wave_90dp;
    }

    public static final class StringRes {
        public static final int audio_permission = R.string.audio_permission;
        public static final int camera_permission = R.string.camera_permission;
        public static final int chat_dynamic_function = R.string.chat_dynamic_function;
        public static final int chat_dynamic_function1 = R.string.chat_dynamic_function1;
        public static final int delete_account_id = R.string.delete_account_id;
        public static final int delete_account_phone = R.string.delete_account_phone;
        public static final int delete_account_read_protocol = R.string.delete_account_read_protocol;
        public static final int delete_account_user_agreement = R.string.delete_account_user_agreement;
        public static final int delete_account_user_agreement_title = R.string.delete_account_user_agreement_title;
        public static final int delete_dialog_tip1_1 = R.string.delete_dialog_tip1_1;
        public static final int delete_dialog_tip1_2 = R.string.delete_dialog_tip1_2;
        public static final int edit_success = R.string.edit_success;
        public static final int follow = R.string.follow;
        public static final int followed = R.string.followed;
        public static final int friend = R.string.friend;
        public static final int not_verified = R.string.not_verified;
        public static final int official_verify = R.string.official_verify;
        public static final int permission_alert_avatar_camera = R.string.permission_alert_avatar_camera;
        public static final int permission_alert_avatar_gallery = R.string.permission_alert_avatar_gallery;
        public static final int permission_alert_call_audio = R.string.permission_alert_call_audio;
        public static final int permission_alert_call_video = R.string.permission_alert_call_video;
        public static final int permission_alert_chat_image = R.string.permission_alert_chat_image;
        public static final int permission_alert_moment_gallery = R.string.permission_alert_moment_gallery;
        public static final int permission_alert_voice_msg = R.string.permission_alert_voice_msg;
        public static final int price_fmt = R.string.price_fmt;
        public static final int price_free = R.string.price_free;
        public static final int sollatix_menu_collapse = R.string.sollatix_menu_collapse;
        public static final int sollatix_menu_expand = R.string.sollatix_menu_expand;
        public static final int upload_failed = R.string.upload_failed;
        public static final int verified = R.string.verified;
        public static final int video_calling_connecting_fmt = R.string.video_calling_connecting_fmt;
        public static final int voice_calling_connecting_fmt = R.string.voice_calling_connecting_fmt;
        public static final int x_cny_fmt = R.string.x_cny_fmt;
        public static final int x_gold_fmt = R.string.x_gold_fmt;
    }

    public static final class StyleRes {
        public static final int ZbDatePickerDialog = R.style.ZbDatePickerDialog;
    }

    public static final class Styleable {
        public static final int[] VerifyBadge = R.styleable.VerifyBadge;
        public static final int VerifyBadge_verify_mode = R.styleable.VerifyBadge_verify_mode;
    }

    public static final class color {
        public static final int black = R.color.black;
        public static final int color_222222 = R.color.color_222222;
        public static final int color_666666 = R.color.color_666666;
        public static final int color_fd4186 = R.color.color_fd4186;
    }

    public static final class drawable {
        public static final int default_user_cover = R.drawable.default_user_cover;
        public static final int default_user_cover_circle = R.drawable.default_user_cover_circle;
        public static final int default_user_cover_gray = R.drawable.default_user_cover_gray;
        public static final int ic_heart_chat_setting_text_tip = R.drawable.ic_heart_chat_setting_text_tip;
        public static final int ic_heart_chat_setting_text_tip_normal_666666 = R.drawable.ic_heart_chat_setting_text_tip_normal_666666;
    }

    public static final class string {
        public static final int permission_alert_verify_name = R.string.permission_alert_verify_name;
    }

    public static final class style {
        public static final int DialogWithStatusBarStyle = R.style.DialogWithStatusBarStyle;
    }
}

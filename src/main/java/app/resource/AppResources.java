/*
 * Android resource IDs kept as int constants, one nested class per resource type, for passing to
 * platform and AndroidX methods that take a resource ID. Each value packs three fields as
 * 0xPPTTEEEE: the package byte 0x7f, a type byte, and a 16-bit entry index. Every field of one
 * nested class lies in a single type's range, so the type byte alone tells which class a value
 * came from. The classes hold no state and no methods, and nothing here resolves an ID; the
 * Resources lookup happens wherever a caller passes the number on. Each field is a static final
 * int set by a literal, so the compiler copies its value into every class that reads it.
 */
package app.resource;

/**
 * Outer holder with no fields of its own, so callers always qualify through a nested class, as in
 * AppResources.Layout2.activity_main. The nested classes are static, so none needs an AppResources
 * instance, and each can be imported on its own to shorten call sites.
 */
public final class AppResources {
    /**
     * Drawable IDs, all with type byte 0x08. For example, bg_sollatix_button is 0x7f08010d and
     * window_bg is 0x7f08082f (entry 2095). Pass them to setImageResource, setBackgroundResource
     * or ContextCompat.getDrawable, not to methods that expect a Drawable or a color. Values rise
     * in name order but skip numbers: bg_sollatix_button is 2131230989 and bg_calling_accept is
     * 2131230995. A neighbour's ID can therefore never be reached by adding an offset.
     */
    public static final class Drawable2 {
        /**
         * Any value here can be read as package, type and entry by subtracting the type base
         * 0x7f080000 (2131230720). For this field that leaves entry 269. This is how to match a
         * field to the hex ID printed in a Resources.NotFoundException message.
         */
        public static final int bg_sollatix_button = 2131230989;
        /**
         * bg_calling_accept, bg_calling_hangup and bg_calling_reject are entries 275, 276 and 277
         * (0x7f080113 to 0x7f080115), three in a row. Code that picks one of the three by call
         * state should map each state to its own named constant rather than compute accept + 1 or
         * accept + 2. Such arithmetic depends on the table's current layout.
         */
        public static final int bg_calling_accept = 2131230995;
        public static final int bg_calling_hangup = 2131230996;
        public static final int bg_calling_reject = 2131230997;
        /**
         * Entry 290 (0x7f080122). The size and hex parts of the name are only characters of an
         * identifier; the int carries no dimensions or colors. Whatever the drawable draws comes
         * from resolving the ID, so changing its look means editing the resource, not this number.
         */
        public static final int bg_circle_26dp_fd4085_c557ff = 2131231010;
        public static final int bg_circle_7756dc_20 = 2131231020;
        public static final int bg_corner_12dp_f8ecff_ffffff = 2131231055;
        public static final int bg_gift_left = 2131231135;
        public static final int bg_go_recharge = 2131231136;
        public static final int bg_home_top = 2131231150;
        public static final int bg_income = 2131231161;
        public static final int bg_match_suc = 2131231166;
        public static final int bg_matching = 2131231167;
        public static final int bg_matching_yx = 2131231170;
        public static final int bg_moment_jx = 2131231174;
        public static final int bg_moment_yz = 2131231175;
        public static final int bg_next_unread_tip = 2131231178;
        public static final int bg_order_manage = 2131231181;
        public static final int bg_profile_sollatix = 2131231187;
        public static final int bg_profile_decor = 2131231188;
        public static final int bg_profile_vip = 2131231190;
        public static final int bg_profile_wait_5s_tip = 2131231191;
        public static final int bg_reward_center = 2131231196;
        /**
         * Entry 520 (0x7f080208). Like the other *_selector names, this is one drawable ID. If the
         * resolved drawable is a StateListDrawable, the image it shows follows the view's state
         * flags, such as those set by setSelected or setEnabled, after setBackgroundResource or
         * setImageResource. The caller does not swap IDs per state.
         */
        public static final int btn_follow_selector = 2131231240;
        public static final int btn_login_selector = 2131231250;
        public static final int btn_payment_selector = 2131231252;
        public static final int btn_payment_way_selector = 2131231253;
        /**
         * A drawable at entry 548 (0x7f080224). Layout2.activity_income_home (type 0x0d) and
         * Id.incomeHomeCardBg (type 0x0a) are different resources. The words the three names share
         * create no link between their values, and none can be passed where another kind is
         * expected.
         */
        public static final int card_income_home = 2131231268;
        public static final int cb_circle_checked = 2131231271;
        public static final int chat_free_tip_bg = 2131231276;
        public static final int chat_free_tip_bg_star = 2131231277;
        public static final int chat_free_tip_close = 2131231278;
        public static final int chat_heart_tip_bg = 2131231279;
        public static final int chat_message_other_bg = 2131231280;
        public static final int chat_message_self_bg = 2131231281;
        /**
         * Entry 602 (0x7f08025a). This is the only gift_num_ field in this class. A lookup that
         * builds the name from a count through Resources.getIdentifier gets 0 for any name the
         * table lacks, and 0 must be checked before the result is passed to setImageResource.
         */
        public static final int gift_num_1 = 2131231322;
        public static final int human_verify_logo = 2131231389;
        public static final int ic_sollatix_20dp = 2131231392;
        public static final int ic_sollatix_suc_profile = 2131231397;
        public static final int ic_sollatix_white_yx = 2131231401;
        public static final int ic_arrow_right_double_line = 2131231411;
        /**
         * ic_audio_play (entry 695) and ic_audio_stop (entry 697) are two apart. The
         * ic_custom_audio_pause and ic_custom_audio_play pair below is a separate run at 813 and
         * 814. Toggling a play button means swapping between two named constants. Comparing an ID
         * stored in a view tag against either one works because no two fields listed here share a
         * value.
         */
        public static final int ic_audio_play = 2131231415;
        public static final int ic_audio_stop = 2131231417;
        public static final int ic_balance = 2131231423;
        public static final int ic_beauty = 2131231424;
        public static final int ic_bg_last_login = 2131231425;
        public static final int ic_broom_16dp = 2131231440;
        public static final int ic_call_history_video_28dp = 2131231442;
        public static final int ic_call_history_video_left_28dp = 2131231445;
        public static final int ic_call_history_voice_28dp = 2131231449;
        public static final int ic_call_history_voice_left_28dp = 2131231452;
        public static final int ic_call_rec_icon = 2131231456;
        public static final int ic_cb_chat_setting_checked_heart = 2131231462;
        public static final int ic_cb_checked = 2131231465;
        public static final int ic_cb_round_checked_14dp = 2131231467;
        public static final int ic_cb_round_checked_14dp_fd4186 = 2131231468;
        public static final int ic_cb_round_normal_14dp_fd4186 = 2131231470;
        public static final int ic_chat_20dp = 2131231473;
        public static final int ic_chat_sollatix = 2131231474;
        public static final int ic_chat_sollatix_1 = 2131231475;
        public static final int ic_chat_custom_msg_hi = 2131231476;
        public static final int ic_chat_delete = 2131231477;
        public static final int ic_chat_follow = 2131231479;
        public static final int ic_chat_gift = 2131231480;
        public static final int ic_chat_image = 2131231481;
        public static final int ic_chat_text_1 = 2131231483;
        public static final int ic_close_pink_20dp = 2131231518;
        public static final int ic_conversation_sort_mode_switch = 2131231529;
        public static final int ic_custom_audio_pause = 2131231533;
        public static final int ic_custom_audio_play = 2131231534;
        public static final int ic_custom_audio_record_pause = 2131231535;
        public static final int ic_custom_audio_record_play = 2131231536;
        public static final int ic_custom_audio_record_start = 2131231537;
        public static final int ic_default_header_80dp = 2131231542;
        public static final int ic_discount = 2131231555;
        public static final int ic_discount_free_home = 2131231556;
        public static final int ic_discount_free_home_voice = 2131231557;
        public static final int ic_discount_free_notifier = 2131231558;
        public static final int ic_discount_free_video = 2131231560;
        public static final int ic_discount_free_video_txt = 2131231561;
        public static final int ic_discount_one_home = 2131231562;
        public static final int ic_discount_one_txt_center = 2131231565;
        public static final int ic_go_recharge = 2131231699;
        public static final int ic_goddess_level = 2131231700;
        public static final int ic_gold_14dp = 2131231703;
        public static final int ic_gold_16dp = 2131231704;
        public static final int ic_guide_complete_bg = 2131231709;
        public static final int ic_guide_verify_center_bg = 2131231713;
        public static final int ic_heart_dialog_refresh = 2131231734;
        public static final int ic_help_center = 2131231747;
        /**
         * ic_home_list_task_guide_1 to _3 are consecutive entries 1031 to 1033 (0x7f080407 to
         * 0x7f080409). A step view showing guide n can index an array built from these three
         * constants. Index n - 1 is only in range for n from 1 to 3; n = 4 would overrun a
         * three-element array.
         */
        public static final int ic_home_list_task_guide_1 = 2131231751;
        public static final int ic_home_list_task_guide_2 = 2131231752;
        public static final int ic_home_list_task_guide_3 = 2131231753;
        public static final int ic_home_match_go = 2131231754;
        public static final int ic_home_quick_3_arraw = 2131231756;
        public static final int ic_income = 2131231782;
        public static final int ic_income_decor_1 = 2131231784;
        public static final int ic_match_beauty = 2131231845;
        public static final int ic_match_bg = 2131231846;
        public static final int ic_match_price = 2131231847;
        public static final int ic_matching = 2131231851;
        public static final int ic_message_from_audio_1_new = 2131231861;
        public static final int ic_message_from_audio_2_new = 2131231863;
        public static final int ic_message_from_audio_new = 2131231864;
        public static final int ic_message_setting = 2131231870;
        public static final int ic_moment_add_bg = 2131231881;
        public static final int ic_moment_comment = 2131231882;
        public static final int ic_moment_like = 2131231886;
        public static final int ic_moment_liked = 2131231887;
        public static final int ic_more_horizontal_24dp = 2131231900;
        public static final int ic_msg_heart = 2131231910;
        public static final int ic_msg_line_24dp = 2131231912;
        public static final int ic_my_data = 2131231918;
        /**
         * ic_nav_home_selected through ic_nav_profile_unselected are eight consecutive entries,
         * 1205 to 1212 (0x7f0804b5 to 0x7f0804bc). They alternate selected and unselected per tab:
         * home, im, moment, profile. The stride-2 pattern is a property of the current table only,
         * so a bottom bar should pair each tab's two constants by name.
         */
        public static final int ic_nav_home_selected = 2131231925;
        public static final int ic_nav_home_unselected = 2131231926;
        public static final int ic_nav_im_selected = 2131231927;
        public static final int ic_nav_im_unselected = 2131231928;
        public static final int ic_nav_moment_selected = 2131231929;
        public static final int ic_nav_moment_unselected = 2131231930;
        public static final int ic_nav_profile_selected = 2131231931;
        public static final int ic_nav_profile_unselected = 2131231932;
        public static final int ic_newcomer_corner_mark_bg = 2131231944;
        public static final int ic_newcomer_corner_mark_new = 2131231945;
        public static final int ic_next_unread_bg = 2131231946;
        public static final int ic_notification = 2131231959;
        public static final int ic_order_manager = 2131231962;
        public static final int ic_phone_login_logo_1 = 2131231970;
        public static final int ic_phone_login_logo_2 = 2131231971;
        public static final int ic_profile_card_bag = 2131231977;
        public static final int ic_profile_complete_info = 2131231978;
        public static final int ic_profile_completed_24dp = 2131231979;
        /**
         * The twelve ic_profile_verify_* IDs from avatar to phone_no are consecutive entries 1276
         * to 1287 (0x7f0804fc to 0x7f080507). They come three per subject, plain, _big and _no,
         * for avatar, gender, name and phone in that order. The values carry no flag bits for size
         * or state, so each icon must be chosen by its own constant.
         */
        public static final int ic_profile_verify_avatar = 2131231996;
        public static final int ic_profile_verify_avatar_big = 2131231997;
        public static final int ic_profile_verify_avatar_no = 2131231998;
        public static final int ic_profile_verify_gender = 2131231999;
        public static final int ic_profile_verify_gender_big = 2131232000;
        public static final int ic_profile_verify_gender_no = 2131232001;
        public static final int ic_profile_verify_name = 2131232002;
        public static final int ic_profile_verify_name_big = 2131232003;
        public static final int ic_profile_verify_name_no = 2131232004;
        public static final int ic_profile_verify_phone = 2131232005;
        public static final int ic_profile_verify_phone_big = 2131232006;
        public static final int ic_profile_verify_phone_no = 2131232007;
        public static final int ic_profile_vip_line = 2131232012;
        public static final int ic_reward_center = 2131232033;
        public static final int ic_setting = 2131232050;
        public static final int ic_slogan = 2131232057;
        public static final int ic_slogan_small_gray = 2131232058;
        public static final int ic_teenager_top = 2131232101;
        public static final int ic_trash = 2131232111;
        public static final int ic_union = 2131232112;
        public static final int ic_upgrade = 2131232118;
        /**
         * ic_verify_14dp and ic_verify_16dp are adjacent entries 1404 and 1405. The dp in the
         * names does not set the size on screen, which comes from the drawable's intrinsic size
         * and the ImageView's bounds and scale type.
         */
        public static final int ic_verify_14dp = 2131232124;
        public static final int ic_verify_16dp = 2131232125;
        public static final int ic_verify_center = 2131232130;
        public static final int ic_verify_tip = 2131232134;
        public static final int ic_verify_tip_wrong = 2131232135;
        public static final int ic_video_call_line_24dp = 2131232142;
        public static final int ic_voice_call_line_24dp = 2131232166;
        public static final int ic_voice_free_home = 2131232167;
        public static final int icon_call_audio_back = 2131232195;
        public static final int icon_call_video_back = 2131232196;
        public static final int icon_empty = 2131232231;
        /**
         * Entry 1761 (0x7f0806e1), 250 entries after icon_empty at 1511 (0x7f0805e7). Such gaps
         * are normal: an entry index only has to be unique within type 0x08, not dense. The spread
         * between two fields says nothing about how many drawables lie between them.
         */
        public static final int icon_verify_badge = 2131232481;
        public static final int img_exposure_tip = 2131232491;
        public static final int img_home_hello_bg = 2131232493;
        public static final int img_match_breathe_light = 2131232497;
        public static final int img_match_radar_bg = 2131232498;
        public static final int img_match_radar_scanning = 2131232499;
        public static final int img_match_suc_tip = 2131232501;
        public static final int img_reward_center_top = 2131232503;
        public static final int img_splash = 2131232505;
        public static final int img_verify_bg = 2131232506;
        public static final int img_verify_passed = 2131232507;
        public static final int img_verify_recommend = 2131232508;
        public static final int logo_about_us = 2131232538;
        public static final int named_verify_logo = 2131232612;
        /**
         * Entry 1896 (0x7f080768), a different entry from ic_nav_profile_selected and
         * ic_nav_profile_unselected at 1211 and 1212. On one ImageView, the last setImageResource
         * call wins. Setting this ID and later one of the pair replaces it, so a view uses one
         * approach or the other at a time.
         */
        public static final int nav_ic_profile_selector = 2131232616;
        /**
         * The twelve quick_* IDs are consecutive entries 1998 to 2009 (0x7f0807ce to 0x7f0807d9),
         * grouped game, task, video and voice, each with bg, icon and txt. View IDs such as
         * Id.bg_quick_game and Id.iv_quick_game_txt carry type byte 0x0a. So
         * Drawable2.quick_game_bg and Id.bg_quick_game never compare equal, despite the shared
         * words.
         */
        public static final int quick_game_bg = 2131232718;
        public static final int quick_game_icon = 2131232719;
        public static final int quick_game_txt = 2131232720;
        public static final int quick_task_bg = 2131232721;
        public static final int quick_task_icon = 2131232722;
        public static final int quick_task_txt = 2131232723;
        public static final int quick_video_bg = 2131232724;
        public static final int quick_video_icon = 2131232725;
        public static final int quick_video_txt = 2131232726;
        public static final int quick_voice_bg = 2131232727;
        public static final int quick_voice_icon = 2131232728;
        public static final int quick_voice_txt = 2131232729;
        /**
         * splash_logo is entry 2033 and img_splash entry 1785 (0x7f0806f9). These are two distinct
         * drawables, and swapping one field for the other changes which image is shown, not only
         * its size.
         */
        public static final int splash_logo = 2131232753;
        public static final int tv_income_label = 2131232764;
        /**
         * Highest value in this class. Id.windowBg lower in this file is a view ID, 0x7f0a0a18.
         * Passing it to setBackgroundResource in place of this field cannot yield a drawable,
         * because type 0x0a holds view IDs, not images.
         */
        public static final int window_bg = 2131232815;
    }

    /**
     * Layout IDs, type byte 0x0d; activity_edit_profile is 2131558461 = 0x7f0d003d (entry 61), and
     * view_call_tip 0x7f0d0246 (entry 582). These go to setContentView or LayoutInflater.inflate.
     * The views inside carry IDs from Id, and findViewById finds them only after the layout has
     * been inflated into the searched hierarchy.
     */
    public static final class Layout2 {
        public static final int activity_edit_profile = 2131558461;
        public static final int activity_feedback = 2131558465;
        public static final int activity_income_home = 2131558466;
        public static final int activity_login = 2131558468;
        /**
         * Entry 69 (0x7f0d0045). In an Activity, setContentView with this ID has to run before
         * findViewById is called for any view this layout defines. Before then the window has no
         * content, and those lookups return null.
         */
        public static final int activity_main = 2131558469;
        public static final int activity_moment_detail = 2131558470;
        public static final int activity_named_verify = 2131558476;
        public static final int activity_order_manager = 2131558477;
        public static final int activity_phone_login = 2131558482;
        /**
         * activity_profile and activity_profile2 are adjacent entries 84 and 85, two separate
         * layouts. The trailing 2 is only part of the name: inflating one never brings in the
         * other unless its XML includes it.
         */
        public static final int activity_profile = 2131558484;
        public static final int activity_profile2 = 2131558485;
        public static final int activity_recharge = 2131558487;
        public static final int activity_reward_center = 2131558490;
        public static final int activity_verify_center = 2131558497;
        public static final int activity_vip = 2131558500;
        /**
         * Entry 110 (0x7f0d006e). When this or any layout is inflated with a null parent, as
         * dialog content often is, LayoutInflater ignores the layout_ attributes on the root
         * element, since no parent exists to build LayoutParams from.
         */
        public static final int app_update_dialog_update = 2131558510;
        public static final int chat_message_bottom_layout = 2131558533;
        public static final int chat_view_layout = 2131558561;
        public static final int custom_im_chat_titlebar = 2131558582;
        public static final int dialog_discount_free = 2131558608;
        public static final int dialog_for_confirm = 2131558611;
        public static final int dialog_for_confirm_v2 = 2131558612;
        public static final int dialog_teenager_mode_tip_yx = 2131558644;
        public static final int fragment_custom_audio = 2131558662;
        public static final int fragment_full_recharge = 2131558674;
        public static final int fragment_home = 2131558677;
        public static final int fragment_moment = 2131558684;
        public static final int fragment_moment_list = 2131558687;
        public static final int fragment_nearby_list = 2131558689;
        public static final int fragment_p2p_matching = 2131558694;
        public static final int fragment_profile = 2131558696;
        public static final int fragment_profile_about = 2131558697;
        public static final int fragment_suggest_list = 2131558700;
        /**
         * Entry 308 (0x7f0d0134), between fragment_suggest_list at 300 and item_banner_container
         * at 317. Code and name-based lookups through getIdentifier must use the field name
         * exactly as it stands, or the lookup returns 0.
         */
        public static final int framgnet_p2p_prepare_matching = 2131558708;
        public static final int item_banner_container = 2131558717;
        public static final int item_comment = 2131558722;
        public static final int item_comment_title = 2131558725;
        public static final int item_contract = 2131558727;
        public static final int item_custom_audio = 2131558728;
        public static final int item_custom_text = 2131558739;
        public static final int item_exchange_options = 2131558745;
        public static final int item_hello_banner = 2131558753;
        /**
         * Entry 366 (0x7f0d016e). When an item_ layout is inflated for a RecyclerView row, the
         * call should pass the RecyclerView as parent, so the root's layout_ attributes apply. It
         * should pass attachToRoot false, so the adapter gets back an unattached view for its
         * ViewHolder.
         */
        public static final int item_im_user_card_1 = 2131558766;
        public static final int item_moment_list = 2131558769;
        public static final int item_nearby_list = 2131558773;
        public static final int item_p2p_history = 2131558780;
        public static final int item_profile_indicator = 2131558784;
        public static final int item_profile_tag = 2131558786;
        public static final int item_profile_verify_tag_big = 2131558789;
        public static final int item_profile_verify_tag_expaned = 2131558790;
        public static final int item_recharge_product = 2131558793;
        public static final int item_recomment_user_card = 2131558795;
        public static final int item_suggest_list = 2131558800;
        public static final int item_user_card_pic = 2131558804;
        public static final int item_vip_banner = 2131558805;
        public static final int item_visitor = 2131558807;
        /**
         * Entry 466 (0x7f0d01d2). If a layout file's root is a merge tag, LayoutInflater.inflate
         * needs a non-null parent and attachToRoot true; otherwise it throws InflateException.
         */
        public static final int merge_call_button_v3 = 2131558866;
        public static final int merge_custom_navigation = 2131558869;
        public static final int merge_gender_and_age = 2131558870;
        public static final int merge_heart_button = 2131558871;
        public static final int merge_heart_button_1 = 2131558872;
        public static final int merge_verify_badge = 2131558873;
        public static final int p2p_view_holder_layout = 2131558929;
        /**
         * Highest layout here, entry 582. The 16-bit entry field allows up to 65535 per type, so
         * the layout range is far from any limit.
         */
        public static final int view_call_tip = 2131558982;
    }

    /**
     * Mipmap IDs, type byte 0x10. ic_launcher, ic_launcher_foreground and ic_launcher_round are
     * consecutive entries 13 to 15 (0x7f10000d to 0x7f10000f). They resolve through the same calls
     * as drawables, such as ContextCompat.getDrawable, while the type byte keeps them distinct
     * from every Drawable2 value.
     */
    public static final class Mipmap {
        public static final int ic_launcher = 2131755021;
        public static final int ic_launcher_foreground = 2131755022;
        public static final int ic_launcher_round = 2131755023;
    }

    /**
     * String IDs, type byte 0x13; about_app is 0x7f13001c (entry 28), and welcome_to_app
     * 0x7f130408 (entry 1032). Resolve them with getString or TextView.setText(int). Passing one
     * through String.valueOf shows the number, such as 2131951644, instead of the text.
     */
    public static final class StringRes {
        public static final int about_app = 2131951644;
        /**
         * The agc_ fields, from here to the last one before agreement_require_tail, are 59
         * consecutive entries, 33 to 91 (0x7f130021 to 0x7f13005b). The names are long keys with
         * no readable meaning in code, so refer to each only through its constant.
         */
        public static final int agc_02CAC09AC82718922B7A47188A3EF7CB928CA8D0EBE456FE3A763223DC25E33E = 2131951649;
        public static final int agc_039385256A8E064A3FBA0E5DC382B8F03961789D7A12A9D0BB248FFEDD6D1470 = 2131951650;
        public static final int agc_0692DAD5D21427E7CCE627E8DC1ED71FDB307EBDC4DFB3A554BC60FCCE38E034 = 2131951651;
        public static final int agc_0DC3A56C1AC03D404A409264B0AED075A38F9EB082F5057704EA33D4B5B9B9C9 = 2131951652;
        public static final int agc_109B7B0344C0EDE50A1F3332C0015C78281E801719F522B4F20FDF815A5BCC3F = 2131951653;
        public static final int agc_1DAF2070F644F3B6CEA88178D5DA98CE4A7A380B545F415B1A228519B1E134C8 = 2131951654;
        public static final int agc_1F79ACBA9BD8A7666759524C3052C88689CBB5873811854517CBBE65DC268EAA = 2131951655;
        public static final int agc_2CF9BE2236D08368B0649449A8546AA52B2038D467F630312C146F9EA821AC2E = 2131951656;
        public static final int agc_346F273384FE025F17324187A93E7E3BFB08DD081290E00F942EE066625A31DD = 2131951657;
        public static final int agc_35623988AD86DCDA34F1257D6E93F34177702C6302115D897E60D38E0816CD35 = 2131951658;
        public static final int agc_3C5E7223FA10AEB1FFA081C86F85F3C23A0526877FBC6A3A77C4D36A7BA9AAB3 = 2131951659;
        public static final int agc_3D7A0A63AA0374539D58FF4B3034CF00D2353E3A780A0F85C35566E329358934 = 2131951660;
        public static final int agc_3FC6CD8093B4922272D7E36E11F6576A13C3767B8DFE7E7C806E0B096B233E18 = 2131951661;
        public static final int agc_42CFA4FE0F87541B3B3F9793F5D829BE381703BB99853CCC25D018996F251536 = 2131951662;
        public static final int agc_432BA784B7D2E3A6C73AB69659D3300DC6258E318543A10B50EA4B770C67DAB3 = 2131951663;
        public static final int agc_4A1001369614B0D938752C6AB4967DE352A3ADD13CAE741A7DF78EE728F74136 = 2131951664;
        public static final int agc_4D79CE1E9E81D44FFC3CBFEC80D073F18409AAC96E2DAFB11951005E99B02EDB = 2131951665;
        public static final int agc_4E59F3D37D339A997CACA4A0C457DAA94A1F044555D950F1F9835B0B6F600D38 = 2131951666;
        public static final int agc_52C6C717F2BEA9936D7DEDC27E412B9E7AC9A6642A6D0AEE353B2B14737100F5 = 2131951667;
        public static final int agc_55A14C88686718883C90D427958F540EC05210E430ED915D772D8F34C350D08B = 2131951668;
        public static final int agc_56BB9FCDF7DAFDC12F18BE8BF765769B14E090D615353A1FF24238CC17EF2F2F = 2131951669;
        public static final int agc_5B1EF301F6E8D26793B9699E972C1FE3B4563543360C2A380F9C42CED9967B7B = 2131951670;
        public static final int agc_5B5AF298A58B98DB86A04DB0E3B1924F7EAC7A14CA781F042E5F999BD413CC9E = 2131951671;
        public static final int agc_63F3255D837430EC4C799B2B5A8091A554A101C6FAC114907463E723AF33B544 = 2131951672;
        public static final int agc_66412D70318648FA3BDD00A3CB2E73EE439F788EBA8010232B3B145A1ADE18F4 = 2131951673;
        public static final int agc_69589FA8E5257AA8E3C477503B5586F4B4981C77F69B612318E3FC7AF1B00890 = 2131951674;
        public static final int agc_6D239E4C2FF1354F6DBB62ED715B0B2A4058A2C1B368EB9F5FAF8B457ED28FA6 = 2131951675;
        public static final int agc_6DC2F1E7B3508CE97B8A34B184EAD19FADAAC83160422DE0BA2F78B0438C6A98 = 2131951676;
        public static final int agc_7946AE46AB6C7F8CBDCAF61B99109C7C5309E95125FEA7458FBF603EC34F79F0 = 2131951677;
        public static final int agc_7AE336DAB422A03E8E8A5A88C60ACA96939FAAC47AFC07F2870F0CAD9FB9C952 = 2131951678;
        public static final int agc_82EF8D63B2BE36159522C21C4D086D73D713FEEEE73A9F1FAF569DFCE12A4EAD = 2131951679;
        public static final int agc_836CE23119A6E21FA622B66B25341D1D32735FAA2839B33D60C4D59B7AD62151 = 2131951680;
        public static final int agc_840FE2348B9312C51373EFB2E2F030D10C43688DDE98467C8DD63AC7DC1855AB = 2131951681;
        public static final int agc_864E57EAF6D5DB70BE861700AFF6C17A93A9D202732BCB4048B0CDBB6EBF578F = 2131951682;
        public static final int agc_8CBEB54DD45F5D2D07C517A93D2C07AC37E088876F07FDDF2D74CEFF5500AE68 = 2131951683;
        public static final int agc_8EC943399EB9730C69A7B8E4E46D24911E8F900AC2F52A3DF251327694CD8EFA = 2131951684;
        public static final int agc_921057513A7C8EA60A9AB168E9BE65F5A2A40F47A2725FF4CDDC8793353BD4D3 = 2131951685;
        public static final int agc_943F28EFD067BBA193A2BABED8B2DCC2AB346B483A7A7FFE4EEF97B6A6E8E95B = 2131951686;
        public static final int agc_9DC49C8F80976A4BBF66BAEB9E45411D48B9FF330496D999644E7835EBBC949C = 2131951687;
        public static final int agc_A957AA80726AF0C438189B1E3703E5FF6FE072D7AEA1E90C98FC5AD863C11F19 = 2131951688;
        public static final int agc_B1D468BFE76734080F76B2B7AFCD4E74561AE0CB6D3E48BC35857EFB95EA0BA0 = 2131951689;
        public static final int agc_B27AF20A9C5C1AF5C9321B038A090D4201968080E00BC532C796B6B908962865 = 2131951690;
        public static final int agc_B306EDA810E24A85B9E96B29457CBA22E7AB7624F9F2D241D325EAA1B74DAB4B = 2131951691;
        public static final int agc_B67855847386884DB0CC7F366F0BDBE5590016B80BB3F5DD82FCAB6DA71B308E = 2131951692;
        public static final int agc_B9EAB77AB7FDFB9A9577EEAC5B15C13D00CD198883FD8D2BCF6CD048B1DB8EAC = 2131951693;
        public static final int agc_BBDF9F0726A01601D4E4BF9E72773A433618FB3F7514B54A33FF474E7DAB506D = 2131951694;
        public static final int agc_BC901C8B36CDC03EBB04723478E129DF780D638FD72D54B370EA8D3B66E0F004 = 2131951695;
        public static final int agc_C3DED0D7C90067F30C634C6CDEFFC61344FA2694CC52ECE824A3F70C8CDFA666 = 2131951696;
        public static final int agc_C4330BAE8FC09BD4A959CF04DAEE8EFE115C9EDA57BA69F3289EE86FD4D9202E = 2131951697;
        public static final int agc_C5B898FED8EB426373F5B7236223347292A472BFE8B3AF180298BA6A87272CB5 = 2131951698;
        public static final int agc_C614C7C98C4CAB19398311B2C2FE838A2E7F3C715B230710A5E58E3E578F45BB = 2131951699;
        public static final int agc_C84FA3884427F8CBBA6C61F1A49F27195E388EEB48D06EBE4BF55B847BA24A19 = 2131951700;
        public static final int agc_D96112F0F656550C8068DE16CF313478D253DDAF4E18EEE01F6D94CA6DD5013F = 2131951701;
        public static final int agc_E0F2A5F770721323CD9E494601CD2DD641D0544D4AD53BF2F693C48164005168 = 2131951702;
        public static final int agc_EB3381D0A0BF05A68A3A3BB3A0A5F32CA98503EC69D0CA217FC3A1403801B633 = 2131951703;
        public static final int agc_EE001E9D3CDF6CA23C0A5C2EBFBC2CBC03C17F2BF79DC1B5241B449FE461874D = 2131951704;
        public static final int agc_F56D9E20C47154729D3F411FD73FA2BDDF0330EB0A9873ACC352CC371FC5A767 = 2131951705;
        public static final int agc_F8EBEB2E04C248348C1BA7F1864FC2965663846860E09D6B39E6EA5DE4E88862 = 2131951706;
        /**
         * Entry 91 ends the agc_ run. The next field, agreement_require_tail, jumps to entry 98
         * (0x7f130062). Any loop stepping from the first agc_ value by +1 must stop at this value,
         * or it reaches entries with no field here.
         */
        public static final int agc_FD0DD1D94F57432D9B43A79F2E139F3DEFAF32FD2DEAB955F17285863E78F8A5 = 2131951707;
        public static final int agreement_require_tail = 2131951714;
        /**
         * Entries 104 and 105 (0x7f130068 and 0x7f130069). Because the value is compiled into each
         * caller, a caller built against a different resource table can pass an ID that the
         * running APK lacks. getString then throws Resources.NotFoundException.
         */
        public static final int app_name = 2131951720;
        public static final int app_record_number = 2131951721;
        /**
         * delete_account_read_protocol, delete_account_user_agreement_title and
         * delete_dialog_tip1_1 are entries 384, 386 and 387; 385 has no field here. If a string
         * holds format specifiers, getString(id, args) must receive matching arguments, or the
         * formatting throws when the text is built.
         */
        public static final int delete_account_read_protocol = 2131952000;
        public static final int delete_account_user_agreement_title = 2131952002;
        public static final int delete_dialog_tip1_1 = 2131952003;
        /**
         * nav_comment, nav_home, nav_im and nav_profile are entries 776 to 779 (0x7f130308 to
         * 0x7f13030b). Their value order is not an on-screen tab order. Pair each tab with its
         * label constant by name.
         */
        public static final int nav_comment = 2131952392;
        public static final int nav_home = 2131952393;
        public static final int nav_im = 2131952394;
        public static final int nav_profile = 2131952395;
        /**
         * permission_alert_avatar_camera through permission_alert_imei are entries 800 to 806.
         * permission_alert_profile_video then skips to 808, and the run ends at
         * permission_alert_voice_msg, 811. A map from permission request to explanation text
         * should list each pair explicitly; an index counted from the first ID would land on 807,
         * which has no field in this class.
         */
        public static final int permission_alert_avatar_camera = 2131952416;
        public static final int permission_alert_avatar_gallery = 2131952417;
        public static final int permission_alert_beauty_setting = 2131952418;
        public static final int permission_alert_call_audio = 2131952419;
        public static final int permission_alert_call_video = 2131952420;
        public static final int permission_alert_chat_image = 2131952421;
        public static final int permission_alert_imei = 2131952422;
        public static final int permission_alert_profile_video = 2131952424;
        public static final int permission_alert_verify_avatar = 2131952425;
        public static final int permission_alert_verify_name = 2131952426;
        public static final int permission_alert_voice_msg = 2131952427;
        public static final int teenager_mode_desc = 2131952610;
        /**
         * Entry 1001 (0x7f1303e9). Drawable2.icon_empty is a different resource whose type byte is
         * 0x08. Passing a constant from the wrong class to setText or setImageResource does not
         * give the intended text or image, because the type byte selects another part of the
         * table.
         */
        public static final int tip_empty = 2131952617;
        public static final int welcome_to_app = 2131952648;
    }

    /**
     * Type byte 0x03 holds only these two fields, entries 1 and 2. The int alone does not say
     * which accessor resolves it; that depends on the kind of resource stored under type 0x03 in
     * the packaged table.
     */
    public static final class Gradient {
        /**
         * gradient_home_guide (0x7f030001) and gradient_profile_sollatix (0x7f030002) are IDs. Any
         * colors they hold come from resolving them.
         */
        public static final int gradient_home_guide = 2130903041;
        public static final int gradient_profile_sollatix = 2130903042;
    }

    /**
     * Color IDs, type byte 0x06; black is 0x7f06002d (entry 45), and white_95 0x7f0604a7 (entry
     * 1191). Resolve them with ContextCompat.getColor before setTextColor or setBackgroundColor.
     * Passing the ID itself makes those methods read 0x7f06002d as ARGB: alpha 0x7f, about half
     * opaque, over RGB 0x06002d.
     */
    public static final class Color2 {
        public static final int black = 2131099693;
        public static final int black_06 = 2131099694;
        public static final int black_10 = 2131099695;
        /**
         * black_06 and black_10 are entries 46 and 47, black_20 jumps to 49, and black_30 to 51.
         * The suffixes are not indexes into this class, so an opacity picker must list its
         * constants rather than compute them from black.
         */
        public static final int black_20 = 2131099697;
        public static final int black_30 = 2131099699;
        public static final int black_35 = 2131099700;
        public static final int black_40 = 2131099701;
        /**
         * black_5 is entry 54, between black_40 at 53 and black_50 at 55. Sorting these fields by
         * value therefore does not follow the numbers in their names.
         */
        public static final int black_5 = 2131099702;
        public static final int black_50 = 2131099703;
        public static final int black_60 = 2131099704;
        public static final int black_70 = 2131099705;
        public static final int black_80 = 2131099706;
        public static final int color_0a0705 = 2131099729;
        public static final int color_110f0e = 2131099732;
        public static final int color_222222 = 2131099736;
        public static final int color_231408 = 2131099739;
        public static final int color_34c796 = 2131099743;
        public static final int color_34d195 = 2131099744;
        public static final int color_3acc9b = 2131099745;
        public static final int color_482a0f = 2131099750;
        public static final int color_4a4a4a = 2131099751;
        public static final int color_4fe99d = 2131099754;
        public static final int color_666666 = 2131099762;
        public static final int color_71ecaf = 2131099769;
        public static final int color_84d9a0 = 2131099772;
        public static final int color_89c2ff = 2131099776;
        public static final int color_89f0ff = 2131099777;
        public static final int color_89ff95 = 2131099778;
        public static final int color_958a7f = 2131099781;
        public static final int color_999999 = 2131099784;
        public static final int color_a25bf4 = 2131099789;
        public static final int color_a545f6 = 2131099790;
        public static final int color_bdbdbd = 2131099797;
        public static final int color_c0c0c0 = 2131099801;
        public static final int color_c557ff = 2131099803;
        public static final int color_c5ffe6 = 2131099804;
        public static final int color_c7c7c7 = 2131099805;
        public static final int color_cd48cd = 2131099809;
        /**
         * Entry 162 (0x7f0600a2), between color_cd48cd at 161 and color_d192ff at 163. The value
         * order in this class groups nothing by use, so nearby values say nothing about related
         * colors.
         */
        public static final int color_chat_view_bg = 2131099810;
        public static final int color_d192ff = 2131099811;
        public static final int color_d8a8ff = 2131099813;
        public static final int color_db90f6 = 2131099817;
        public static final int color_dfdfdf = 2131099823;
        public static final int color_e0e0e0 = 2131099824;
        public static final int color_e2e2e2 = 2131099825;
        public static final int color_e6e6e6 = 2131099830;
        public static final int color_e8e8e8 = 2131099831;
        public static final int color_eaeaea = 2131099837;
        public static final int color_eb6967 = 2131099838;
        public static final int color_ededed = 2131099839;
        public static final int color_efefef = 2131099845;
        public static final int color_f2aa1d = 2131099849;
        public static final int color_f2f2f2 = 2131099850;
        public static final int color_f546ee = 2131099857;
        public static final int color_f5f5f5 = 2131099859;
        public static final int color_f7f7f7 = 2131099863;
        public static final int color_f8d2ff = 2131099865;
        public static final int color_f8f8f8 = 2131099866;
        public static final int color_f9c23c = 2131099868;
        public static final int color_f9d3e1 = 2131099869;
        /**
         * color_f9d3e1 and color_f9d3e1_55 are entries 221 and 222, two distinct IDs. Whether
         * their resolved colors differ is decided by the resources. Compare getColor results to
         * compare colors; the IDs always differ.
         */
        public static final int color_f9d3e1_55 = 2131099870;
        public static final int color_fbe4e5 = 2131099873;
        public static final int color_fbf4f7 = 2131099874;
        public static final int color_fc6076 = 2131099876;
        public static final int color_fd4085 = 2131099878;
        public static final int color_fd4186 = 2131099879;
        /**
         * color_fd4186 is entry 231, and its _10alpha to _50alpha variants are 232, 233, 235, 236
         * and 237. Stepping from color_fd4186 by +1 per ten percent breaks at the third step,
         * landing on 234 instead of color_fd4186_30alpha at 235.
         */
        public static final int color_fd4186_10alpha = 2131099880;
        public static final int color_fd4186_20alpha = 2131099881;
        public static final int color_fd4186_30alpha = 2131099883;
        public static final int color_fd4186_40alpha = 2131099884;
        public static final int color_fd4186_50alpha = 2131099885;
        public static final int color_fdd3e5 = 2131099887;
        public static final int color_fdfdfd = 2131099888;
        public static final int color_ff005e_30 = 2131099892;
        public static final int color_ff3d55 = 2131099894;
        public static final int color_ff6559 = 2131099900;
        public static final int color_ff7272 = 2131099901;
        public static final int color_ff72a6 = 2131099902;
        public static final int color_ff73a6 = 2131099903;
        public static final int color_ff7a00 = 2131099904;
        public static final int color_ff89a2 = 2131099906;
        public static final int color_ff90bc = 2131099907;
        public static final int color_ffb5d0 = 2131099911;
        public static final int color_ffb74b = 2131099912;
        public static final int color_ffc589 = 2131099913;
        public static final int color_ffcd64 = 2131099914;
        public static final int color_ffcddf = 2131099915;
        public static final int color_ffe7cc = 2131099919;
        public static final int color_ffe9f1 = 2131099921;
        public static final int color_ffeef4 = 2131099924;
        public static final int color_ffef88 = 2131099925;
        public static final int color_fff6fa = 2131099926;
        public static final int color_fff7ee = 2131099927;
        /**
         * Entry 381 (0x7f06017d), a color despite sharing its name pattern with
         * Mipmap.ic_launcher_*. It resolves with getColor and cannot stand in for
         * Mipmap.ic_launcher (0x7f10000d); the two differ in the type byte.
         */
        public static final int ic_launcher_background = 2131100029;
        /**
         * new_cutting_line_color, new_main_embellishment_color and new_text_main_color are entries
         * 1043, 1045 and 1046, well past color_fff7ee at 279. getColor picks the value from the
         * Context's current configuration on each call. So a color cached once does not follow a
         * later configuration change, such as night mode.
         */
        public static final int new_cutting_line_color = 2131100691;
        public static final int new_main_embellishment_color = 2131100693;
        public static final int new_text_main_color = 2131100694;
        /**
         * Entry 1151 (0x7f06047f). This is a color ID, not the color value 0.
         * setBackgroundColor(transparent) paints 0x7f06047f, a half-opaque color.
         * setBackgroundResource(transparent), or setBackgroundColor of the resolved getColor
         * value, gives what the resource defines.
         */
        public static final int transparent = 2131100799;
        /**
         * white through white_95 are twelve consecutive entries, 1180 to 1191 (0x7f06049c to
         * 0x7f0604a7). white_4bfffbfb sits at 1186, between white_40 and white_50. A table keyed
         * by percentage suffix must skip that field and list each constant by name.
         */
        public static final int white = 2131100828;
        public static final int white_10 = 2131100829;
        public static final int white_20 = 2131100830;
        public static final int white_25 = 2131100831;
        public static final int white_30 = 2131100832;
        public static final int white_40 = 2131100833;
        public static final int white_4bfffbfb = 2131100834;
        public static final int white_50 = 2131100835;
        public static final int white_60 = 2131100836;
        public static final int white_70 = 2131100837;
        public static final int white_80 = 2131100838;
        public static final int white_95 = 2131100839;
    }

    /**
     * View IDs, type byte 0x0a. For example, sollatixMenu is 0x7f0a004f and workTitle is 0x7f0a0a31
     * (entry 2609). findViewById returns null when no view with the ID is in the searched
     * hierarchy. Callers must inflate the matching layout before looking an ID up. All values are
     * positive, so none equals View.NO_ID (-1).
     */
    public static final class Id {
        /**
         * addMsgBtn on the next line is entry 114 (2131361906), 35 past this one, so neighbouring
         * view IDs need not be adjacent. All fields are compile-time constants, so they can serve
         * as case labels in a switch over view.getId(). The compiler rejects duplicate labels, and
         * no two values here repeat.
         */
        public static final int sollatixMenu = 2131361871;
        public static final int addMsgBtn = 2131361906;
        public static final int affectiveEdit = 2131361908;
        public static final int affectiveTitle = 2131361909;
        public static final int alipayTv = 2131361912;
        public static final int alipayView = 2131361913;
        public static final int appbar = 2131361926;
        public static final int audioGroup = 2131361933;
        public static final int avatarEditArrow = 2131361941;
        public static final int avatar_view = 2131361945;
        /**
         * backBtn and back_btn are different IDs, entries 154 and 155 (0x7f0a009a and 0x7f0a009b).
         * A layout that declares one cannot be searched with the other. findViewById(backBtn)
         * returns null on a hierarchy that has only back_btn.
         */
        public static final int backBtn = 2131361946;
        public static final int back_btn = 2131361947;
        public static final int badgeVisitor = 2131361948;
        public static final int balanceCountTv = 2131361949;
        public static final int balanceItem = 2131361950;
        public static final int balanceTag = 2131361951;
        public static final int balanceTv = 2131361953;
        public static final int banner = 2131361961;
        public static final int barrierPayment = 2131361966;
        public static final int barrier_bottom = 2131361968;
        public static final int barrier_money_bottom = 2131361973;
        public static final int barrier_reward_and_card_bag = 2131361975;
        public static final int barrier_rv_bottom = 2131361976;
        public static final int baseInfoTitle = 2131361977;
        public static final int baseInfoTitleTaskTip = 2131361978;
        public static final int beautyItem = 2131361981;
        public static final int beautySettingState = 2131361993;
        public static final int bg_audio = 2131362002;
        public static final int bg_call_price = 2131362003;
        public static final int bg_last = 2131362007;
        public static final int bg_lv_intro = 2131362008;
        public static final int bg_quick_game = 2131362010;
        public static final int bg_quick_task = 2131362011;
        public static final int bg_quick_video = 2131362012;
        public static final int bg_quick_voice = 2131362013;
        public static final int bg_top = 2131362016;
        public static final int bg_top_left = 2131362017;
        public static final int bg_top_sup = 2131362018;
        public static final int birthdayTitle = 2131362027;
        public static final int birthdayTv = 2131362028;
        public static final int bottomSpace = 2131362038;
        public static final int btn_garden = 2131362068;
        public static final int btn_vip = 2131362081;
        public static final int cahtViewTop = 2131362087;
        public static final int callPriceRv = 2131362101;
        public static final int callPriceTag = 2131362102;
        /**
         * Entry 324 (0x7f0a0144). Use it exactly as spelled; it sits one below cardView at 325.
         */
        public static final int melmeRaItem = 2131362116;
        public static final int cardView = 2131362117;
        public static final int chatMessageActionContainer = 2131362136;
        public static final int chatMessageEditInput = 2131362137;
        public static final int chatMessageInputContainer = 2131362138;
        public static final int chatMessageInputLayout = 2131362139;
        public static final int chatViewQuickMsg = 2131362141;
        public static final int chatViewQuickMsgRoot = 2131362142;
        public static final int chat_message_actions_panel = 2131362146;
        public static final int chat_message_emoji_view = 2131362150;
        public static final int chat_message_input_et = 2131362151;
        public static final int chat_message_record_view = 2131362152;
        public static final int chat_message_voice_in_tip = 2131362153;
        public static final int chat_view_body = 2131362154;
        public static final int chat_view_body_bottom = 2131362155;
        public static final int chat_view_body_top = 2131362156;
        public static final int chat_view_bottom = 2131362157;
        public static final int chat_view_title = 2131362158;
        /**
         * Entry 374 (0x7f0a0176). When the same ID, such as cl, iv, rv or tv, occurs in more than
         * one included layout, findViewById returns the first match in a depth-first walk of the
         * view it is called on. Calling it on the nearest enclosing view avoids picking a
         * same-named view from another part of the screen.
         */
        public static final int cl = 2131362166;
        public static final int clFans = 2131362167;
        public static final int clVisitor = 2131362168;
        public static final int cl_audio = 2131362169;
        public static final int cl_bg = 2131362171;
        public static final int cl_bottom = 2131362172;
        public static final int cl_content = 2131362176;
        public static final int cl_exposure_time = 2131362177;
        public static final int cl_info = 2131362179;
        public static final int cl_location = 2131362180;
        public static final int cl_quick = 2131362182;
        public static final int cl_right = 2131362183;
        public static final int coinCount = 2131362193;
        public static final int consumerServiceBtn = 2131362209;
        public static final int container = 2131362216;
        public static final int container_bottom = 2131362217;
        public static final int container_moment = 2131362223;
        public static final int conversationOnline = 2131362233;
        public static final int conversation_center_space = 2131362239;
        public static final int conversation_message_tv = 2131362243;
        public static final int conversation_mute_iv = 2131362244;
        public static final int conversation_name_tv = 2131362245;
        public static final int conversation_time = 2131362252;
        public static final int conversation_top_space = 2131362256;
        public static final int conversation_unread_tv = 2131362257;
        public static final int curBalance = 2131362266;
        public static final int curBalanceTip = 2131362267;
        public static final int customMsgBtn = 2131362273;
        public static final int customTitleBar = 2131362281;
        public static final int cv_next_unread = 2131362288;
        public static final int dailyBg = 2131362290;
        public static final int dailyTasks = 2131362291;
        public static final int dialogBottomBarrier = 2131362329;
        public static final int dialogBtnTopBarrier = 2131362331;
        /**
         * dialogCancel, dialogCloseBtn and dialogConfirm are entries 540 to 542, and
         * dialogSingleConfirm is 548. A click listener shared by the dialog's buttons can switch
         * on view.getId() with these as case labels. Any other ID falls through to the default
         * branch.
         */
        public static final int dialogCancel = 2131362332;
        public static final int dialogCloseBtn = 2131362333;
        public static final int dialogConfirm = 2131362334;
        public static final int dialogContentBarrier = 2131362335;
        public static final int dialogCustomView = 2131362336;
        public static final int dialogMessage = 2131362337;
        public static final int dialogNoMore = 2131362338;
        public static final int dialogSingleConfirm = 2131362340;
        public static final int dialogTip = 2131362342;
        public static final int dialogTipBottomBarrier = 2131362343;
        public static final int dialogTitle = 2131362344;
        public static final int educationEdit = 2131362400;
        public static final int educationTitle = 2131362401;
        public static final int empty_tv = 2131362409;
        public static final int empty_view = 2131362410;
        public static final int et_comment = 2131362419;
        public static final int exchangeBtn = 2131362424;
        public static final int exchangeCb = 2131362425;
        public static final int exchangeDetailBtn = 2131362426;
        public static final int exchangeIntroGroup = 2131362427;
        public static final int exchangeIntroTag = 2131362428;
        public static final int exchangeIntroTv = 2131362429;
        public static final int exchangeName = 2131362430;
        public static final int exchangeValue = 2131362431;
        public static final int extraInfo = 2131362436;
        public static final int fab_publish = 2131362437;
        public static final int fansCountTv = 2131362439;
        public static final int fansTag = 2131362440;
        public static final int feedbackCommitBtn = 2131362441;
        public static final int feedbackContact = 2131362442;
        public static final int feedbackContactBg = 2131362443;
        public static final int feedbackContentEt = 2131362444;
        public static final int feedbackContentNum = 2131362445;
        public static final int feedbackPhoneEt = 2131362446;
        public static final int fl_new_task = 2131362473;
        public static final int fl_task_guide = 2131362474;
        public static final int followCountTv = 2131362481;
        public static final int followTag = 2131362482;
        public static final int friendBtn = 2131362492;
        public static final int friendCountTv = 2131362493;
        public static final int friendTag = 2131362494;
        public static final int galleryRv = 2131362500;
        public static final int galleryTitle = 2131362501;
        public static final int galleryTitleTip = 2131362502;
        public static final int gardenItem = 2131362503;
        public static final int genderAgeBadge = 2131362504;
        public static final int genderAgeView = 2131362505;
        public static final int genderAgeViewWoman = 2131362506;
        public static final int goddessLevelItem = 2131362520;
        public static final int group_sollatix_suc = 2131362528;
        public static final int group_audio = 2131362529;
        public static final int group_distance = 2131362532;
        public static final int group_follow_guide = 2131362534;
        public static final int group_game = 2131362535;
        public static final int group_hot = 2131362540;
        public static final int group_location = 2131362543;
        public static final int group_matching = 2131362545;
        public static final int group_newcomer = 2131362550;
        public static final int group_newcomer_corner_mark = 2131362551;
        public static final int group_online = 2131362553;
        public static final int group_publish_btn = 2131362554;
        public static final int group_sign_new_task = 2131362561;
        public static final int group_task = 2131362563;
        public static final int group_task_tip = 2131362564;
        public static final int group_third_img = 2131362565;
        public static final int group_tip = 2131362566;
        public static final int group_verify = 2131362568;
        public static final int group_video = 2131362569;
        public static final int group_video_cover = 2131362570;
        public static final int group_wait_5s_tip = 2131362571;
        public static final int guideLine = 2131362574;
        public static final int guideLineCenter = 2131362576;
        public static final int heartIcon = 2131362589;
        public static final int heartText = 2131362596;
        public static final int heartTextImg = 2131362597;
        public static final int heart_tip = 2131362605;
        public static final int heightEdit = 2131362606;
        public static final int heightTitle = 2131362607;
        public static final int helloBanner = 2131362608;
        public static final int helpItem = 2131362609;
        public static final int homeBanner = 2131362615;
        public static final int homeIndicator = 2131362616;
        public static final int homeVp = 2131362617;
        public static final int hometownEdit = 2131362618;
        public static final int hometownTitle = 2131362619;
        public static final int imCheatNoticeBottom = 2131362658;
        public static final int imCheatNoticeCloseIv = 2131362659;
        public static final int imCheatNoticeIv = 2131362660;
        public static final int imCheatNoticeTv = 2131362661;
        public static final int imCheatTipsGroup = 2131362662;
        public static final int imFreeMsgCountTv = 2131362663;
        public static final int imFreeMsgRecharge = 2131362664;
        public static final int imFreeMsgTips = 2131362665;
        public static final int imPriceRv = 2131362667;
        public static final int imPriceTag = 2131362668;
        public static final int imSendBtn = 2131362676;
        public static final int incomeBalanceTag = 2131362694;
        public static final int incomeBottomSpace = 2131362695;
        public static final int incomeDecor1 = 2131362696;
        public static final int incomeDetailBtn = 2131362697;
        public static final int incomeHomeCardBg = 2131362699;
        public static final int incomeHomeCardSpace = 2131362700;
        public static final int incomeHomeValue = 2131362701;
        public static final int incomeIndicator = 2131362702;
        public static final int incomeItem = 2131362703;
        public static final int incomeValue = 2131362704;
        public static final int incomeVp = 2131362705;
        public static final int indicator = 2131362710;
        public static final int inputView = 2131362743;
        public static final int interestTitle = 2131362754;
        public static final int invitationItem = 2131362759;
        public static final int itemBottomSpace = 2131362774;
        public static final int itemCover = 2131362775;
        public static final int itemEndSpace = 2131362776;
        public static final int itemGenderAgeSplit = 2131362777;
        public static final int itemHeartButton = 2131362778;
        public static final int itemLocation = 2131362779;
        public static final int itemOnline = 2131362780;
        public static final int itemP2pHistoryIv = 2131362781;
        public static final int itemSignature = 2131362782;
        public static final int itemSplit = 2131362783;
        public static final int itemTime = 2131362784;
        public static final int itemUserName = 2131362785;
        public static final int iv = 2131362791;
        public static final int ivFollowGuideCloseIv = 2131362798;
        public static final int ivGender = 2131362799;
        public static final int ivPic1 = 2131362802;
        public static final int ivPic2 = 2131362803;
        public static final int ivPic3 = 2131362804;
        public static final int iv_sollatix = 2131362811;
        public static final int iv_sollatix_icon = 2131362812;
        public static final int iv_sollatix_suc_tip = 2131362813;
        public static final int iv_arrow = 2131362816;
        public static final int iv_audio_anim = 2131362817;
        public static final int iv_audio_del = 2131362818;
        public static final int iv_audio_status = 2131362819;
        public static final int iv_avatar = 2131362821;
        public static final int iv_big_img = 2131362831;
        public static final int iv_breathe_light = 2131362835;
        public static final int iv_btn_bg = 2131362836;
        public static final int iv_call = 2131362837;
        public static final int iv_close_task_guide = 2131362856;
        public static final int iv_coin = 2131362857;
        public static final int iv_comment = 2131362858;
        public static final int iv_corner = 2131362860;
        public static final int iv_crown = 2131362862;
        public static final int iv_delete = 2131362868;
        public static final int iv_edit_profile_tip = 2131362872;
        public static final int iv_edit_profile_yx = 2131362873;
        public static final int iv_exposure_time_tip = 2131362875;
        public static final int iv_followed = 2131362876;
        public static final int iv_garden = 2131362877;
        public static final int iv_head = 2131362891;
        public static final int iv_head_left = 2131362892;
        public static final int iv_head_right = 2131362893;
        public static final int iv_heart_score = 2131362894;
        public static final int iv_hello = 2131362895;
        public static final int iv_hot = 2131362896;
        public static final int iv_icon = 2131362897;
        public static final int iv_instructions = 2131362904;
        public static final int iv_label = 2131362905;
        public static final int iv_left = 2131362906;
        public static final int iv_level = 2131362907;
        public static final int iv_level_bg = 2131362908;
        public static final int iv_level_icon = 2131362909;
        public static final int iv_like = 2131362910;
        public static final int iv_logo = 2131362915;
        public static final int iv_map = 2131362916;
        public static final int iv_matching = 2131362917;
        public static final int iv_moment_1 = 2131362920;
        public static final int iv_moment_2 = 2131362921;
        public static final int iv_moment_3 = 2131362922;
        public static final int iv_moment_4 = 2131362923;
        public static final int iv_moment_arrow = 2131362924;
        public static final int iv_more = 2131362925;
        public static final int iv_msg = 2131362927;
        public static final int iv_my_head = 2131362928;
        public static final int iv_newcomer_corner_mark = 2131362934;
        public static final int iv_newcomer_corner_mark_bg = 2131362935;
        public static final int iv_next = 2131362936;
        public static final int iv_play = 2131362939;
        public static final int iv_play_1 = 2131362940;
        public static final int iv_play_2 = 2131362941;
        public static final int iv_play_3 = 2131362942;
        public static final int iv_play_4 = 2131362943;
        public static final int iv_profile_gallery = 2131362948;
        public static final int iv_profile_info = 2131362949;
        public static final int iv_profile_location = 2131362950;
        public static final int iv_profile_signature = 2131362951;
        public static final int iv_profile_user = 2131362952;
        public static final int iv_publish_moment_tip_bg = 2131362953;
        public static final int iv_quick_game_txt = 2131362954;
        public static final int iv_quick_task_txt = 2131362955;
        public static final int iv_quick_video_txt = 2131362956;
        public static final int iv_quick_voice_txt = 2131362957;
        public static final int iv_record = 2131362963;
        public static final int iv_reply_close = 2131362965;
        public static final int iv_right = 2131362969;
        public static final int iv_sale_activity = 2131362970;
        public static final int iv_say_hi_tip = 2131362971;
        public static final int iv_scan = 2131362972;
        public static final int iv_sign_in = 2131362978;
        public static final int iv_single_image = 2131362979;
        public static final int iv_task_guide_icon = 2131362987;
        public static final int iv_third_1 = 2131362989;
        public static final int iv_third_2 = 2131362990;
        public static final int iv_third_3 = 2131362991;
        public static final int iv_top_style = 2131362995;
        public static final int iv_txt = 2131362996;
        public static final int iv_upload_avatar_camera = 2131362997;
        public static final int iv_verify_status = 2131362998;
        public static final int iv_verify_tip = 2131362999;
        public static final int iv_video = 2131363000;
        public static final int iv_video_bg = 2131363001;
        public static final int iv_video_del = 2131363002;
        public static final int iv_video_discount_tip = 2131363003;
        public static final int iv_video_play = 2131363004;
        public static final int iv_vip_icon = 2131363005;
        public static final int iv_vip_icon_1 = 2131363006;
        public static final int iv_voice_discount_tip = 2131363007;
        public static final int iv_wait_5s_avatar = 2131363009;
        public static final int iv_wrong_1 = 2131363010;
        public static final int iv_wrong_2 = 2131363011;
        public static final int iv_wrong_3 = 2131363012;
        public static final int iv_wrong_4 = 2131363013;
        public static final int line_bottom = 2131363035;
        public static final int line_intro = 2131363038;
        public static final int ll_action = 2131363057;
        public static final int ll_edit_profile = 2131363066;
        public static final int ll_location_no_permission_tip = 2131363074;
        public static final int ll_money = 2131363077;
        public static final int ll_task_guide = 2131363081;
        public static final int llyReply = 2131363085;
        public static final int locationEdit = 2131363091;
        public static final int locationTitle = 2131363092;
        public static final int login = 2131363110;
        public static final int login_by_phone = 2131363111;
        public static final int login_by_phone_tag = 2131363112;
        public static final int login_by_phone_top_space = 2131363113;
        public static final int login_logo = 2131363114;
        public static final int login_user_agreement_cb = 2131363115;
        public static final int login_user_agreement_tv = 2131363116;
        public static final int lottie = 2131363119;
        public static final int lottie_game = 2131363120;
        public static final int lottie_new_user = 2131363122;
        public static final int lottie_task = 2131363123;
        public static final int lvIntroRv = 2131363124;
        /**
         * main is a view ID, 0x7f0a0538 (entry 1336). Layout2.activity_main is the layout,
         * 0x7f0d0045. setContentView(Id.main) cannot inflate anything, because type 0x0a holds no
         * layouts.
         */
        public static final int main = 2131363128;
        public static final int mainContainer = 2131363129;
        public static final int main_nav = 2131363130;
        public static final int main_split_bottom = 2131363131;
        public static final int main_top_space = 2131363132;
        public static final int matchingBg = 2131363160;
        public static final int matchingTimeTv = 2131363161;
        /**
         * matchingUser1 to matchingUser4 are consecutive entries 1370 to 1373. Placing them in an
         * array in name order keeps index i tied to matchingUser(i + 1) for i from 0 to 3, without
         * relying on the gap between values.
         */
        public static final int matchingUser1 = 2131363162;
        public static final int matchingUser2 = 2131363163;
        public static final int matchingUser3 = 2131363164;
        public static final int matchingUser4 = 2131363165;
        public static final int messageView = 2131363208;
        public static final int momentIndicator = 2131363216;
        public static final int momentRv = 2131363217;
        public static final int momentVp = 2131363218;
        public static final int myDataItem = 2131363257;
        public static final int namedVerifyBadge = 2131363260;
        public static final int namedVerifyBtn = 2131363261;
        public static final int namedVerifyIdNumberEt = 2131363263;
        public static final int namedVerifyIdTitle = 2131363264;
        public static final int namedVerifyInputBg = 2131363265;
        public static final int namedVerifyNameEt = 2131363267;
        public static final int namedVerifyNameTitle = 2131363268;
        public static final int namedVerifyTips = 2131363270;
        /**
         * The fifteen nav* view IDs are consecutive entries 1479 to 1493, but the tabs differ in
         * member count. From each tab's *Click ID, the *Iv is +1 for Home, Im and Moment but +2
         * for Profile, because of ProfileHeader. The *Tv is +2 for Home and Moment, +3 for Im and
         * +4 for Profile, so per-tab offsets cannot be shared.
         */
        public static final int navHomeClick = 2131363271;
        public static final int navHomeIv = 2131363272;
        public static final int navHomeTv = 2131363273;
        public static final int navImClick = 2131363274;
        public static final int navImIv = 2131363275;
        public static final int navImRedPoint = 2131363276;
        public static final int navImTv = 2131363277;
        public static final int navMomentClick = 2131363278;
        public static final int navMomentIv = 2131363279;
        public static final int navMomentTv = 2131363280;
        public static final int navProfileClick = 2131363281;
        public static final int navProfileHeader = 2131363282;
        public static final int navProfileIv = 2131363283;
        public static final int navProfileRedPoint = 2131363284;
        public static final int navProfileTv = 2131363285;
        public static final int newcomerBg = 2131363299;
        public static final int newcomerTasks = 2131363300;
        public static final int nickEdit = 2131363301;
        public static final int nickEditArrow = 2131363302;
        public static final int nickName = 2131363303;
        public static final int nickTitle = 2131363304;
        public static final int np_bar = 2131363316;
        public static final int nsv = 2131363317;
        public static final int number_view = 2131363318;
        public static final int onlineSplit = 2131363326;
        public static final int onlineSplitName = 2131363327;
        public static final int onlineStatus1 = 2131363328;
        public static final int orderManagerItem = 2131363334;
        public static final int page_refresh = 2131363356;
        public static final int payWay = 2131363367;
        public static final int paymentUserAgreement = 2131363368;
        public static final int pb_loading = 2131363370;
        public static final int phone_login_clear = 2131363380;
        public static final int phone_login_code = 2131363381;
        public static final int phone_login_country_num = 2131363382;
        public static final int phone_login_line = 2131363383;
        public static final int phone_login_phone_num = 2131363384;
        public static final int phone_login_pwd_tip = 2131363385;
        public static final int phone_login_sms_num = 2131363386;
        public static final int phone_login_space = 2131363387;
        public static final int phone_login_title = 2131363388;
        public static final int picIv = 2131363391;
        public static final int picMoreCover = 2131363392;
        public static final int portraitCoverGroup = 2131363406;
        public static final int portraitCoverUploadGroup = 2131363407;
        public static final int portraitIv = 2131363408;
        public static final int portraitTipsTv = 2131363409;
        public static final int portraitTitle = 2131363410;
        public static final int portraitTitleTaskTip = 2131363411;
        public static final int portraitUploadCover = 2131363412;
        public static final int portraitUploadCoverMan = 2131363413;
        public static final int portraitUploadState = 2131363414;
        public static final int portraitUploadStateMan = 2131363415;
        public static final int priceSettingBottomSpace = 2131363426;
        public static final int priceTv = 2131363427;
        public static final int productCb = 2131363432;
        public static final int profileSollatix = 2131363433;
        public static final int profileBarrierSignature = 2131363434;
        public static final int profileBgArea2 = 2131363435;
        public static final int profileBgArea3 = 2131363436;
        public static final int profileBgArea4 = 2131363437;
        public static final int profileBgArea5 = 2131363438;
        public static final int profileBottomArea = 2131363439;
        public static final int profileBottomSpace = 2131363440;
        public static final int profileCallGroup = 2131363441;
        public static final int profileCompleteGroup = 2131363442;
        public static final int profileCompleteInfoBg = 2131363443;
        public static final int profileCompleteInfoGO = 2131363444;
        public static final int profileCompleteInfoTv = 2131363445;
        public static final int profileConstraintLayout = 2131363446;
        public static final int profileEdit = 2131363447;
        public static final int profileFollow = 2131363448;
        public static final int profileFollowButton = 2131363449;
        public static final int profileGallery = 2131363450;
        public static final int profileGalleryCenter = 2131363451;
        public static final int profileHeader = 2131363452;
        public static final int profileIndicator = 2131363453;
        public static final int profileIndicatorIv = 2131363454;
        public static final int profileIndicatorPoint = 2131363455;
        public static final int profileInfoFlow = 2131363456;
        public static final int profileInfoId = 2131363457;
        public static final int profileInfoTag = 2131363458;
        public static final int profileInterestFlow = 2131363459;
        public static final int profileInterestTag = 2131363460;
        public static final int profileLocation = 2131363461;
        public static final int profileLocationFlow = 2131363462;
        public static final int profileLogo = 2131363463;
        public static final int profileMsg = 2131363464;
        public static final int profileNickName = 2131363465;
        public static final int profileReport = 2131363466;
        public static final int profileScrollView = 2131363467;
        public static final int profileShadow = 2131363468;
        public static final int profileSignTag = 2131363469;
        public static final int profileSignature = 2131363470;
        public static final int profileSignatureGroup = 2131363471;
        public static final int profileSplit = 2131363472;
        public static final int profileTagFlow = 2131363473;
        public static final int profileTopSpace = 2131363474;
        public static final int profileVerifyTag = 2131363475;
        public static final int quickMsgClose = 2131363497;
        public static final int quick_login = 2131363498;
        public static final int rb_wait_5s = 2131363502;
        public static final int rechargeBg = 2131363504;
        public static final int rechargeBtn = 2131363505;
        public static final int rechargeContent = 2131363506;
        public static final int rechargeRatioTips = 2131363507;
        public static final int rechargeRecordBtn = 2131363508;
        public static final int rechargeRv = 2131363509;
        public static final int rechargeTitle = 2131363510;
        public static final int record_button_wave = 2131363513;
        /**
         * recyclerView (entry 1726, 0x7f0a06be) and rv (entry 1780, 0x7f0a06f4) are separate IDs.
         * The rv_* fields below are separate as well. A lookup must use the ID the inflated layout
         * actually declares.
         */
        public static final int recyclerView = 2131363518;
        public static final int refresh = 2131363521;
        public static final int relationBtn = 2131363524;
        public static final int rewardItem = 2131363539;
        public static final int root_view = 2131363567;
        public static final int rv = 2131363572;
        public static final int rvDaily = 2131363573;
        public static final int rvInterestTags = 2131363574;
        public static final int rvNewcomer = 2131363575;
        public static final int rv_action = 2131363577;
        public static final int rv_bj = 2131363579;
        public static final int rv_hj = 2131363583;
        public static final int rv_more_user = 2131363588;
        public static final int rv_profile_verify_tag = 2131363590;
        public static final int rv_zs = 2131363596;
        public static final int sayHiItem = 2131363600;
        public static final int sayHiState = 2131363601;
        public static final int scrollAvatarVideo = 2131363610;
        public static final int scrollAvatarVoice = 2131363611;
        public static final int scrollView = 2131363615;
        public static final int settingItem = 2131363651;
        public static final int signatureEdit = 2131363660;
        public static final int signatureTip = 2131363661;
        public static final int signatureTitle = 2131363662;
        public static final int sms_send_btn = 2131363672;
        public static final int space_bottom = 2131363680;
        public static final int starEdit = 2131363702;
        public static final int starTitle = 2131363703;
        public static final int stickerBtn = 2131363714;
        public static final int suggestRv = 2131363723;
        public static final int sv = 2131363726;
        public static final int swipe_refresh_view = 2131363728;
        public static final int teamItem = 2131363748;
        public static final int textView2 = 2131363758;
        public static final int titleBg = 2131363781;
        public static final int titleHeightSpace = 2131363783;
        public static final int titleTv = 2131363784;
        public static final int topSpace = 2131363804;
        /**
         * Entry 2035 (0x7f0a07f3), one of the shortest view IDs here. It is also distinct from tv_
         * prefixed IDs such as tv_title, so findViewById(tv) matches only views declared with
         * exactly this ID.
         */
        public static final int tv = 2131363827;
        public static final int tvAge = 2131363828;
        public static final int tvGender = 2131363835;
        public static final int tvReplyContent = 2131363840;
        public static final int tvVerifyInfoExpand = 2131363850;
        public static final int tv_sollatix = 2131363856;
        public static final int tv_sollatix_msg = 2131363857;
        public static final int tv_sollatix_suc_go = 2131363858;
        public static final int tv_sollatix_suc_tip = 2131363859;
        public static final int tv_action = 2131363860;
        public static final int tv_age = 2131363863;
        public static final int tv_arrow_edit_profile = 2131363866;
        public static final int tv_audio_error = 2131363867;
        public static final int tv_audio_label = 2131363868;
        public static final int tv_audio_seconds = 2131363870;
        public static final int tv_audio_status = 2131363871;
        public static final int tv_balance_unit = 2131363878;
        public static final int tv_btn = 2131363881;
        public static final int tv_cancel = 2131363885;
        public static final int tv_ci = 2131363894;
        public static final int tv_close = 2131363895;
        public static final int tv_comment = 2131363898;
        public static final int tv_comment_num = 2131363899;
        public static final int tv_complete = 2131363900;
        public static final int tv_confirm = 2131363903;
        public static final int tv_content = 2131363905;
        public static final int tv_curr_lv = 2131363908;
        public static final int tv_curr_lv_label = 2131363909;
        public static final int tv_curr_time = 2131363910;
        public static final int tv_curr_time_label = 2131363911;
        public static final int tv_curr_time_unit = 2131363912;
        public static final int tv_date = 2131363917;
        public static final int tv_desc = 2131363921;
        public static final int tv_description = 2131363922;
        public static final int tv_distance = 2131363929;
        public static final int tv_distance_split = 2131363930;
        public static final int tv_edit_profile = 2131363934;
        public static final int tv_example = 2131363937;
        public static final int tv_example_content = 2131363938;
        public static final int tv_exchange_amount_tip = 2131363939;
        public static final int tv_exposure_time = 2131363942;
        public static final int tv_exposure_time_tip = 2131363943;
        public static final int tv_fold = 2131363947;
        public static final int tv_follow_guide = 2131363950;
        public static final int tv_follow_tip = 2131363951;
        public static final int tv_game_num = 2131363953;
        public static final int tv_gender = 2131363954;
        public static final int tv_gender_split = 2131363955;
        public static final int tv_heart_score = 2131363976;
        public static final int tv_heart_tip = 2131363977;
        public static final int tv_heart_value = 2131363978;
        public static final int tv_hint = 2131363979;
        public static final int tv_hot_split = 2131363980;
        public static final int tv_index = 2131363989;
        public static final int tv_info_1 = 2131363990;
        public static final int tv_info_2 = 2131363991;
        public static final int tv_info_3 = 2131363992;
        public static final int tv_info_4 = 2131363993;
        public static final int tv_input_tip = 2131363994;
        public static final int tv_ip_address = 2131363996;
        public static final int tv_know = 2131363997;
        public static final int tv_label = 2131363998;
        public static final int tv_last_lv = 2131363999;
        public static final int tv_last_lv_label = 2131364000;
        public static final int tv_last_time = 2131364001;
        public static final int tv_last_time_label = 2131364002;
        public static final int tv_last_time_unit = 2131364003;
        public static final int tv_like = 2131364010;
        public static final int tv_location = 2131364013;
        public static final int tv_location_split = 2131364014;
        public static final int tv_long_press_tip = 2131364015;
        public static final int tv_lv_intro = 2131364017;
        public static final int tv_lv_intro_lv = 2131364018;
        public static final int tv_lv_intro_time = 2131364019;
        public static final int tv_lv_rule_content = 2131364020;
        public static final int tv_lv_rule_intro = 2131364021;
        public static final int tv_lv_time_tip = 2131364022;
        public static final int tv_match_split = 2131364023;
        public static final int tv_match_time_desc = 2131364024;
        public static final int tv_moment = 2131364040;
        public static final int tv_money = 2131364041;
        public static final int tv_money_split = 2131364042;
        public static final int tv_msg_dot = 2131364046;
        public static final int tv_name = 2131364049;
        public static final int tv_next_unread_tip = 2131364052;
        public static final int tv_no_veifify_tip = 2131364056;
        public static final int tv_not_now = 2131364057;
        public static final int tv_notification = 2131364058;
        public static final int tv_online = 2131364061;
        public static final int tv_online_split = 2131364062;
        public static final int tv_open = 2131364064;
        public static final int tv_open_location_permission_tip = 2131364065;
        public static final int tv_publish = 2131364074;
        public static final int tv_publish_empty = 2131364075;
        public static final int tv_publish_moment_tip = 2131364076;
        public static final int tv_review = 2131364093;
        public static final int tv_reward_task_tip = 2131364094;
        public static final int tv_right_label = 2131364095;
        public static final int tv_right_tip = 2131364096;
        public static final int tv_sale_activity = 2131364098;
        public static final int tv_say_hi_tip = 2131364100;
        public static final int tv_seconds = 2131364101;
        public static final int tv_send = 2131364103;
        public static final int tv_size = 2131364107;
        public static final int tv_spend_number = 2131364108;
        public static final int tv_spend_tip = 2131364109;
        public static final int tv_spend_unit = 2131364110;
        /**
         * tv_tab_title_bj, _hj and _zs are consecutive entries 2319 to 2321. The rv_ views with
         * the same suffixes sit at 1787, 1791 and 1804, with uneven gaps. Mapping a tab title to
         * its list needs an explicit pairing, not a fixed difference between the two IDs.
         */
        public static final int tv_tab_title_bj = 2131364111;
        public static final int tv_tab_title_hj = 2131364112;
        public static final int tv_tab_title_zs = 2131364113;
        public static final int tv_task_guide_desc = 2131364117;
        public static final int tv_task_num = 2131364119;
        public static final int tv_time = 2131364124;
        public static final int tv_tip = 2131364126;
        public static final int tv_tip_1 = 2131364127;
        public static final int tv_tip_2 = 2131364128;
        public static final int tv_title = 2131364138;
        public static final int tv_top_tip = 2131364142;
        public static final int tv_update = 2131364148;
        public static final int tv_verified_tip = 2131364154;
        public static final int tv_verify = 2131364155;
        public static final int tv_verify_icon = 2131364156;
        public static final int tv_verify_name = 2131364157;
        public static final int tv_verify_name_split = 2131364158;
        public static final int tv_verify_person = 2131364159;
        public static final int tv_verify_person_split = 2131364160;
        public static final int tv_verify_phone = 2131364161;
        public static final int tv_verify_title = 2131364162;
        public static final int tv_video_coin = 2131364165;
        public static final int tv_video_cover = 2131364166;
        public static final int tv_video_error = 2131364167;
        public static final int tv_video_label = 2131364168;
        public static final int tv_video_num = 2131364169;
        public static final int tv_video_tip = 2131364171;
        public static final int tv_viewer = 2131364174;
        public static final int tv_viewer_split = 2131364175;
        public static final int tv_vip_date_unit = 2131364176;
        public static final int tv_vip_date_unit_desc = 2131364177;
        public static final int tv_vip_desc_tag = 2131364178;
        public static final int tv_vip_desc_title_bj = 2131364179;
        public static final int tv_vip_desc_title_hj = 2131364180;
        public static final int tv_vip_desc_title_zs = 2131364181;
        public static final int tv_visit_count = 2131364182;
        public static final int tv_voice_coin = 2131364183;
        public static final int tv_voice_num = 2131364184;
        public static final int tv_wait_5s_rate_tip = 2131364185;
        public static final int tv_wait_5s_tip = 2131364186;
        /**
         * tv_wrong_1 to tv_wrong_4 are entries 2397 to 2400 (0x7f0a095d to 0x7f0a0960), and
         * iv_wrong_1 to iv_wrong_4 are 1218 to 1221. The step is 1 within each set, but the gap
         * between the sets is 1179. A row of text and image pairs needs two arrays of named
         * constants, not one base plus an offset.
         */
        public static final int tv_wrong_1 = 2131364189;
        public static final int tv_wrong_2 = 2131364190;
        public static final int tv_wrong_3 = 2131364191;
        public static final int tv_wrong_4 = 2131364192;
        public static final int tv_wrong_label = 2131364193;
        public static final int tv_yuan = 2131364195;
        public static final int unreadCount = 2131364207;
        public static final int unreadFansPop = 2131364208;
        public static final int userCardPicRv = 2131364228;
        public static final int userCardTagFlow = 2131364233;
        public static final int userIdTv = 2131364234;
        public static final int userNameTv = 2131364236;
        public static final int v_video_cover = 2131364246;
        public static final int verifyBadgeNamed = 2131364247;
        public static final int verifyBarrier = 2131364248;
        public static final int verifyCenterItem = 2131364250;
        public static final int verifyState = 2131364254;
        public static final int verifyTag = 2131364255;
        public static final int verify_badge_bg = 2131364257;
        public static final int verify_badge_bottom_barrier = 2131364258;
        public static final int verify_badge_iv = 2131364259;
        public static final int verify_badge_left = 2131364260;
        public static final int verify_badge_right = 2131364261;
        public static final int verify_badge_top_barrier = 2131364262;
        public static final int verify_badge_tv = 2131364263;
        public static final int videoGroup = 2131364272;
        public static final int videoTitleTaskTip = 2131364274;
        public static final int video_texture = 2131364281;
        public static final int view_sollatix_suc_bg = 2131364286;
        public static final int view_audio_line = 2131364287;
        public static final int view_bg = 2131364292;
        public static final int view_blur = 2131364296;
        public static final int view_bottom_bg = 2131364297;
        public static final int view_card_bag_dot = 2131364299;
        public static final int view_dot = 2131364302;
        public static final int view_free_space = 2131364304;
        public static final int view_full = 2131364305;
        public static final int view_guide_complete_info = 2131364308;
        public static final int view_guide_verify_center = 2131364309;
        public static final int view_images = 2131364310;
        public static final int view_info_split_2 = 2131364311;
        public static final int view_info_split_3 = 2131364312;
        public static final int view_info_split_4 = 2131364313;
        public static final int view_line = 2131364314;
        public static final int view_money_area = 2131364320;
        public static final int view_nav = 2131364322;
        public static final int view_online = 2131364324;
        public static final int view_recharge = 2131364327;
        public static final int view_record = 2131364328;
        public static final int view_shadow = 2131364330;
        public static final int view_split = 2131364331;
        public static final int view_split_1 = 2131364332;
        public static final int view_tab_bg = 2131364334;
        public static final int view_top = 2131364336;
        public static final int view_top_bg = 2131364337;
        public static final int view_vip_bg = 2131364345;
        public static final int view_wait_5s_bg = 2131364346;
        public static final int view_wait_5s_bg_cover = 2131364347;
        public static final int view_wave = 2131364348;
        public static final int view_wave_120 = 2131364349;
        public static final int view_wave_90 = 2131364350;
        public static final int view_wave_stroke = 2131364351;
        public static final int visitorCountTv = 2131364355;
        public static final int visitorTag = 2131364356;
        public static final int voiceBtn = 2131364357;
        /**
         * Entry 2568 (0x7f0a0a08). As with every field in Id, the value only names a view. Any
         * ViewPager or ViewPager2 found under it needs its adapter set before pages appear.
         */
        public static final int vp = 2131364360;
        public static final int wechatTv = 2131364369;
        public static final int wechatView = 2131364370;
        public static final int weightEdit = 2131364371;
        public static final int weightTitle = 2131364372;
        /**
         * Entry 2584 (0x7f0a0a18), a view ID that shares words with Drawable2.window_bg, whose
         * type byte is 0x08. One is looked up with findViewById and the other passed to
         * setBackgroundResource, and neither works in the other's place.
         */
        public static final int windowBg = 2131364376;
        public static final int workEdit = 2131364400;
        /**
         * Highest view ID here, entry 2609. The 16-bit entry field allows up to 65535 per type, so
         * even this largest type in the file is far from overflowing into the type byte.
         */
        public static final int workTitle = 2131364401;
    }
}

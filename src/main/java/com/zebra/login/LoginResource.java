/*
 * Holds the integer resource ids that the login screens use, grouped into nested classes by
 * resource kind: layouts, view ids, a dimension, strings, a style and an XML entry. Every field is
 * a static final int set from a literal, so it is a compile-time constant that Java copies into
 * each class that reads it. A changed value reaches those classes only after they are recompiled.
 * The class has no methods and nothing in it changes at run time.
 */
package com.zebra.login;

/**
 * Resource ids of the login module.
 */
public final class LoginResource {

/**
 * Layout ids. The nested classes only group names: every constant is a plain int, so the compiler
 * will not reject a layout id passed where a string or view id is wanted. Such a mix-up is not
 * caught when compiling.
 */
public static final class layout {
    public static final int activity_complete_info = 2131558456;
    public static final int activity_login = 2131558468;
    public static final int activity_phone_login = 2131558482;
    public static final int dialog_user_agreement = 2131558645;
    public static final int dialog_user_agreement_rotate = 2131558646;
}

/**
 * View ids. Some names repeat in other nested classes with different values. For example,
 * id.quick_login is 2131363498 while string.quick_login is 2131952542, and id.user_agreement_title
 * and string.user_agreement_title differ the same way. Callers must qualify the name with the
 * nested class to get the right kind of id.
 */
public static final class id {
    public static final int back_btn = 2131361947;
    public static final int infoCompleteCommitBtn = 2131362714;
    public static final int infoCompleteHeader = 2131362715;
    public static final int infoCompleteHeaderUpload = 2131362716;
    public static final int info_complete_birthday = 2131362717;
    public static final int info_complete_birthday_barrier = 2131362718;
    public static final int info_complete_birthday_bg = 2131362719;
    public static final int info_complete_birthday_error = 2131362720;
    public static final int info_complete_birthday_tag = 2131362721;
    public static final int info_complete_female_cb = 2131362722;
    public static final int info_complete_female_tv = 2131362723;
    public static final int info_complete_gender_notice = 2131362724;
    public static final int info_complete_gender_tag = 2131362725;
    public static final int info_complete_header_error = 2131362726;
    public static final int info_complete_invitation = 2131362727;
    public static final int info_complete_invitation_bg = 2131362728;
    public static final int info_complete_invitation_tag = 2131362729;
    public static final int info_complete_logo = 2131362730;
    public static final int info_complete_male_cb = 2131362731;
    public static final int info_complete_male_tv = 2131362732;
    public static final int info_complete_nick_barrier = 2131362733;
    public static final int info_complete_nick_bg = 2131362734;
    public static final int info_complete_nick_change = 2131362735;
    public static final int info_complete_nick_error = 2131362736;
    public static final int info_complete_nick_et = 2131362737;
    public static final int info_complete_nick_tag = 2131362738;
    public static final int info_complete_review_group = 2131362739;
    public static final int info_complete_review_iv = 2131362740;
    public static final int info_complete_review_tv = 2131362741;
    public static final int iv_big_img = 2131362831;
    public static final int iv_camera = 2131362838;
    public static final int iv_camera_big = 2131362839;
    public static final int iv_logo = 2131362915;
    public static final int iv_new_task_complete_coin_left = 2131362931;
    public static final int iv_new_task_complete_coin_right = 2131362932;
    public static final int iv_new_task_complete_icon = 2131362933;
    public static final int login = 2131363110;
    public static final int login_by_phone = 2131363111;
    public static final int login_by_phone_tag = 2131363112;
    public static final int login_by_phone_top_space = 2131363113;
    public static final int login_logo = 2131363114;
    public static final int login_user_agreement_cb = 2131363115;
    public static final int login_user_agreement_tv = 2131363116;
    public static final int number_view = 2131363318;
    public static final int phone_login_clear = 2131363380;
    public static final int phone_login_code = 2131363381;
    public static final int phone_login_country_num = 2131363382;
    public static final int phone_login_line = 2131363383;
    public static final int phone_login_phone_num = 2131363384;
    public static final int phone_login_sms_num = 2131363386;
    public static final int phone_login_space = 2131363387;
    public static final int phone_login_title = 2131363388;
    public static final int quick_login = 2131363498;
    public static final int scrollView = 2131363615;
    public static final int sms_send_btn = 2131363672;
    public static final int sv = 2131363726;
    public static final int tv_head_guide_tip = 2131363973;
    public static final int tv_hint = 2131363979;
    public static final int tv_tip_1 = 2131364127;
    public static final int tv_tip_2 = 2131364128;
    public static final int tv_title = 2131364138;
    public static final int userAgreementContent = 2131364216;
    public static final int userAgreementWelcome = 2131364218;
    public static final int user_agreement_accept = 2131364237;
    public static final int user_agreement_link = 2131364238;
    public static final int user_agreement_refuse = 2131364239;
    public static final int user_agreement_title = 2131364240;
    public static final int view_bg_tip = 2131364295;
    public static final int view_full = 2131364305;
    public static final int view_nav = 2131364322;
}

/**
 * The only dimension id. It is reached as LoginResource.dimen.completeInfoTopMargin, like every
 * other constant here.
 */
public static final class dimen {
    public static final int completeInfoTopMargin = 2131165286;
}

/**
 * String ids. Field order has no effect on lookups: the last three entries break the alphabetical
 * run of the ones above them, and each is still reached only by its name.
 */
public static final class string {
    public static final int agreement = 2131951711;
    public static final int agreement_link = 2131951712;
    public static final int agreement_require = 2131951713;
    public static final int agreement_require_tail = 2131951714;
    public static final int and = 2131951718;
    public static final int i_have_agree = 2131952107;
    public static final int other_phone_login = 2131952409;
    public static final int privacy = 2131952462;
    public static final int quick_login = 2131952542;
    public static final int short_user_agreement_content = 2131952567;
    public static final int user_agreement_title = 2131952636;
    public static final int accept_agreement = 2131951645;
    public static final int refuse_again = 2131952552;
    public static final int refuse_agreement = 2131952553;
}

/**
 * The only style id. Like the rest, it is an inlined int constant, so renaming or renumbering it
 * touches every caller.
 */
public static final class style {
    public static final int AppTheme_Zebra_Login = 2132017173;
}

/**
 * Id of an XML resource. The class stores only the int; whatever the XML holds is read elsewhere.
 */
public static final class xml {
    public static final int network_security_config = 2132148231;
}

}

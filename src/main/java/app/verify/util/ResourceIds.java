/*
 * Groups named int constants by kind in static nested classes (colors, dimensions, drawables, view
 * ids, layouts, raw files and strings) so other code can refer to a value by name, such as
 * ResourceIds.Id.verifyBtn. Nothing here has behavior or state beyond these constants. Each field
 * is a static final int with a literal value, so javac copies the number into every class that
 * reads it. A changed value therefore reaches callers only once they are recompiled.
 */
package app.verify.util;

/**
 * Final, so it cannot be subclassed; every member is static, so callers never need an instance.
 */
public final class ResourceIds {
    /**
     * Values rise in the same order as the names sort: colorAccent to colorPrimaryDark take three
     * consecutive values, then a jump leads to the liveness colors, which run one apart from
     * livenessDetectButtonHighlightBGColor at 2131100036 to livenessRetryTitlePromptColor at
     * 2131100060.
     */
    public static final class Color2 {
        public static final int colorAccent = 2131099725;
        public static final int colorPrimary = 2131099726;
        public static final int colorPrimaryDark = 2131099727;
        /**
         * The four detect-button entries for highlighted, normal and selected background and for
         * text sit on consecutive values 2131100036 to 2131100039.
         */
        public static final int livenessDetectButtonHighlightBGColor = 2131100036;
        public static final int livenessDetectButtonNormalBGColor = 2131100037;
        public static final int livenessDetectButtonSelectedBGColor = 2131100038;
        public static final int livenessDetectButtonTextColor = 2131100039;
        public static final int livenessExit2HeadlineTextColor = 2131100040;
        public static final int livenessExit2LeftButtonBorderColor = 2131100041;
        public static final int livenessExit2LeftButtonColor = 2131100042;
        public static final int livenessExit2LeftTextColor = 2131100043;
        public static final int livenessExit2MainTextColor = 2131100044;
        public static final int livenessExit2RightButtonColor = 2131100045;
        public static final int livenessExit2RightTextColor = 2131100046;
        public static final int livenessExitLeftPromptColor = 2131100047;
        public static final int livenessExitRightPromptColor = 2131100048;
        public static final int livenessExitTitlePromptColor = 2131100049;
        public static final int livenessGuideReadColor = 2131100050;
        public static final int livenessGuideRemindTextColor = 2131100051;
        public static final int livenessHomeBackgroundColor = 2131100052;
        public static final int livenessHomeProcessBarColor = 2131100053;
        public static final int livenessHomePromptColor = 2131100054;
        public static final int livenessHomeRingColor = 2131100055;
        public static final int livenessHomeUpperInfoTextFontColor = 2131100056;
        public static final int livenessHomeValidationFailProcessBarColor = 2131100057;
        public static final int livenessRetryLeftPromptColor = 2131100058;
        public static final int livenessRetryRightPromptColor = 2131100059;
        public static final int livenessRetryTitlePromptColor = 2131100060;
    }

    /**
     * Nine size entries on consecutive values from 2131165448 to 2131165456, again in the order
     * their names sort.
     */
    public static final class Dimen {
        public static final int livenessExitLeftPromptSize = 2131165448;
        public static final int livenessExitRightPromptSize = 2131165449;
        public static final int livenessExitTitlePromptSize = 2131165450;
        public static final int livenessGuideImageSize = 2131165451;
        public static final int livenessHomePromptSize = 2131165452;
        public static final int livenessHomeUpperInfoTextFontSize = 2131165453;
        public static final int livenessRetryLeftPromptSize = 2131165454;
        public static final int livenessRetryRightPromptSize = 2131165455;
        public static final int livenessRetryTitlePromptSize = 2131165456;
    }

    /**
     * Thirteen consecutive values from 2131232524 to 2131232536; paired entries such as
     * liveness_blink_eye_close and liveness_blink_eye_open, or liveness_nod_down and
     * liveness_nod_up, end up one apart because their names sort next to each other.
     */
    public static final class Drawable2 {
        public static final int liveness_blink_eye_close = 2131232524;
        public static final int liveness_blink_eye_open = 2131232525;
        public static final int liveness_exit2_icon = 2131232526;
        public static final int liveness_home_closeicon = 2131232527;
        public static final int liveness_home_loadingicon = 2131232528;
        public static final int liveness_image_center = 2131232529;
        public static final int liveness_look_mirror = 2131232530;
        public static final int liveness_mouth_close = 2131232531;
        public static final int liveness_mouth_open = 2131232532;
        public static final int liveness_nod_down = 2131232533;
        public static final int liveness_nod_up = 2131232534;
        public static final int liveness_shakehead_left = 2131232535;
        public static final int liveness_shakehead_right = 2131232536;
    }

    /**
     * These values are not consecutive: barrier_bottom is 2131361968 and bottomSpace is
     * 2131362038, so a value cannot be worked out from a neighbour by adding one. As compile-time
     * constants they can serve as case labels, as in switch (id) { case ResourceIds.Id.verifyBtn:
     * ... }, and two labels with the same value in one switch would not compile.
     */
    public static final class Id {
        public static final int barrier_bottom = 2131361968;
        public static final int bottomSpace = 2131362038;
        public static final int group_tip = 2131362566;
        public static final int humanVerify = 2131362635;
        public static final int humanVerifyLogo = 2131362636;
        public static final int iv_avatar = 2131362821;
        public static final int iv_right = 2131362969;
        public static final int iv_verify_status = 2131362998;
        public static final int iv_verify_tip = 2131362999;
        /**
         * iv_wrong_1 to iv_wrong_4 take consecutive values 2131363010 to 2131363013, and
         * tv_wrong_1 to tv_wrong_4 likewise run from 2131364189 to 2131364192. Any code that
         * computes them as the first value plus an index relies on that spacing holding.
         */
        public static final int iv_wrong_1 = 2131363010;
        public static final int iv_wrong_2 = 2131363011;
        public static final int iv_wrong_3 = 2131363012;
        public static final int iv_wrong_4 = 2131363013;
        public static final int namedVerify = 2131363259;
        public static final int namedVerifyBtn = 2131363261;
        public static final int namedVerifyIdNumberEt = 2131363263;
        public static final int namedVerifyIdTitle = 2131363264;
        public static final int namedVerifyInputBg = 2131363265;
        public static final int namedVerifyLogo = 2131363266;
        public static final int namedVerifyNameEt = 2131363267;
        public static final int namedVerifyNameTitle = 2131363268;
        public static final int namedVerifyTips = 2131363270;
        public static final int space_bottom = 2131363680;
        public static final int tv_no_veifify_tip = 2131364056;
        public static final int tv_right_label = 2131364095;
        public static final int tv_right_tip = 2131364096;
        public static final int tv_tip = 2131364126;
        public static final int tv_verified_tip = 2131364154;
        public static final int tv_verify = 2131364155;
        public static final int tv_wrong_1 = 2131364189;
        public static final int tv_wrong_2 = 2131364190;
        public static final int tv_wrong_3 = 2131364191;
        public static final int tv_wrong_4 = 2131364192;
        public static final int tv_wrong_label = 2131364193;
        public static final int verifyBtn = 2131364249;
        public static final int verifyClose = 2131364251;
        public static final int verifyGuideBg = 2131364252;
        public static final int verifyIntro = 2131364253;
        public static final int verifyTips = 2131364256;
        public static final int view_bg = 2131364292;
    }

    /**
     * Three layout entries with values far apart: 2131558476, 2131558497 and 2131558702.
     */
    public static final class Layout2 {
        public static final int activity_named_verify = 2131558476;
        public static final int activity_verify_center = 2131558497;
        public static final int fragment_verify_guide = 2131558702;
    }

    /**
     * faceidmodel is 2131886084, and there is a gap before liveness_blink at 2131886087. The five
     * liveness entries then run consecutively up to liveness_well_done at 2131886091.
     */
    public static final class Raw {
        public static final int faceidmodel = 2131886084;
        public static final int liveness_blink = 2131886087;
        public static final int liveness_mouth_open = 2131886088;
        public static final int liveness_nod = 2131886089;
        public static final int liveness_shakehead = 2131886090;
        public static final int liveness_well_done = 2131886091;
    }

    /**
     * app_name stands apart at 2131951720. The thirty-six liveness strings run consecutively from
     * livenessExit2HeadlineText at 2131952213 to livenessRetryRightPromptText at 2131952248, so
     * the first value plus 35 gives the last.
     */
    public static final class StringRes {
        public static final int app_name = 2131951720;
        public static final int livenessExit2HeadlineText = 2131952213;
        public static final int livenessExit2LeftText = 2131952214;
        public static final int livenessExit2MainText = 2131952215;
        public static final int livenessExit2RightText = 2131952216;
        public static final int livenessExitLeftPromptText = 2131952217;
        public static final int livenessExitRightPromptText = 2131952218;
        public static final int livenessExitTitlePromptText = 2131952219;
        public static final int livenessHomePromptActionSpeedText = 2131952220;
        public static final int livenessHomePromptBlinkText = 2131952221;
        public static final int livenessHomePromptBrighterText = 2131952222;
        public static final int livenessHomePromptCloserText = 2131952223;
        public static final int livenessHomePromptCoherenceText = 2131952224;
        public static final int livenessHomePromptCorrectActionText = 2131952225;
        public static final int livenessHomePromptDarkerText = 2131952226;
        public static final int livenessHomePromptFaceEreaText = 2131952227;
        public static final int livenessHomePromptFaceLocationText = 2131952228;
        public static final int livenessHomePromptFaceLostText = 2131952229;
        public static final int livenessHomePromptFrontalFaceInBoundingBoxText = 2131952230;
        public static final int livenessHomePromptFrontalFaceText = 2131952231;
        public static final int livenessHomePromptFurtherText = 2131952232;
        public static final int livenessHomePromptMaskText = 2131952233;
        public static final int livenessHomePromptMultiplayerText = 2131952234;
        public static final int livenessHomePromptNoBacklightingText = 2131952235;
        public static final int livenessHomePromptNoEyesOcclusionText = 2131952236;
        public static final int livenessHomePromptNoFaceText = 2131952237;
        public static final int livenessHomePromptNoMouthOcclusionText = 2131952238;
        public static final int livenessHomePromptNodText = 2131952239;
        public static final int livenessHomePromptOcclusionText = 2131952240;
        public static final int livenessHomePromptOpenMouthText = 2131952241;
        public static final int livenessHomePromptShakeHeadText = 2131952242;
        public static final int livenessHomePromptStayStillText = 2131952243;
        public static final int livenessHomePromptTooBrightText = 2131952244;
        public static final int livenessHomePromptVerticalText = 2131952245;
        public static final int livenessHomePromptWaitText = 2131952246;
        public static final int livenessRetryLeftPromptText = 2131952247;
        public static final int livenessRetryRightPromptText = 2131952248;
    }

    /**
     * Two more string values kept in their own class, 2132017488 and 2132017489, which lie above
     * every StringRes value. Code that needs all string constants has to read both this class and
     * StringRes.
     */
    public static final class FullVerifyStrings {
        public static final int FullVerifyNoticeMessage = 2132017488;
        public static final int FullVerifyNoticeTitle = 2132017489;

    }
}

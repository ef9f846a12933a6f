package urihandlers;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

/**
 * Route table of the pages in com.zebra.profile: the path in each page's route annotation, and the
 * page it starts.
 */
public class UriHandler7474 implements IUriAnnotationInit {
    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("/ban_user", "com.zebra.profile.report.BanUserActivity");
        handler.register("/custom_message", "com.zebra.profile.custom_msg.ChatSettingSelectorActivity");
        handler.register("/custom_message_detail", "com.zebra.profile.custom_msg.ChatSettingActivity");
        handler.register("/custom_message_edit", "com.zebra.profile.custom_msg.CustomModelEditActivity");
        handler.register("/custom_message_old", "com.zebra.profile.custom_msg.ChatSettingActivityOld");
        handler.register("/edit_interest_tag", "com.zebra.profile.edit.EditInterestTagActivity");
        handler.register("/edit_profile", "com.zebra.profile.edit.ProfileEditActivity");
        handler.register("/edit_signature", "com.zebra.profile.edit.EditSignActivity");
        handler.register("/order_manager", "com.zebra.profile.order_manager.OrderManagerActivity");
        handler.register("/profile", "com.zebra.profile.Profile2Activity");
        handler.register("/profile1", "com.zebra.profile.ProfileActivity");
        handler.register("/profile_gallery", "com.zebra.profile.ProfileGalleryActivity");
        handler.register("/profile_video", "com.zebra.profile.VideoActivity");
        handler.register("/report_user", "com.zebra.profile.report.ReportUserActivity");
    }
}

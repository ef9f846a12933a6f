package urihandlers;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

/**
 * Route table of the pages in com.valvatec.social: the path in each page's route annotation, and the
 * page it starts.
 */
public class UriHandler73dac implements IUriAnnotationInit {
    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("/about_activity", "com.valvatec.social.setting.AboutActivity");
        handler.register("/main_activity", "com.valvatec.social.MainActivity");
        handler.register("/setting", "com.valvatec.social.setting.SettingActivity");
        handler.register("/splash_activity", "com.valvatec.social.SplashActivity");
    }
}

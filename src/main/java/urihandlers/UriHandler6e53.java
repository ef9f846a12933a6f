package urihandlers;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

/**
 * Route table of the pages in com.zebra.login: the path in each page's route annotation, and the
 * page it starts.
 */
public class UriHandler6e53 implements IUriAnnotationInit {
    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("/login", "com.zebra.login.LoginActivity");
        handler.register("/phone_login", "com.zebra.login.sms_login.PhoneLoginActivity");
    }
}

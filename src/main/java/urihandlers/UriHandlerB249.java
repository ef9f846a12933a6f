package urihandlers;

import com.sankuai.waimai.router.common.IUriAnnotationInit;
import com.sankuai.waimai.router.common.UriAnnotationHandler;

/**
 * Route table of the pages in com.zebra.verify: the path in each page's route annotation, and the
 * page it starts.
 */
public class UriHandlerB249 implements IUriAnnotationInit {
    @Override
    public void init(UriAnnotationHandler handler) {
        handler.register("/named_verify", "com.zebra.verify.ui.NamedVerifyActivity");
        handler.register("/verify_center", "com.zebra.verify.ui.VerifyCenterActivity");
    }
}

package app.core;

import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.sankuai.waimai.router.annotation.RouterService;
import com.solrodex.im.ui.MyChatP2PActivity;

import app.AppContextBase;

/**
 * The IM module ("im_app"): when the application starts it registers the 1-to-1 chat page under
 * the key that the conversation lists, notifications and profiles open it with. The IM login
 * itself follows the app login (IMUtil).
 */
@RouterService(interfaces = AppContextBase.class, key = "im_app", singleton = true)
public class IMAppModule extends AppContextBase {
    public static final String P2P_CHAT_PAGE = "imkit://chat/p2pChat.page";

    @Override
    public void onCreate() {
        XKitRouter.registerRouter(P2P_CHAT_PAGE, MyChatP2PActivity.class);
    }
}

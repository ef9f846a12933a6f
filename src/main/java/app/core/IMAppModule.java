package app.core;

import com.netease.yunxin.kit.chatkit.ui.ChatKitClient;
import com.netease.yunxin.kit.chatkit.ui.ChatUIConfig;
import com.netease.yunxin.kit.corekit.route.XKitRouter;
import com.solrodex.im.cusom.ChatFactory;
import com.sankuai.waimai.router.annotation.RouterService;
import com.solrodex.im.ui.MyChatP2PActivity;
import com.solrodex.im.FloatImNotifier;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.mixpush.NIMPushClient;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.model.IMMessage;

import app.AppContextBase;

import push.MixPushHandler;

/**
 * The IM module ("im_app"): when the application starts it registers the 1-to-1 chat page under
 * the key that the conversation lists, notifications and profiles open it with, sets the chat's
 * config (input-bar actions, rows of the app's own messages), registers the vendor push's
 * notification-click handler (MixPushHandler) with the push client, and hands each
 * incoming message to the floating notifier (which skips the Messages tab and that chat). The IM login
 * itself follows the app login (IMUtil).
 */
@RouterService(interfaces = AppContextBase.class, key = "im_app", singleton = true)
public class IMAppModule extends AppContextBase {
    public static final String P2P_CHAT_PAGE = "imkit://chat/p2pChat.page";

    @Override
    public void onCreate() {
        XKitRouter.registerRouter(P2P_CHAT_PAGE, MyChatP2PActivity.class);
        // the chat's config: its input bar keeps the chat's own actions; the app's rows for its messages
        ChatUIConfig config = new ChatUIConfig();
        config.chatInputMenu = actions -> actions;
        config.chatFactory = new ChatFactory();
        ChatKitClient.setChatUIConfig(config);
        NIMPushClient.registerMixPushMessageHandler(new MixPushHandler());
        FloatImNotifier notifier = FloatImNotifier.getInstance();
        NIMClient.getService(MsgServiceObserve.class).observeReceiveMessage(messages -> {
            for (IMMessage message : messages) {
                notifier.onNewMessage(message);
            }
        }, true);
    }
}

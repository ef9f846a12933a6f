/*
 * Binds eight services used across the social app: a JS bridge, domain config, a history fragment,
 * a push router, router config, dialogs, a socket and calls. Three are singletons and the rest are
 * built per lookup.
 */
package app.router.init;

import androidx.fragment.app.Fragment;

import com.valvatec.social.PushRouterActivity;
import com.valvatec.social.history.P2pHistoryFragment;
import com.zebra.biz_common.router_service.PushRouter;
import com.zebra.common.webview.BaseJSBridge;

import app.config5.DomainConfigService;

import app.socket.SocketServiceImpl;

import app.webbridge.WebJsBridge;

import com.sankuai.waimai.router.service.ServiceLoader;

import app.contract.NameProvider;

import app.callback3.CallService;
import app.callback3.GiftListener;
import app.callback3.Disconnectable;

import app.netty.RouterIntConfig;

import app.dialog2.DialogServiceImpl;

import app.call.CallServiceImpl;

public class PrivacySocialRegistrar {
  public static void register() {
    // zbJsBridge is a short key, so any caller resolving BaseJSBridge must use this exact string.
    ServiceLoader.put(BaseJSBridge.class,"zbJsBridge", WebJsBridge.class,false);
    ServiceLoader.put(NameProvider.class,"com.valvatec.social.network.FlavorConfig", DomainConfigService.class,true);
    ServiceLoader.put(Fragment.class,"/p2p_history", P2pHistoryFragment.class,false);
    ServiceLoader.put(PushRouter.class,"push_router", PushRouterActivity.class,false);
    // RouterIntConfig is both the interface and the implementation here, so the loader builds that
    // same class directly.
    ServiceLoader.put(RouterIntConfig.class,"com.valvatec.social.ImConfigService", RouterIntConfig.class,false);
    ServiceLoader.put(GiftListener.class,"com.valvatec.social.dialog.GlobalDialogService", DialogServiceImpl.class,true);
    // The socket service is a singleton, so every lookup returns the same instance.
    ServiceLoader.put(Disconnectable.class,"com.valvatec.social.socket.SocketService", SocketServiceImpl.class,true);
    ServiceLoader.put(CallService.class,"com.valvatec.social.call.CallService", CallServiceImpl.class,false);
  }
}

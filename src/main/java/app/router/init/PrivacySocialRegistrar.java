package app.router.init;

import androidx.fragment.app.Fragment;

import com.valvatec.social.PushRouterActivity;
import com.valvatec.social.history.P2pHistoryFragment;
import com.zebra.biz_common.router_service.PushRouter;
import com.zebra.common.webview.BaseJSBridge;

import app.config5.DomainConfigService;

import app.socket.SocketServiceImpl;

import app.webbridge.WebJsBridge;

import routing.RouteRegistry;

import app.contract.NameProvider;

import app.callback3.DataCallback;
import app.callback3.GiftListener;
import app.callback3.Disconnectable;

import app.netty.RouterIntConfig;

import app.dialog2.DialogServiceImpl;

import app.call.CallServiceImpl;

public class PrivacySocialRegistrar {
  public static void register() {
    // The key "zbJsBridge" has no package prefix, unlike the qualified-name keys below.
    RouteRegistry.addRoute(BaseJSBridge.class,"zbJsBridge", WebJsBridge.class,false);
    RouteRegistry.addRoute(NameProvider.class,"com.valvatec.social.network.FlavorConfig", DomainConfigService.class,true);
    // This Fragment key has a leading slash, matching the other "/" routes.
    RouteRegistry.addRoute(Fragment.class,"/p2p_history", P2pHistoryFragment.class,false);
    // An Activity class is bound under PushRouter here, not a Fragment or service.
    RouteRegistry.addRoute(PushRouter.class,"push_router", PushRouterActivity.class,false);
    // RouterIntConfig serves as both the lookup type and the implementation.
    RouteRegistry.addRoute(RouterIntConfig.class,"com.valvatec.social.ImConfigService", RouterIntConfig.class,false);
    RouteRegistry.addRoute(GiftListener.class,"com.valvatec.social.dialog.GlobalDialogService", DialogServiceImpl.class,true);
    RouteRegistry.addRoute(Disconnectable.class,"com.valvatec.social.socket.SocketService", SocketServiceImpl.class,true);
    RouteRegistry.addRoute(DataCallback.class,"com.valvatec.social.call.CallService", CallServiceImpl.class,false);
  }
}

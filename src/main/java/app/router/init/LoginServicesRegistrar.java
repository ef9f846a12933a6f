package app.router.init;

import com.zebra.login.LoginAppService;
import com.zebra.login.LoginServiceImpl;
import com.zebra.login.LoginServiceImpl2;

import app.AppContextBase;

import routing.RouteRegistry;

import app.callback3.UserSession;
import app.callback3.UserApi;

public class LoginServicesRegistrar {
  public static void register() {
    // Two login implementations bind to separate interfaces, and "login_app" joins the
    // AppContextBase entries.
    RouteRegistry.addRoute(UserSession.class,"com.zebra.login.LoginInfoProvider",LoginServiceImpl.class,true);
    RouteRegistry.addRoute(UserApi.class,"com.zebra.login.UserService",LoginServiceImpl2.class,true);
    RouteRegistry.addRoute(AppContextBase.class,"login_app",LoginAppService.class,true);
  }
}

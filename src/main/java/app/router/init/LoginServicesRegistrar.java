/*
 * Registers the login session, the user API and the login app module. All three are singletons, so
 * each key returns one shared instance to every caller that looks it up.
 */
package app.router.init;

import com.zebra.login.LoginAppService;
import com.zebra.login.LoginServiceImpl;
import com.zebra.login.UserApiImpl;

import app.AppContextBase;

import com.sankuai.waimai.router.service.ServiceLoader;

import app.callback3.UserSession;
import app.callback3.UserApi;

public class LoginServicesRegistrar {
  public static void register() {
    ServiceLoader.put(UserSession.class,"com.zebra.login.LoginInfoProvider",LoginServiceImpl.class,true);
    ServiceLoader.put(UserApi.class,"com.zebra.login.UserService",UserApiImpl.class,true);
    ServiceLoader.put(AppContextBase.class,"login_app",LoginAppService.class,true);
  }
}

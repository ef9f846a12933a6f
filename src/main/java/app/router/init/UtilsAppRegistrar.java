package app.router.init;

import app.AppContextBase;

import app.util2.AppUtils;

import routing.RouteRegistry;

public class UtilsAppRegistrar {
  public static void register() {
    // This is another AppContextBase entry, and its "utils_app" key sits beside the other "_app"
    // keys.
    RouteRegistry.addRoute(AppContextBase.class,"utils_app",AppUtils.class,true);
  }
}

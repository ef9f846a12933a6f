package app.router.init;

import app.api.AppSettings;

import app.buildinfo2.BuildConfigService;
import app.buildinfo2.AppNetworkConfig;

import app.contract.AppInfo;

import routing.RouteRegistry;

public class InfoConfigRegistrar {
  public static void register() {
    // These keys name classes other than the ones bound here. They are only strings, so changing
    // either side won't update the other.
    RouteRegistry.addRoute(AppSettings.class,"com.valvatec.social.router_impl.IInfoConfigImpl",AppNetworkConfig.class,true);
    RouteRegistry.addRoute(AppInfo.class,"com.valvatec.social.router_impl.BuildConfigImpl",BuildConfigService.class,false);
  }
}

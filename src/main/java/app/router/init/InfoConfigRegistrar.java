/*
 * Registers a network settings provider and a build information provider.
 */
package app.router.init;

import app.api.AppSettings;

import app.buildinfo2.BuildConfigService;
import app.buildinfo2.AppNetworkConfig;

import app.contract.AppInfo;

import com.sankuai.waimai.router.service.ServiceLoader;

public class InfoConfigRegistrar {
  public static void register() {
    // Settings are a singleton, so all callers read one shared instance, while build info passes
    // false and is created per lookup.
    ServiceLoader.put(AppSettings.class,"com.valvatec.social.router_impl.IInfoConfigImpl",AppNetworkConfig.class,true);
    ServiceLoader.put(AppInfo.class,"com.valvatec.social.router_impl.BuildConfigImpl",BuildConfigService.class,false);
  }
}

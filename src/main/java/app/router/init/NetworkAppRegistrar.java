/*
 * Adds the network module to the AppContextBase registry under network_app, kept as one shared
 * instance.
 */
package app.router.init;

import com.valvatec.network.NetworkApplication;

import app.AppContextBase;

import com.sankuai.waimai.router.service.ServiceLoader;

public class NetworkAppRegistrar {
  public static void register() {
    ServiceLoader.put(AppContextBase.class,"network_app",NetworkApplication.class,true);
  }
}

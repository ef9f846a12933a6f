/*
 * Adds AppUtils to the AppContextBase registry under utils_app as one shared instance.
 */
package app.router.init;

import app.AppContextBase;

import app.util2.AppUtils;

import com.sankuai.waimai.router.service.ServiceLoader;

public class UtilsAppRegistrar {
  public static void register() {
    ServiceLoader.put(AppContextBase.class,"utils_app",AppUtils.class,true);
  }
}

/*
 * Binds UriHandlerB249 as an IUriAnnotationInit under its full key string, suffix included, and
 * false keeps no shared instance.
 */
package app.router.init;

import com.sankuai.waimai.router.common.IUriAnnotationInit;

import com.sankuai.waimai.router.service.ServiceLoader;

import urihandlers.UriHandlerB249;

public class UriInitRegistrarG {
  public static void register() {
    ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_b2499a490077723ab699430c186f31", UriHandlerB249.class, false);
  }
}

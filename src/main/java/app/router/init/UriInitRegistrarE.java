/*
 * Binds UriHandler7359 as an IUriAnnotationInit under its full key string, suffix included, and
 * false keeps no shared instance.
 */
package app.router.init;

import com.sankuai.waimai.router.common.IUriAnnotationInit;

import com.sankuai.waimai.router.service.ServiceLoader;

import urihandlers.UriHandler7359;

public class UriInitRegistrarE {
  public static void register() {
    ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_73594a509753659fbe7d3cb3dda16458", UriHandler7359.class, false);
  }
}

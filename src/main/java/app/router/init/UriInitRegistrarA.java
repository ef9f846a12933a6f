/*
 * Binds UriHandler73dac as an IUriAnnotationInit under its full key string, suffix included, and
 * false keeps no shared instance.
 */
package app.router.init;

import com.sankuai.waimai.router.common.IUriAnnotationInit;

import com.sankuai.waimai.router.service.ServiceLoader;

import urihandlers.UriHandler73dac;

public class UriInitRegistrarA {
  public static void register() {
    ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_73dac434144f631ff03c6b1048739ecb", UriHandler73dac.class, false);
  }
}

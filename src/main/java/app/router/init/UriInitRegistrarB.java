/*
 * Binds UriHandler6e53 as an IUriAnnotationInit under the full key string, suffix included, and
 * false keeps no shared instance.
 */
package app.router.init;

import com.sankuai.waimai.router.common.IUriAnnotationInit;

import com.sankuai.waimai.router.service.ServiceLoader;

import urihandlers.UriHandler6e53;

public class UriInitRegistrarB {
  public static void register() {
    ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_6e53e916ad37f8971dfff629ede7bec6", UriHandler6e53.class, false);
  }
}

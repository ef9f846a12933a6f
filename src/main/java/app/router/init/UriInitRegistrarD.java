/*
 * Registers UriHandler7474 for IUriAnnotationInit under the complete key, underscore suffix
 * included, with no shared instance kept.
 */
package app.router.init;

import com.sankuai.waimai.router.common.IUriAnnotationInit;

import com.sankuai.waimai.router.service.ServiceLoader;

import urihandlers.UriHandler7474;

public class UriInitRegistrarD {
  public static void register() {
    ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_7474a064c6c8aeb7350e1b681b5ad6a2", UriHandler7474.class, false);
  }
}

/*
 * Registers UriHandlerFe3c for IUriAnnotationInit under the complete key, underscore suffix
 * included, with no shared instance kept.
 */
package app.router.init;

import com.sankuai.waimai.router.common.IUriAnnotationInit;

import com.sankuai.waimai.router.service.ServiceLoader;

import urihandlers.UriHandlerFe3c;

public class UriInitRegistrarH {
  public static void register() {
    ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_fe3c925daa8517b481b5ebf082fc53f", UriHandlerFe3c.class, false);
  }
}

/*
 * Registers UriHandlerA7b5 for IUriAnnotationInit under the complete key, underscore suffix
 * included, with no shared instance kept.
 */
package app.router.init;

import com.sankuai.waimai.router.common.IUriAnnotationInit;

import com.sankuai.waimai.router.service.ServiceLoader;

import urihandlers.UriHandlerA7b5;

public class UriInitRegistrarC {
  public static void register() {
    ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_a7b5896242c9cb67a28a394ea7218615", UriHandlerA7b5.class, false);
  }
}

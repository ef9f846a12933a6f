/*
 * Registers UriHandlerF83e for IUriAnnotationInit under the complete key, underscore suffix
 * included, with no shared instance kept.
 */
package app.router.init;

import com.sankuai.waimai.router.common.IUriAnnotationInit;

import com.sankuai.waimai.router.service.ServiceLoader;

import urihandlers.UriHandlerF83e;

public class UriInitRegistrarF83e {
  public static void register() {
    ServiceLoader.put(IUriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_f83e42446ba5d9d6c813eaced195214d", UriHandlerF83e.class, false);
  }
}

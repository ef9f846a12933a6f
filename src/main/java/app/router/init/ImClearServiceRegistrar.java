/*
 * Exposes the chat kit clear service through the Releasable interface as a singleton, keyed by
 * that class's full name written as a string.
 */
package app.router.init;

import com.netease.yunxin.kit.chatkit.ui.ImClearService;

import com.sankuai.waimai.router.service.ServiceLoader;

import app.callback3.Releasable;

public class ImClearServiceRegistrar {
  public static void register() {
    ServiceLoader.put(Releasable.class,"com.netease.yunxin.kit.chatkit.ui.ImClearService",ImClearService.class,true);
  }
}

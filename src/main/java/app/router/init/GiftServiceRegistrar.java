/*
 * Binds the gift service implementation under its key as a singleton, so every lookup by that key
 * shares one instance.
 */
package app.router.init;

import com.sankuai.waimai.router.service.ServiceLoader;

import app.callback3.GiftService;

import app.gift.GiftServiceImpl;

public class GiftServiceRegistrar {
  public static void register() {
    ServiceLoader.put(GiftService.class,"com.zebra.gift.GiftService",GiftServiceImpl.class,true);
  }
}

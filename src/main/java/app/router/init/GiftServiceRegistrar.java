package app.router.init;

import routing.RouteRegistry;

import app.callback3.GiftService;

import app.gift.GiftServiceImpl;

public class GiftServiceRegistrar {
  public static void register() {
    // The key is a string, so renaming GiftService or GiftServiceImpl won't update it.
    RouteRegistry.addRoute(GiftService.class,"com.zebra.gift.GiftService",GiftServiceImpl.class,true);
  }
}

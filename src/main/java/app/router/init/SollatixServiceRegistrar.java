package app.router.init;

import com.sankuai.waimai.router.service.ServiceLoader;

import app.sollatix.SollatixSenderImpl;

import app.callback3.SubscriptionProvider;

public class SollatixServiceRegistrar {
  public static void register() {
    // The key is a string naming a class other than SollatixSenderImpl.
    ServiceLoader.put(SubscriptionProvider.class,"com.zebra.common.sollatix.SollatixService",SollatixSenderImpl.class,false);
  }
}

package app.router.init;

import app.service.ServiceLocator;

import com.sankuai.waimai.router.service.ServiceLoader;

import app.api.NetCreatorImpl;

public class NetCreatorRegistrar {
  public static void register() {
    // The key string names NetCreatorImpl under another package; this class is what gets bound.
    ServiceLoader.put(ServiceLocator.class,"com.zebra.biz_common.network.NetCreatorImpl",NetCreatorImpl.class,true);
  }
}

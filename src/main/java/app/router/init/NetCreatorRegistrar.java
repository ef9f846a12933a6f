package app.router.init;

import app.service.ServiceLocator;

import com.sankuai.waimai.router.service.ServiceLoader;

import app.api.RouterServiceImpl;

public class NetCreatorRegistrar {
  public static void register() {
    // The key string names one class, while RouterServiceImpl is what gets bound.
    ServiceLoader.put(ServiceLocator.class,"com.zebra.biz_common.network.NetCreatorImpl",RouterServiceImpl.class,true);
  }
}

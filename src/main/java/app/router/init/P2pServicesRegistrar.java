/*
 * Registers the peer-to-peer availability check, the match service, the chat subscription service
 * and the app module under four interfaces.
 */
package app.router.init;

import com.zebra.p2p.P2PApplication;

import app.AppContextBase;

import com.sankuai.waimai.router.service.ServiceLoader;

import app.callback3.Precondition;
import app.callback3.P2pMatchApi;
import app.callback3.SubscriptionApi;

import app.p2p.P2PAvailabilityService;
import app.p2p.P2PMatchService;
import app.p2p.ChatServiceImpl;

public class P2pServicesRegistrar {
  public static void register() {
    ServiceLoader.put(Precondition.class,"com.zebra.p2p.ZbRTCService",P2PAvailabilityService.class,false);
    ServiceLoader.put(P2pMatchApi.class,"com.zebra.p2p.P2pService",P2PMatchService.class,false);
    // Of the four, only the app module is a singleton, in line with every AppContextBase entry in
    // this package, all of which pass true.
    ServiceLoader.put(AppContextBase.class,"p2p_app",P2PApplication.class,true);
    ServiceLoader.put(SubscriptionApi.class,"com.zebra.p2p.P2PChatService",ChatServiceImpl.class,false);
  }
}

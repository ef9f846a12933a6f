package app.router.init;

import com.zebra.p2p.P2PApplication;

import app.AppContextBase;

import routing.RouteRegistry;

import app.callback3.Precondition;
import app.callback3.P2pMatchApi;
import app.callback3.SubscriptionApi;

import app.p2p.P2PAvailabilityService;
import app.p2p.P2PMatchService;
import app.p2p.ChatServiceImpl;

public class P2pServicesRegistrar {
  public static void register() {
    // These keys are strings under one prefix, and each binds to a class in app.p2p.
    RouteRegistry.addRoute(Precondition.class,"com.zebra.p2p.ZbRTCService",P2PAvailabilityService.class,false);
    RouteRegistry.addRoute(P2pMatchApi.class,"com.zebra.p2p.P2pService",P2PMatchService.class,false);
    // This uses the "p2p_app" key, like the other "_app" AppContextBase entries.
    RouteRegistry.addRoute(AppContextBase.class,"p2p_app",P2PApplication.class,true);
    RouteRegistry.addRoute(SubscriptionApi.class,"com.zebra.p2p.P2PChatService",ChatServiceImpl.class,false);
  }
}

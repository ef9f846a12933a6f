package app.router.init;

import com.valvatec.network.NetworkApplication;

import app.AppContextBase;

import routing.RouteRegistry;

public class NetworkAppRegistrar {
  public static void register() {
    // This is one of several AppContextBase entries, each with its own "_app" key.
    RouteRegistry.addRoute(AppContextBase.class,"network_app",NetworkApplication.class,true);
  }
}

package app.router.init;

import uriannotation.UriAnnotationInit;

import routing.RouteRegistry;

import urihandlers.UriHandlerB249;

public class UriInitRegistrarG {
  public static void register() {
    // The generated class name, including its suffix, must stay character-exact.
    RouteRegistry.addRoute(UriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_b2499a490077723ab699430c186f31", UriHandlerB249.class, false);
  }
}

package app.router.init;

import uriannotation.UriAnnotationInit;

import routing.RouteRegistry;

import urihandlers.UriHandlerFe3c;

public class UriInitRegistrarH {
  public static void register() {
    // The key must equal the generated class name, suffix included.
    RouteRegistry.addRoute(UriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_fe3c925daa8517b481b5ebf082fc53f", UriHandlerFe3c.class, false);
  }
}

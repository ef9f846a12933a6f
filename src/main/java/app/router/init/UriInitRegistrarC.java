package app.router.init;

import uriannotation.UriAnnotationInit;

import routing.RouteRegistry;

import urihandlers.UriHandlerA7b5;

public class UriInitRegistrarC {
  public static void register() {
    // The generated class name must stay exact, suffix included.
    RouteRegistry.addRoute(UriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_a7b5896242c9cb67a28a394ea7218615", UriHandlerA7b5.class, false);
  }
}

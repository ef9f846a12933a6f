package app.router.init;

import uriannotation.UriAnnotationInit;

import routing.RouteRegistry;

import urihandlers.UriHandler7359;

public class UriInitRegistrarE {
  public static void register() {
    // The suffix after the underscore must match the generated class exactly.
    RouteRegistry.addRoute(UriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_73594a509753659fbe7d3cb3dda16458", UriHandler7359.class, false);
  }
}

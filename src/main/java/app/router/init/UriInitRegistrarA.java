package app.router.init;

import uriannotation.UriAnnotationInit;

import routing.RouteRegistry;

import urihandlers.UriHandler73dac;

public class UriInitRegistrarA {
  public static void register() {
    // The key must match the generated class name character for character.
    RouteRegistry.addRoute(UriAnnotationInit.class, "com.sankuai.waimai.router.generated.UriAnnotationInit_73dac434144f631ff03c6b1048739ecb", UriHandler73dac.class, false);
  }
}

// Stand-in for WMRouter's IUriAnnotationInit (com.sankuai.waimai.router, not served here), written
// from the app's callers: a route table (the urihandlers.* classes, bound by the UriInitRegistrars)
// that registers its pages' paths with the handler.
package com.sankuai.waimai.router.common;

public interface IUriAnnotationInit {
    void init(UriAnnotationHandler handler);
}

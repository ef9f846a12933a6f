// Stand-in for WMRouter's @RouterUri (com.sankuai.waimai.router, not served here), written from the
// app's callers: the path a page is started by. The route tables (IUriAnnotationInit) list the
// annotated pages.
package com.sankuai.waimai.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouterUri {
    String path();
}

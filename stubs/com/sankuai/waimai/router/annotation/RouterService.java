// Stand-in for WMRouter's @RouterService (com.sankuai.waimai.router, not served here), written from
// the app's callers. Marks an implementation; the registrars in app/router/init bind it to its
// interfaces and keys through ServiceLoader.put.
package com.sankuai.waimai.router.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface RouterService {
    Class[] interfaces();

    String[] key() default {};

    boolean singleton() default false;
}

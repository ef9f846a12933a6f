/*
 * Collects the router's package, class and method names as string constants. Most are built by
 * concatenating onto one prefix, so a change to the prefix carries through every derived name.
 */
package velrarex;

public class WmVelraRex {
    public static final String LOG_TAG                     = "WMRouter";
    public static final String ROUTER_PACKAGE_PREFIX       = "com.sankuai.waimai.router.";
    public static final String GENERATED_PACKAGE           = ROUTER_PACKAGE_PREFIX + "generated";
    /**
     * Chained from two earlier constants: the prefix plus generated gives
     * com.sankuai.waimai.router.generated, and adding .service gives
     * com.sankuai.waimai.router.generated.service.
     */
    public static final String GENERATED_SERVICE_PACKAGE   = GENERATED_PACKAGE + ".service";
    public static final String SERVICE_LOADER_INIT_CLASS   = GENERATED_PACKAGE + ".ServiceLoaderInit";
    public static final String SEPARATOR                   = "_";
    /**
     * DOT is a char rather than a String, so it fits where a single character is expected, such as
     * a char comparison or replace(char, char).
     */
    public static final char   DOT                         = '.';
    public static final String INIT_METHOD                 = "init";
    public static final String PAGE_ANNOTATION_INIT        = ROUTER_PACKAGE_PREFIX + "common.IPageAnnotationInit";
    public static final String PAGE_ANNOTATION_HANDLER     = ROUTER_PACKAGE_PREFIX + "common.PageAnnotationHandler";
    /**
     * Expands to com.sankuai.waimai.router.common.IUriAnnotationInit, the same interface the
     * UriInit registrars in this package pass to ServiceLoader.put.
     */
    public static final String URI_ANNOTATION_INIT         = ROUTER_PACKAGE_PREFIX + "common.IUriAnnotationInit";
    public static final String URI_ANNOTATION_HANDLER      = ROUTER_PACKAGE_PREFIX + "common.UriAnnotationHandler";
    public static final String REGEX_ANNOTATION_INIT       = ROUTER_PACKAGE_PREFIX + "regex.IRegexAnnotationInit";
    public static final String REGEX_ANNOTATION_HANDLER    = ROUTER_PACKAGE_PREFIX + "regex.RegexAnnotationHandler";
    public static final String URI_HANDLER                 = ROUTER_PACKAGE_PREFIX + "core.UriHandler";
    public static final String URI_INTERCEPTOR             = ROUTER_PACKAGE_PREFIX + "core.UriInterceptor";
    public static final String FRAGMENT_TRANSACTION_HANDLER = ROUTER_PACKAGE_PREFIX + "fragment.FragmentTransactionHandler";
    public static final String SERVICE_LOADER              = ROUTER_PACKAGE_PREFIX + "service.ServiceLoader";
    /**
     * The last three are platform class names outside the router prefix; the androidx and legacy
     * Fragment names are listed apart because they are distinct classes.
     */
    public static final String ACTIVITY_CLASS              = "android.app.Activity";
    public static final String FRAGMENT_CLASS_ANDROIDX     = "androidx.fragment.app.Fragment";
    public static final String FRAGMENT_CLASS_LEGACY       = "android.app.Fragment";
}

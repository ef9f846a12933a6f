package app.netty;

import com.sankuai.waimai.router.annotation.RouterService;

/**
 * The IM configuration service ("com.valvatec.social.ImConfigService"), bound under its own class.
 * No caller reads anything from it.
 */
@RouterService(interfaces = RouterIntConfig.class, key = "com.valvatec.social.ImConfigService")
public class RouterIntConfig {
}

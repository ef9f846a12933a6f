/*
 * Registers with the router as the singleton AppContextBase implementation under key utils_app,
 * and offers two static getters that both return the inherited sAppContext field.
 */
package app.util2;

import android.content.Context;

import com.sankuai.waimai.router.annotation.RouterService;

import app.AppContextBase;

@RouterService(interfaces = AppContextBase.class, key = "utils_app", singleton = true)
public class AppUtils extends AppContextBase {
    /**
     * @return app 上下文
     */
    public static Context getContext() {
        return sAppContext;
    }
    
    /**
     * 用来获取Context
     *
     * @return Context
     */
    public static Context getAppContextSafe() {
        return sAppContext;
    }
}

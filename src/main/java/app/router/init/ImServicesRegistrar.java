/*
 * Registers the IM session service, the IM home fragment and an IM app module under three
 * different interfaces.
 */
package app.router.init;

import androidx.fragment.app.Fragment;

import com.solrodex.im.IMHomeFragment;

import app.core.IMAppModule;
import app.core.ImService;

import com.sankuai.waimai.router.service.ServiceLoader;

import app.callback3.SessionManager;

import app.AppContextBase;

public class ImServicesRegistrar {
  public static void register() {
    ServiceLoader.put(SessionManager.class, "com.solrodex.im.ImService", ImService.class, false);
    ServiceLoader.put(Fragment.class, "/im_home", IMHomeFragment.class, false);
    // Only this entry is a singleton; im_app is its key among the AppContextBase modules, next to
    // login_app, p2p_app and others.
    ServiceLoader.put(AppContextBase.class,"im_app",IMAppModule.class,true);
  }
}

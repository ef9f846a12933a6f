/*
 * Exposes UpgradeManager through ConfigChecker under its key, with a new instance built for each
 * lookup.
 */
package app.router.init;

import com.sankuai.waimai.router.service.ServiceLoader;

import app.callback3.ConfigChecker;

import upgrade.UpgradeManager;

public class UpgradeManagerRegistrar {
  public static void register() {
    ServiceLoader.put(ConfigChecker.class,"com.zebra.upgrade.UpgradeManager",UpgradeManager.class,false);
  }
}

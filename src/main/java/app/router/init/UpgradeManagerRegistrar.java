package app.router.init;

import routing.RouteRegistry;

import app.callback3.ConfigChecker;

import upgrade.UpgradeManager;

public class UpgradeManagerRegistrar {
  public static void register() {
    // The key is a string and does not follow the package UpgradeManager lives in.
    RouteRegistry.addRoute(ConfigChecker.class,"com.zebra.upgrade.UpgradeManager",UpgradeManager.class,false);
  }
}

/*
 * Read-only contract exposing the app's version code, version name and debug flag.
 */
package app.contract;

/**
 * 应用信息查询接口
 */
public interface AppInfo {
  int getVersionCode();

  String getVersionName();

  boolean isDebug();
}

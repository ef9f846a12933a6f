/*
 * Build constants for the view binding library: a debug flag, the package name and the build type.
 */
package viewbinding;

/** 构建常量 */
public final class ViewBindingConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "androidx.viewbinding";
  public static final String BUILD_TYPE = "release";
}

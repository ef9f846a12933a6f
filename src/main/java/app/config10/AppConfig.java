package app.config10;

/**
 * 全局配置常量
 *
 * 编译期常量，不可在代码中动态修改，所有使用方将被内联。
 *
 * 配置项说明：
 * - DEBUG：是否为调试构建
 * - BUILD_TYPE：构建类型标识
 * - PACKAGE_NAME：包名
 */
public final class AppConfig {

    /** 是否为调试构建 */
    public static final boolean DEBUG = false;

    /** 构建类型标识 */
    public static final String BUILD_TYPE = "release";

    /** 包名 */
    public static final String PACKAGE_NAME = "com.drake.statelayout";
}

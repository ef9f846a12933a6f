/*
 * Fixed call-module constants: a release build type, debugging switched off, and the resource
 * package name.
 */
package app.call.constant;

/**
 * 通话模块常量
 *
 */
public final class CallConstants {
    
    /**
     * 构建类型
     */
    public static final String BUILD_TYPE = "release";
    
    public static final boolean DEBUG = false;
    
    /**
     * 资源包名
     */
    public static final String RESOURCE_PACKAGE = "com.zebra.resource";
}

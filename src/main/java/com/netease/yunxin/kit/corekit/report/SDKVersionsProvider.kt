/*
 * Reports the IM and RTC SDK version strings as event properties under the keys imVersion and
 * nertcVersion. Both are read by reflection, and a lookup that fails for any reason leaves its
 * value as an empty string.
 */
package com.netease.yunxin.kit.corekit.report

import com.netease.nimlib.sdk.NIMClient

/**
 * desc   : IM 和 RTC SDK 版本号提供者
 */
object SDKVersionsProvider : EventPropertyProvider {
    private const val IMClassName = "com.netease.nimlib.sdk.NIMClient"
    private const val RTCClassName = "com.netease.lava.nertc.sdk.NERtc"
    private const val IMMethodName = "getSDKVersion"
    private const val RTCMethodName = "version"
    private const val RTCFieldName = "versionName"

    /**
     * Built on the first provideProperties call and reused afterwards, so each version is resolved
     * at most once per process.
     */
    private val sdkVersions by lazy {
        mapOf(
            "imVersion" to getIMVersion(),
            "nertcVersion" to getRTCVersion()
        )
    }

    fun getIMVersion(): String {
        var imVersion = ""
        try {
            val clazz = NIMClient::class.java
            val method = clazz.getDeclaredMethod(IMMethodName)
            method.invoke(null)?.toString()?.let { imVersion = it }
        } catch (e: Exception) {
        }
        return imVersion
    }

    fun getRTCVersion(): String {
        var rtcVersion = ""
        try {
            val clazz = Class.forName(RTCClassName)
            // 反射获取版本号
            val method = clazz.getDeclaredMethod(RTCMethodName)
            // Invoked with a null receiver, so the version method has to be static; the object it
            // returns carries the versionName field.
            val version = method.invoke(null)
            val field = version.javaClass.getDeclaredField(RTCFieldName)
            field.get(version)?.toString()?.let { rtcVersion = it }
        } catch (e: Exception) {
        }
        return rtcVersion
    }

    override fun provideProperties(): Map<String, Any> = sdkVersions
}

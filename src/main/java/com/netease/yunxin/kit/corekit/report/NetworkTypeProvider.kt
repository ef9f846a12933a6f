/*
 * Maps the network type reported by NetworkUtils to a fixed uppercase label, and supplies that
 * label as the networkType event property.
 */
package com.netease.yunxin.kit.corekit.report

import com.netease.yunxin.kit.common.utils.NetworkUtils

object NetworkTypeProvider : EventPropertyProvider {

    fun getNetworkType(): String =
        when (NetworkUtils.getNetworkType()) {
            NetworkUtils.NetworkType.NETWORK_ETHERNET -> "ETHERNET"
            NetworkUtils.NetworkType.NETWORK_WIFI -> "WIFI"
            NetworkUtils.NetworkType.NETWORK_5G -> "5G"
            NetworkUtils.NetworkType.NETWORK_4G -> "4G"
            NetworkUtils.NetworkType.NETWORK_3G -> "3G"
            NetworkUtils.NetworkType.NETWORK_2G -> "2G"
            NetworkUtils.NetworkType.NETWORK_VPN -> "VPN"
            // Any network type not listed above falls through to UNKNOWN.
            NetworkUtils.NetworkType.NETWORK_NO -> "NONE"
            else -> "UNKNOWN"
        }

    /**
     * Queries NetworkUtils on every call, so the value follows the current connection instead of a
     * cached one.
     */
    override fun provideProperties(): Map<String, Any> = mapOf("networkType" to getNetworkType())
}

/*
 * Wraps an event with module info, an optional user id and the network type captured at
 * construction; Event members delegate to the wrapped event except toMap.
 */
package com.netease.yunxin.kit.corekit.report

class ModuleUserEvent(
        val moduleInfo: ModuleInfo,
        private val userId: String?,
        private val event: Event
) : Event by event {

    private val networkType: String = NetworkTypeProvider.getNetworkType()

    fun getAppKey(): String? {
        return moduleInfo.appKey
    }

    override fun toMap(): Map<String, Any> =
            buildMap<String, Any> {
                putIfNotEmpty("userId", userId)
                put("networkType", networkType)
                putAll(event.toMap())
                // Added last, so its keys overwrite same-named keys from the event map.
                putAll(moduleInfo.toMap())
            }
}

// Stand-in for the NetEase UIKit corekit reporter types (com.netease.yunxin.kit.corekit.report:
// Event, EventPriority, EventPropertyProvider, ModuleInfo, Strategy and the map helpers) that the
// vendored report classes build on.
package com.netease.yunxin.kit.corekit.report

/** An event to report, as a map of its properties. */
interface Event {
    fun toMap(): Map<String, Any>
}

enum class EventPriority {
    LOW,
    NORMAL,
    HIGH,
}

/** Adds properties to every reported event. */
interface EventPropertyProvider {
    fun provideProperties(): Map<String, Any>
}

/** The kit module an event comes from. */
class ModuleInfo(
    val moduleName: String,
    val moduleVersion: String,
    val appKey: String?,
) {
    fun toMap(): Map<String, Any> =
        buildMap {
            put("component", moduleName)
            put("version", moduleVersion)
            putIfNotEmpty("appKey", appKey)
        }
}

/** Which events the server wants reported; components listed in blacklist never are. */
data class Strategy(
    val enabled: Boolean,
    val lowPriorityEnabled: Boolean = false,
    val normalPriorityEnabled: Boolean = false,
    val highPriorityEnabled: Boolean = false,
    val blacklist: List<String>? = null,
    val whitelist: List<String>? = null,
) {
    fun inBlacklist(component: String): Boolean = blacklist?.contains(component) == true

    /** No whitelist lets every component through. */
    fun inWhitelist(component: String): Boolean = whitelist.isNullOrEmpty() || whitelist.contains(component)
}

fun MutableMap<String, Any>.putIfNotEmpty(key: String, value: String?) {
    if (!value.isNullOrEmpty()) put(key, value)
}

fun MutableMap<String, Any>.putIfNotNull(key: String, value: Any?) {
    if (value != null) put(key, value)
}

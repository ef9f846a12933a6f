/*
 * Answers channel questions from AppSettings fetched through ServiceLocator. Whether appChannel
 * equals "lingyu" is worked out once, on first use, and every is-channel check reuses that answer,
 * while packageChannel and channel read the settings again on each access.
 */
package app.channel

import service.ServiceLocator
import app.api.AppSettings
import com.zebra.common.system.ConfigManager

object ChannelHelper {

    @JvmField
    val instance = this

    @JvmStatic
    fun isPrimaryChannel(): Boolean = isTargetChannel

    @JvmStatic
    fun isLingyu(): Boolean = isTargetChannel

    @JvmStatic
    fun isAltChannel(): Boolean = !isTargetChannel

    @JvmStatic
    fun isDarkTheme(): Boolean = isTargetChannel

    @JvmStatic
    fun isIconStyle(): Boolean = isTargetChannel

    /**
     * The lazy value is fixed once computed, so a later change to appChannel is not seen by the
     * is-channel checks.
     */
    private val targetChannelLazy = lazy {
        val config = ServiceLocator.getService(AppSettings::class.java) as AppSettings
        config.appChannel == "lingyu"
    }

    val targetChannelValue: Boolean
        get() = targetChannelLazy.value

    val isTargetChannel: Boolean
        get() = targetChannelValue

    /**
     * A null or empty name counts as the target channel; any other value must equal "lingyu"
     * exactly.
     */
    fun isTargetChannelName(value: String?): Boolean {
        if (value.isNullOrEmpty()) {
            return true
        }
        return value == "lingyu"
    }

    /**
     * 能不能访问
     */
    val isTargetChannelAllowed: Boolean
        get() = isTargetChannel || (!isTargetChannel && !ConfigManager.useStaging)


    /**
     * 获取包渠道
     */
    val packageChannel: String
        get() {
            val config = ServiceLocator.getService(AppSettings::class.java) as AppSettings
            return config.appChannel
        }

    /**
     * 获取渠道
     */
    val channel: String
        get() {
            val config = ServiceLocator.getService(AppSettings::class.java) as AppSettings
            return config.channel
        }
}

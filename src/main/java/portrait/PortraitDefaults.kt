package portrait

import com.zebra.common.system.ConfigManager

/**
 * Portraits shown as match candidates while no real ones are known.
 */
object PortraitDefaults {
    fun getDefaultPortraits(): List<String> =
        List(4) { ConfigManager.getInstance().girlDefaultPortrait }
}

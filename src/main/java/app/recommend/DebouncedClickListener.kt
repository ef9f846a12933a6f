/*
 * Drops a click that comes less than TimeConstants.DELAY_MILLIS after the last accepted one;
 * subclasses override onDebouncedClick to handle accepted clicks.
 */
package app.recommend

import android.view.View

/**
 * 防抖点击监听器，间隔过短的重复点击不触发
 */
open class DebouncedClickListener : View.OnClickListener {
    var lastClickTime = 0L

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (lastClickTime != 0L && now - lastClickTime < TimeConstants.DELAY_MILLIS) return
        lastClickTime = now
        onDebouncedClick(v)
    }

    open fun onDebouncedClick(v: View?) {}
}

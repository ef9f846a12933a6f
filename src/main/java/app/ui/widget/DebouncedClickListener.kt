/*
 * Runs a click callback only when more than interval milliseconds have passed since the last
 * accepted click. That time is kept in this listener, or in ClickThrottle shared by all listeners
 * while its global mode is on.
 */
package app.ui.widget

import android.view.View
import throttle.ClickThrottle

/**
 * 防抖动单击事件监听器
 *
 * @property interval 时间间隔
 * @property block 回调
 */
class DebouncedClickListener(
    private val interval: Long = 500,
    private var block: (View) -> Unit
) : View.OnClickListener {

    // 全局节流开启时读写共享的点击时间，否则使用自身记录的时间
    private var lastClickTime: Long = 0
        get() {
            return ClickThrottle.let { kv: ClickThrottle ->
                if (kv.isGlobal()) {
                    return@let kv.lastClickTime()
                } else {
                    field
                }
            }
        }
        set(value) {
            ClickThrottle.let { kv: ClickThrottle ->
                if (kv.isGlobal()) {
                    kv.updateLastClickTime(value)
                } else {
                    field = value
                }
            }
        }

    override fun onClick(v: View) {
        val currentClickTime = System.currentTimeMillis()
        // Strict comparison: with interval 500 and last click at 1000, a click at 1500 is dropped,
        // one at 1501 runs.
        if (currentClickTime - lastClickTime > interval) {
            // Recorded before block runs, and only for accepted clicks, so dropped clicks never
            // extend the wait.
            lastClickTime = currentClickTime
            block(v)
        }
    }
}

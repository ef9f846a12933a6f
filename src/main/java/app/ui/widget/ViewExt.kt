package app.ui.widget

import android.view.View

/**
 * 设置防抖动单击事件监听器
 *
 * @param interval 时间间隔
 * @param block 回调
 */
fun View.setDebouncedClickListener(interval: Long = 500, block:((View) -> Unit)) {
    // Replaces any existing click listener; each call starts fresh debounce state.
    this.setOnClickListener(DebouncedClickListener(interval, block))
}

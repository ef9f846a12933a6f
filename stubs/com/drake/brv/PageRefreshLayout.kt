// Stand-in for BRV (com.drake.brv, not served here): a SmartRefreshLayout whose pull-to-refresh
// runs the block given to onRefresh; refresh() starts one from code, showEmpty/showContent end it.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.layout.SmartRefreshLayout

open class PageRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SmartRefreshLayout(context, attrs) {

    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnRefreshListener { onRefresh?.invoke(this) }
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    /** Shows the refresh header and runs the onRefresh block. */
    fun refresh() {
        if (!autoRefresh()) onRefresh?.invoke(this)
    }

    /** Ends the refresh with nothing to show. */
    fun showEmpty(tag: Any? = null) {
        finishRefresh()
        finishLoadMore()
    }

    /** Ends the refresh with content; hasMore tells whether more can be loaded. */
    fun showContent(hasMore: Boolean = true, tag: Any? = null) {
        finishRefresh()
        finishLoadMore(0, true, !hasMore)
    }
}

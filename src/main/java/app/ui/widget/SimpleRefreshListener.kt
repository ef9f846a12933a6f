/*
 * Implements every OnMultiListener callback as a no-op returning Unit. Because the class is open
 * and overrides stay overridable, a subclass overrides only the refresh, load-more, state or
 * header and footer motion callbacks it needs and inherits empty bodies for the rest.
 */
package app.ui.widget

import android.annotation.SuppressLint
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshFooter
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.listener.OnMultiListener

open class SimpleRefreshListener : OnMultiListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) = Unit

    override fun onRefresh(refreshLayout: RefreshLayout) = Unit

    /**
     * Silences the RestrictedApi lint check for this signature, which uses RefreshState.
     */
    @SuppressLint("RestrictedApi")
    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) = Unit

    /**
     * Header may be null, so overrides must handle a missing header before reading it.
     */
    override fun onHeaderMoving(
        header: RefreshHeader?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        extendHeight: Int
    ) = Unit

    override fun onHeaderReleased(header: RefreshHeader?, headerHeight: Int, extendHeight: Int) = Unit

    override fun onHeaderStartAnimator(header: RefreshHeader?, headerHeight: Int, extendHeight: Int) = Unit

    override fun onHeaderFinish(header: RefreshHeader?, success: Boolean) = Unit

    /**
     * Mirrors onHeaderMoving for the footer, with a nullable footer as well.
     */
    override fun onFooterMoving(
        footer: RefreshFooter?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        footerHeight: Int,
        extendHeight: Int
    ) = Unit

    override fun onFooterReleased(footer: RefreshFooter?, footerHeight: Int, extendHeight: Int) = Unit

    override fun onFooterStartAnimator(footer: RefreshFooter?, footerHeight: Int, extendHeight: Int) = Unit

    override fun onFooterFinish(footer: RefreshFooter?, success: Boolean) = Unit
}

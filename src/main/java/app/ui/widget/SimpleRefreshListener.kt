package app.ui.widget

import android.annotation.SuppressLint
import o0Oo0Oo.o0OoOo0_2
import o0Oo0Oo0.o0O0O00_2
import o0Oo0Oo0.o0OO00O_2
import o0Oo0Oo0.o0Oo0oo_2
import indicator.listener.o000OO_2

/**
 * Open base with every callback a no-op, so subclasses override only the events they need.
 */
open class SimpleRefreshListener : o000OO_2 {
    override fun onLoadMore(refreshLayout: o0O0O00_2) = Unit

    override fun onRefresh(refreshLayout: o0O0O00_2) = Unit

    @SuppressLint("RestrictedApi")
    override fun onStateChanged(
        refreshLayout: o0O0O00_2,
        oldState: o0OoOo0_2,
        newState: o0OoOo0_2
    ) = Unit

    /**
     * Header callbacks receive a nullable header; overrides must handle null before using it.
     */
    override fun Oooo0o(
        header: o0Oo0oo_2?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        headerHeight: Int,
        extendHeight: Int
    ) = Unit

    override fun OooOOOO(header: o0Oo0oo_2?, headerHeight: Int, extendHeight: Int) = Unit

    override fun OooOoO0(header: o0Oo0oo_2?, headerHeight: Int, extendHeight: Int) = Unit

    override fun OoooO0O(header: o0Oo0oo_2?, success: Boolean) = Unit

    /**
     * Footer callbacks likewise receive a nullable footer.
     */
    override fun OoooO0(
        footer: o0OO00O_2?,
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        footerHeight: Int,
        extendHeight: Int
    ) = Unit

    override fun OooO(footer: o0OO00O_2?, footerHeight: Int, extendHeight: Int) = Unit

    override fun OooOO0(footer: o0OO00O_2?, footerHeight: Int, extendHeight: Int) = Unit

    override fun Oooo0oO(footer: o0OO00O_2?, success: Boolean) = Unit
}

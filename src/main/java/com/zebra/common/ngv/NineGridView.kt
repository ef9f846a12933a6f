package com.zebra.common.ngv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays out up to nine items of an [Adapter] in a grid of [setSpanCount] square cells. One item
 * alone uses the adapter's single view when it gives one; more than nine items put the adapter's
 * extra view ("+n") over the last cell.
 */
class NineGridView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    ViewGroup(context, attrs, defStyle) {

    private var spanCount = 3
    private val spacing = (4 * resources.displayMetrics.density).toInt()
    private var adapter: Adapter? = null
    private var shownCount = 0
    private var singleMode = false

    fun setSpanCount(count: Int) {
        spanCount = count.coerceAtLeast(1)
        requestLayout()
    }

    fun setAdapter(adapter: Adapter?) {
        this.adapter = adapter
        rebuild()
    }

    private fun rebuild() {
        removeAllViews()
        shownCount = 0
        singleMode = false
        val a = adapter ?: run {
            requestLayout()
            return
        }
        val total = a.getItemCount()
        if (total <= 0) {
            shownCount = 0
            requestLayout()
            return
        }
        singleMode = false
        if (total == 1) {
            val single = a.onCreateSingleView(this, 0)
            if (single != null) {
                singleMode = true
                shownCount = 1
                addView(single)
                a.onBindSingleView(single, 0, 0)
                requestLayout()
                return
            }
        }
        shownCount = total.coerceAtMost(MAX_COUNT)
        for (i in 0 until shownCount) {
            val item = a.onCreateItemView(this, 0)
            addView(item)
            a.onBindItemView(item, 0, i)
        }
        if (total > MAX_COUNT) {
            val extra = a.onCreateExtraView(this, 0)
            if (extra != null) {
                addView(extra)
                a.onBindExtraView(extra, 0, MAX_COUNT - 1)
            }
        }
        requestLayout()
    }

    private fun cellSize(width: Int): Int =
        ((width - paddingLeft - paddingRight - (spanCount - 1) * spacing) / spanCount).coerceAtLeast(0)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        if (shownCount == 0) {
            setMeasuredDimension(width, 0)
            return
        }
        if (singleMode) {
            val child = getChildAt(0)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(width, child.measuredHeight + paddingTop + paddingBottom)
            return
        }
        val cell = cellSize(width)
        val cellSpec = MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY)
        for (i in 0 until childCount) {
            getChildAt(i).measure(cellSpec, cellSpec)
        }
        val rows = (shownCount + spanCount - 1) / spanCount
        setMeasuredDimension(width, rows * cell + (rows - 1) * spacing + paddingTop + paddingBottom)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (shownCount == 0) return
        if (singleMode) {
            val child = getChildAt(0)
            child.layout(paddingLeft, paddingTop, paddingLeft + child.measuredWidth, paddingTop + child.measuredHeight)
            return
        }
        val cell = cellSize(r - l)
        for (i in 0 until childCount) {
            // The extra view (after the items) sits on the last cell.
            val index = if (i < shownCount) i else shownCount - 1
            val left = paddingLeft + (index % spanCount) * (cell + spacing)
            val top = paddingTop + (index / spanCount) * (cell + spacing)
            getChildAt(i).layout(left, top, left + cell, top + cell)
        }
    }

    /**
     * Supplies and binds the views of the grid.
     */
    abstract class Adapter {
        abstract fun getItemCount(): Int

        abstract fun onCreateItemView(parent: ViewGroup, viewType: Int): View

        abstract fun onBindItemView(itemView: View, viewType: Int, position: Int)

        /** The view for a lone item, or null to show it as a grid cell. */
        open fun onCreateSingleView(parent: ViewGroup, viewType: Int): View? = null

        open fun onBindSingleView(singleView: View, viewType: Int, position: Int) {}

        /** The "+n" view laid over the last cell when there are more than nine items. */
        open fun onCreateExtraView(parent: ViewGroup, viewType: Int): View? = null

        open fun onBindExtraView(extraView: View, viewType: Int, position: Int) {}
    }

    /**
     * Supplies item views of its own view type.
     */
    abstract class ItemProvider {
        abstract fun getViewType(): Int

        abstract fun createItemView(parent: ViewGroup, itemType: Int): View

        abstract fun bindItemView(itemView: View, position: Int, totalCount: Int)
    }

    companion object {
        const val MAX_COUNT = 9
    }
}

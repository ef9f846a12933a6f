/*
 * Pager adapter that builds each page view once per position through createView, caches it in a
 * SparseArray and re-adds the cached view whenever the pager instantiates that position again.
 * setData replaces the list, drops the whole cache and notifies the pager. setList only swaps the
 * list.
 */
package com.zebra.common.base

import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

abstract class BasePagerAdapter<T>(val context: Context) : PagerAdapter() {

    var dataList: List<T> = mutableListOf()
    var viewCache = SparseArray<View>()

    fun getData(): List<T> {
        return dataList
    }

    fun getViews(): SparseArray<View> {
        return viewCache
    }

    fun setList(list: List<T>) {
        dataList = list
    }

    fun getItem(position: Int): T {
        return dataList[position]
    }

    open fun setData(data: List<T>) {
        this.dataList = data
        viewCache = SparseArray(this.dataList.size)
        notifyDataSetChanged()
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // Only detaches the view from the container; it stays in viewCache for reuse.
        container.removeView(obj as View?)
    }

    override fun getCount(): Int {
        return dataList.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // A cache miss, such as the first visit or the first visit after setData, creates the view
        // and stores it under its position.
        var view = viewCache.get(position)
        if (view == null) {
            view = createView(position)
            viewCache.put(position, view)
        }
        container.addView(view)
        return view
    }

    abstract fun createView(position: Int): View

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view === obj
    }
}

/*
 * Single hook for binding one item, given the RecyclerView, BindingAdapter, holder and position.
 */
package app.ui.widget

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

interface ItemBinder {
    fun onBindItem(
        recyclerView: RecyclerView,
        adapter: BindingAdapter,
        holder: BindingAdapter.BindingViewHolder,
        position: Int
    )
}

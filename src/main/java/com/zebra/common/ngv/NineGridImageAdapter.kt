/*
 * Binds a nullable item list to a NineGridView, inflating grid, single and extra views from
 * layouts and handing image loading to the imageLoader callback. The grid and single binds skip a
 * null or empty list and null items. Otherwise they attach a click that reports the item and its
 * position to itemClickListener, then load the image. The extra view shows a "+N" count and
 * reports its position to extraClickListener.
 */
package com.zebra.common.ngv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zebra.common.R
import jp.wasabeef.glide.transformations.RoundedCornersTransformation.CornerType

open class NineGridImageAdapter<T>(
    val items: List<T?>?,
    val imageLoader: ((ImageView, T?, Int, CornerType) -> Unit)?
) : NineGridView.Adapter() {

    var itemClickListener: ((T?, Int) -> Unit)? = null
    var extraClickListener: ((Int) -> Unit)? = null

    override fun onCreateItemView(parent: ViewGroup, viewType: Int): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ngv_item_image, parent, false)
        return view
    }

    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindItemView(itemView: View, viewType: Int, position: Int) {
        val copies = items
        if (copies.isNullOrEmpty()) return
        // A null entry returns before the click listener and image load, so that view gets neither
        // from this bind.
        val item = copies[position] ?: return
        itemView.setOnClickListener { itemClickListener?.invoke(item, position) }
        val imageType = getImageType(position)
        // The cast requires the root of ngv_item_image to be an ImageView, or it throws
        // ClassCastException.
        imageLoader?.invoke(itemView as ImageView, item, position, imageType)
    }

    /**
     * Returns CornerType.ALL for every position, null list included.
     */
    fun getImageType(position: Int): CornerType {
        val copies =
            items ?: return CornerType.ALL
        return CornerType.ALL
    }

    override fun onCreateSingleView(parent: ViewGroup, viewType: Int): View? {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ngv_item_single, parent, false)
        return view
    }

    override fun onBindSingleView(singleView: View, viewType: Int, position: Int) {
        val copies = items
        if (copies.isNullOrEmpty()) return
        val item = copies[position] ?: return
        singleView.setOnClickListener { itemClickListener?.invoke(item, position) }
        // The root of ngv_item_single must be an ImageView for this cast, and corners are fixed to
        // ALL here.
        imageLoader?.invoke(singleView as ImageView, item, position, CornerType.ALL)
    }

    override fun onCreateExtraView(parent: ViewGroup, viewType: Int): View? {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ngv_item_extra, parent, false)
        return view
    }

    override fun onBindExtraView(extraView: View, viewType: Int, position: Int) {
        val copies = items
        if (copies.isNullOrEmpty()) return
        val tvExtra = extraView.findViewById<TextView>(R.id.tvExtra)
        // number of items not shown in the grid
        val extra = copies.size - position
        tvExtra.text = String.format("+%s", extra)
        // The listener receives only the extra view's position, not an item.
        extraView.setOnClickListener { extraClickListener?.invoke(position) }
    }
}

/*
 * Gives NineGridView one item type, fixed at construction, whose cells are inflated from the
 * edit-mode layout with nothing bound per position.
 */
package com.zebra.common.ngv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zebra.common.R

class EditModeItemProvider(private val viewType:Int) : NineGridView.ItemProvider() {
    override fun getViewType(): Int {
        return viewType
    }

    override fun createItemView(parent: ViewGroup, itemType: Int): View {
        // Passing parent without attaching applies the layout's parameters while leaving the grid
        // to add the view.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.ngv_item_in_edit_mode, parent, false)

        return view
    }

    override fun bindItemView(itemView: View, position: Int, totalCount: Int) {

    }

}

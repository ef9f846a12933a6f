/*
 * Registers ProfileActionItemModel rows with the item_profile_action layout on the given binding
 * adapter, so the adapter can render those models.
 */
package com.zebra.account

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import app.profile.ProfileActionItemModel

internal object ProfileActionSetup : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(adapter: BindingAdapter, recyclerView: RecyclerView) {
        adapter.addType<ProfileActionItemModel>(R.layout.item_profile_action)
    }
}

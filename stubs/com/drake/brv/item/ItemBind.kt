// Stand-in for BRV (com.drake.brv, not served here): a model that binds its own item view.
package com.drake.brv.item

import com.drake.brv.BindingAdapter

interface ItemBind {
    fun onBind(holder: BindingAdapter.BindingViewHolder)
}

/*
 * Binds one MyDataChildBean into a list row, rendering its title and content strings as HTML in
 * two text views.
 */
package mydata.ui

import android.text.Html
import com.drake.brv.BindingAdapter
import com.zebra.account.databinding.ItemMyDataChildBinding
import com.zebra.account.mydata.model.MyDataChildBean
import com.drake.brv.item.ItemBind

class MyDataChildItemModel(val childBean: MyDataChildBean) : ItemBind {

    override fun onBind(holder: BindingAdapter.BindingViewHolder) {
        // Reuses the binding cached on the holder; on first bind it creates one from the item view
        // and stores it.
        val viewBinding = (holder.viewBinding ?: ItemMyDataChildBinding.bind(holder.itemView).apply {
            holder.viewBinding = this
        }) as ItemMyDataChildBinding
        viewBinding.tvTitle.text = Html.fromHtml(childBean.title)
        viewBinding.tvData.text = Html.fromHtml(childBean.content)
    }
}

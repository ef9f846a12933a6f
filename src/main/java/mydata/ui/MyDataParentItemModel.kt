/*
 * Binds one MyDataParentBean into a list row: its title is rendered as HTML, and its cardList
 * fills a nested grid with parentBean.colNum columns. Each card becomes a MyDataChildItemModel,
 * which binds itself in the child layout.
 */
package mydata.ui

import android.text.Html
import com.drake.brv.BindingAdapter
import com.zebra.account.R
import com.zebra.account.databinding.ItemMyDataParentBinding
import com.zebra.account.mydata.model.MyDataParentBean
import com.drake.brv.item.ItemBind
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.drake.brv.utils.models

class MyDataParentItemModel(val parentBean: MyDataParentBean) :
    ItemBind {

    override fun onBind(holder: BindingAdapter.BindingViewHolder) {
        val viewBinding = (holder.viewBinding ?: ItemMyDataParentBinding.bind(holder.itemView).apply {
            holder.viewBinding = this
        }) as ItemMyDataParentBinding

        viewBinding.tvTitle.setText(Html.fromHtml(parentBean.title))

        val recyclerView = viewBinding.recyclerView
        // The grid and adapter are set up again on every bind, so a recycled row takes the column
        // count of the new bean.
        recyclerView.grid(parentBean.colNum).setup {
                addType<MyDataChildItemModel>(R.layout.item_my_data_child)
            }
         // A null cardList maps to null, and that null is assigned to models as is.
         recyclerView.models = parentBean.cardList?.map { MyDataChildItemModel(it) }
    }
}

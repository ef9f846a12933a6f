/*
 * Writes a system notice tab bean's title into its row, reusing a binding cached on the view
 * holder.
 */
package notice.tab

import com.drake.brv.BindingAdapter
import com.zebra.account.databinding.ItemSystemNoticeTabBinding
import com.zebra.account.notice.model.SystemNoticeTabItemBean
import com.drake.brv.item.ItemBind

class SystemNoticeTabModel(val data: SystemNoticeTabItemBean) : ItemBind {

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val viewBinding = vh.viewBinding
        // Bound from itemView only on the first bind of a holder.
        val binding = viewBinding ?: ItemSystemNoticeTabBinding.bind(vh.itemView).also {
            vh.viewBinding = it
        }

        binding as ItemSystemNoticeTabBinding
        binding.tvTitle.text = data.title
    }

}

/*
 * Binds a newcomer reward task row: the task text parsed as HTML, currency word from useCoin,
 * reward amounts, and a button disabled with 已完成 once done. The binding is created from itemView
 * once per holder and cached.
 */
package reward.items

import android.text.Html
import com.drake.brv.BindingAdapter
import com.zebra.account.databinding.ItemRewardNewcomerBinding
import com.zebra.account.reward.model.TaskBean
import com.drake.brv.item.ItemBind
import app.image.makeGone
import app.image.makeVisible

class NewcomerItemModel(val data: TaskBean, val useCoin: Boolean): ItemBind {

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val viewBinding = vh.viewBinding
        val binding = viewBinding ?: ItemRewardNewcomerBinding.bind(vh.itemView).also {
            vh.viewBinding = it
        }
        binding as ItemRewardNewcomerBinding

        // 任务名称
        binding.tvTaskName.text = Html.fromHtml(data.task)
        binding.tvCoinName.text = if (useCoin) "金币" else "钻石"
        binding.tvNumber.text = "+${data.coin}"
        binding.forwardBtn.isEnabled = !data.isCompleted
        binding.forwardBtn.text = if (data.isCompleted) "已完成" else "前往"
        binding.tvNumberGoddess.text = "+${data.girlScore}"
        // 任务描述
        if (data.taskAwardText.isNullOrEmpty().not()) {
            // Award text takes over the reward area: both amount groups hide and the text shows as
            // HTML.
            binding.groupGoddess.makeGone()
            binding.groupCoin.makeGone()
            binding.tvTaskDesc.makeVisible()
            binding.tvTaskDesc.text = Html.fromHtml(data.taskAwardText)
        } else {
            // Otherwise each group is shown only for a positive value, e.g. girlScore 5 and coin 0
            // show only the goddess group.
            binding.tvTaskDesc.makeGone()
            if (data.girlScore > 0) {
                binding.groupGoddess.makeVisible()
            } else {
                binding.groupGoddess.makeGone()
            }
            if (data.coin > 0) {
                 binding.groupCoin.makeVisible()
            } else {
                binding.groupCoin.makeGone()
            }
        }

    }

}

/*
 * Fills a daily reward task row from a TaskBean: the description with done/total progress parsed
 * as HTML, reward amounts, and a go/done button. Award text, when present, replaces both reward
 * groups; otherwise each group shows only for a positive amount.
 */
package reward.items

import android.text.Html
import com.drake.brv.BindingAdapter
import com.zebra.account.databinding.ItemRewardDailyBinding
import com.zebra.account.reward.model.TaskBean
import com.drake.brv.item.ItemBind
import app.image.makeGone
import app.image.makeVisible

class DailyItemModel(val data: TaskBean, val useCoin: Boolean): ItemBind {

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val viewBinding = vh.viewBinding
        // Cached on the holder so later binds of a recycled row skip bind().
        val binding = viewBinding ?: ItemRewardDailyBinding.bind(vh.itemView).also {
            vh.viewBinding = it
        }
        binding as ItemRewardDailyBinding

        // 任务名称
        binding.tvTaskName.text = Html.fromHtml("${data.taskDescribe} (${data.taskDone}/${data.taskCount})")
        // useCoin selects 金币 or 钻石 as the currency word.
        binding.tvCoinName.text = if (useCoin) "金币" else "钻石"
        binding.tvNumber.text = "+${data.coin}"
        // Completed tasks disable the button and read 已完成.
        binding.forwardBtn.isEnabled = !data.isCompleted
        binding.forwardBtn.text = if (data.isCompleted) "已完成" else "前往"
        binding.tvNumberGoddess.text = "+${data.girlScore}"
        // 任务描述
        if (data.taskAwardText.isNullOrEmpty().not()) {
            binding.groupGoddess.makeGone()
            binding.groupCoin.makeGone()
            binding.tvTaskDesc.makeVisible()
            binding.tvTaskDesc.text = Html.fromHtml(data.taskAwardText)
        } else {
            binding.tvTaskDesc.makeGone()
            // With girlScore 0 and coin 20 only the coin group shows.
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

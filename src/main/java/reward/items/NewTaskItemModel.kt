/*
 * Shows one new task step: its short name, either 已完成 or the reward amount with the currency word
 * chosen by useCoin, and a completion icon. The binding is cached on the holder after the first
 * bind.
 */
package reward.items

import com.drake.brv.BindingAdapter
import com.zebra.account.databinding.ItemNewTaskBinding
import com.zebra.account.reward.model.TaskBean
import com.drake.brv.item.ItemBind
import app.image.makeGone
import app.image.makeVisible

class NewTaskItemModel(val data: TaskBean, val useCoin: Boolean): ItemBind {

    override fun onBind(vh: BindingAdapter.BindingViewHolder) {
        val viewBinding = vh.viewBinding
        val binding = viewBinding ?: ItemNewTaskBinding.bind(vh.itemView).also { vh.viewBinding = it }

        binding as ItemNewTaskBinding
        // 任务名称
        binding.tvTaskName.text = data.taskSimp ?: ""
        // 任务奖励状态
        binding.tvTaskCompleteStatus.text = if (data.isCompleted) "已完成" else "+${data.coin}${if (useCoin) "金币" else "钻石"}"
        // 任务是否完成
        if (data.isCompleted) {
            // Both branches set icon and alpha, since a recycled row keeps whatever the previous
            // task left.
            binding.ivComplete.makeVisible()
            binding.tvTaskName.alpha = 0.7f
            binding.tvTaskCompleteStatus.alpha = 0.7f
        } else {
            binding.ivComplete.makeGone()
            binding.tvTaskName.alpha = 1f
            binding.tvTaskCompleteStatus.alpha = 1f
        }
        // 左间隔
        if (vh.modelPosition == 0) {
            // The left bar is hidden only when vh.modelPosition is 0.
            binding.viewBarLeft.makeGone()
        } else {
            binding.viewBarLeft.makeVisible()
        }
        // With 4 items the row at position 3 hides its right bar; with no adapter the left side is
        // -1, so the bar shows.
        if ((vh.bindingAdapter?.itemCount ?: 0) -1 == vh.modelPosition) {
            binding.viewBarRight.makeGone()
        } else {
            binding.viewBarRight.makeVisible()
        }
    }

}

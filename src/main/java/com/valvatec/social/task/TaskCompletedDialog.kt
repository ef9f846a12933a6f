/*
 * Full-screen popup for a finished task. It binds the dialog_task_completed layout and fills in
 * the task name and coin amount from the message. It picks the currency label from the cached user
 * info and closes on a debounced tap of the close icon.
 */
package com.valvatec.social.task

import android.app.Activity
import app.callback3.UserApi
import app.image.setDebouncedClickListener
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.common.model.TaskCompletedMsg
import com.zebra.social.main.databinding.DialogTaskCompletedBinding
import service.ServiceLocator
import res.AppResources

class TaskCompletedDialog(
    activity: Activity,
    private val taskCompletedMsg: TaskCompletedMsg
) : FullScreenPopupView(activity) {

    override fun getImplLayoutId(): Int {
        return AppResources.Layout2.dialog_task_completed
    }

    override fun onCreate() {
        super.onCreate()

        val binding = DialogTaskCompletedBinding.bind(popupImplView)

        binding.tvTaskName.text = taskCompletedMsg.taskName
        binding.tvCoin.text = taskCompletedMsg.coin
        // When isMan() is true the label reads 金币, otherwise 钻石.
        binding.tvCoinName.text = if(ServiceLocator.getService(UserApi::class.java).getCachedUserInfo().isMan()) "金币" else "钻石"

        binding.ivClose.setDebouncedClickListener {
            dismiss()
        }

    }
}

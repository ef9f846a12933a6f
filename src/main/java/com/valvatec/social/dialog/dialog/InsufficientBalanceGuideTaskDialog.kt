/*
 * Centered popup for a low balance that offers two ways out. Recharge opens /recharge and the task
 * button opens /reward_center, and both close the popup after navigating.
 */
package com.valvatec.social.dialog.dialog

import android.app.Activity
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.social.main.databinding.DialogInsufficientBalanceGuideTaskBinding
import app.image.setDebouncedClickListener
import com.zebra.social.main.R
import service.ServiceLocator

class InsufficientBalanceGuideTaskDialog(private val context: Activity) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int =
        R.layout.dialog_insufficient_balance_guide_task

    override fun onCreate() {
        super.onCreate()

        val binding = DialogInsufficientBalanceGuideTaskBinding.bind(popupImplView)

        // This block matches InsufficientBalanceDialog, so changes to the recharge route belong in
        // both.
        binding.rechargeButton.setDebouncedClickListener {
            ServiceLocator.navigate(context, "/recharge")
            dismiss()
        }

        // It uses the same reward center route as GuideNewUserTaskDialog.
        binding.taskButton.setDebouncedClickListener {
            ServiceLocator.navigate(context, "/reward_center")
            dismiss()
        }
    }

}

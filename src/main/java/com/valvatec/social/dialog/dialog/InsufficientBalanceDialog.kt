/*
 * Centered popup shown when the balance is too low. Its only wired action is the recharge button,
 * which opens /recharge and then closes the popup.
 */
package com.valvatec.social.dialog.dialog

import android.app.Activity
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.social.main.databinding.DialogInsufficientBalanceBinding
import app.image.setDebouncedClickListener
import com.zebra.social.main.R
import service.ServiceLocator

class InsufficientBalanceDialog(private val context: Activity) :
    CenterPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_insufficient_balance

    override fun onCreate() {
        super.onCreate()

        val binding = DialogInsufficientBalanceBinding.bind(popupImplView)

        // Navigation runs before dismiss, using the Activity passed to the constructor.
        binding.rechargeButton.setDebouncedClickListener {
            ServiceLocator.navigate(context, "/recharge")
            dismiss()
        }
    }

}

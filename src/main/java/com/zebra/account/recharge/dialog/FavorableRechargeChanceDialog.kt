/*
 * Shows a full-screen recharge offer for one Purchase and fills in its coin, price, message-count
 * and video-seconds fields. Tapping the recharge button starts payment through RechargePresenter.
 * The dialog registers itself with PayManager in onCreate and unregisters in onDismiss, so a pay
 * result that arrives while it is open dismisses it.
 */
package com.zebra.account.recharge.dialog

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import app.BaseApplication
import app.image.makeGone
import app.image.setDebouncedClickListener
import app.media.NumberFormatter
import app.pay.PayCallback
import app.pay.PayManager
import app.ui2.CustomToast
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.account.R2
import com.zebra.account.databinding.DialogFavorableRechargeChanceBinding
import com.zebra.account.recharge.RechargePresenter
import com.zebra.common.model.Purchase

class FavorableRechargeChanceDialog(
    context: Activity,
    val mPurchase: Purchase,
    val aliPayMethod: Boolean = false
) : FullScreenPopupView(context), PayCallback {

    val activity: Activity = context
    var mBinding: DialogFavorableRechargeChanceBinding? = null

    var getCallback: () -> Unit = {}
    /**
     * Runs only when the user closes the dialog with the close button or the backdrop, not when a
     * pay result dismisses it.
     */
    var closeCallback: () -> Unit = {}
    /**
     * Time of the last recharge tap that was let through. A pay result resets it to 0 so the next
     * tap is accepted at once.
     */
    private var lastClickMills: Long = 0

    override fun getImplLayoutId(): Int {
        return R2.layout.dialog_favorable_recharge_chance
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogFavorableRechargeChanceBinding.bind(popupImplView)
        PayManager.getInstance().addCallback(this)

        mBinding?.apply {
            closeButton?.setDebouncedClickListener {
                closeCallback.invoke()
                dismiss()
            }
            rootLayout?.setDebouncedClickListener {
                closeCallback.invoke()
                dismiss()
            }
            // Swallow clicks on the content so they don't reach the dismissing root.
            contentLayout?.setDebouncedClickListener { }

            sendCoinText?.text = mPurchase.sendCoin.toString()
            priceText?.text =
                "充值${NumberFormatter.formatAmount(mPurchase.price)}元 可得"
            totalCoinText?.text = mPurchase.totalCoin.toString()

            val imCount = mPurchase.imCount
            // A count of zero or below hides the whole group instead of showing 0.
            if (imCount <= 0) {
                imGroup?.makeGone()
            } else {
                imCountText?.text = imCount.toString()
            }

            val videoSeconds = mPurchase.videoSeconds
            if (videoSeconds <= 0) {
                videoGroup?.makeGone()
            } else {
                videoSecondsText?.text = videoSeconds.toString()
            }

            rechargeButton?.setDebouncedClickListener {
                handleRechargeClick(mPurchase)
            }
        }
    }

    fun handleRechargeClick(purchase: Purchase?) {
        // Taps at 5000 and 5600 ms are 600 ms apart, so the second is ignored. The stamp is set
        // before the null check, so a tap with no purchase also starts the one-second window.
        if (System.currentTimeMillis() - lastClickMills < 1000L) {
            return
        }
        lastClickMills = System.currentTimeMillis()
        if (purchase == null) {
            CustomToast.createStandardToast(BaseApplication.getContext(), "请选择充值档位").show()
            return
        }
        // The payment method code is 2 when aliPayMethod is set and 1 otherwise.
        RechargePresenter(this).startPay(
            activity as FragmentActivity,
            purchase,
            if (aliPayMethod) 2 else 1,
            "1"
        )
    }

    override fun onDismiss() {
        super.onDismiss()
        // Pairs with addCallback in onCreate, so PayManager stops reporting results to a closed
        // dialog.
        PayManager.getInstance().removeCallback(this)
    }

    /**
     * Failure and success are handled the same way: clear the throttle, then close.
     */
    override fun onFailure(code: Int, message: String?) {
        lastClickMills = 0
        dismiss()
    }

    override fun onSuccess(code: Int) {
        lastClickMills = 0
        dismiss()
    }
}

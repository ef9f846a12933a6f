/*
 * Bottom popup that counts down from a number of seconds, reports the end to a callback, then
 * closes itself. The seconds value must be set before the popup is created. The dialog listens to
 * its own NamedTimer: each tick refreshes the countdown text, and the finish fires
 * onCountdownFinished. Dismissing detaches the listener and cancels the timer. The close button
 * reports onConfirm. The recharge button opens a separate bottom sheet hosting a fragment looked
 * up by name.
 */
package com.zebra.p2p.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.common.resource.BottomSheet
import com.zebra.p2p.databinding.BalanceInsufficientBottomSheetBinding
import service.ServiceLocator
import com.zebra.p2p.R2
import com.lxj.xpopup.XPopup
import timer.NamedTimer

/**
 * 余额不足弹窗
 *
 */
class BalanceInsufficientDialog(val fragmentActivity: FragmentActivity) :
    BottomPopupView(fragmentActivity), NamedTimer.TimerListener {
    interface OnInsufficientCallback {

        /**
         * 倒计时结束回调
         */
        fun onCountdownFinished()

        fun onConfirm()
    }

    /**
     * Binds lazily to popupImplView, the inflated content of the layout returned by
     * getImplLayoutId.
     */
    val mBinding: BalanceInsufficientBottomSheetBinding by lazy {
        BalanceInsufficientBottomSheetBinding.bind(
            popupImplView
        )
    }
    private var mOnInsufficientCallback: OnInsufficientCallback? = null

    fun setOnInsufficientCallback(callback: OnInsufficientCallback?) {
        mOnInsufficientCallback = callback
    }

    private var mTimer: NamedTimer? = null

    private var mInitialCountdown: Long = 0

    /**
     * Read only in onCreate, so a value set after creation does not change a running countdown.
     */
    fun setInitialCountdownSecond(second: Long) {
        mInitialCountdown = second
    }

    override fun getImplLayoutId(): Int {
        return R2.Layout2.balance_insufficient_bottom_sheet
    }

    override fun onCreate() {
        super.onCreate()
        mBinding.insufficientClose.setOnClickListener {
            mOnInsufficientCallback?.onConfirm()
            dismiss()
        }
        mBinding.insufficientCountdown.text = String.format("%ds", mInitialCountdown)
        mBinding.insufficientRecharge.setOnClickListener { toRecharge() }
        // Seconds are converted to milliseconds, so a countdown of 10 becomes 10000.
        mTimer = NamedTimer(1000 * mInitialCountdown, 300, "insufficient_balance")
        mTimer?.addListener(this)
        mTimer?.start()
    }

    override fun onDismiss() {
        super.onDismiss()
        if (mTimer != null) {
            mTimer?.removeListener(this)
            mTimer?.cancel()
        }
    }

    override fun onFinish() {
        mOnInsufficientCallback?.onCountdownFinished()
        dismiss()
    }

    override fun onTick(millis: Long) {
        // Integer division truncates, so 9999 ms shows as "9s".
        mBinding.insufficientCountdown.text = String.format("%ds", millis / 1000)
    }

    private fun toRecharge() {
        val bottomSheet = BottomSheet(fragmentActivity)

        val rechargeFragment =
            ServiceLocator.getService(Fragment::class.java, "half_recharge")
        bottomSheet.setBusinessFragment(rechargeFragment)
        XPopup.Builder(fragmentActivity)
            .dismissOnTouchOutside(false)
            .isViewMode(true)
            .asCustom(bottomSheet)
            .show()
    }
}

/*
 * Shows a full-screen popup offering one recharge package, with a five-minute mm:ss countdown, and
 * starts payment for it through RechargePresenter when the get button is tapped. onCreate binds
 * the views, registers the dialog with PayManager as a payment callback and schedules the first
 * countdown tick on the main-thread handler. onDismiss unregisters the callback and clears pending
 * ticks. A success or failure result dismisses the dialog.
 */
package com.zebra.account.recharge.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.BaseApplication
import app.image.setDebouncedClickListener
import app.pay.PayCallback
import app.pay.PayManager
import app.ui2.CustomToast
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.account.R
import com.zebra.account.databinding.DialogHas6RechargeChanceBinding
import com.zebra.account.recharge.RechargePresenter
import com.zebra.common.model.Purchase

class Has6RechargeChanceDialog(
    val context: Activity,
    val price: String,
    val goldCount: Int,
    val sixPurchase: Purchase,
    val aliPayMethod: Boolean = false
) : FullScreenPopupView(context), PayCallback{

    /**
     * Time of the last accepted recharge tap. Taps within 1000 ms of it are ignored, and both
     * payment results reset it to 0 so a new attempt is not blocked.
     */
    private var lastClickMills: Long = 0

    var mBinding: DialogHas6RechargeChanceBinding? = null

    var getCallback :() -> Unit = {}

    var closeCallback: () -> Unit = {}

    private val mHandler = Handler(Looper.getMainLooper())

    /**
     * Each tick first decrements and then formats, so from 300 the first update shows 04:59 one
     * second after onCreate. Once maxSec reaches 0 it shows 00:00 and stops rescheduling.
     */
    private val countDownRunnable = Runnable {
        if (maxSec > 0){
            maxSec--
            val min = maxSec/60
            val sec = maxSec%60
            mBinding?.tvCountDown?.text = "${if (min < 10) "0$min" else min}:${if (sec < 10) "0$sec" else sec}"
            if (maxSec != 0){
                countDownNext()
            }
        }
    }

    private var maxSec = 5 * 60 // 5分钟

    private fun countDownNext(){
        mHandler.postDelayed(countDownRunnable, 1000L)
    }

    fun handleRechargeClick(purchase: Purchase?) {
        if (System.currentTimeMillis() - lastClickMills < 1000) return
        lastClickMills = System.currentTimeMillis()
        if (purchase == null){
            CustomToast.createStandardToast(BaseApplication.getInstance(), "请选择充值档位").show()
            return
        }
        val presenter = RechargePresenter(this)
        // 2: Alipay, 1: the other payment channel
        presenter.startPay(
            context as FragmentActivity,
            purchase,
            if (aliPayMethod) 2 else 1,
            "1"
        )
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_has_6_recharge_chance
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        mBinding = DialogHas6RechargeChanceBinding.bind(popupImplView)
        PayManager.getInstance().addCallback(this)

        mBinding?.ivClose?.setDebouncedClickListener {
            // Close and backdrop taps notify closeCallback before dismissing, while payment
            // results dismiss without calling it.
            closeCallback()
            dismiss()
        }
        mBinding?.rootView?.setDebouncedClickListener {
            closeCallback()
            dismiss()
        }
        // Consumes clicks on the content so they don't reach the dismissing root
        mBinding?.clContent?.setDebouncedClickListener { }

        mBinding?.tv1?.text = "充值${price}元，可得"
        mBinding?.tv2?.text = goldCount.toString()

        mBinding?.tvGet?.setDebouncedClickListener {
            handleRechargeClick(sixPurchase)
        }

        // The first tick fires after a one-second delay, so until then the text stays as the
        // layout defines it.
        countDownNext()
    }

    override fun onDismiss() {
        super.onDismiss()
        PayManager.getInstance().removeCallback(this)
        // Drops any pending tick so the runnable does not keep rescheduling itself after the popup
        // is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onSuccess(code: Int) {
        lastClickMills = 0
        dismiss()
    }

    override fun onFailure(code: Int, message: String?) {
        lastClickMills = 0
        dismiss()
    }
}

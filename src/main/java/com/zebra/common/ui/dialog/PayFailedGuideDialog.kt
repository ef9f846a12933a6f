/*
 * Shows a bottom sheet after a failed payment, with a retry button and an avatar row that starts
 * looping one second after creation. Retry runs rePayCallback and then dismisses, while close only
 * dismisses. onDismiss cancels the pending start and stops any running loop, so no loop begins
 * after the popup closes.
 */
package com.zebra.common.ui.dialog

import androidx.fragment.app.FragmentActivity
import app.image.setDebouncedClickListener
import app.log2.Logger
import app.media.AppIds
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.common.databinding.DialogPayFailedGuideBinding

class PayFailedGuideDialog(private val context: FragmentActivity, val avatarList: List<String>) : BottomPopupView(context) {

    var mBinding: DialogPayFailedGuideBinding? = null
    var rePayCallback: () -> Unit = {}
    /**
     * Held in a field so that onDismiss can remove this same instance from the view's queue.
     */
    private val startLoopRunnable = Runnable { mBinding?.viewAvatar?.startLoop() }

    override fun getImplLayoutId(): Int {
        return AppIds.Layout2.dialog_pay_failed_guide
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogPayFailedGuideBinding.bind(popupImplView)

        mBinding?.tvBtn?.setDebouncedClickListener {
            rePayCallback.invoke()
            dismiss()
        }

        mBinding?.ivClose?.setDebouncedClickListener {
            dismiss()
        }

        try {
            // With an empty list no data is set and no loop is scheduled; an exception from
            // setting data is logged, not thrown.
            if (avatarList.isNotEmpty()) {
                mBinding?.viewAvatar?.setData(avatarList)
                mBinding?.viewAvatar?.postDelayed(startLoopRunnable, 1000)
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        mBinding?.viewAvatar?.removeCallbacks(startLoopRunnable)
        mBinding?.viewAvatar?.stopLoop()
    }
}

/*
 * Bottom popup for choosing a payment method. Tapping the WeChat or Alipay row runs the matching
 * callback and then closes the popup, while cancel only closes it.
 */
package com.zebra.account.vip.dialog

import app.image.setDebouncedClickListener
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.account.R
import com.zebra.account.databinding.DialogPayMethodSelectBinding

class VipPayMethodDialog(context: FragmentActivity) : BottomPopupView(context) {
    private val context: FragmentActivity = context
    /**
     * Both callbacks default to no-ops, so the caller must assign them before showing the dialog,
     * or a tap only dismisses it.
     */
    var wxCallback: () -> Unit = {}
    var aliCallback: () -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_pay_method_select
    }

    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the layout that getImplLayoutId names.
        val mBinding = DialogPayMethodSelectBinding.bind(popupImplView)
        mBinding.rlWx.setDebouncedClickListener {
            wxCallback.invoke()
            dismiss()
        }
        mBinding.rlAli.setDebouncedClickListener {
            aliCallback.invoke()
            dismiss()
        }
        mBinding.rlCancel.setDebouncedClickListener {
            dismiss()
        }
    }
}

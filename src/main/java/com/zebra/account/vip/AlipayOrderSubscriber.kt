/*
 * Handles the reply to an Alipay order request. On success it puts the order's alipayParams into a
 * PayInfo and hands it to PayManager with the current top activity. On failure it turns the code
 * and message into text and shows it as a toast on the UI thread. VipViewModel creates a new
 * instance for each request.
 */
package com.zebra.account.vip

import app.BaseApplication
import app.log2.Logger
import app.pay.PayManager
import app.response.ResponseHandler
import app.ui2.CustomToast
import com.solrodex.pay.model.PayInfo
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.zebra.account.recharge.model.OrderInfo
import com.zebra.biz_common.response.ModelResponseSubscriber

class AlipayOrderSubscriber : ModelResponseSubscriber<OrderInfo>() {
    override fun onResponseSucceed(response: OrderInfo) {
        super.onResponseSucceed(response)
        val info = PayInfo()
        info.orderStr = response.alipayParams
        PayManager.getInstance()
            .pay(2, ActivityUtils.getTopActivity(), info, "")
    }

    override fun onResponseFailed(code: Int, msg: String) {
        super.onResponseFailed(code, msg)
        val message = ResponseHandler.handleCodeMsg(code, msg)
        // Scheduling the toast is wrapped so that an exception is logged instead of escaping the
        // subscriber callback.
        try {
            ThreadUtils.runOnUiThread {
                showToast(message.orEmpty())
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    private fun showToast(msg: String) {
        CustomToast.showText(BaseApplication.getInstance(), msg)
    }
}

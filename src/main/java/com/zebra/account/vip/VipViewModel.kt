/*
 * Holds the VIP screen's data and starts the network calls behind it. loadVipInfo fetches VIP info
 * on an IO thread, keeps it in vipInfo and posts it to vipInfoLiveData for observers, and shows a
 * toast on failure. requestPayOrder sends either a WeChat or an Alipay order request and keeps its
 * Subscription, so that a newer request cancels an older pending one. The subscriber it attaches
 * then starts the payment or shows the error.
 */
package com.zebra.account.vip

import androidx.lifecycle.MutableLiveData
import app.api.ServiceCache
import app.media.ToastUtil
import app.response.ResponseHandler
import rx.schedulers.Schedulers
import com.zebra.account.recharge.api.RechargeService
import com.zebra.account.vip.api.VipService
import com.zebra.account.vip.model.VipPayMethodBean
import com.zebra.account.vip.model.VipResultBean
import com.zebra.biz_common.response.ModelResponseSubscriber
import com.zebra.common.base.BaseViewModel
import rx.Subscription

class VipViewModel : BaseViewModel() {
    val vipInfoLiveData = MutableLiveData<VipResultBean>()

    /**
     * The last info that loaded successfully; it stays null until the first loadVipInfo call
     * succeeds.
     */
    var vipInfo: VipResultBean? = null

    var selectedTab = 1
        set(value) {
            field = value
        }

    private var payingSubscription : Subscription ?= null

    fun loadVipInfo() {
        ServiceCache.get(VipService::class.java)
            .vipInfo
            .subscribeOn(Schedulers.io())
            .subscribe(object : ModelResponseSubscriber<VipResultBean>() {
                override fun onResponseSucceed(response: VipResultBean) {
                    super.onResponseSucceed(response)
                    vipInfo = response
                    // The subscriber runs on an IO thread because no observeOn is set, so
                    // postValue is needed here rather than setValue, which only works on the main
                    // thread.
                    vipInfoLiveData.postValue(response)
                }

                override fun onResponseFailed(code: Int, msg: String) {
                    super.onResponseFailed(code, msg)
                    ToastUtil.showToast(ResponseHandler.handleCodeMsg(code, msg))
                }
            })
    }

    /**
     * isWechat picks the endpoint and the subscriber; both branches use the same product channel
     * and id from payMethodBean.
     */
    fun requestPayOrder(payMethodBean: VipPayMethodBean, isWechat: Boolean) {
        // Cancel a pending order request before starting a new one
        if (payingSubscription != null && payingSubscription?.isUnsubscribed!! == false)
            payingSubscription?.unsubscribe()
        if (isWechat) {
            // Callbacks are observed on IO threads, and the subscribers move their toasts to the
            // UI thread themselves.
            payingSubscription = ServiceCache.get(RechargeService::class.java)
                .requestWechatOrder(
                    payMethodBean.channel, "10001", payMethodBean.productId, "1", "1", "APP", "0"
                )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(WechatOrderSubscriber())
        } else {
            payingSubscription = ServiceCache.get(RechargeService::class.java)
                .requestAlipayOrder(
                    payMethodBean.channel, "10001", payMethodBean.productId, "1", "1", "0"
                )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(AlipayOrderSubscriber())
        }
    }

}

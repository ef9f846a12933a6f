/*
 * Loads video price options and posts them to priceLiveData, with the currently selected option
 * flagged. It also sends a chosen option back as the new price. Both calls go through the request
 * helper. changePrice shows a toast on success, and both calls show any non-empty error message as
 * a toast.
 */
package com.zebra.p2p.ui

import androidx.lifecycle.MutableLiveData
import app.api.ServiceCache
import app.BaseApplication
import com.zebra.common.base.BaseViewModel
import com.zebra.common.ordermanager.model.OrderConfig
import com.zebra.common.ordermanager.model.OrderModifyReq
import com.zebra.p2p.net.PriceApiService
import request.request
import app.ui2.CustomToast

class MatchViewModel : BaseViewModel() {
    val priceLiveData: MutableLiveData<List<OrderConfig.PriceConfig>> by lazy { MutableLiveData() }

    //更新价格
    fun changePrice(videoPrice: OrderConfig.PriceConfig) {
        val paramsMap = OrderModifyReq()
        // Throws if the chosen option has no id, and the request is then never sent.
        val id = videoPrice.id!!
        paramsMap.type = 1
        paramsMap.priceId = id!!
        request({
            ServiceCache.get(PriceApiService::class.java).changePaymentPrice(paramsMap)
        }, {
            CustomToast.showText(
                BaseApplication.getInstance(),
                "价格设置成功"
            )
        },
            { code, msg ->
                if (msg.isNotEmpty()) {
                    CustomToast.showText(BaseApplication.getInstance(), msg)
                }
            })
    }

    //获取价格配置
    fun loadConfig() {
        request({
            ServiceCache.get(PriceApiService::class.java).getPriceSetConfig()
        }, { paramsMap ->
            for (config in paramsMap!!.videoPriceList) {
                // Only the first option whose id equals videoPriceId is flagged; the other options
                // keep their existing isChecked values.
                if (config!!.id!! == paramsMap.videoPriceId) {
                    config.isChecked = true
                    break
                }
            }
            priceLiveData.value = paramsMap.videoPriceList
        },
            { code, msg ->
                if (msg.isNotEmpty()) {
                    CustomToast.showText(BaseApplication.getInstance(), msg)
                }
            })
    }
}

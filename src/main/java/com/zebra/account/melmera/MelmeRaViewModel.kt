/*
 * Fetches a MelmeRaBean list and a MelmeRaTabResultBean through MelmeRaService and publishes each
 * one in its own LiveData. The two loads share no state and can be called in any order.
 */
package com.zebra.account.melmera

import androidx.lifecycle.MutableLiveData
import app.BaseApplication
import app.api.ServiceCache
import app.response.ResponseHandler
import app.ui2.CustomToast
import com.zebra.account.melmera.api.MelmeRaService
import com.zebra.account.melmera.model.MelmeRaBean
import com.zebra.account.melmera.model.MelmeRaTabResultBean
import com.zebra.common.base.BaseViewModel
import request.request

class MelmeRaViewModel : BaseViewModel() {

    val melmeRaList = MutableLiveData<List<MelmeRaBean>>()

    val melmeRaTab = MutableLiveData<MelmeRaTabResultBean>()

    /**
     * Each call replaces melmeRaList as a whole rather than merging the new results into it.
     */
    fun loadMelmeRaList() {
        request({
            ServiceCache.get(MelmeRaService::class.java).getMelmeRa()
        }, {
            // Setting value directly, not through postValue, requires this lambda to run on the
            // main thread.
            melmeRaList.value = it
        }, { code, msg ->
            melmeRaList.value = listOf()

            // Failure has already set an empty list, so observers still get an update and no stale
            // items remain. A toast is shown only when the handled message is non-null and
            // non-empty.
            val result = ResponseHandler.handleCodeMsg(code, msg)
            result?.let {
                if (it.isNotEmpty()) {
                    CustomToast.showText(BaseApplication.getContext(), it)
                }
            }
        })
    }

    fun loadMelmeRaTab() {
        // Failure posts a default MelmeRaTabResultBean the same way, never leaving the previous
        // tab value.
        request({
            ServiceCache.get(MelmeRaService::class.java).getMelmeRaTab()
        }, {
            melmeRaTab.value = it
        }, { code, msg ->
            melmeRaTab.value = MelmeRaTabResultBean()

            val result = ResponseHandler.handleCodeMsg(code, msg)
            result?.let {
                if (it.isNotEmpty()) {
                    CustomToast.showText(BaseApplication.getContext(), it)
                }
            }
        })
    }
}

/*
 * Loads visitors page by page and publishes the accumulated list through liveData. Offset 0 starts
 * over, any other offset appends a page, and each page's online flags go to the online status
 * manager.
 */
package com.zebra.account.visitor.ui

import androidx.lifecycle.MutableLiveData
import app.BaseApplication
import app.api.ServiceCache
import app.online.OnlineStatusManager
import app.ui2.CustomToast
import com.zebra.account.reward.model.VisitorBean
import com.zebra.account.visitor.api.VisitorApi
import com.zebra.common.base.BaseViewModel
import com.zebra.common.online.OnlineRep
import request.request

class VisitorViewModel : BaseViewModel() {
    private val pageSize = 20

    val liveData by lazy {
        MutableLiveData<List<VisitorBean>>()
    }

    val visitors = mutableListOf<VisitorBean>()

    fun loadVisitors(offset: Int) {
        // Always asks for pageSize entries with uread set to 1.
        request({
            ServiceCache.get(VisitorApi::class.java).getVisitorList(offset, pageSize, 1)
        }, { result ->
            // the first page replaces what was loaded before
            if(offset == 0) {
                visitors.clear()
            }
            visitors.addAll(result?.list.orEmpty())
            // Posts the visitors list itself, not a copy.
            liveData.value = visitors
            val onlineStatusList = result?.list.orEmpty().map {
                OnlineRep(it.uid, it.online)
            }
            OnlineStatusManager.getInstance().dispatchStatuses(onlineStatusList)
        }, { errorCode, errorMessage ->
            liveData.value = if (offset == 0) emptyList() else visitors
            if (errorMessage.isNotEmpty()) {
                CustomToast.showText(BaseApplication.getInstance(), errorMessage)
            }
        })
    }
}

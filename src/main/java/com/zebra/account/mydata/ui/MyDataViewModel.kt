/*
 * Loads the user's personal data through MyDataApi and publishes the result in personalData for
 * observers. The call is handed to request with a success handler and a failure handler, and a
 * failure only shows a toast when it carries a message.
 */
package com.zebra.account.mydata.ui

import androidx.lifecycle.MutableLiveData
import app.BaseApplication
import app.api.ServiceCache
import app.ui2.CustomToast
import com.zebra.account.mydata.api.MyDataApi
import com.zebra.account.mydata.model.MyDataResultBean
import com.zebra.common.base.BaseViewModel
import request.request

class MyDataViewModel : BaseViewModel() {

    /**
     * Created on first access, so observers and the success handler share one LiveData instance.
     */
    val personalData: MutableLiveData<MyDataResultBean> by lazy { MutableLiveData<MyDataResultBean>() }

    fun loadPersonalData() {
        request(
            {
                ServiceCache.get(MyDataApi::class.java).getPersonalData()
            },
            {
                personalData.postValue(it)
            },
            { code, message  ->
                if (message.isNotEmpty()){
                    CustomToast.showText(BaseApplication.getInstance(), message)
                }
            }
        )
    }
}

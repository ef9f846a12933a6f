/*
 * Holds the main screen's network-backed state. Each load method fetches one resource through a
 * service from ServiceCache and runs the request on the IO scheduler. It then switches back to the
 * main thread and publishes a successful result into its own LiveData for the UI to observe. Apart
 * from signLiveData, the LiveData objects are created lazily on first access through their
 * delegates. Failures go to the base subscriber and, except for sign, leave the existing LiveData
 * value unchanged. Each call starts a new request.
 */
package com.valvatec.social

import androidx.lifecycle.MutableLiveData
import app.api.ServiceCache
import com.zebra.account.ProfileService
import com.zebra.account.ProfileSignBean
import com.zebra.account.ProfileSignResultBean
import com.zebra.biz_common.response.ModelResponseSubscriber
import com.zebra.common.sollatix.ActivityBannerBean
import com.zebra.common.base.BaseViewModel
import com.zebra.common.model.CustomMsgData
import com.zebra.profile.ProfileApi
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MainViewModel : BaseViewModel() {

    /**
     * Receives the sign list from loadSignList; it has no value until the first successful
     * response.
     */
    val signLiveData: MutableLiveData<ProfileSignBean> = MutableLiveData<ProfileSignBean>()

    //获取签到列表
    fun loadSignList(){
        ServiceCache.get(ProfileService::class.java)
            .getSignList()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ModelResponseSubscriber<ProfileSignBean>() {
                override fun onResponseSucceed(data: ProfileSignBean) {
                    super.onResponseSucceed(data)
                    signLiveData.value = data
                }
                override fun onResponseFailed(errorCode: Int, errorMsg: String) {
                    super.onResponseFailed(errorCode, errorMsg)
                    //请求失败
                }
            })
    }


    /**
     * The public delegate lets callers test isInitialized() without creating the LiveData; the
     * getter below creates it on first use.
     */
    val signResultLiveDataDelegate = lazy { MutableLiveData<ProfileSignResultBean>() }
    val signResultLiveData: MutableLiveData<ProfileSignResultBean>
        get() = signResultLiveDataDelegate.value


    fun sign(){
        ServiceCache.get(ProfileService::class.java)
            .sign()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ModelResponseSubscriber<ProfileSignResultBean>() {
                override fun onResponseSucceed(data: ProfileSignResultBean) {
                    super.onResponseSucceed(data)
                    //签到成功
                    signResultLiveData.value = data
                }
                override fun onResponseFailed(errorCode: Int, errorMsg: String) {
                    super.onResponseFailed(errorCode, errorMsg)
                    // A null value tells observers that the sign attempt failed, so they must
                    // handle null as well as a result.
                    signResultLiveData.value = null
                    //签到失败
                }
            })
    }


    val customMsgLiveDataDelegate = lazy { MutableLiveData<CustomMsgData>() }
    val customMsgLiveData: MutableLiveData<CustomMsgData>
        get() = customMsgLiveDataDelegate.value

    fun loadCustomMsgData(){
        ServiceCache.get(ProfileApi::class.java)
            .getCustomMsgDataListNew(0)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ModelResponseSubscriber<CustomMsgData>() {
                override fun onResponseSucceed(data: CustomMsgData) {
                    super.onResponseSucceed(data)
                    customMsgLiveData.value = data
                }
                override fun onResponseFailed(errorCode: Int, errorMsg: String) {
                    // Failure only goes to the base subscriber; customMsgLiveData keeps its
                    // previous value.
                    super.onResponseFailed(errorCode, errorMsg)
                }
            })
    }


    /**
     * 活动Banner数据
     */
    val bannerLiveDataDelegate = lazy { MutableLiveData<List<ActivityBannerBean>>() }
    val bannerLiveData: MutableLiveData<List<ActivityBannerBean>>
        get() = bannerLiveDataDelegate.value

    //活动Banner
    fun loadActivityBanners(){
        ServiceCache.get(ProfileService::class.java)
            .getActivityBanners()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ModelResponseSubscriber<List<ActivityBannerBean>>() {
                override fun onResponseFailed(errorCode: Int, errorMsg: String) {
                    super.onResponseFailed(errorCode, errorMsg)
                }

                // Replaces the whole banner list with the latest response, even when it is empty.
                override fun onResponseSucceed(t: List<ActivityBannerBean>) {
                    super.onResponseSucceed(t)
                    bannerLiveData.value = t
                }
            })
    }

}

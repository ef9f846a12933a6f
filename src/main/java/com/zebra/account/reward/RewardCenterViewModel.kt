/*
 * Loads the reward-center task list, claims a task's reward and reports that notification
 * permission was opened, each through a RewardCenterService taken from ServiceCache. Every request
 * subscribes on the io scheduler and hands its result to one of three LiveData fields with
 * postValue, so observers receive it on the main thread whatever thread the response arrives on.
 * Only the reward claim reacts visibly to failure, with a toast built from the handled error
 * message or a fixed fallback text.
 */
package com.zebra.account.reward

import androidx.lifecycle.MutableLiveData
import app.BaseApplication
import app.api.ServiceCache
import app.response.ResponseHandler
import app.ui2.CustomToast
import com.blankj.utilcode.util.ThreadUtils
import com.zebra.account.reward.api.RewardCenterService
import com.zebra.account.reward.model.RewardCenterBean
import com.zebra.biz_common.response.ModelResponseSubscriber
import com.zebra.common.base.BaseViewModel
import rx.schedulers.Schedulers

class RewardCenterViewModel : BaseViewModel() {

    /**
     * Holds the latest task list; only a successful loadTasks replaces it, so a failed load leaves
     * the previous list in place.
     */
    val rewardCenterData = MutableLiveData<RewardCenterBean>()

    /**
     * Receives 0 after a reward claim succeeds; the value carries no data, only the fact that the
     * claim went through.
     */
    val taskCompleteLiveData = MutableLiveData<Any>()

    /**
     * Created on first access; set to true once the permission report succeeds.
     */
    val guideLiveData by lazy { MutableLiveData<Any>() }

    fun receiveTaskReward(taskId: String) {
        ServiceCache.get(RewardCenterService::class.java).getNewTaskReward(taskId)
            .subscribeOn(Schedulers.io())
            .subscribe(object : ModelResponseSubscriber<Any>() {
                override fun onResponseSucceed(responseBody: Any?) {
                    super.onResponseSucceed(responseBody)
                    taskCompleteLiveData.postValue(0)
                }

                override fun onResponseFailed(responseCode: Int, msg: String) {
                    super.onResponseFailed(responseCode, msg)
                    // ResponseHandler turns the code and message into display text, which can be
                    // null or empty, hence the fallback below.
                    val message = ResponseHandler.handleCodeMsg(responseCode, msg)
                    // No observeOn is set, so this callback may run off the main thread; toasts
                    // are posted to the UI thread.
                    ThreadUtils.runOnUiThread(Runnable {
                        if (message != null && !message.isEmpty()) {
                            CustomToast.showText(BaseApplication.getInstance(), message)
                        } else {
                            CustomToast.showText(BaseApplication.getInstance(), "领取失败，请稍后领取")
                        }
                    })
                }
            })
    }

    /**
     * complete is passed straight through as the list request's query value, 0 when omitted.
     */
    fun loadTasks(complete: Int = 0) {
        ServiceCache.get(RewardCenterService::class.java).getTasks(complete)
            .subscribeOn(Schedulers.io())
            .subscribe(object : ModelResponseSubscriber<RewardCenterBean>() {
                override fun onResponseSucceed(response: RewardCenterBean) {
                    super.onResponseSucceed(response)
                    rewardCenterData.postValue(response)
                }

                override fun onResponseFailed(responseCode: Int, msg: String) {
                    super.onResponseFailed(responseCode, msg)
                }
            })
    }

    fun reportPermissionOpened(){
        ServiceCache.get(RewardCenterService::class.java).notificationPermissionOpened()
            .subscribeOn(Schedulers.io())
            .subscribe(object : ModelResponseSubscriber<Any>() {
                override fun onResponseSucceed(responseBody: Any?) {
                    super.onResponseSucceed(responseBody)
                    guideLiveData.postValue(true)
                }
                override fun onResponseFailed(responseCode: Int, msg: String) {
                    super.onResponseFailed(responseCode, msg)
                }
            })
    }
}

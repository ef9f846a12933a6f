/*
 * Fetches the reward-center task list on an IO thread and, on the main thread, posts to a LiveData
 * whether the "publish_moment" task counts as completed. The regular task list is searched before
 * the daily list, and the first match found decides the value. A failed request, or an exception
 * while reading the lists, leaves the LiveData unchanged.
 */
package com.zebra.moment.moment_list

import androidx.lifecycle.MutableLiveData
import app.api.ServiceCache
import com.zebra.biz_common.response.ModelResponseSubscriber
import com.zebra.common.base.BaseViewModel
import com.zebra.moment.api.RewardCenterService
import com.zebra.moment.model.RewardCenterBean
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MomentListViewModel : BaseViewModel() {

    // 是否完成发布动态任务
    val publishMomentCompleted = MutableLiveData<Boolean>()

    fun loadTasks() {
        ServiceCache.get(RewardCenterService::class.java).getTasks()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ModelResponseSubscriber<RewardCenterBean>() {
                override fun onResponseSucceed(response: RewardCenterBean) {
                    super.onResponseSucceed(response)
                    try {
                        for (task in response.tasks) {
                            // A match here returns at once, so a daily entry with the same route
                            // is never consulted.
                            if (task.mroute == "publish_moment") {
                                publishMomentCompleted.value = task.isCompleted()
                                return
                            }
                        }
                        // 每日任务中也没有发布动态任务时视为已完成
                        var completed = true
                        // Example: if neither list has a publish_moment entry, completed stays
                        // true and true is posted.
                        for (task in response.tasksDay) {
                            if (task.mroute == "publish_moment") {
                                completed = task.isCompleted()
                                break
                            }
                        }
                        publishMomentCompleted.value = completed
                    } catch (e: Exception) {
                        // Any exception thrown while walking the lists is printed here, and no
                        // value is posted.
                        e.printStackTrace()
                    }
                }

                override fun onResponseFailed(code: Int, msg: String) {
                    super.onResponseFailed(code, msg)
                }

            })
    }
}

/*
 * Retrofit endpoints for the reward center, each a GET that returns an RxJava 1 Observable
 * wrapping a ResultResponse.
 */
package com.zebra.account.reward.api

import com.zebra.account.reward.model.RewardCenterBean
import com.zebra.account.reward.model.TaskInfoBean
import com.zebra.biz_common.response.ResultResponse
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface RewardCenterService {

    /**
     * complete becomes the complete query parameter.
     */
    @GET("/api/user/tasks/list")
    fun getTasks(@Query("complete") complete: Int): Observable<ResultResponse<RewardCenterBean>>

    /**
     * RewardCenterViewModel passes its taskId here, sent as the taskCode query parameter.
     */
    @GET("/api/user/tasks/get/coin")
    fun getNewTaskReward(@Query("taskCode") taskCode: String): Observable<ResultResponse<Any>>

    @GET("/api/user/tasks/inform")
    fun notificationPermissionOpened(): Observable<ResultResponse<Any>>

    @GET("/api/user/tasks/award")
    fun getTaskInfo(): Observable<ResultResponse<TaskInfoBean>>
}

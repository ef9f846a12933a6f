/*
 * Retrofit interface for the reward center endpoints: each call is a GET with no parameters that
 * returns an RxJava 1 Observable of a ResultResponse, wrapping task info, the task lists, or an
 * untyped body for the notification-opened report.
 */
package com.zebra.moment.api

import com.zebra.biz_common.response.ResultResponse
import com.zebra.moment.model.RewardCenterBean
import com.zebra.moment.model.TaskInfoBean
import retrofit2.http.GET
import rx.Observable

interface RewardCenterService {
    /**
     * 赏金中心-获取任务信息
     */
    @GET("/api/user/tasks/award")
    fun getTaskInfo(): Observable<ResultResponse<TaskInfoBean>>

    /**
     * 赏金中心-获取任务
     */
    @GET("/api/user/tasks/list")
    fun getTasks(): Observable<ResultResponse<RewardCenterBean>>

    /**
     * 赏金中心-通知提醒任务-已开启
     */
    @GET("/api/user/tasks/inform")
    fun notificationPermissionOpened(): Observable<ResultResponse<Any>>
}

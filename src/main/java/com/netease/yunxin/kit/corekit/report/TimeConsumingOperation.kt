/*
 * Records one timed operation for reporting: construction stamps the start, and setResult stamps
 * the end and the outcome once. toMap then turns all of it, plus the caller's params, into a
 * report map. The map reflects the params as they stand when toMap runs.
 */
package com.netease.yunxin.kit.corekit.report

import android.os.SystemClock

/**
 * 统计耗时操作
 */
abstract class TimeConsumingOperation {
    private val startTime = System.currentTimeMillis()
    private var endTime: Long = 0
    /**
     * Monotonic start used for duration, so wall-clock changes do not skew it; startTime is only
     * the reported wall-clock stamp.
     */
    private var startElapsedRealtime: Long = SystemClock.elapsedRealtime()
    private var duration: Long = 0
    private var code = 0
    private var msg: String? = null
    private var requestId: String? = null
    private var serverCost: Long = 0

    private val params = mutableMapOf<String, Any>()

    /**
     * 添加操作参数
     * 1.一般在操作开始时添加参数，如果操作成功失败都需要但参数值不一样，则在setResult时添加
     * 2.如果值为null，则不添加
     */
    fun addParam(key: String, value: Any?): TimeConsumingOperation {
        if (value != null) {
            params[key] = value
        }
        return this
    }

    /**
     * 删除参数
     */
    fun removeParam(key: String): TimeConsumingOperation {
        params.remove(key)
        return this
    }

    /**
     * 设置操作参数,替换原有参数
     */
    fun setParams(params: Map<String, Any>): TimeConsumingOperation {
        this.params.clear()
        this.params.putAll(params)
        return this
    }

    /**
     * 设置操作结果 一般为接口结果
     */
    open fun setResult(
        code: Int,
        msg: String? = null,
        requestId: String? = null,
        serverCost: Long = 0
    ): TimeConsumingOperation {
        // An endTime of 0 means no result yet, so only the first setResult counts. For example,
        // starting at elapsed 1000 and finishing at 1350 gives a duration of 350.
        if (endTime == 0L) {
            this.code = code
            this.msg = msg
            this.requestId = requestId
            this.serverCost = serverCost
            endTime = System.currentTimeMillis()
            duration = SystemClock.elapsedRealtime() - startElapsedRealtime
        }
        return this
    }

    open fun toMap(): MutableMap<String, Any> {
        return mutableMapOf<String, Any>().also {
            // Before setResult, endTime and duration are still 0 here.
            it["timeStamp"] = startTime
            it["startTime"] = startTime
            it["endTime"] = endTime
            it["duration"] = duration
            it["code"] = code
            it.putIfNotNull("message", msg)
            it.putIfNotNull("requestId", requestId)
            if (serverCost != 0L) it["serverCost"] = serverCost
            if (params.isNotEmpty()) it["params"] = params
        }
    }
}

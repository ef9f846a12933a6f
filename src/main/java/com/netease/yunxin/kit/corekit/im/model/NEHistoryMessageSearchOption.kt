/*
 * Carries the filters for a history-message query: start time, a result cap, a direction and the
 * message types to include. equals and hashCode both use startTime, limit and direction, so equal
 * options hash alike.
 */
package com.netease.yunxin.kit.corekit.im.model

import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.netease.nimlib.sdk.msg.model.QueryDirectionEnum

open class NEHistoryMessageSearchOption constructor(
    /**
     * 开始消息时间
     */
    var startTime: Long,
    /**
     * 最多返回多少条记录
     */
    var limit: Int,
    /**
     * 查询方向
     * {@link QueryDirectionEnum}
     */
    var direction: QueryDirectionEnum,
    /**
     * 查询的消息类型数组
     */
    var typeEnums: Array<MsgTypeEnum>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class matching means a subclass instance never equals a plain
        // NEHistoryMessageSearchOption, even when all the fields match.
        if (javaClass != other?.javaClass) return false

        other as NEHistoryMessageSearchOption

        if (startTime != other.startTime) return false
        if (limit != other.limit) return false
        if (direction != other.direction) return false

        return true
    }

    override fun hashCode(): Int {
        var result = startTime.hashCode()
        result = 31 * result + limit
        result = 31 * result + direction.hashCode()
        return result
    }
}

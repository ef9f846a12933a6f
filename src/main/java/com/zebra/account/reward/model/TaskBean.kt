/*
 * Holds one reward task and makes it Parcelable so that RewardCenterBean can embed it in its own
 * parcel. writeToParcel writes all thirteen properties in declaration order, mixing strings and
 * ints. TaskBeanCreator.createFromParcel passes its reads to the constructor by position in that
 * same order, so the two sequences must stay aligned field for field.
 */
package com.zebra.account.reward.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @title: 单个任务
 * @description: TaskBean
 */
@Keep
data class TaskBean(

    val task: String = "",//任务名称

    val id: Int = 0,//任务Id

    val coin: Int = 0, //金币

    val girlScore: Int = 0, //美豆

    val complete: Int = 0, // 0-未完成 1-完成

    val mroute: String = "", //逻辑

    val taskDescribe: String = "", //完成条件

    val taskSimp: String? = "", // 完成单 美豆

    val taskDone: String = "",//任务文案

    val taskCount: String = "",// 完成任务次数

    val taskCode: String = "",// 任务code

    val taskAwardText: String? = "", //任务奖励

    val extra: String = "{}", //逻辑处理

) : Parcelable {

    /**
     * True only when complete is exactly 1. A value of 0, or any other value, counts as not
     * completed.
     */
    val isCompleted: Boolean
        get() = complete == 1

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(task)
        out.writeInt(id)
        out.writeInt(coin)
        out.writeInt(girlScore)
        out.writeInt(complete)
        out.writeString(mroute)
        out.writeString(taskDescribe)
        out.writeString(taskSimp)
        out.writeString(taskDone)
        out.writeString(taskCount)
        out.writeString(taskCode)
        out.writeString(taskAwardText)
        out.writeString(extra)
    }

    class TaskBeanCreator : Parcelable.Creator<TaskBean> {
        /**
         * Only taskSimp and taskAwardText are read without !!, which matches their nullable types.
         * Every other string read throws if it comes back null.
         */
        override fun createFromParcel(parcel: Parcel): TaskBean {
            return TaskBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TaskBean?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskBean> = TaskBeanCreator()
    }
}

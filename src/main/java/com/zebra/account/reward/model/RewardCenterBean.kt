/*
 * Holds the reward-center data (the coin and bean strings, an optional tasks list, a tasksDay list
 * and an optional allTask) as a Parcelable. writeToParcel writes the fields in a fixed order and
 * hands each TaskBean to its own writeToParcel. RewardCenterBeanCreator.createFromParcel reads
 * them back in exactly that order through TaskBean.CREATOR. Any change to the order or the
 * presence markers on one side must be matched on the other.
 */
package com.zebra.account.reward.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @title: 任务中心
 * @description: RewardCenterBean
 */
@Keep
data class RewardCenterBean(

    val coin: String = "", //金币

    val bean: String = "", //美豆

    val tasks: List<TaskBean>? = emptyList(),

    val tasksDay: List<TaskBean> = emptyList(),

    val allTask: TaskBean? = null,

    ) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
       out.writeString(coin)
        out.writeString(bean)
        // The 0/1 marker keeps null apart from empty. Null writes only 0, while an empty list
        // writes 1 and then size 0, and it reads back as an empty list.
        if (tasks == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tasks.size)
            for (task in tasks) {
                task.writeToParcel(out, flags)
            }
        }
        // tasksDay is non-null, so only its size comes before the items. For example, two day
        // tasks write 2, followed by each task's thirteen fields.
        out.writeInt(tasksDay.size)
        for (dayTask in tasksDay) {
            dayTask.writeToParcel(out, flags)
        }
        if (allTask == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            allTask.writeToParcel(out, flags)
        }
    }

    class RewardCenterBeanCreator : Parcelable.Creator<RewardCenterBean> {

        override fun createFromParcel(parcel: Parcel): RewardCenterBean {
            val coin = parcel.readString()!!
            val bean = parcel.readString()!!
            val tasks = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                ArrayList<TaskBean>(size).apply {
                    repeat(size) {
                        add(TaskBean.CREATOR.createFromParcel(parcel))
                    }
                }
            }
            val taskDaySize = parcel.readInt()
            val tasksDay = ArrayList<TaskBean>(taskDaySize).apply {
                repeat(taskDaySize) {
                    add(TaskBean.CREATOR.createFromParcel(parcel))
                }
            }
            val allTask = if (parcel.readInt() == 0) {
                null
            } else {
                TaskBean.CREATOR.createFromParcel(parcel)
            }

            return RewardCenterBean(coin, bean, tasks, tasksDay, allTask)
        }

        override fun newArray(size: Int): Array<RewardCenterBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardCenterBean> = RewardCenterBeanCreator()
    }
}

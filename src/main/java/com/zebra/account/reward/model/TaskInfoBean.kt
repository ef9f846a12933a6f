/*
 * Carries totalAmount and residueAmount for task progress as a Parcelable.
 */
package com.zebra.account.reward.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/**
 * @title: 任务完成情况
 * @description: TaskInfoBean
 */
@Keep
data class TaskInfoBean(

    val totalAmount: Int = 0,

    val residueAmount: Int = 0,

    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * totalAmount is written first. createFromParcel reads both ints by position into the
     * constructor in that order, so swapping either side would silently exchange the two values.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(totalAmount)
        out.writeInt(residueAmount)
    }

    class TaskInfoBeanCreator : Parcelable.Creator<TaskInfoBean> {

        override fun createFromParcel(parcel: Parcel): TaskInfoBean {
            return TaskInfoBean(
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<TaskInfoBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TaskInfoBean> = TaskInfoBeanCreator()
    }
}

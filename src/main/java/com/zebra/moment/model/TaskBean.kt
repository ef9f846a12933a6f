/*
 * Holds one task entry as string fields plus an integer completion flag and flattens it into an
 * Android Parcel. writeToParcel writes all eight fields in declaration order and the creator reads
 * them back in that same order, so adding or reordering a field means changing both.
 */
package com.zebra.moment.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TaskBean(
    val task: String = "",
    val coin: String = "",
    val complete: Int = 0,
    val mroute: String = "",
    val taskDescribe: String = "",
    val taskDone: String = "",
    val taskCount: String = "",
    val extra:String = "{}"
) : Parcelable {
    /**
     * Only 1 counts as completed; 0 or any other value reads as not done.
     */
    fun isCompleted(): Boolean {
        return complete == 1
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(task)
        dest.writeString(coin)
        dest.writeInt(complete)
        dest.writeString(mroute)
        dest.writeString(taskDescribe)
        dest.writeString(taskDone)
        dest.writeString(taskCount)
        dest.writeString(extra)
    }

    override fun describeContents(): Int {
        return 0
    }

    class TaskBeanCreator : Parcelable.Creator<TaskBean> {
        override fun createFromParcel(source: Parcel): TaskBean {
            // Reads mirror writeToParcel's order, with the int third to match complete.
            return TaskBean(
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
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

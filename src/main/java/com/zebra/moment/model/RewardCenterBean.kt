/*
 * Parcelable reward-center data holding two string amounts and two TaskBean lists, parceled by
 * hand. writeToParcel writes coin, then bean, then each list as a count followed by its entries,
 * and RewardCenterBeanCreator reads them back in that same order, so the two must change together.
 * CREATOR is a static field so Android can find it.
 */
package com.zebra.moment.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class RewardCenterBean(
    val coin: String = "", //用户金币
    val bean: String = "",
    val tasks: List<TaskBean> = emptyList(),
    val tasksDay: List<TaskBean> = emptyList()
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.coin)
        out.writeString(this.bean)
        out.writeInt(this.tasks.size)
        this.tasks.forEach {
            it.writeToParcel(out, flags)
        }

        out.writeInt(this.tasksDay.size)
        this.tasksDay.forEach {
            it.writeToParcel(out, flags)
        }

    }

    class RewardCenterBeanCreator : Parcelable.Creator<RewardCenterBean> {
        override fun createFromParcel(parcel: Parcel): RewardCenterBean {
            // The !! throws on a null string; writeToParcel writes the non-null coin and bean, so
            // parcels it produced pass.
            val coin = parcel.readString()!!
            val bean = parcel.readString()!!
            val size = parcel.readInt()
            val taskList = ArrayList<TaskBean>(size)
            for (i in 0 until size) {
                // Each entry is read with TaskBean's own CREATOR, mirroring the per-item
                // writeToParcel calls.
                taskList.add(TaskBean.CREATOR.createFromParcel(parcel))
            }
            val size2 = parcel.readInt()
            val taskDayList = ArrayList<TaskBean>(size2)
            for (i in 0 until size2) {
                taskDayList.add(TaskBean.CREATOR.createFromParcel(parcel))
            }
            return RewardCenterBean(coin, bean, taskList, taskDayList)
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

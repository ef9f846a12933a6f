/*
 * Carries a total amount and a remaining amount as two ints that travel through an Android Parcel.
 */
package com.zebra.moment.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TaskInfoBean(
    val totalAmount: Int = 0,
    val residueAmount: Int = 0
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalAmount)
        dest.writeInt(residueAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    class TaskInfoBeanCreator : Parcelable.Creator<TaskInfoBean> {
        override fun createFromParcel(source: Parcel): TaskInfoBean {
            // Arguments are evaluated left to right, so the first int read fills totalAmount and
            // the second fills residueAmount, matching the write order.
            return TaskInfoBean(source.readInt(), source.readInt())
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

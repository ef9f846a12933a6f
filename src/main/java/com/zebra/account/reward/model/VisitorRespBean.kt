/*
 * Wraps a list of visitor records for Parcel transfer, writing a count followed by each record and
 * reading them back in that same order.
 */
package com.zebra.account.reward.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class VisitorRespBean(
    val list: List<VisitorBean> = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<VisitorRespBean> {
        override fun createFromParcel(parcel: Parcel): VisitorRespBean {
            val listSize = parcel.readInt()
            // The count written first sizes the list and bounds the loop; a count of 0 yields an
            // empty list.
            val list = ArrayList<VisitorBean>(listSize)
            for (i in 0 until listSize) {
                list.add(VisitorBean.CREATOR.createFromParcel(parcel))
            }
            return VisitorRespBean(list)
        }

        override fun newArray(size: Int): Array<VisitorRespBean?> {
            return arrayOfNulls(size)
        }
    }
}

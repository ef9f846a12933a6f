/*
 * Carries one display entry and lets Android copy it across a Parcel: writeToParcel writes the
 * fields in declaration order, the nested creator reads them back in that order, and the companion
 * exposes it as the static CREATOR.
 */
package com.zebra.account.melmera.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class MelmeRaBean(val id: Int = 0,
                       val endTime: Int = 0,
                       var countDown: Long = 0L,
                       val icon: String = "",
                       val title: String = "",
                       val suffix: String? = "",
                       val buttonText: String? = "",
                       val mroute: String? = "",
                       val extra: String? = "{}",
                       val availablePeriodText: String? = "",
                       val expiredTimeText: String? = "",
                       val buttonBgColor: String? = ""): Parcelable {

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, and createFromParcel must read the same types in
     * the same sequence or values shift into the wrong fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeInt(endTime)
        out.writeLong(countDown)
        out.writeString(icon)
        out.writeString(title)
        out.writeString(suffix)
        out.writeString(buttonText)
        out.writeString(mroute)
        out.writeString(extra)
        out.writeString(availablePeriodText)
        out.writeString(expiredTimeText)
        out.writeString(buttonBgColor)
    }


   class MelmeRaBeanCreator : Parcelable.Creator<MelmeRaBean> {
        /**
         * icon and title come from non-null properties, so their reads use !!.
         */
        override fun createFromParcel(parcel: Parcel): MelmeRaBean {
            return MelmeRaBean(
                parcel.readInt(), parcel.readInt(), parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MelmeRaBean?> {
           return arrayOfNulls(size)
        }
    }


    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MelmeRaBean> = MelmeRaBeanCreator()
    }
}

/*
 * Holds one day's entry in the sign-in lists and parcels it as string, int, string, int, int, the
 * order createFromParcel reads back. ProfileSignBean embeds these records directly inside its own
 * parcel.
 */
package com.zebra.account

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProfileSignItemBean(
        val day: String = "",//签到第几天
        val coin: Int = 0,//该天赠币
        val icon: String = "",
        val complete: Int = 0,//0-未签到 1-已签到
        var firstNoGet: Boolean = false,//true-第一个未签到的天数（7日签显示领取赠币时有用，其他地方都为false）
) : Parcelable {
    /**
     * True only when complete equals 1.
     */
    val isComplete get() = complete == 1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeInt(coin)
        parcel.writeString(icon)
        parcel.writeInt(complete)
        // The Boolean is stored as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (firstNoGet) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileSignItemBean> {
        override fun createFromParcel(parcel: Parcel): ProfileSignItemBean {
            // The reads must follow writeToParcel's order exactly: day, coin, icon, complete,
            // firstNoGet.
            return ProfileSignItemBean(parcel.readString()!!, parcel.readInt(), parcel.readString()!!,
                    parcel.readInt(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ProfileSignItemBean?> {
            return arrayOfNulls(size)
        }
    }
}

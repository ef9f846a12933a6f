package com.zebra.account.reward.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zebra.common.model.UserInfo

@Keep
data class VisitorBean(
    val visitDesc: String = "",
    val visitTime: String = "",
    val visitDateTime: String = "",
    var dim: Int = 0,
    val visitNum: Int = 0
) : UserInfo(), Parcelable {

    /**
     * Only the value 1 means blurred; 0 and any other value read as not blurred.
     */
    val isBlur: Boolean
        get() = dim == 1

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(visitDesc)
            writeString(visitTime)
            writeString(visitDateTime)
            writeInt(dim)
            writeInt(visitNum)
        }
    }

    companion object CREATOR : Parcelable.Creator<VisitorBean> {
        override fun createFromParcel(parcel: Parcel): VisitorBean {
            // Reads must follow the write order in writeToParcel; the non-null assertions hold
            // because all three strings are written non-null.
            return VisitorBean(
                visitDesc = parcel.readString()!!,
                visitTime = parcel.readString()!!,
                visitDateTime = parcel.readString()!!,
                dim = parcel.readInt(),
                visitNum = parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<VisitorBean?> {
            return arrayOfNulls(size)
        }
    }
}

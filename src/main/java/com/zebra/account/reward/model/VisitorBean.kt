/*
 * Carries one visitor record on top of the inherited user fields and moves it through a Parcel.
 * writeToParcel writes the user part first, then three strings and two ints. createFromParcel
 * reads them back in that same order, so the two methods must change together.
 */
package com.zebra.account.reward.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.zebra.common.model.UserInfo
import java.lang.reflect.Modifier

@Keep
data class VisitorBean(
    val visitDesc: String = "",
    val visitTime: String = "",
    val visitDateTime: String = "",
    var dim: Int = 0,
    val visitNum: Int = 0
) : UserInfo(), Parcelable {

    /**
     * True only when dim equals 1; any other value, including the default 0, means not blurred.
     */
    val isBlur: Boolean
        get() = dim == 1

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The inherited user fields go first, as createFromParcel reads them.
        super.writeToParcel(parcel, flags)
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
            val user = UserInfo(parcel)
            return VisitorBean(
                visitDesc = parcel.readString()!!,
                visitTime = parcel.readString()!!,
                visitDateTime = parcel.readString()!!,
                dim = parcel.readInt(),
                visitNum = parcel.readInt()
            ).also { bean ->
                // The bean takes the inherited user fields read above.
                var type: Class<*> = UserInfo::class.java
                // Walks from UserInfo up through its superclasses to Any, copying each non-static
                // field from the freshly read user into the bean, because the constructor call
                // above passes nothing to UserInfo.
                while (type != Any::class.java) {
                    type.declaredFields.filterNot { Modifier.isStatic(it.modifiers) }
                        .forEach { it.isAccessible = true; it.set(bean, it.get(user)) }
                    type = type.superclass
                }
            }
        }

        override fun newArray(size: Int): Array<VisitorBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the sign-in state (days still needed, today's flag), two lists of per-day items and
 * display strings, and flattens all of it into a Parcel so it can pass between Android components.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: two ints,
 * then each list as a size followed by its items, then eight strings.
 */
package com.zebra.account

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ProfileSignBean(
        val needDays: Int = 0,//7日签 还需签到几天就可以领取大额赠币
        val todaySign: Int = 0,//今天是否已签到 0-未签到 1-已签到
        val profileSign: List<ProfileSignItemBean> = emptyList(),//我的-个人信息-7日签
        val homeSign: List<ProfileSignItemBean> = emptyList(),//首页7日签
        val backGround: String? = "",//七日签到弹窗背景
        val topImage: String? = "",//七日签到弹窗顶部图片
        val buttonImage: String? = "",//领取奖励的图片
        val buttonText: String? = "",//领取奖励按钮的文字
        val signImage: String? = "",
        val profileImage: String? = "",//顶部图标
        val mroute: String? = "",//跳转界面地址
        val extra: String? = "",
) : Parcelable {
    /**
     * True only when todaySign is exactly 1; any other value, such as 2, reads as not signed.
     */
    val isTodaySign get() = todaySign == 1

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(needDays)
        parcel.writeInt(todaySign)
        // The size goes before the items so the reader knows how many to read; for example, three
        // items write 3 and then the five values of each item.
        parcel.writeInt(profileSign.size)
        for (bean in profileSign) {
            // Each item writes itself inline rather than through writeParcelable, so no class name
            // is stored and the reader must call ProfileSignItemBean.CREATOR directly.
            bean.writeToParcel(parcel, flags)
        }
        parcel.writeInt(homeSign.size)
        for (bean in homeSign) {
            bean.writeToParcel(parcel, flags)
        }
        // These strings may be null; writeString records null and readString returns it, which the
        // nullable fields accept.
        parcel.writeString(backGround)
        parcel.writeString(topImage)
        parcel.writeString(buttonImage)
        parcel.writeString(buttonText)
        parcel.writeString(signImage)
        parcel.writeString(profileImage)
        parcel.writeString(mroute)
        parcel.writeString(extra)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileSignBean> {
        override fun createFromParcel(parcel: Parcel): ProfileSignBean {
            // The arguments are positional, so their order must match both the constructor and
            // writeToParcel.
            return ProfileSignBean(
                    parcel.readInt(),
                    parcel.readInt(),
                    mutableListOf<ProfileSignItemBean>().apply {
                        // Reads the count that writeToParcel stored before the profileSign items.
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(ProfileSignItemBean.CREATOR.createFromParcel(parcel))
                        }
                    },
                    mutableListOf<ProfileSignItemBean>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(ProfileSignItemBean.CREATOR.createFromParcel(parcel))
                        }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProfileSignBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the display data for one verification tag: its name, its icons for the verified and
 * unverified states, its type, its description and its title color.
 */
package profile.verifytag

import android.graphics.Color

data class ProfileVerifyTagBean(
    val iconRes: Int,
    val name: String,
    val isVerify: Boolean = false, //是否认证
    val iconResNoVerify: Int = 0,  //未认证资源id
    val verifyType: Int = 0, //认证类型
    val verifyDesc: String = "",
    val titleColor: Int = Color.WHITE
)

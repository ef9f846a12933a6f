/*
 * Supplies avatar strings through the StringCallback router service, loading them via
 * UserInfoHelper; listenString caches the first loaded value in avatar and replays it to later
 * listeners.
 */
package app.user.avatar

import android.text.TextUtils
import app.callback3.StringCallback
import com.sankuai.waimai.router.annotation.RouterService
import com.zebra.common.model.UserInfo

@RouterService(interfaces = [StringCallback::class])
class UserAvatarProvider : StringCallback {

    var avatar: String = ""

    override fun subscribeString(uid: Long, callback: (String)->Unit) {
        UserInfoHelper.loadUserInfo(uid.toString(), AvatarResultCallback(callback))
    }

    override fun listenString(callback: (String)->Unit) {
        // An empty value counts as not cached, so an empty load result makes the next call load
        // again.
        if (avatar.isNotEmpty()) {
            callback(avatar)
        } else {
            subscribeString(3L) {
                avatar = it
                callback(it)
            }
        }
    }

    class AvatarResultCallback(private val callback: (String)->Unit) : UserInfoHelper.UserInfoCallback() {
        override fun onResult(userInfo: UserInfo) {
            // TextUtils.isEmpty also catches null, so the callback receives an empty string rather
            // than null.
            callback(if (!TextUtils.isEmpty(userInfo.avatar)) userInfo.avatar else "")
        }
    }
}

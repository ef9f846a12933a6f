package app.account

import app.callback3.UserApi
import service.ServiceLocator

/**
 * 当前登录用户的性别
 */
object UserGender {

    @JvmStatic
    fun isMale(): Boolean {
        val userApi = ServiceLocator.getService(UserApi::class.java)
        return userApi?.getCachedUserInfo()?.isMan() == true
    }
}

/*
 * Loads one user's profile into profileLiveData through the suspend getProfile call. When the
 * request fails, it clears the data to null and shows any error text as a toast.
 */
package com.zebra.profile

import androidx.lifecycle.MutableLiveData
import app.api.ServiceCache
import app.BaseApplication
import com.zebra.common.base.BaseViewModel
import com.zebra.common.model.UserProfile
import request.request
import app.response.ResponseHandler
import app.ui2.CustomToast

class ProfileViewModel : BaseViewModel() {

    private var userId: Long = 0
    val profileLiveData = MutableLiveData<UserProfile?>()
    private var enabled = false

    fun isEnabled(): Boolean {
        return enabled
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }
    /**
     * The userId argument picks the profile, not the userId field, and source is always sent as 1.
     */
    fun loadProfile(userId: Long) {
        request({
            ServiceCache.get(ProfileApiKt::class.java).getProfile(userId, 1)
        }, {
            profileLiveData.value = it
        }, { code, msg ->
            profileLiveData.value = null
            val text = ResponseHandler.handleCodeMsg(code, msg)
            if (!text.isNullOrEmpty()) {
                CustomToast.showText(BaseApplication.getInstance(), text)
            }
        })
    }
    fun getUserId(): Long {
        return userId
    }

    fun setUserId(userId: Long) {
        this.userId = userId
    }
}

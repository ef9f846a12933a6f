/*
 * Adds identifying headers to every outgoing OkHttp request: the cached user's uid plus device
 * identifiers and hardware and system details. Device values are read lazily once per interceptor
 * instance and then reused, while the uid is looked up again on each request.
 */
package app.common

import app.callback3.UserApi
import app.media.DeviceSecurity
import service.ServiceLocator
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import okhttp3.Interceptor
import okhttp3.Response

class DeviceHeaderInterceptor : Interceptor {
    private val androidId by lazy { DeviceSecurity.getDeviceId() }

    private val oaid by lazy { DeviceSecurity.getCachedTag() }

    private val manufacturer by lazy { DeviceUtils.getManufacturer() }

    private val model by lazy { com.blankj.utilcode.util.DeviceUtils.getModel() }

    private val systemVersion by lazy { com.blankj.utilcode.util.DeviceUtils.getSDKVersionName() }

    private val appVersion by lazy { AppUtils.getAppVersionName() }
    override fun intercept(chain: Interceptor.Chain): Response {
        val userApi = ServiceLocator.getService(UserApi::class.java)
        // Stays empty when no UserApi service is registered or no user is cached, so the uid
        // header is then sent with an empty value.
        var uid = ""
        if (userApi != null) {
            val userInfo = userApi.cachedUserInfo
            if (userInfo != null && userInfo.uid.toString().isNotEmpty()) {
                uid = userApi.cachedUserInfo?.uid?.toString() ?: ""
            }
        }
        val requestBuilder = chain.request().newBuilder().apply {
            // header() replaces any existing value of the same name.
            header("uid", uid)
            header("androidid", androidId)
            header("oaid", oaid)
            header("manufacturer", manufacturer)
            header("model", model)
            header("systemversion", systemVersion)
        }
        return chain.proceed(requestBuilder.build())
    }
}

/*
 * Fetches temporary OSS credentials from the config service and hands them to a caller's listener.
 * init starts the request on an IO thread and delivers results on the Android main thread. There,
 * InitCallback turns the response into an OssAccessInfo or into a failure message. No state is
 * kept between calls, so each call stands alone.
 */
package app.oss

import app.api.ServiceCache
import app.credential.OssAccessInfo
import app.log2.Logger
import app.response.ResponseHandler
import com.zebra.biz_common.response.ModelResponseSubscriber
import com.zebra.common.oss.OssAuchInfoBean
import com.zebra.common.system.ConfigService
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers

/**
 * 阿里云OSS 管理类
 */
class OssManager {

    companion object {
        private const val TAG = "OssManager"
    }

    interface InitListener {
        fun onSuccess(ossAccessInfo: OssAccessInfo)
        fun onFailure(msg: String?)
    }

    /**
     * source is only logged; every call issues a new fetch with its own callback.
     */
    fun init(source: String, initListener: InitListener) {
        Logger.logDebug(TAG, "init -- start source:$source")
        ServiceCache.get(ConfigService::class.java).fetchOssConfig()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(InitCallback(initListener))
    }

    private class InitCallback(
        private val listener: InitListener
    ) : ModelResponseSubscriber<OssAuchInfoBean>() {

        override fun onResponseSucceed(response: OssAuchInfoBean?) {
            super.onResponseSucceed(response)
            Logger.logDebug(TAG, "init -- onResponse:${response}")
            // A null body counts as failure, so onSuccess always receives a built OssAccessInfo.
            if (response == null) {
                listener.onFailure("response?.data == null")
                return
            }
            val ossInfo = OssAccessInfo(
                response.accessKeyId,
                response.accessKeySecret,
                response.securityToken,
                response.endpoint
            )
            listener.onSuccess(ossInfo)
        }

        override fun onResponseFailed(code: Int, msg: String) {
            super.onResponseFailed(code, msg)
            // A null handler result becomes empty text, so the listener may get just the code
            // followed by a comma and space.
            val resMsg = ResponseHandler.handleCodeMsg(code, msg) ?: ""
            Logger.logDebug(TAG, "init -- onFailure -- $code, $resMsg")
            listener.onFailure("$code, $resMsg")
        }
    }
}

/*
 * Runs the profile screen's network work and delivers the results. The sign list and the sign
 * result are each fetched on the io scheduler and posted into LiveData for observers. Failed
 * fetches post nothing. Avatar upload goes through a MediaUploader subclass whose request is the
 * service's uploadImage call. Its outcome is passed to a caller-supplied lambda rather than to
 * LiveData.
 */
package com.zebra.account

import android.app.Application
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import app.api.ServiceCache
import app.BaseApplication
import app.media.MediaUploader
import app.response.ResponseHandler
import rx.schedulers.Schedulers
import app.ui2.CustomToast

import com.zebra.biz_common.response.ModelResponseSubscriber
import com.zebra.biz_common.response.ResultResponse
import com.zebra.common.base.BaseViewModel

import okhttp3.MultipartBody

import rx.Observable

class ProfileViewModel : BaseViewModel() {

    /**
     * Created eagerly. The public getter returns this same instance, so posting through either
     * name reaches the same observers.
     */
    private val signList = MutableLiveData<ProfileSignBean>()

    /**
     * Built only on first access to signResultLiveData. After that, sign() and every observer
     * share one instance.
     */
    private val signResultHolder = lazy { MutableLiveData<ProfileSignResultBean>() }

    val signListLiveData: MutableLiveData<ProfileSignBean>
        get() = signList

    val signResultLiveData: MutableLiveData<ProfileSignResultBean>
        get() = signResultHolder.value

    /**
     * Adapts the uploader callback to a plain lambda that receives only the uploaded URL. Failures
     * become toasts and never reach the lambda.
     */
    class UploadCallback(private val successCallback: (String) -> Unit) : MediaUploader.UploadCallback<AvatarUploadResponse>() {

        override fun onFailed(code: Long, msg: String) {
            // The Long code is narrowed to Int for ResponseHandler. A non-empty handled message is
            // shown; otherwise a fixed fallback text is shown.
            val handledMsg = ResponseHandler.handleCodeMsg(code.toInt(), msg)
            if (!handledMsg.isNullOrEmpty()) {
                CustomToast.showText(BaseApplication.getContext(), handledMsg)
            } else {
                CustomToast.showText(BaseApplication.getContext(), "上传失败，请稍候重试")
            }
        }

        override fun onSuccess(response: AvatarUploadResponse) {
            successCallback(response.url)
        }
    }

    /**
     * On failure nothing is posted here, so signListLiveData keeps its previous value.
     */
    fun loadSignList() {
        ServiceCache.get(ProfileService::class.java).getSignList()
            .subscribeOn(Schedulers.io())
            .subscribe(object : ModelResponseSubscriber<ProfileSignBean>() {
                override fun onResponseSucceed(response: ProfileSignBean) {
                    super.onResponseSucceed(response)
                    // No observeOn is applied, so this can run off the main thread. postValue is
                    // used instead of setValue for that reason.
                    signListLiveData.postValue(response)
                }
                override fun onResponseFailed(code: Int, msg: String) {
                    super.onResponseFailed(code, msg)
                }
            })
    }

    fun sign() {
        ServiceCache.get(ProfileService::class.java).sign()
            .subscribeOn(Schedulers.io())
            .subscribe(object : ModelResponseSubscriber<ProfileSignResultBean>() {
                override fun onResponseSucceed(response: ProfileSignResultBean) {
                    super.onResponseSucceed(response)
                    signResultLiveData.postValue(response)
                }
                // As with the sign list, failure posts nothing, so observers only ever receive
                // successful sign results.
                override fun onResponseFailed(code: Int, msg: String) {
                    super.onResponseFailed(code, msg)
                }
            })
    }

    fun uploadAvatar(imageUri: Uri, successCallback: (String) -> Unit) {
        val baseApp = BaseApplication.getInstance()
        // A new uploader is created for each call. The lambda fires only on success.
        AvatarUploader(baseApp).uploadImage(imageUri, UploadCallback(successCallback))
    }

    /**
     * The cast needs a non-null application; a null instance throws here.
     */
    private class AvatarUploader(baseApp: BaseApplication?) : MediaUploader<AvatarUploadResponse>(baseApp as Application) {

        override fun createRequest(bodyPart: MultipartBody.Part, headers: MutableMap<String, String>): Observable<ResultResponse<AvatarUploadResponse>> {
            return ServiceCache.get(ProfileService::class.java).uploadImage(bodyPart)
        }
    }
}

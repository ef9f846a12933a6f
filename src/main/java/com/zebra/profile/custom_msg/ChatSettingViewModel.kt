/*
 * Backs a chat-message settings screen: it lists, adds, deletes and reorders entries through
 * ChatSettingApiService, and posts each result into a LiveData for the UI to observe. Add and sort
 * succeed by posting the response and then reloading the list, so observers of customMsgLiveData
 * see the fresh state. Images take a two-step path: they are uploaded first, and the returned URL
 * is then saved as a type-3 entry. Every failure path shows the server message as a toast, but
 * only when it is non-empty.
 */
package com.zebra.profile.custom_msg

import android.app.Application
import android.net.Uri
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.BaseApplication
import app.api.ServiceCache
import app.media.MediaUploader
import app.model5.PhotoItem
import app.ui2.CustomToast
import com.zebra.biz_common.response.ResultResponse
import com.zebra.common.base.BaseViewModel
import com.zebra.common.model.AddChatSettingReq
import com.zebra.common.model.CustomMsgData
import com.zebra.common.model.DeleteChatSettingReq
import com.zebra.common.model.SortChatSettingReq
import com.zebra.profile.ProfileApi
import okhttp3.MultipartBody
import request.request
import rx.Observable

class ChatSettingViewModel : BaseViewModel() {

    /**
     * Holds the latest list; it is set on both success and failure of getChatSettingList.
     */
    val customMsgLiveData: MutableLiveData<CustomMsgData> by lazy {
        MutableLiveData()
    }

    /**
     * Receives the id of a deleted entry, not a server code.
     */
    val resultCodeLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    val addResultLiveData: MutableLiveData<Any> by lazy {
        MutableLiveData()
    }
    val sortResultLiveData: MutableLiveData<Any> by lazy {
        MutableLiveData()
    }

    /**
     * On success it posts the response and then reloads by passing id to getChatSettingList. On
     * failure it only toasts, so no LiveData changes.
     */
    fun sortChatSetting(
        id: Int = 0,
        fromPosition: Int,
        toPosition: Int,
    ) {
        request({
            ServiceCache.get(ChatSettingApiService::class.java).sortChatSetting(
                SortChatSettingReq(id, fromPosition, toPosition)
            )
        }, {
            sortResultLiveData.value = it
            getChatSettingList(id)
        }, { code, message ->
            if (message.isNotEmpty()) {
                CustomToast.showText(BaseApplication.getInstance(), message)
            }
        })
    }

    /**
     * The request carries type as a String, while the reload uses the Int. For example, type 3
     * sends "3" and then reloads list 3.
     */
    fun addChatSetting(content: String = "", type: Int = 0, sort: Long = 0, remark: String = "") {
        request({
            ServiceCache.get(ChatSettingApiService::class.java).addChatSetting(
                AddChatSettingReq(content, type.toString(), remark, sort)
            )
        }, {
            addResultLiveData.value = it
            getChatSettingList(type)
        }, { code, message ->
            if (message.isNotEmpty()) {
                CustomToast.showText(BaseApplication.getInstance(), message)
            }
        })
    }

    /**
     * Unlike add and sort, deletion does not reload; observers must remove the entry using the
     * posted id.
     */
    fun deleteChatSetting(chatSettingId: Int) {
        request({
            ServiceCache.get(ChatSettingApiService::class.java).deleteChatSetting(
                DeleteChatSettingReq(chatSettingId)
            )
        }, {
            resultCodeLiveData.value = chatSettingId
        }, { code, message ->
            if (message.isNotEmpty()) {
                CustomToast.showText(BaseApplication.getInstance(), message)
            }
        })
    }

    fun getChatSettingList(type: Int) {
        request({
            ServiceCache.get(ChatSettingApiService::class.java).getChatSettingList(type)
        }, {
            customMsgLiveData.value = it
        }, { code, message ->
            customMsgLiveData.value = CustomMsgData()
            if (message.isNotEmpty()) {
                CustomToast.showText(BaseApplication.getInstance(), message)
            }
        })
    }

    /**
     * A new uploader is created per call. On success the URL flows into addChatSetting with type
     * 3, which in turn reloads list 3. On failure, list 3 is reloaded directly and a toast shows
     * msg or a fixed fallback text.
     */
    fun uploadImage(uri: Uri?) {
        val imageUploader = ImageUploader(BaseApplication.getApp())
        imageUploader.uploadImage(uri, object : MediaUploader.UploadCallback<PhotoItem>() {
            override fun onFailed(errorCode: Long, msg: String) {
                getChatSettingList(3)
                app.ui2.CustomToast.showText(
                    BaseApplication.getInstance(),
                    if (TextUtils.isEmpty(msg)) "图片上传失败" else msg

                )
            }

            override fun onSuccess(result: PhotoItem) {
                addChatSetting(result.url, 3)
            }
        })
    }


    /**
     * Adapts MediaUploader to send the multipart part through ProfileApi.uploadMsgImage; the
     * headers argument is not forwarded.
     */
    private class ImageUploader(
        application: BaseApplication?
    ) : MediaUploader<PhotoItem>(
        application as Application
    ) {
        override fun createRequest(
            bodyPart: MultipartBody.Part,
            headers: Map<String, String>
        ): Observable<ResultResponse<PhotoItem>> {
            return ServiceCache.get(ProfileApi::class.java).uploadMsgImage(bodyPart)
        }
    }

}

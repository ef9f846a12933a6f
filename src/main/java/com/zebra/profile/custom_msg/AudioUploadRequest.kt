/*
 * Connects the profile audio upload endpoint to the generic MediaUploader. createRequest passes
 * the multipart part from the uploader to ProfileApi.uploadMsgAudio on a cached service instance
 * and does not use the supplied headers.
 */
package com.zebra.profile.custom_msg

import app.BaseApplication
import app.api.ServiceCache
import app.media.MediaUploader
import app.model2.FileUploadResponse
import com.zebra.biz_common.response.ResultResponse
import com.zebra.profile.ProfileApi
import okhttp3.MultipartBody
import rx.Observable

class AudioUploadRequest(context: BaseApplication?) :
    MediaUploader<FileUploadResponse>(context) {
    override fun createRequest(
        bodyPart: MultipartBody.Part,
        headers: Map<String, String>
    ): Observable<ResultResponse<FileUploadResponse>> {
        return ServiceCache.get(ProfileApi::class.java)
            .uploadMsgAudio(bodyPart)
    }
}

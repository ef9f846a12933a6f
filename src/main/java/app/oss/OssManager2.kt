/*
 * Uploads local files to an OSS bucket under type-specific object keys, then reports progress, the
 * resulting URL or the failure through an UploadCallback. initClient must have built ossClient
 * before upload can send anything; if it has not, upload fetches credentials through OssManager,
 * calls initClient and then retries itself. Each started upload task is stored in uploadTasks
 * under the file's absolute path so that cancelUpload can find it later. buildObjectKey and
 * buildUrl work from the same type and key, so the URL passed to onSuccess mirrors the stored
 * object's name.
 */
package app.oss

import android.text.TextUtils
import app.BaseApplication
import app.log2.Logger
import app.media.DateUtils2
import app.picturepicker.AesCipher
import app.picturepicker.OneEmitter
import app.scheduler.Observer2
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import java.io.File
import kotlin.random.Random
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import app.credential.OssAccessInfo
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult

class OssManager2 {
    /**
     * Stays null until initClient runs; upload checks it to decide between sending now and
     * fetching credentials first.
     */
    var ossClient: OSSClient? = null
    var clientConfig: ClientConfiguration = ClientConfiguration.getDefaultConf()
    /**
     * Keyed by absolute file path, so a second upload of the same file replaces the earlier entry
     * and cancelUpload then reaches only the newest task.
     */
    var uploadTasks: HashMap<String, OSSAsyncTask<PutObjectResult>> = HashMap()

    interface UploadCallback {
        /**
         * 通知外部 进度回调
         */
        fun onProgress(byteCount: Long, totalSize: Long) {}

        /**
         * 通知外部上传 成功
         */
        fun onSuccess(remotePath: String, localPath: String) {}

        /**
         * 通知外部上传失败
         */
        fun onFailure(exception: Exception?) {}

        fun onEvent(event: String, key: String, value: String) {}

        fun onLog(event: String) {}
    }

    /**
     * Once a client exists, only the STS credentials are swapped; the endpoint and timeouts of the
     * first call are kept, and the endpoint in a later provider is ignored.
     */
    fun initClient(provider: OssAccessInfo) {
        ossClient?.let {
            Logger.logDebug(TAG, "init -- updateCredentialProvider, " + provider.accessKeyId)
            it.updateCredentialProvider(OSSStsTokenCredentialProvider(provider.accessKeyId, provider.accessKeySecret, provider.securityToken))
        } ?: run {

            // Connection and socket timeouts are in milliseconds, so each is 30 seconds; at most 5
            // requests run at once and a failed request is retried up to 2 times.
            val conf = ClientConfiguration().apply {
                connectionTimeout = 30000
                socketTimeout = 30000
                maxConcurrentRequest = 5
                maxErrorRetry = 2
            }

            Logger.logDebug(TAG, "init -- new OSSClient, " + provider.accessKeyId)
            ossClient = OSSClient(
                BaseApplication.getContext(),
                provider.endpoint ?: "https://oss-cn-beijing.aliyuncs.com",
                OSSStsTokenCredentialProvider(provider.accessKeyId, provider.accessKeySecret, provider.securityToken),
                conf)
        }
    }

    /**
     * Does nothing when no task is stored for this path, and any exception raised by cancel is
     * swallowed.
     */
    fun cancelUpload(file: File) {
        try {
            val task = uploadTasks[file.absolutePath]
            task?.cancel()
        } catch (_: Exception) {
        }
    }

    fun upload(type: String, file: File, callback: UploadCallback?) {
        if (ossClient == null) {
            Logger.logDebug(TAG, "oss not init")
            callback?.onLog("oss_null")
            // Fetch credentials first, then retry the upload
            OssManager().init("uploadOssNull", object : OssManager.InitListener {
                override fun onFailure(reason: String?) {
                    callback?.onEvent("get_auth_fail", "reason", reason ?: "")
                    callback?.onFailure(Exception(reason ?: "onGetAuthFail"))
                }

                override fun onSuccess(credential: OssAccessInfo) {
                    callback?.onEvent("get_auth_success", "key", credential.accessKeyId ?: "")
                    initClient(credential)
                    upload(type, file, callback)
                }
            })
            return
        }

        callback?.onLog("oss_ok_start_upload")

        val fileKey = buildObjectKey(type)
        val filePath = file.absolutePath
        // The object name is the type folder plus the key, for example type "log" with key K is
        // stored as "log/K".
        val fillName = type + "/" + fileKey
        val ossRequest = PutObjectRequest("demo-bucket", fillName, filePath)
        // Each progress report is wrapped in an Observer2 handed to OneEmitter.emitOne, and the
        // callback fires only when that observer's onNext runs; success and failure below are
        // delivered the same way.
        ossRequest.setProgressCallback { _: PutObjectRequest?, currentSize: Long, totalSize: Long ->
            OneEmitter.emitOne(object : Observer2<Int?>() {
                override fun onNext(integer: Int?) {
                    callback?.onProgress(currentSize, totalSize)
                }
            })
        }

        val task = ossClient?.asyncPutObject(ossRequest,
            object: OSSCompletedCallback<PutObjectRequest?, PutObjectResult?> {
                override fun onSuccess(
                    request: PutObjectRequest?,
                    result: PutObjectResult?
                ) {
                    // Built from the same type and fileKey as the request, so for "log/K" this
                    // gives the bucket URL ending in "/log/K".
                    val path = buildUrl(type, fileKey)
                    // Request success
                    Logger.logDebug(TAG, "onSuccess, path:$path")
                    callback?.onEvent("oss_success", "path", path)
                    OneEmitter.emitOne(object : Observer2<Int?>() {
                        override fun onNext(integer: Int?) {
                            callback?.onSuccess(path, filePath)
                        }
                    })
                }

                override fun onFailure(
                    request: PutObjectRequest?,
                    exception: ClientException?,
                    serviceException: ServiceException?
                ) {
                    Logger.logDebug(TAG, "onFailure, " + (exception ?: serviceException))
                    callback?.onEvent("oss_fail", "reason", exception?.message ?: serviceException?.errorCode ?: "")
                    // Request exception
                    OneEmitter.emitOne(object : Observer2<Int?>() {
                        override fun onNext(integer: Int?) {
                            // Passes the client exception when present, otherwise the service
                            // exception; the callback's parameter is nullable, so both may be
                            // absent.
                            callback?.onFailure(exception ?: serviceException)
                        }
                    })
                }
            })

        // The task is stored only when asyncPutObject returned one.
        task?.let {
            uploadTasks[filePath] = it
        }
    }

    fun buildUrl(type: String, objKey: String): String {
        return "https://demo-bucket.example/" + type + "/" + objKey
    }

    /**
     * Random.nextInt excludes its upper bound, so the number lies from 10000 to 99998. Log keys
     * take the form "<MMdd>/log-android-<timestamp>-<HHmm>-<random>.zip", video keys
     * "<MMdd>/video-<timestamp>-<HHmm>-<random>.mp4". Every other type gets the random number,
     * timestamp and milliseconds joined with no folder or extension.
     */
    fun buildObjectKey(type: String): String {
        val timeStamp = AesCipher.getTimestamp()
        val time = System.currentTimeMillis()
        val times = DateUtils2.formatTime(time, "MMdd").toString()
        val timeSS = DateUtils2.formatTime(time, "HHmm").toString()
        val random = Random.nextInt(10000, 99999)
        val key: String
        if (TextUtils.equals("log", type)) {
            key = times + "/log-android-" + timeStamp + "-" + timeSS + "-" + random + ".zip"
        } else if (TextUtils.equals("video", type)) {
            key = times + "/video-" + timeStamp + "-" + timeSS + "-" + random + ".mp4"
        } else {
            key = random.toString() + timeStamp + time
        }
        return key
    }

    /**
     * Only exceptions thrown while the upload is being started are swallowed; failures of the
     * transfer itself still reach callback.onFailure.
     */
    fun uploadLog(file: File, callback: UploadCallback?) {
        try {
            upload("log", file, callback)
        } catch (_: Exception) {
        }
    }

    /**
     * Stores the file under the "video" folder with an .mp4 key and, like uploadLog, discards any
     * exception thrown while starting the upload.
     */
    fun uploadVideo(video: File, callback: UploadCallback?) {
        try {
            upload("video", video, callback)
        } catch (_: Exception) {
        }
    }

    companion object {
        const val TAG = "OssManager"
    }
}

/*
 * Constant OSS endpoint, bucket, bucket URL and log and video directory names.
 */
package app.oss

object OssConfig {
    const val ENDPOINT = "https://oss-cn-beijing.aliyuncs.com"
    const val BUCKET = "sample-bucket"
    const val LOG_DIR = "log"
    const val BUCKET_URL = "https://sample-bucket.storage.example/"

    // 上传视频文件路径
    const val VIDEO_DIR = "video"
}

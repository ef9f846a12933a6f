package app.credential

/**
 * Temporary object-store credentials handed to the uploader.
 */
data class OssAccessInfo(
    val accessKeyId: String?,
    val accessKeySecret: String?,
    val securityToken: String?,
    val endpoint: String? = null
)

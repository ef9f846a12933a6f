package ossconfig

/**
 * Upload settings of the object-store client (OssManager2.clientConfig).
 */
object OssClientConfig {

    class Setting

    @JvmField
    val DEFAULT = Setting()
}

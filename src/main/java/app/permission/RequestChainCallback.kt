package app.permission

/**
 * One step of a permission request: it asks, may ask again for some permissions after an
 * explanation, and finishes.
 */
interface RequestChainCallback {
    fun request()
    fun requestPermissions(permissions: List<String>)
    fun finish()
}

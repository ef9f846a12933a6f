package app.permission

/**
 * Base of the request steps: holds the builder and the scope handed to its callbacks; finishing
 * ends the builder's request.
 */
abstract class PermissionTask(val builder: PermissionBuilder) : RequestChainCallback {

    val chainTask = RationaleScope(builder, this)

    override fun finish() {
        builder.endRequest()
    }
}

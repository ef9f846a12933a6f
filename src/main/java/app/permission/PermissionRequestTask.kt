/*
 * request checks each permission in builder.permissions with PermissionX.isGranted and records the
 * granted ones in builder.grantedPermissions. If none are denied, the task finishes. When
 * rationale is enabled and a select callback is set, the denied list is handed to that callback,
 * and the flagged callback takes precedence. Otherwise all of builder.permissions are requested
 * through the builder with this task.
 */
package app.permission

import com.permissionx.guolindev.PermissionX

/**
 * 请求任务类。
 * 用于在请求指定权限之前，检查哪些权限已授予、哪些尚未授予，从而进行一些后续操作。
 *
 */
class PermissionRequestTask(permissionBuilder: PermissionBuilder) : PermissionTask(permissionBuilder) {

    /**
     * 将已授予的权限与传入的权限合并后重新请求；合并结果为空时直接结束。
     *
     * @param permissions 需要再次请求的权限。
     */
    override fun requestPermissions(permissions: List<String>) {
        // The HashSet drops duplicates between already granted and newly passed permissions.
        val set = HashSet(builder.grantedPermissions)
        set.addAll(permissions)
        if (set.isNotEmpty()) {
            builder.requestPermissions(set, this)
        } else {
            finish()
        }
    }

    /**
     * 请求 builder 中的权限；未授予的权限在需要时先交由回调说明。
     */
    override fun request() {
        val deniedPermissions: MutableList<String> = ArrayList()
        for (permission in builder.permissions) {
            if (PermissionX.isGranted(builder.context, permission)) {
                builder.grantedPermissions.add(permission)
            } else {
                deniedPermissions.add(permission)
            }
        }
        if (deniedPermissions.isEmpty()) {
            finish()
        } else {
            if (builder.rationaleEnabled && (builder.itemSelectCallback != null || builder.flaggedSelectCallback != null)) {
                // Cleared first, so this callback path is taken at most once for this builder.
                builder.rationaleEnabled = false
                builder.rationalePermissions.addAll(deniedPermissions)
                if (builder.flaggedSelectCallback != null) {
                    builder.flaggedSelectCallback!!.onItemsSelected(chainTask, deniedPermissions, true)
                } else {
                    builder.itemSelectCallback!!.onItemsSelected(chainTask, deniedPermissions)
                }
            } else {
                // Requests the full list, including permissions already granted.
                builder.requestPermissions(builder.permissions, this)
            }
        }
    }

}

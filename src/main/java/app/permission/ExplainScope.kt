/*
 * Forwards rationale UI requests to PermissionBuilder along with the chain callback and a false
 * flag. RationaleScope makes the same calls with true.
 */
package app.permission

import com.permissionx.guolindev.dialog.RationaleDialogFragment
import dialog.BaseDialog

class ExplainScope(private val pb: PermissionBuilder, private val chainTask: RequestChainCallback) {

    fun showRationaleFragment(dialogFragment: RationaleDialogFragment) {
        pb.showRationaleFragment(chainTask, false, dialogFragment)
    }

    /**
     * JvmOverloads gives Java callers an overload without negativeText, which then stays null.
     */
    @JvmOverloads
    fun showRationaleDialog(
        permissions: List<String>,
        message: String,
        positiveText: String,
        negativeText: String? = null
    ) {
        pb.showRationaleDialog(chainTask, false, permissions, message, positiveText, negativeText)
    }
    fun showCustomDialog(dialog: BaseDialog) {
        pb.showCustomDialog(chainTask, false, dialog)
    }
}

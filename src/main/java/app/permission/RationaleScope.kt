/*
 * Forwards rationale UI requests to PermissionBuilder along with the chain callback and a true
 * flag. ExplainScope makes the same calls with false.
 */
package app.permission

import com.permissionx.guolindev.dialog.RationaleDialogFragment
import dialog.BaseDialog

@SuppressWarnings("WeakerAccess")
class RationaleScope(private val pb: PermissionBuilder, private val chainTask: RequestChainCallback) {

    fun showRationaleFragment(dialogFragment: RationaleDialogFragment) {
        pb.showRationaleFragment(chainTask, true, dialogFragment)
    }

    fun showCustomDialog(dialog: BaseDialog) {
        pb.showCustomDialog(chainTask, true, dialog)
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
        pb.showRationaleDialog(chainTask, true, permissions, message, positiveText, negativeText)
    }


}

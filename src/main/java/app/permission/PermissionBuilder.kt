package app.permission

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import callback.FlaggedSelectCallback
import callback.ItemSelectCallback
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.dialog.RationaleDialogFragment
import dialog.BaseDialog

/**
 * The state of one permission request: what is asked, what is granted, the explanation callbacks,
 * and the dialogs that explain before asking again (or send the user to the app's settings).
 */
class PermissionBuilder(val context: FragmentActivity, val permissions: Set<String>) {

    val grantedPermissions = LinkedHashSet<String>()
    val rationalePermissions = LinkedHashSet<String>()
    var rationaleEnabled = false
    var itemSelectCallback: ItemSelectCallback? = null
    var flaggedSelectCallback: FlaggedSelectCallback? = null
    var onResult: ((allGranted: Boolean, granted: Set<String>, denied: List<String>) -> Unit)? = null

    fun requestPermissions(permissions: Collection<String>, task: RequestChainCallback) {
        PermissionX.init(context).permissions(permissions.toList()).request { _, granted, _ ->
            grantedPermissions.addAll(granted)
            task.finish()
        }
    }

    fun endRequest() {
        val denied = permissions.filter { it !in grantedPermissions }
        onResult?.invoke(denied.isEmpty(), grantedPermissions, denied)
    }

    fun showRationaleDialog(task: RequestChainCallback, rationale: Boolean, permissions: List<String>,
                            message: String, positiveText: String, negativeText: String?) {
        val builder = AlertDialog.Builder(context).setMessage(message).setCancelable(false)
            .setPositiveButton(positiveText) { _, _ -> proceed(task, rationale, permissions) }
        if (negativeText != null) builder.setNegativeButton(negativeText) { _, _ -> task.finish() }
        builder.show()
    }

    fun showRationaleFragment(task: RequestChainCallback, rationale: Boolean, dialogFragment: RationaleDialogFragment) {
        dialogFragment.isCancelable = false
        dialogFragment.showNow(context.supportFragmentManager, "PermissionRationale")
        bind(task, rationale, dialogFragment.permissionsToRequest, dialogFragment.positiveButton,
            dialogFragment.negativeButton) { dialogFragment.dismiss() }
    }

    fun showCustomDialog(task: RequestChainCallback, rationale: Boolean, dialog: BaseDialog) {
        dialog.setCancelable(false)
        dialog.show()
        bind(task, rationale, dialog.items, dialog.topView, dialog.footerView) { dialog.dismiss() }
    }

    private fun bind(task: RequestChainCallback, rationale: Boolean, permissions: List<String>,
                     positive: View?, negative: View?, dismiss: () -> Unit) {
        positive?.setOnClickListener { dismiss(); proceed(task, rationale, permissions) }
        negative?.setOnClickListener { dismiss(); task.finish() }
    }

    /** After an explanation the permissions are asked again; otherwise the app's settings open. */
    private fun proceed(task: RequestChainCallback, rationale: Boolean, permissions: List<String>) {
        if (rationale) {
            task.requestPermissions(permissions)
        } else {
            context.startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.packageName, null)))
            task.finish()
        }
    }
}

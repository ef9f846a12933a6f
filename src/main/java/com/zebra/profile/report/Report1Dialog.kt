/*
 * Bottom popup offering block or unblock, ban and report actions for the user mUid. onCreate binds
 * the layout, labels the block button from black, shows the ban entry only when cached user info
 * marks a manager, and wires debounced clicks. Blocking is handed to blackCallback, while ban and
 * report open routes carrying mUid as "uid"; every action dismisses the popup.
 */
package com.zebra.profile.report

import android.app.Activity
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.profile.R2
import com.zebra.profile.databinding.ConfirmBottomSheetBinding
import app.image.makeVisible
import app.image.setDebouncedClickListener
import router.Router
import service.ServiceLocator
import app.callback3.UserApi

class Report1Dialog(
    activity: Activity,
    var black: Boolean = false,
    var mUid: Long = 0L
) : BottomPopupView(activity) {

    // 外部设置回调（默认空实现）
    var blackCallback: (Boolean) -> Unit = {}

    /**
     * Navigates to "/ban_user" with mUid under the "uid" key, then closes the popup.
     */
    private fun doBan() {
        val router = Router(context, "/ban_user")
        router.withLong("uid", mUid)
        ServiceLocator.navigate(router)
        dismiss()
    }

    /**
     * Same flow as doBan, but for "/report_user".
     */
    private fun doReport() {
        val router = Router(context, "/report_user")
        router.withLong("uid", mUid)
        ServiceLocator.navigate(router)
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R2.Layout2.confirm_bottom_sheet
    }

    override fun onCreate() {
        super.onCreate()
        val binding = ConfirmBottomSheetBinding.bind(popupImplView)
        binding.dialogBlock.text = if (black) "取消拉黑" else "拉黑"
        val userApi = ServiceLocator.getService(UserApi::class.java)
        // 仅管理员可见封禁入口
        val showBan = userApi?.getCachedUserInfo()?.isManager == true
        // A null service or null cached info counts as not a manager; this code only ever shows
        // the entry, never hides it.
        if (showBan) binding.dialogBan.makeVisible()
        binding.dialogBlock.setDebouncedClickListener {
            // Passes black as it was before the click; black is not toggled here, so the callback
            // must act on it.
            blackCallback.invoke(black)
            dismiss()
        }
        binding.dialogBan.setDebouncedClickListener {
            doBan()
        }
        binding.dialogReport.setDebouncedClickListener {
            doReport()
        }
        binding.bottomSheetCancel.setDebouncedClickListener { dismiss() }
    }

}

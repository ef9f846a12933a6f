/*
 * Turns GiftListener callbacks into popups on the current top activity. Load start shows the
 * insufficient-balance guide task dialog, an empty load shows the new-user task guide, and loaded
 * gifts show the free-gift dialog. Finish asks the user to complete their profile, and error shows
 * the insufficient-balance dialog. The class is registered as a singleton router service and keeps
 * no state, so each callback builds a fresh dialog.
 */
package app.dialog2

import android.os.Looper
import android.view.Gravity
import com.lxj.xpopup.enums.PopupAnimation
import app.callback3.GiftListener
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.valvatec.social.dialog.dialog.GetFreeGiftToBagDialog
import com.valvatec.social.dialog.dialog.GuideNewUserTaskDialog
import com.valvatec.social.dialog.dialog.InsufficientBalanceDialog
import com.valvatec.social.dialog.dialog.InsufficientBalanceGuideTaskDialog
import com.sankuai.waimai.router.annotation.RouterService
import com.zebra.common.model.GiftInfo
import com.zebra.common.resource.ZbConfirmDialogKt
import com.lxj.xpopup.XPopup
import service.ServiceLocator

@RouterService(interfaces = [GiftListener::class], singleton = true)
class DialogServiceImpl : GiftListener {

    /**
     * Each show method returns silently when ActivityUtils.getTopActivity() gives null, so a callback with no
     * activity shows nothing. All four use the same scale-alpha animation.
     */
    private fun showGetFreeGiftDialog(gifts: List<GiftInfo>) {
        val activity = ActivityUtils.getTopActivity() ?: return
        val dialog = GetFreeGiftToBagDialog(activity, gifts)
        XPopup.Builder(activity)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(dialog)
            .show()
    }

    private fun showGuideNewUserTaskDialog() {
        val activity = ActivityUtils.getTopActivity() ?: return
        val dialog = GuideNewUserTaskDialog(activity)
        XPopup.Builder(activity)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(dialog)
            .show()
    }

    private fun showInsufficientBalanceGuideDialog() {
        val activity = ActivityUtils.getTopActivity() ?: return
        val dialog = InsufficientBalanceGuideTaskDialog(activity)
        XPopup.Builder(activity)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(dialog)
            .show()
    }

    private fun showInsufficientBalanceDialog() {
        val activity = ActivityUtils.getTopActivity() ?: return
        val dialog = InsufficientBalanceDialog(activity)
        XPopup.Builder(activity)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(dialog)
            .show()
    }

    /**
     * Every callback wraps its dialog in ThreadUtils.runOnUiThread.
     */
    override fun onLoadStart() {
        ThreadUtils.runOnUiThread {
            showInsufficientBalanceGuideDialog()
        }
    }

    override fun onLoadEmpty() {
        ThreadUtils.runOnUiThread {
            showGuideNewUserTaskDialog()
        }
    }

    override fun onGiftsLoaded(list: List<GiftInfo>?) {
        // A null list returns before anything is posted, so no dialog appears. An empty list still
        // shows the gift dialog.
        if (list == null) return
        ThreadUtils.runOnUiThread {
            showGetFreeGiftDialog(list)
        }
    }

    override fun onLoadFinish() {
        ThreadUtils.runOnUiThread {
        // return@runOnUiThread leaves only the posted block, so with no top activity nothing is
        // shown.
        val activity = ActivityUtils.getTopActivity() ?: return@runOnUiThread
        val confirmDialog = ZbConfirmDialogKt(activity)
        // The single button reads "Edit profile" under the title "Complete profile", and the
        // message tells the user to finish their profile before continuing.
        confirmDialog.setSingleConfirmButtonText("编辑资料")
            .setSingleConfirmButtonVisible(true)
            .setTitleVisible(true)
            .setTitle("完善资料")
            .setMessage("请先完善资料后，方可继续操作")
            .setCloseButtonVisible(true)
            .setMessageGravity(Gravity.CENTER)
            .setOnConfirmDialogListener(object : ZbConfirmDialogKt.ConfirmDialogListener {
                // Cancel, close and the no-more choice do nothing. Only confirm navigates, to
                // /edit_profile.
                override fun onCancel() {

                }

                override fun onConfirm() {
                    ServiceLocator.navigate(activity, "/edit_profile")
                }

                override fun onConfirmWithNoMore(noMore: Boolean) {

                }

                override fun onClose() {

                }

            })
        // Back press and outside taps are switched off, so the popup cannot be dismissed either
        // way.
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(confirmDialog).show()
        }
    }

    override fun onLoadError() {
        ThreadUtils.runOnUiThread {
            showInsufficientBalanceDialog()
        }
    }

    /**
     * Compares the main looper's thread with the calling thread, so it gives true only on the UI
     * thread.
     */
    fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread == Thread.currentThread()
    }


}

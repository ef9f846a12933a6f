/*
 * Shows a bottom sheet about teenager mode, with buttons and text that depend on whether the mode
 * is already on (isOpen). On creation it copies isOpen into SwitchHolder.isTeenagerModeEnabled.
 * Its buttons either close it through knowCallback or open TeenagerModeSetPwdDialog in the
 * matching mode. When that password dialog reports success, this sheet saves the new on/off state
 * for the current uid and dismisses itself.
 */
package com.zebra.account.teenager

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.account.R
import com.zebra.account.databinding.DialogTeenagerModeTipBinding
import app.image.makeGone
import app.image.setDebouncedClickListener
import com.lxj.xpopup.XPopup
import app.media.SwitchHolder
import com.zebra.login.LoginSession
import app.picturepicker.MmkvStore

class TeenagerModeTipDialog(
    private val activity: Activity,
    var isOpen: Boolean = false
) : BottomPopupView(activity) {

    lateinit var mBinding: DialogTeenagerModeTipBinding

    var showOpenedDialogCallback: () -> Unit = {}
    var knowCallback: () -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_teenager_mode_tip
    }

    override fun onCreate() {
        super.onCreate()
        // Runs each time the sheet is created, so the shared flag follows whatever isOpen was
        // passed in.
        SwitchHolder.isTeenagerModeEnabled = isOpen
        mBinding = DialogTeenagerModeTipBinding.bind(popupImplView)

        val titleLayoutParams =
            mBinding.tvOpen.layoutParams as ConstraintLayout.LayoutParams
        // Sets 45dp side margins; the bottom margin is the navigation bar height plus 20dp when
        // that bar is visible, otherwise 20dp.
        titleLayoutParams.setMargins(
            ConvertUtils.dp2px(45f),
            0,
            ConvertUtils.dp2px(45f),
            if (BarUtils.isNavBarVisible(activity)) BarUtils.getNavBarHeight() + ConvertUtils.dp2px(20f) else ConvertUtils.dp2px(20f)
        )
        mBinding.tvOpen.layoutParams = titleLayoutParams

        // This button is hidden when isOpen is true, so it only ever starts setting a new
        // password.
        mBinding.tvKnow.setDebouncedClickListener {
            showSetPwdDialog()
        }

        // When the mode is on, this button reads "关闭青少年模式" and requires the password; otherwise it
        // calls knowCallback and closes without asking for a password.
        mBinding.tvOpen.setDebouncedClickListener {
            if (isOpen) {
                showSetPwdDialog()
            } else {
                knowCallback()
                dismiss()
            }
        }

        if (isOpen) {
            mBinding.tvKnow.makeGone()
            mBinding.tvOpen.text = "关闭青少年模式"
            mBinding.tvContent.text = "您已开启青少年模式，所有功能关闭使用。"
        }
    }

    private fun showSetPwdDialog() {
        // Passing isOpen makes the password dialog verify the stored password when the mode is on,
        // or set a new one when it is off.
        val teenagerModeSetPwdDialog = TeenagerModeSetPwdDialog(activity, isOpen)
        teenagerModeSetPwdDialog.setPwdResultCallback = {
            if (this.isOpen) {
                SwitchHolder.isTeenagerModeEnabled = false
                MmkvStore.getInstance().putBoolean("teenager_mode_open_" + LoginSession.getCurrentUid(), false)
                dismiss()
            } else {
                showOpenedDialogCallback()
                MmkvStore.getInstance().putBoolean("teenager_mode_open_" + LoginSession.getCurrentUid(), true)
                dismiss()
            }
        }

        // isDestroyOnDismiss(true) lets each call build and show a new password dialog.
        XPopup.Builder(activity)
            .hasShadowBg(true)
            .isDestroyOnDismiss(true)
            .asCustom(teenagerModeSetPwdDialog)
            .show()
    }
}

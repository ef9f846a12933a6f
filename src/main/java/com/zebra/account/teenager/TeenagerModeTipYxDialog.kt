/*
 * A centered popup that explains teenager mode and switches it on or off through a password
 * dialog. onCreate copies isOpen into SwitchHolder.enabled, binds the layout, lifts the bottom
 * button above the navigation bar and wires both buttons. When isOpen is true, tvKnow is hidden
 * and tvOpen leads to the password dialog. Otherwise tvOpen runs knowCallback and closes, while
 * tvKnow leads to the password dialog. A successful password result writes the per-user flag and
 * dismisses this popup.
 */
package com.zebra.account.teenager

import android.app.Activity
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.account.R
import com.zebra.account.databinding.DialogTeenagerModeTipYxBinding
import app.image.makeGone
import app.image.setDebouncedClickListener
import app.media.SwitchHolder
import com.zebra.login.LoginSession
import app.picturepicker.MmkvStore
import com.lxj.xpopup.XPopup

class TeenagerModeTipYxDialog(
    private val activity: Activity,
    var isOpen: Boolean = false
) : CenterPopupView(activity) {

    /**
     * Bound in onCreate from popupImplView, so reading it before then throws.
     */
    lateinit var mBinding: DialogTeenagerModeTipYxBinding
    /**
     * Runs only on a password success while isOpen is false.
     */
    var showOpenedDialogCallback: () -> Unit = {}

    /**
     * Runs when tvOpen is tapped while isOpen is false, just before the popup dismisses itself.
     */
    var knowCallback: () -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_teenager_mode_tip_yx
    }

    override fun onCreate() {
        super.onCreate()

        // Each creation overwrites the shared SwitchHolder.enabled with the isOpen the popup was
        // built with.
        SwitchHolder.enabled = isOpen
        mBinding = DialogTeenagerModeTipYxBinding.bind(popupImplView)
        // The cast throws unless tvOpen's parent is a ConstraintLayout, and the side margins are
        // fixed at 45dp.
        val layoutParams = mBinding.tvOpen.layoutParams as ConstraintLayout.LayoutParams
        // The bottom margin gains BarUtils.getNavBarHeight() on top of the 20f value only when
        // BarUtils.isNavBarVisible holds for the activity.
        layoutParams.setMargins(ConvertUtils.dp2px(45f), 0, ConvertUtils.dp2px(45f), if (BarUtils.isNavBarVisible(this.activity)) BarUtils.getNavBarHeight() + ConvertUtils.dp2px(20f) else ConvertUtils.dp2px(20f))
        // Assigning the params back makes the view lay out again with the new margins.
        mBinding.tvOpen.layoutParams = layoutParams

        with(mBinding.tvKnow) {
            setDebouncedClickListener {
                showSetPwdDialog()
            }
        }
        with(mBinding.tvOpen) {
            setDebouncedClickListener {
                if (isOpen) {
                    showSetPwdDialog()
                } else {
                    knowCallback.invoke()
                    dismiss()
                }
            }
        }
        if (isOpen) {
            mBinding.tvKnow.makeGone()
            mBinding.tvOpen.text = "关闭青少年模式"
            mBinding.tvContent.text = "您已开启青少年模式，所有功能关闭使用。"
        }
    }

    private fun showSetPwdDialog() {
        // The dialog gets the current isOpen, so both popups work from the same state.
        val content = TeenagerModeSetPwdDialog(activity, this.isOpen).apply {
            this.setPwdResultCallback = {
                if (this@TeenagerModeTipYxDialog.isOpen) {
                    // The key is the prefix plus the uid, so uid 42 gives "teenager_mode_open_42".
                    // Only this closing branch clears SwitchHolder.enabled.
                    SwitchHolder.enabled = false
                    MmkvStore.getInstance().putBoolean("teenager_mode_open_" + LoginSession.getCurrentUid(), false)
                    this@TeenagerModeTipYxDialog.dismiss()
                } else {
                    // The callback runs before the flag is stored. The stored key is scoped by
                    // the user id.
                    showOpenedDialogCallback.invoke()
                    MmkvStore.getInstance().putBoolean("teenager_mode_open_" + LoginSession.getCurrentUid(), true)
                    this@TeenagerModeTipYxDialog.dismiss()
                }
            }
        }
        // The popup opens on top of this one. An outside tap closes only the password popup, and
        // this one stays until the callback dismisses it.
        XPopup.Builder(activity).dismissOnTouchOutside(true).hasShadowBg(true).asCustom(content).show()
    }
}

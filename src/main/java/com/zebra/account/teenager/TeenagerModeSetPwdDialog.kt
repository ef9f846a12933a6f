/*
 * Shows a full-screen popup for a password of exactly four characters, working in one of two modes
 * chosen by isOpen. With isOpen true, it loads the stored password for the current user and checks
 * each four-character entry against it. With isOpen false, it takes a first entry and asks for it
 * again, saving it only when both match. On success it calls setPwdResultCallback and then
 * dismisses. A delayed focus request opened in onCreate is cancelled in onDismiss.
 */
package com.zebra.account.teenager

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.account.R
import com.zebra.account.databinding.DialogTeenagerModeSetPwdBinding
import app.image.makeGone
import app.image.makeVisible
import app.image.setDebouncedClickListener
import com.zebra.login.LoginSession
import app.picturepicker.MmkvStore

class TeenagerModeSetPwdDialog(
    private val activity: Activity,
    val isOpen: Boolean = false
) : FullScreenPopupView(activity) {

    lateinit var mBinding: DialogTeenagerModeSetPwdBinding
    /**
     * In verify mode this holds the stored password; in set mode it holds the first entry, and
     * empty means the first entry has not been made yet.
     */
    private var pwd: String = ""

    /**
     * Invoked just before dismiss() on a successful check or on a confirmed new password.
     */
    var setPwdResultCallback: () -> Unit = {}

    /**
     * Kept as a field so that onDismiss can remove this exact Runnable from the queue.
     */
    private val focusRunnable = Runnable { mBinding.etPwd.requestFocus() }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_teenager_mode_set_pwd
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DialogTeenagerModeSetPwdBinding.bind(popupImplView)

        val layoutParams =
            mBinding.titleBg.layoutParams as ConstraintLayout.LayoutParams
        // Pushes the title bar down by the status bar height so that it is not drawn under the
        // status bar in full screen.
        layoutParams.setMargins(0, BarUtils.getStatusBarHeight(), 0, 0)
        mBinding.titleBg.layoutParams = layoutParams

        if (isOpen) {
            mBinding.titleTv.text = "输入密码"
            // The key is the fixed prefix plus the current uid, so each user has a separate
            // password; a missing key yields an empty string.
            pwd = MmkvStore.getInstance().getString("teenager_mode_pwd_" + LoginSession.getCurrentUid(), "")
        }

        mBinding.backButton.setDebouncedClickListener {
            if (isOpen) {
                dismiss()
            } else {
                // In set mode, Back during the confirm step returns to the first step by clearing
                // pwd and restoring the texts; Back during the first step closes the popup.
                if (pwd.isNotEmpty()) {
                    mBinding.titleTv.text = "设置密码"
                    mBinding.tvTip.text = "此密码为关闭青少年模式密码"
                    mBinding.etPwd.setText("")
                    pwd = ""
                } else {
                    dismiss()
                }
            }
        }

        mBinding.etPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                val count = s.length

                if (isOpen) {
                    // Any edit hides a previous mismatch error, so the error only stays visible
                    // while a wrong entry is shown.
                    if (mBinding.tvErrorTip.visibility == View.VISIBLE) {
                        mBinding.tvErrorTip.makeGone()
                    }
                }

                // Only a length of exactly 4 acts; for example, typing "123" does nothing and
                // "1234" triggers the check.
                if (count == 4) {
                    if (isOpen) {
                        if (pwd == s.toString()) {
                            setPwdResultCallback()
                            dismiss()
                        } else {
                            mBinding.tvErrorTip.makeVisible()
                        }
                    } else {
                        // First entry stores the password, second entry must match it
                        if (pwd.isEmpty()) {
                            // pwd is assigned before the field is cleared, so the afterTextChanged
                            // caused by setText("") sees length 0 and does nothing.
                            pwd = s.toString()
                            mBinding.titleTv.text = "确认密码"
                            mBinding.tvTip.text = "请确保两次密码一致"
                            mBinding.etPwd.setText("")
                        } else {
                            if (pwd == s.toString()) {
                                // Stored only after the second entry matches the first.
                                MmkvStore.getInstance().putString("teenager_mode_pwd_" + LoginSession.getCurrentUid(), pwd)
                                setPwdResultCallback()
                                dismiss()
                            }
                        }
                    }
                }
            }
        })

        // Focus is requested 500 ms after creation rather than immediately.
        mBinding.etPwd.postDelayed(focusRunnable, 500)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Removes the focus request if it is still pending, so it does not run after the popup is
        // gone.
        mBinding.etPwd.removeCallbacks(focusRunnable)
    }
}

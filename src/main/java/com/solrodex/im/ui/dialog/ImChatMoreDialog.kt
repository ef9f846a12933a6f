/*
 * A popup attached to an anchor view that offers two actions on the chat partner given by mUid.
 * The report button opens the report-user route with that uid. The block button hands the wanted
 * block state to blackCallback. Both buttons dismiss the popup after acting.
 */
package com.solrodex.im.ui.dialog

import android.app.Activity
import com.solrodex.im.R
import com.solrodex.im.databinding.DialogImChatMoreBinding
import com.lxj.xpopup.core.AttachPopupView
import app.image.setDebouncedClickListener
import router.Router

class ImChatMoreDialog(
    val context: Activity,
    val mUid: Long,
    val black: Boolean = false
) : AttachPopupView(context) {
    /**
     * Defaults to a no-op, so the block button only dismisses the popup unless a caller assigns
     * this before it is pressed.
     */
    var blackCallback: (Boolean) -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_im_chat_more
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogImChatMoreBinding.bind(popupImplView)
        // The label shows the opposite of the current state: when black is true the button offers
        // to undo the block.
        binding.blackButton.text = if (black) "取消拉黑" else "拉黑"
        binding.reportButton.setDebouncedClickListener {
            doReport()
            dismiss()
        }
        binding.blackButton.setDebouncedClickListener {
            // Passes the state asked for: true blocks, false (the user is blocked now) unblocks.
            blackCallback.invoke(!black)
            dismiss()
        }
    }

    private fun doReport() {
        val router = Router(context, "/report_user")
        router.withLong("uid", mUid)
        router.navigate()
    }
}

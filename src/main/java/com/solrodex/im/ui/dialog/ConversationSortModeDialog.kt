/*
 * Attached popup that lets the user choose one of three ImSortMode values. onCreate marks the
 * button matching curMode as selected. Clicking a button passes its mode to modeCallback only if
 * it differs from curMode, then dismisses the popup. Set modeCallback before showing; its default
 * does nothing.
 */
package com.solrodex.im.ui.dialog

import android.app.Activity
import app.image.setDebouncedClickListener
import com.solrodex.im.R
import com.solrodex.im.databinding.DialogConversationSortModeBinding
import com.lxj.xpopup.core.AttachPopupView
import com.netease.yunxin.kit.conversationkit.ui.ImSortMode

class ConversationSortModeDialog(
    context: Activity,
    val curMode: ImSortMode = ImSortMode.DEFAULT
) : AttachPopupView(context) {

    private val activity = context

    var modeCallback: (ImSortMode) -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_conversation_sort_mode
    }

    override fun onCreate() {
        super.onCreate()
        // Binds to the view inflated from the layout that getImplLayoutId names.
        val binding = DialogConversationSortModeBinding.bind(popupImplView)
        binding.defaultButton.isSelected = curMode == ImSortMode.DEFAULT
        binding.onlineStatusButton.isSelected = curMode == ImSortMode.ONLINE
        binding.heartButton.isSelected = curMode == ImSortMode.HEART
        binding.defaultButton.setDebouncedClickListener {
            val mode = ImSortMode.DEFAULT
            // Choosing the current mode again skips the callback, so listeners only hear real
            // changes.
            if (curMode != mode) {
                modeCallback.invoke(mode)
            }
            dismiss()
        }
        binding.onlineStatusButton.setDebouncedClickListener {
            val mode = ImSortMode.ONLINE
            if (curMode != mode) {
                modeCallback.invoke(mode)
            }
            dismiss()
        }
        binding.heartButton.setDebouncedClickListener {
            val mode = ImSortMode.HEART
            if (curMode != mode) {
                modeCallback.invoke(mode)
            }
            dismiss()
        }
    }
}

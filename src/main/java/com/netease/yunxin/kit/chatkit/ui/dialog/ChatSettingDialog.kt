/*
 * Shows a bottom popup that hosts a message fragment from the service locator and passes the
 * fragment's audio, image and text picks on to the caller's listener. On create, it builds the
 * fragment with a relaying listener and adds it through the activity's fragment manager. On
 * dismiss, it removes that fragment again.
 */
package com.netease.yunxin.kit.chatkit.ui.dialog

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.FragmentUtils
import com.lxj.xpopup.core.BottomPopupView
import com.netease.yunxin.kit.chatkit.ui.R
import com.netease.yunxin.kit.chatkit.ui.databinding.DialogCustomMsgBinding
import com.zebra.common.model.CustomMessage

import service.ServiceLocator

import app.callback3.FragmentFactory
import app.callback3.MessageActionListener

class ChatSettingDialog(val context: FragmentActivity, val iChatSettingCallback: MessageActionListener) :
    BottomPopupView(context) {

    /**
     * Stays null until onCreate runs, so a dismissal before creation skips the removal.
     */
    var fragment: Fragment? = null
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_custom_msg
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogCustomMsgBinding.bind(popupImplView)
        // The message fragment forwards each pick to the callback and closes this dialog.
        fragment =
            ServiceLocator.getService(FragmentFactory::class.java).createMessageFragment(object :
                MessageActionListener {
                override fun clickAudio(custom: CustomMessage) {
                    iChatSettingCallback.clickAudio(custom)
                    this@ChatSettingDialog.dismiss()
                }

                override fun clickImg(custom: CustomMessage) {
                    iChatSettingCallback.clickImg(custom)
                    this@ChatSettingDialog.dismiss()
                }

                override fun clickText(custom: CustomMessage) {
                    iChatSettingCallback.clickText(custom)
                    this@ChatSettingDialog.dismiss()
                }

                // The fragment can close the popup without a pick, and the caller's listener is
                // not told.
                override fun dismiss() {
                    this@ChatSettingDialog.dismiss()
                }
            })
        // Adds the fragment to the host activity's manager, into the view with id fl_content.
        FragmentUtils.add(
            context.supportFragmentManager,
            fragment!!, R.id.fl_content
        )
    }

    override fun onDismiss() {
        super.onDismiss()
        if (fragment != null) {
            FragmentUtils.remove(fragment!!)
        }
    }
}

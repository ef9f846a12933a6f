/*
 * Full-screen popup that points a new user to the reward center. Tapping the content layout only
 * closes it, while tapping the image opens /reward_center and then closes it.
 */
package com.valvatec.social.dialog.dialog

import android.app.Activity
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.social.main.databinding.DialogGuideNewUserTaskBinding
import app.image.setDebouncedClickListener
import com.zebra.social.main.R
import service.ServiceLocator

class GuideNewUserTaskDialog(private val context: Activity) :
    FullScreenPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_guide_new_user_task

    override fun onCreate() {
        super.onCreate()

        val binding = DialogGuideNewUserTaskBinding.bind(popupImplView)
        binding.contentLayout.setDebouncedClickListener { dismiss() }
        binding.imageView.setDebouncedClickListener {
            // The Activity held by the constructor is the context used for navigation, so the
            // route starts before the popup is dismissed.
            ServiceLocator.navigate(context, "/reward_center")
            dismiss()
        }
    }
}

/*
 * Full-screen popup with a fraud warning. The close icon only dismisses it. The action text puts
 * the anti-spoofing page URL from WebUrls.buildUrl into a JSON object under "link", routes it
 * through AppRouter as "web", then dismisses.
 */
package com.solrodex.im.ui.dialog

import android.app.Activity
import app.image.setDebouncedClickListener
import app.media.WebUrls
import app.router.AppRouter
import com.solrodex.im.R
import com.solrodex.im.databinding.DialogFraudReminderBinding
import com.lxj.xpopup.impl.FullScreenPopupView
import org.json.JSONException
import org.json.JSONObject

class FraudReminderDialog(context: Activity) : FullScreenPopupView(context) {

    private val activity = context

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_fraud_reminder
    }

    override fun onCreate() {
        super.onCreate()
        val binding = DialogFraudReminderBinding.bind(popupImplView)
        binding.closeIcon.setDebouncedClickListener {
            dismiss()
        }
        binding.actionText.setDebouncedClickListener {
            val obj = JSONObject()
            // Only a JSONException is caught here, and dismiss follows the try, so the popup
            // closes even when the route is never sent.
            try {
                obj.put("link", WebUrls.buildUrl("/h5/#/anti-spoofing"))
                AppRouter.routeUri(activity, "web", obj, 0L)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            dismiss()
        }
    }
}

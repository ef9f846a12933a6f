/*
 * Full-screen popup shown after a successful sign-in, displaying the coin count, an icon loaded
 * from iconUrl and a streak message using day. Its single button sends the user to the system
 * notification settings when notifications are disabled, then dismisses the popup either way.
 */
package com.zebra.account.sign

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings
import app.image.loadSimple
import app.image.setDebouncedClickListener
import androidx.core.app.NotificationManagerCompat
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.account.R
import com.zebra.account.databinding.FragmentSignInSucBinding

/*
 * 描述： 签到成功
 */
class SignInSucDialog(
    private val activity: Activity,
    private val iconUrl: String = "",
    private val coin: Int = 0,
    private val day: Int = 0
) : FullScreenPopupView(activity) {

    override fun getImplLayoutId() = R.layout.fragment_sign_in_suc

    override fun onCreate() {
        super.onCreate()
        val binding = FragmentSignInSucBinding.bind(popupImplView)
        binding.apply {
            tvNumber.text = coin.toString()
            // day is inserted into a fixed message; with the default of 0 the message reads with 0
            // days.
            tvSignInTip.text = "再连续签到 $day 天参与抽大奖"
            ivCoin.loadSimple(iconUrl)
            btnNoticeMe.setDebouncedClickListener {
                val mNotificationHelper = NotificationManagerCompat.from(activity)
                if (!mNotificationHelper.areNotificationsEnabled()) {
                    //未开启通知
                    val intent = Intent()
                    // On O and above the package goes in EXTRA_APP_PACKAGE; older versions pass
                    // "app_package" and "app_uid" instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        //8.0及以上跳转到系统通知管理页面
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra(
                            Settings.EXTRA_APP_PACKAGE,
                            activity.packageName
                        )
                    } else {
                        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                        intent.putExtra("app_package", activity.packageName)
                        intent.putExtra("app_uid", activity.applicationInfo.uid)
                    }
                    activity.startActivity(intent)
                }
                // Dismisses whether or not the settings screen was launched.
                dismiss()
            }
        }
    }
}

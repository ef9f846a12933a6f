/*
 * Full-screen sign-in popup that shows one of two states: a result state when a
 * ProfileSignResultBean is present, otherwise the not-yet-signed state built from ProfileSignBean.
 * The host sets signCallback, noticeCallback and closeCallback before showing it. The bottom
 * button either calls signCallback or calls noticeCallback, then opens mroute through handleRoute
 * or falls back to handleNotification, and dismisses. setSignResult can also be called after the
 * sign request returns; it only touches views once mBinding exists, and onCreate applies only the
 * constructor's result bean.
 */
package com.zebra.account.sign

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.Html
import app.image.loadImage
import app.image.makeGone
import app.image.makeVisible
import app.image.setDebouncedClickListener
import app.message.wrapper.MessageWrappers
import androidx.core.app.NotificationManagerCompat
import app.picturepicker.EventBusUtil
import app.router.AppRouter
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.account.ProfileSignBean
import com.zebra.account.ProfileSignResultBean
import com.zebra.account.R
import com.zebra.account.databinding.DialogMainSignInNewBinding
import org.json.JSONObject

class MainSignInDialogNew(
    private val activity: Activity,
    private val profileSignBean: ProfileSignBean,
    private val profileSignResultBean: ProfileSignResultBean? = null
) : FullScreenPopupView(activity) {

    // 签到回调
    var signCallback: () -> Unit = {}

    // 闭包-提醒我事件回调
    var noticeCallback: () -> Unit = {}

    // 闭包-关闭弹框事件回调
    var closeCallback: () -> Unit = {}

    @SuppressLint("SetTextI18n")
    override fun onCreate() {
        super.onCreate()
        // Binding must be assigned before setSignResult runs, since setSignResult returns early
        // while mBinding is uninitialized.
        mBinding = DialogMainSignInNewBinding.bind(popupImplView)

        if (profileSignResultBean != null) {
            // setSignResult fills the result views and installs the button listener; only the
            // images are loaded here.
            setSignResult(profileSignResultBean)
            mBinding.apply {
                // 底部按钮朕图片
                ivBtnBg.loadImage(profileSignResultBean.buttonImage)
                // 顶部图片
                ivTop.loadImage(profileSignResultBean.topImage)

                // 背景图
                ivBg.loadImage(profileSignResultBean.backGround.orEmpty())
            }
        } else {
            // 未签到写数据
            profileSignBean?.apply {
                mBinding.apply {
                    // 顶部图片
                    ivTop.loadImage(topImage.orEmpty())
                    // 中间图
                    ivCenter.loadImage(signImage.orEmpty())
                    // 底部按钮朕图片
                    ivBtnBg.loadImage(buttonImage.orEmpty())
                    // 底部按钮文案
                    tvBtn.text = if (buttonText?.isNotEmpty() == true) buttonText else "明天提醒我"
                    // 背景图
                    ivBg.loadImage(backGround.orEmpty())
                    // 设置底部按钮的点击事件
                    ivBtnBg.setDebouncedClickListener {
                        // Before today's sign-in the button triggers signing; after it, the button
                        // acts as the reminder button.
                        if (!isTodaySign) {
                            signCallback.invoke()
                        } else {
                            noticeCallback.invoke()
                            // A non-empty mroute takes priority, so the notification settings
                            // screen opens only when there is no route.
                            if (mroute?.isNotEmpty() == true) {
                                handleRoute(mroute, extra)
                            } else {
                                handleNotification()
                            }
                            // Only this branch dismisses; the sign branch leaves the popup open.
                            dismiss()
                        }
                    }
                }
            }
        }

        // Closing always runs closeCallback before dismissing, whichever state is shown.
        mBinding.ivClose.setDebouncedClickListener {
            closeCallback.invoke()
            dismiss()
        }

    }

    /**
     * Set in onCreate; setSignResult checks isInitialized so it can be called before the popup is
     * created.
     */
    lateinit var mBinding: DialogMainSignInNewBinding

    private var signResultBean: ProfileSignResultBean? = null

    /**
     * A null result is ignored and leaves the current state untouched.
     */
    fun setSignResult(result: ProfileSignResultBean?) {
        if (result == null) {
            return
        }
        signResultBean = result
        // The bean is stored even when views are not ready, but the views are left unchanged.
        if (::mBinding.isInitialized.not()) { // 还未初始化完成
            return
        }
        // 中间图
        mBinding.ivCenter.makeGone()
        // 中心图区
        mBinding.groupResult.makeVisible()
        // 中心图区 可能会改变
        mBinding.ivResultTip.loadImage(result.signImage)
        // 中心图区 可能会改变
        mBinding.tvResultTip.text = if (result.title?.isNotEmpty() == true) {
            // The title is parsed as HTML so markup in it can style the text; an empty or null
            // title falls back to a message built from needDays.
            Html.fromHtml(result.title)
        } else {
            "再连续签到 ${result.needDays} 天参与抽大奖"
        }
        // 底部按钮文案
        mBinding.tvBtn.text = if (result.buttonText?.isNotEmpty() == true) {
            result.buttonText
        } else {
            "明天提醒我"
        }
        // 背景图
        mBinding.ivBg.loadImage(result.backGround.orEmpty())
        // 设置底部按钮的点击事件
        mBinding.ivBtnBg.setDebouncedClickListener {
            noticeCallback.invoke()
            if (result.mroute != null && result.mroute!!.isNotEmpty()) {
                handleRoute(result.mroute, result.extra)
            } else {
                handleNotification()
            }
            dismiss()
        }
    }

    /**
     * Does nothing when notifications are already enabled; otherwise launches the app's
     * notification settings screen.
     */
    private fun handleNotification() {
        val mNotificationHelper = NotificationManagerCompat.from(activity)
        if (!mNotificationHelper.areNotificationsEnabled()) {
            // 未开启通知
            val intent = Intent()
            // On Android O and above the package is also passed through EXTRA_APP_PACKAGE; the
            // "app_package" and "app_uid" extras are added on every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.packageName)
            } else {
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            }
            intent.putExtra("app_package", activity.packageName)
            intent.putExtra("app_uid", activity.applicationInfo.uid)
            activity.startActivity(intent)
        }
    }

    // customer_service 走事件总线，其余按路由跳转
    private fun handleRoute(route: String?, extra: String?) {
        // The check is a substring match on the raw extra string, so any extra containing
        // "customer_service" posts WaitSignal and skips routing.
        if (extra?.contains("customer_service") == true) {
            EventBusUtil.post(MessageWrappers.WaitSignal())
        } else {
            try {
                // Routes from the current top activity rather than the popup's constructor
                // activity.
                val activity = ActivityUtils.getTopActivity()
                // Null or empty extra gives an empty JSONObject; malformed JSON throws here and is
                // caught below, so no route opens.
                val jsonObject = if (extra != null && extra.isNotEmpty()) JSONObject(extra) else JSONObject()
                AppRouter.routeUri(activity, route ?: "", jsonObject)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Layout inflated by the popup base class into popupImplView, which onCreate binds.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_main_sign_in_new
    }
}

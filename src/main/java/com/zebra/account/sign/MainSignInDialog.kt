/*
 * Shows a full-screen daily sign-in popup built from a ProfileSignBean. It lays the days out in
 * three grids and switches its main button between claiming today's reward and asking for a
 * reminder. onCreate binds the views, wires the buttons and fills the grids, while the host
 * supplies the three callbacks. After signing, the host passes the result to setSignResult, which
 * hides the sign-in group and shows the success group. When notifications are off, both reminder
 * paths open the system notification settings page for this app before dismissing.
 */
package com.zebra.account.sign

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.Html
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zebra.account.ProfileSignBean
import com.zebra.account.ProfileSignResultBean
import com.zebra.account.R2
import com.zebra.account.databinding.DialogMainSignInBinding
import app.image.loadSimple
import app.image.makeGone
import app.image.makeVisible
import app.image.setDebouncedClickListener
import app.message.wrapper.MessageWrappers
import androidx.core.app.NotificationManagerCompat
import com.drake.brv.annotaion.DividerOrientation
import org.json.JSONObject
import app.picturepicker.EventBusUtil
import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import app.router.AppRouter
import signin.SignInItemModel

class MainSignInDialog(
    private val activity: Activity,
    private val profileSignBean: ProfileSignBean
) : FullScreenPopupView(activity) {

    /**
     * Bound in onCreate; setSignResult checks isInitialized before touching it, so it can be
     * called before the views exist.
     */
    lateinit var mBinding: DialogMainSignInBinding

    /**
     * Stored even when the views are not yet bound; nothing in this class reads it back.
     */
    private var signResultBean: ProfileSignResultBean? = null

    /**
     * Invoked by the main button only while today is unsigned; that path does not dismiss, so
     * setSignResult can show the outcome in the same popup.
     */
    var signCallback: () -> Unit = {}
    var noticeCallback: () -> Unit = {}
    var closeCallback: () -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R2.layout.dialog_main_sign_in
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onCreate() {
        super.onCreate()
        mBinding = DialogMainSignInBinding.bind(popupImplView)
        mBinding.tvGet.setDebouncedClickListener {
            // Once today is signed, the button acts as "remind me". It reports through
            // noticeCallback, opens notification settings only if notifications are disabled, then
            // dismisses.
            if (!profileSignBean.isTodaySign) {
                signCallback()
            } else {
                noticeCallback()
                val notificationManage = NotificationManagerCompat.from(activity)
                val openNotifySettingPage = !notificationManage.areNotificationsEnabled()
                if (openNotifySettingPage) {
                    val intent = Intent()
                    // Both branches set the same action. Only the API 26+ branch adds the standard
                    // package extra, while the "app_package" and "app_uid" extras below are added
                    // on every version.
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
                dismiss()
            }
        }
        mBinding.ivClose.setDebouncedClickListener {
            closeCallback()
            dismiss()
        }
        if (!profileSignBean.isTodaySign) {
            mBinding.tvGet.text = "立即领取"
        } else {
            mBinding.tvGet.text = "明天提醒我"
        }
        mBinding.rvTop.grid(4, 1).divider(
            ConvertUtils.dp2px(8f), DividerOrientation.VERTICAL
        ).setup {
            addType<SignInItemModel>(R2.layout.item_home_sign_in)
        }
        mBinding.rvBottom.grid(2, 1).divider(
            ConvertUtils.dp2px(8f), DividerOrientation.VERTICAL
        ).setup {
            addType<SignInItemModel>(R2.layout.item_home_sign_in)
        }
        mBinding.rvLast.grid(1, 1).divider(
            ConvertUtils.dp2px(8f), DividerOrientation.VERTICAL
        ).setup {
            addType<SignInItemModel>(R2.layout.item_home_sign_in)
        }

        // Marks only the first incomplete day as firstNoGet, and only while today is unsigned. For
        // example, with days 1 to 3 complete, day 4 gets the flag and the loop stops. When today
        // is signed, nothing is marked.
        for (bean in profileSignBean.homeSign) {
            if (!profileSignBean.isTodaySign) { // 未签到
                if (!bean.isComplete) {
                    bean.firstNoGet = true
                    break
                }
            }
        }

        // Any other list size leaves all three grids empty. With seven days, indexes 0 to 3 go to
        // the 4-column top grid, 4 and 5 go to the 2-column bottom grid, and 6 goes alone to the
        // last grid.
        if (profileSignBean.homeSign.size == 7) { // 7天数据分三组展示：前4天、第5-6天、第7天
            val firstList = profileSignBean.homeSign.subList(0, 4)
            val secondList = profileSignBean.homeSign.subList(4, 6)
            val lastBean = profileSignBean.homeSign[6]
            mBinding.rvTop.models = firstList.map { SignInItemModel(it) }
            mBinding.rvBottom.models = secondList.map { SignInItemModel(it) }
            mBinding.rvLast.models = listOf(SignInItemModel(lastBean))
        }
    }

    /**
     * A null result is ignored. If this is called before onCreate, the result is kept, but the
     * views are not updated and btnNoticeMe gets no listener.
     */
    fun setSignResult(signResult: ProfileSignResultBean?) {
        if (null == signResult) {
            return
        }
        signResultBean = signResult
        if (!this::mBinding.isInitialized) {
            return
        }
        mBinding.groupSignIn.makeGone()
        mBinding.groupSignSuc.makeVisible()
        mBinding.tvNumber.text = signResult.coin.toString()
        // A null or empty title falls back to the text built from needDays; a non-empty title is
        // parsed as HTML.
        mBinding.tvSignInTip.text = signResult.title
            ?.takeIf { it.isNotEmpty() }
            ?.let { Html.fromHtml(it) }
            ?: "再连续签到 ${signResult.needDays} 天参与抽大奖"

        mBinding.btnNoticeMe.text = signResult.btnTitle
            ?.takeIf { it.isNotEmpty() }
            ?: "明天提醒我"
        mBinding.ivCoin.loadSimple(signResult.icon)

        mBinding.btnNoticeMe.setDebouncedClickListener {
            noticeCallback()
            // A non-empty mroute turns the button into navigation. If extra contains
            // "customer_service", a WaitSignal event is posted instead of routing. Otherwise extra
            // is parsed as JSON (an empty object when absent) and routed from the top activity.
            // Parse or routing failures are caught and only printed.
            if (!signResult.mroute.isNullOrEmpty()) {
                val extra = signResult.extra
                if (extra?.contains("customer_service") == true) {
                    EventBusUtil.post(MessageWrappers.WaitSignal())
                } else {
                    try {
                        val currentActivity = ActivityUtils.getTopActivity()
                        val json = if (!extra.isNullOrEmpty()) {
                            JSONObject(extra)
                        } else {
                            JSONObject()
                        }
                        AppRouter.routeUri(currentActivity, signResult.mroute, json)
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                }
            } else {
                // Without a route, the button uses the same notification-settings check as the
                // signed-state main button.
                val notificationManage = NotificationManagerCompat.from(activity)
                val openNotifySettingPage = !notificationManage.areNotificationsEnabled()
                if (openNotifySettingPage) {
                    val intent = Intent()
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
            // Every path through this handler reaches this dismiss, including after a caught
            // exception.
            dismiss()
        }
    }


}

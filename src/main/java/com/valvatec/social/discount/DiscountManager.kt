/*
 * Fetches discount info from ConfigService on an IO thread and handles the reply on the main
 * thread in DiscountCheckCallback. If the target activity is still alive, the reply opens either
 * the free-time dialog or the one-time discount dialog, each rate-limited through SPUtils
 * timestamps and, for the one-time dialog, a per-day counter. Confirming a dialog either opens a
 * route through AppRouter or sends code 2 to CallService. Lifecycle callbacks, registered once,
 * notice a RechargeActivity pause followed directly by another activity starting, and run the same
 * check when the next activity resumes.
 */
package com.valvatec.social.discount

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.FragmentActivity

import app.BaseApplication
import app.api.ServiceCache
import service.ServiceLocator
import app.log2.Logger
import app.media.DateUtils2
import app.callback3.CallService
import app.callback3.UserApi
import rx.android.schedulers.AndroidSchedulers
import app.router.AppRouter
import rx.schedulers.Schedulers

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.zebra.account.recharge.ui.RechargeActivity
import com.zebra.biz_common.response.ModelResponseSubscriber
import com.zebra.common.model.AwardFreeTimeMsg
import com.zebra.common.model.DiscountInfo
import com.zebra.common.system.ConfigService
import com.zebra.p2p.ui.ZbP2pDispatchActivity

import org.json.JSONException
import org.json.JSONObject

/**
 * 折扣管理
 *
 */
object DiscountManager {
    const val TAG = "DiscountManager"

    /**
     * Set after the first registration so that later calls to registerActivityCallbacks return
     * early.
     */
    private var registered: Boolean = false

    interface DiscountListener {
        fun onDiscountReceived(info: DiscountInfo?)
        fun onRequestFailed(code: Int, msg: String)
    }

    /**
     * 对当前顶部页面检查折扣信息
     */
    fun checkRechargeDiscount() {
        var topActivity = ActivityUtils.getTopActivity()
        if (topActivity is FragmentActivity) {
            // The top activity gets no check when it is ZbP2pDispatchActivity or is not a
            // FragmentActivity.
            if (topActivity is ZbP2pDispatchActivity) {
                return
            }
            // No listener is passed, so the result only drives the dialogs.
            requestDiscountInfo("recharge", topActivity, null)
        }
    }

    /**
     * 请求折扣信息，成功后显示对应的折扣弹框
     *
     * @param listener 结果回调
     */
    fun requestDiscountInfo(sourceStr: String, source: FragmentActivity, listener: DiscountListener?) {
        Logger.logDebug(TAG, "check -- start source:$source")
        // The network call runs on the IO scheduler and the result comes back on the main thread,
        // because the callback shows dialog fragments.
        ServiceCache.get(ConfigService::class.java)
            .checkDiscountInfo(sourceStr)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(DiscountCheckCallback(source, listener))
    }

    /**
     * 触发充值回调
     */
    private fun triggerRechargeTask(activity: FragmentActivity) {
        // A finishing or destroyed activity ends the task before CallService is looked up.
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }

        try {
            var callback = ServiceLocator.getService(CallService::class.java)
            // The service is looked up on every call. A null service skips the call, and any
            // exception is logged, not thrown.
            if (null != callback) callback.onCode(2)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * 显示免费赠送的弹框
     *
     * @param activity 可能是null
     */
    fun showFreeDialog(activity: FragmentActivity?, msg: AwardFreeTimeMsg?) {
        // Shadowed as a nullable Activity so that it can fall back to the top activity below.
        var activity: Activity? = activity
        try {
            // 五分钟之内只能出现一次
            val lastTime = SPUtils.getInstance()
                .getLong("last_discount_free_timestamp", 0L)
            val current = System.currentTimeMillis()
            // The window is 300000 ms. On first use the stored value defaults to 0, so the check
            // passes.
            if (current - lastTime < 1000 * 60 * 5) {
                Logger.logDebug(TAG, "showFreeDialog return for 5 min, lastTime:$lastTime")
                return
            }

            // The timestamp is saved before the activity is resolved, so the five-minute window
            // starts even when no FragmentActivity is found.
            SPUtils.getInstance()
                .put("last_discount_free_timestamp", current)

            Logger.logDebug(TAG, "showFreeDialog")

            if (activity == null) {
                activity = ActivityUtils.getTopActivity()
            }
            if (null != activity && activity is FragmentActivity) {
                val dialogFragment = DiscountFreeDialog()
                dialogFragment.setAwardFreeTimeMsg(msg)
                dialogFragment.setListener(object : DiscountFreeDialog.FreeDialogListener {
                    override fun onConfirm() {
                        // By the time the dialog is confirmed, activity has already passed the
                        // null and FragmentActivity check above.
                        openAwardRoute(msg, activity!!)
                    }
                })
                dialogFragment.show(activity.supportFragmentManager, "discount_free")
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * 显示单次折扣弹框
     * 弹框显示需控制规则：
     * 1.5分钟内只展示一次
     * 2.每天最多展示两次
     *
     * @param activity 可能是null
     */
    private fun showOneDiscountDialog(activity: FragmentActivity?, discount: DiscountInfo.OneDiscount) {
        var activity: Activity? = activity
        try {
            // 五分钟之内只能出现一次
            val lastTime = SPUtils.getInstance()
                .getLong("last_discount_one_timestamp", 0L)
            val current = System.currentTimeMillis()
            if (current - lastTime < 1000 * 60 * 5) {
                Logger.logDebug(TAG, "showOneDiscountDialog return for 5 min, lastTime:$lastTime")
                return
            }

            // 每天最多显示两次
            val today = DateUtils2.formatToday()
            // The counter key includes today's formatted date, so each day starts again from 0.
            val todayCount = SPUtils.getInstance()
                .getInt("discount_one_times_$today", 0)
            // The count starts at 0 and rises by one for each dialog shown, so equality with 2
            // blocks a third display that day.
            if (todayCount == 2) {
                Logger.logDebug(TAG, "showOneDiscountDialog return for 2 times, lastTime:$lastTime")
                return
            }

            // Both the timestamp and the daily count are written before the dialog is shown, so
            // they count as used even if no activity is found.
            SPUtils.getInstance()
                .put("last_discount_one_timestamp", current)
            SPUtils.getInstance()
                .put("discount_one_times_$today", todayCount + 1)

            Logger.logDebug(TAG, "showOneDiscountDialog")

            if (activity == null) {
                activity = ActivityUtils.getTopActivity()
            }

            if (null != activity && activity is FragmentActivity) {
                val dialogFragment = DiscountOneDialog()
                dialogFragment.setOneDiscount(discount)
                dialogFragment.setListener(object : DiscountOneDialog.OneDialogListener {
                    override fun onConfirm() {
                        triggerRecharge(activity!!)
                    }
                })
                dialogFragment.show(activity.supportFragmentManager, "discount_one")
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Bridges the discount request to the dialogs and the optional listener, checking the
     * activity's state first.
     */
    private class DiscountCheckCallback(private val activity: FragmentActivity, private val listener: DiscountListener?) : ModelResponseSubscriber<DiscountInfo?>() {

        override fun onResponseSucceed(info: DiscountInfo?) {
            super.onResponseSucceed(info)

            Logger.logDebug(TAG, "check -- onResponse:$info")

            // A dead activity skips both the dialogs and the listener.
            if (activity.isFinishing || activity.isDestroyed) {
                Logger.logDebug(TAG, "check -- onResponse return for source is Destroyed")
                return
            }
            if (info != null) {
                DiscountManager.handleDiscountInfo(activity, info)
            }

            // The listener is called even when info is null.
            listener?.onDiscountReceived(info)
        }

        override fun onResponseFailed(code: Int, msg: String) {
            super.onResponseFailed(code, msg)

            Logger.logDebug(TAG, "check -- onFailure -- " + code + ", " + msg)

            // Failures are reported to the listener only while the activity is still usable.
            if (activity.isFinishing || activity.isDestroyed) {
                return
            }

            listener?.onRequestFailed(code, msg)
        }
    }

    private fun handleDiscountInfo(activity: FragmentActivity, info: DiscountInfo) {
        try {
            // Free time takes priority, and oneDiscount is ignored in that case. Passing a null
            // message means confirming this dialog leads to triggerRechargeTask through
            // openAwardRoute.
            if (info.gotNewFreeVideoTime) {
                showFreeDialog(activity, null)
                // The UserApi cache is cleared after a free-time award.
                ServiceLocator.getService(UserApi::class.java).clearCache()
            } else if (info.oneDiscount != null) {
                showOneDiscountDialog(activity, info.oneDiscount)
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * 注册生命周期回调
     */
    fun registerActivityCallbacks() {
        if (registered) return
        BaseApplication.getInstance()
            .registerActivityLifecycleCallbacks(DiscountActivityCallbacks())
        registered = true
    }

    /**
     * Casts the activity, which only comes from the one-time dialog after its FragmentActivity
     * check.
     */
    private fun triggerRecharge(activity: Activity) {
        triggerRechargeTask(activity as FragmentActivity)
    }

    /**
     * 打开免费试用路由，没有路由时触发充值
     */
    private fun openAwardRoute(msg: AwardFreeTimeMsg?, activity: Activity) {
        // A route is opened only for a non-empty mroute. An empty extra becomes an empty
        // JSONObject, and invalid extra JSON is printed with no route opened.
        if (null != msg && null != msg.mroute && msg.mroute.isNotEmpty()) {
            try {
                AppRouter.routeUri(
                    activity,
                    msg!!.mroute, if (TextUtils.isEmpty(msg.extra)) JSONObject() else JSONObject(msg.extra), 0L
                )
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        } else {
            // When there is no message or no route, recharge is triggered instead. This also
            // covers the null message passed from handleDiscountInfo.
            triggerRechargeTask(activity as FragmentActivity)
        }
    }

    /**
     * rechargePaused works as a one-step flag: every callback except save-instance-state clears
     * it. Example: RechargeActivity paused sets it, and a non-P2P activity starting next sets
     * pendingRechargeCheck. When that activity resumes, the request is sent.
     */
    private class DiscountActivityCallbacks : Application.ActivityLifecycleCallbacks {
        private var rechargePaused: Boolean = false
        /**
         * This flag survives across callbacks until an activity other than ZbP2pDispatchActivity
         * resumes.
         */
        private var pendingRechargeCheck: Boolean = false

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            rechargePaused = false
        }

        override fun onActivityDestroyed(activity: Activity) {
            rechargePaused = false
        }

        override fun onActivityPaused(activity: Activity) {
            // 记录充值页进入 Pause
            if (activity is RechargeActivity) {
                rechargePaused = true
            }
        }

        override fun onActivityResumed(activity: Activity) {
            // 若处于等待检查状态，做折扣检查
            if (pendingRechargeCheck && activity !is ZbP2pDispatchActivity) {
                pendingRechargeCheck = false
                // A resumed activity that is not a FragmentActivity clears the pending flag
                // without sending a request.
                if (activity is FragmentActivity) {
                    requestDiscountInfo("recharge", activity, null)
                }
            }
            rechargePaused = false
        }

        override fun onActivityStarted(activity: Activity) {
            // 充值页 Pause 后紧接着有其他页面 Start，标记需要检查折扣
            if (rechargePaused && activity !is ZbP2pDispatchActivity) {
                pendingRechargeCheck = true
            }
            rechargePaused = false
        }

        override fun onActivityStopped(activity: Activity) {
            rechargePaused = false
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }
    }
}

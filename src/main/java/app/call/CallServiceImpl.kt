/*
 * Gates one-to-one calls and random matching behind local checks, runtime permissions and a server
 * check, then routes to the call screens. Calls come in through onPairResult and pass
 * dispatchCall's gates, the permission prompt and dispatchP2p's verification before
 * checkAllowCall. Only checkAllowCall's success callback opens /p2p_dispatch. Matching comes in
 * through onCode or requestMatching, passes similar gates, then showMatchingGate asks for
 * permissions and calls checkAllowCall before routing. The class keeps no fields, so it reads the
 * top activity and cached user info only when each step runs.
 */
package app.call

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import app.BaseApplication
import app.api.ServiceCache
import app.callback3.CallService
import app.callback3.UserApi
import app.log2.Logger
import app.media.PermissionChecker
import app.media.PermissionHelper
import app.media.PictureAvailability
import app.media.VerifyHelper
import app.picturepicker.EventBusUtil
import app.response.ResponseHandler
import app.ui2.CustomToast
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ActivityUtils
import com.valvatec.social.call.CallApi
import com.sankuai.waimai.router.annotation.RouterService
import com.zebra.biz_common.response.ModelResponseSubscriber
import app.message.wrapper.MessageWrappers
import rx.android.schedulers.AndroidSchedulers
import router.Router
import rx.schedulers.Schedulers
import service.ServiceLocator

@RouterService(interfaces = [CallService::class])
class CallServiceImpl : CallService {

    // 向服务端校验是否允许通话，允许时回调 true
    private fun checkAllowCall(
        buzzType: Int,
        chatType: Int,
        ver: String,
        peerUid: Long,
        from: String,
        callback: (Boolean) -> Unit
    ) {
        // The request runs on the io scheduler and its results arrive on the main thread, so the
        // toast, navigation and callback all run on the UI thread. The callback is only ever
        // invoked with true, on success, so a failure ends the flow after its side effects.
        ServiceCache.get(CallApi::class.java)
            .checkAllowCall(buzzType, chatType, ver, peerUid, from)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : ModelResponseSubscriber<Any>() {
                override fun onResponseFailed(code: Int, msg: String) {
                    super.onResponseFailed(code, msg)
                    var hint = ResponseHandler.handleCodeMsg(code, msg)
                    Logger.logDebug("CallService", "不允许通话：code:$code, msg:${hint}")
                    // Code 20008 posts the hint as a MessageWrappers.NameHolder event and blanks
                    // it so no toast follows. Code 60003 opens /recharge and still toasts the
                    // hint. Other codes only toast.
                    when (code) {
                        20008 -> {
                            EventBusUtil.post(MessageWrappers.NameHolder(hint))
                            hint = ""
                        }

                        60003 -> {
                            ServiceLocator.navigate(ActivityUtils.getTopActivity(), "/recharge")
                        }

                        else -> {}
                    }
                    if (!hint.isNullOrEmpty()) {
                        CustomToast.showText(BaseApplication.getInstance(), hint)
                    }
                }

                override fun onResponseSucceed(any: Any?) {
                    super.onResponseSucceed(any)
                    Logger.logDebug("CallService", "允许通话")
                    callback.invoke(true)
                }
            })
    }

    /**
     * callingType 1 and 2 set the two last flags of PermissionChecker.check, and 2 also sets the
     * prompt's second flag. For example, callingType 2 checks (chatType, false, false, true). A
     * failed check opens the recharge page instead of prompting.
     */
    private fun dispatchCall(
        activity: FragmentActivity,
        callingType: Int,
        peerUid: Long,
        chatType: Int,
        from: String
    ) {
        if (PictureAvailability.isSupported(activity)) {
            return
        }
        if (!PermissionChecker.check(
                chatType,
                false,
                callingType == 1,
                callingType == 2
            )
        ) {
            openRechargePage()
            return
        }
        PermissionHelper<FragmentActivity>()
            .requestWithAlert(
                activity,
                callingType == 2
            ) { dispatchP2p(activity, callingType, peerUid, from) }
    }

    private fun dispatchP2p(
        activity: FragmentActivity,
        callingType: Int,
        peerUid: Long,
        from: String
    ) {
        // Prefers the fragment manager of ActivityUtils.getTopActivity() when it is a FragmentActivity, else
        // falls back to the passed activity.
        val targetActivity = ActivityUtils.getTopActivity()
        val fragmentManager = if (targetActivity is FragmentActivity) {
            targetActivity.supportFragmentManager
        } else activity.supportFragmentManager
        // When unverified, KeyboardUtils.hideSoftInput runs on the activity and no server check is made.
        if (!VerifyHelper.checkVerified(fragmentManager)) {
            KeyboardUtils.hideSoftInput(activity)
            return
        }
        // Calls use buzzType 2 and version "2.0", while matching uses 1 and "3.0". For example,
        // peerUid 42 with callingType 1 sends uid 42, dispatch_to 2 and calling_type 1 to
        // /p2p_dispatch.
        checkAllowCall(2, callingType, "2.0", peerUid, from) {
            val router = Router(activity, "/p2p_dispatch")
            router.withLong("uid", peerUid)
            router.withInt("dispatch_to", 2)
            router.withInt("calling_type", callingType)
            router.withString("source", from)
            router.navigate()
        }
    }

    private fun openRechargePage() {
        ServiceLocator.navigate(ActivityUtils.getTopActivity(), "/recharge")
    }

    /**
     * An unverified user, a true PictureAvailability result or a failed check with chatType fixed
     * at 1 stops matching. A failed check opens recharge instead.
     */
    fun requestMatching(activity: FragmentActivity, matchingType: Int) {
        if (!VerifyHelper.isVerified()) {
            return
        }
        if (PictureAvailability.isSupported(activity)) {
            return
        }
        if (!PermissionChecker.check(
                1, false,
                matchingType == 1,
                matchingType == 2
            )
        ) {
            openRechargePage()
            return
        }
        showMatchingGate(activity, matchingType)
    }

    private fun showMatchingGate(activity: FragmentActivity, matchingType: Int) {
        val userApi = ServiceLocator.getService(UserApi::class.java)
        // Audio is asked for matchingType 2, or for any type when the cached user is a woman; a
        // missing UserApi or missing user info counts as not a woman. For example, type 1 with
        // isWoman true asks for audio and routes to /p2p_prepare_matching.
        val needAudio = (matchingType == 2 || (userApi != null && userApi.cachedUserInfo != null && userApi.cachedUserInfo.isWoman))
        PermissionHelper<FragmentActivity>()
            .requestWithAlert(activity, needAudio) {
                checkAllowCall(1, matchingType, "3.0", 0, "") {
                    // The user info is read again inside the server callback, so the route follows
                    // the cached user info at that moment.
                    val router = if (userApi != null && userApi.cachedUserInfo != null && userApi.cachedUserInfo.isWoman) {
                        Router(activity, "/p2p_prepare_matching")
                    } else {
                        Router(activity, "/p2p_dispatch")
                    }
                    router.withInt("matching_type", matchingType)
                    router.withInt("dispatch_to", 1)
                    router.navigate()
                }
            }
    }

    override fun onCode(code: Int) {
        val activity = ActivityUtils.getTopActivity() ?: return
        // The top activity must be a FragmentActivity, or the cast throws. A null top activity
        // makes this a no-op.
        requestMatching(activity as FragmentActivity, code)
    }

    override fun onPairResult(code: Int, uid: String, chatType: Int, source: String) {
        val activity = ActivityUtils.getTopActivity() ?: return
        // uid must parse as a Long, since toLong throws on other text. code becomes the
        // callingType.
        dispatchCall(activity as FragmentActivity, code, uid.toLong(), chatType, source)
    }

    override fun onData(bundle: Bundle?) {}

}

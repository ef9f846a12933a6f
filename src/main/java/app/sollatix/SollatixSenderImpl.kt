/*
 * Sends a request for one user id to SollatixApi and turns the reply into UI effects. sendSollatix
 * builds the request, runs it on the io scheduler and delivers the result on the main thread to
 * SollatixSendCallback, returning the Subscription to the caller. On failure the callback maps
 * some codes to an event or a navigation and may show a toast. On success it posts the id, shows a
 * toast, bumps a per-uid counter for fully verified women, and finally invokes the caller's
 * callback with true.
 */
package app.sollatix

import app.callback3.SubscriptionProvider
import app.media.VerifyHelper
import app.message.wrapper.MessageWrappers
import com.zebra.login.LoginSession
import app.picturepicker.EventBusUtil
import app.picturepicker.MmkvStore
import app.response.ResponseHandler
import app.ui2.CustomToast
import app.callback3.UserApi
import app.BaseApplication
import com.blankj.utilcode.util.ActivityUtils
import com.sankuai.waimai.router.annotation.RouterService
import app.api.ServiceCache
import com.zebra.biz_common.response.ModelResponseSubscriber
import com.zebra.common.sollatix.SollatixApi
import com.zebra.common.sollatix.SollatixReq
import com.zebra.common.sollatix.SollatixResultBean
import com.zebra.common.model.UserInfo
import com.zebra.common.system.ConfigManager
import service.ServiceLocator
import rx.schedulers.Schedulers
import rx.android.schedulers.AndroidSchedulers
import rx.Subscription

@RouterService(interfaces = [SubscriptionProvider::class])
class SollatixSenderImpl : SubscriptionProvider {

    override fun sendSollatix(userId: Long, callback: (Long, Boolean) -> Unit): Subscription? {
        // When ConfigManager reports disabled, nothing is sent: callers get a null Subscription
        // and their callback is never invoked.
        if (!ConfigManager.getInstance().isEnabled) {
            return null
        }

        val sollatixReq = SollatixReq()
        sollatixReq.rid = userId
        val api: SollatixApi = ServiceCache.get(SollatixApi::class.java)
        return api.sollatixUser(sollatixReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(SollatixSendCallback(userId, callback))
    }

    class SollatixSendCallback(
        private val userId: Long,
        private val callback: (Long, Boolean) -> Unit
    ) : ModelResponseSubscriber<SollatixResultBean>() {

        override fun onResponseFailed(code: Int, msg: String) {
            super.onResponseFailed(code, msg)
            // handleCodeMsg supplies the default toast text for the code; the branches below may
            // replace or blank it.
            var toast: String? = ResponseHandler.handleCodeMsg(code, msg)
            // 按错误码发事件或跳转页面
            when (code) {
                // The text goes out inside a NameHolder event instead, and blanking it keeps it
                // from also appearing as a toast.
                20008 -> {
                    EventBusUtil.post(MessageWrappers.NameHolder(toast))
                    toast = ""
                }

                // For 40006, 40005 and 60003, the toast from handleCodeMsg is still shown after
                // the side effect.
                40006 -> VerifyHelper.isVerified()
                40005 -> ServiceLocator.navigate(
                        ActivityUtils.getTopActivity(),
                        "/custom_message"
                )

                60003 -> ServiceLocator.navigate(
                        ActivityUtils.getTopActivity(), "/recharge")
            }
            // Any other code only shows the handled message, and a null or empty message shows
            // nothing.
            if (!toast.isNullOrEmpty()) {
                CustomToast.showText(BaseApplication.instance, toast)
            }
        }

        override fun onResponseSucceed(response: SollatixResultBean) {
            super.onResponseSucceed(response)
            // The event carries a one-element list holding the target user id.
            val ids: MutableList<Long> = ArrayList()
            ids.add(userId)
            EventBusUtil.post(MessageWrappers.IdBatch(ids))
            // The server's toast wins; the fixed text is used only when it is null or empty.
            if (!response.toast.isNullOrEmpty()) {
                CustomToast.showText(BaseApplication.instance, response.toast)
            } else {
                CustomToast.showText(BaseApplication.instance, "搭讪成功")
            }
            val userInfo: UserInfo? = ServiceLocator.getService(UserApi::class.java).getCachedUserInfo()
            // The count under main_sollatix_time_ plus the uid starts from 0 when unset, so the
            // first counted success stores and posts 1.
            if (userInfo != null && userInfo.isWoman && userInfo.isFullVerify) {
                val currentCount: Int = MmkvStore.getInstance().getInt(
                         "main_sollatix_time_" + LoginSession.getCurrentUid(), 0) + 1
                MmkvStore.getInstance().putInt(
                        "main_sollatix_time_" + LoginSession.getCurrentUid(),
                        currentCount
                )
                EventBusUtil.post(MessageWrappers.CountHolder(currentCount))
            }
            // Called last, after the events and toasts. The shown failure handler never calls it,
            // so callers hear only about success.
            callback.invoke(userId, true)
        }
    }
}

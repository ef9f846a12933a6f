/*
 * Turns server result codes and error text into the message to show the user, running side effects
 * for certain codes. handleCodeMsg first passes through handleCode, which may post events,
 * navigate or notify the gift listener service. It then rewrites low-level network error text;
 * null or empty results mean no toast.
 */
package app.response

import app.callback3.GiftListener
import app.log2.Logger
import event.SessionExpiredEvent
import app.message.wrapper.MessageWrappers
import app.picturepicker.EventBusUtil
import app.picturepicker.MmkvStore
import com.zebra.login.LoginSession
import service.ServiceLocator
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils

/**
 * 通用响应码分发中心
 */
object ResponseHandler {

    /**
     * Lets Java callers reach the object through a static field.
     */
    @JvmField
    val instance = this

    /**
     * 返回值含义:
     *  - null      : 不需要 toast
     *  - ""        : 不需要 toast
     *  - other     : 直接 toast 此文本
     */
    fun handleCodeMsg(code: Int, msg: String?): String? {
        Logger.logDebug("ResponseResult", "handleCodeMsg -> code:$code, msg:$msg")

        // handleCode returns either msg unchanged or empty text, so its side effects run before
        // any text matching.
        val handledCode = handleCode(code, msg)
        // 底层网络错误文本转换为提示语, 部分直接静默
        handledCode?.let {
            // First match wins: "HTTP 504 timeout" hits the HTTP case and yields a prompt, not
            // silence. Empty or unmatched text falls through and is returned as is.
            when {
                it.contains("Unable to resolve host")          -> return "网络断开连接，请检查网络"
                it.contains("No message available")            -> return "网络异常，请稍后重试"
                it.contains("Connection refused")               -> return "网络异常，请稍后重试"
                it.contains("The service or item was not found") -> return "网络异常，请稍后重试"
                it.contains("HTTP ")                            -> return "网络异常，请稍后重试"
                it.contains("Job was")                          -> return ""
                it.contains("ailed to connect")                  -> return ""
                it.contains("timeout")                          -> return ""
                it.contains("Software caused")                  -> return ""
            }
        }
        return handledCode
    }

    fun handleCodeMsgLong(code: Long, msg: String?): String? {
        // Codes outside the Int range keep only their low 32 bits before dispatch.
        return handleCodeMsg(code.toInt(), msg)
    }

    /**
     * 按业务码执行对应动作；部分码返回空串，其余原样返回 msg。
     */
    fun handleCode(code: Int, msg: String?): String? {
        when (code) {
            30001 -> {
                EventBusUtil.post(SessionExpiredEvent())
            }
            40037 -> {
                // Posts the im tab label, opens /main_activity from the top activity, then posts
                // position 1; msg is still returned.
                val top = ActivityUtils.getTopActivity()
                EventBusUtil.post(MessageWrappers.LabelHolder("im"))
                ServiceLocator.navigate(top, "/main_activity")
                EventBusUtil.post(MessageWrappers.PositionHolder(1))
            }
            60008 -> {
                // Runs only for a logged-in user whose isMan() is true; otherwise this code just
                // returns msg.
                if (LoginSession.getUserInfo()?.isMan() == true) {
                    MmkvStore.getInstance().putBoolean("man_upload_avatar_guide_show_${LoginSession.getCurrentUid()}", true)

                    val top = ActivityUtils.getTopActivity()
                    EventBusUtil.post(MessageWrappers.LabelHolder("mine"))
                    ServiceLocator.navigate(top, "/main_activity")
                    // PauseSignal is posted 500 ms later on the UI thread, after the navigation
                    // request.
                    ThreadUtils.runOnUiThreadDelayed({ registerDefault() }, 500L)
                }
            }
            40040 -> {
                // Service lookup may yield null, in which case nothing is notified, but the empty
                // result still suppresses the toast.
                val serv = ServiceLocator.getService(GiftListener::class.java)
                serv?.onLoadFinish()
                return ""
            }
            60010 -> {
                val serv = ServiceLocator.getService(GiftListener::class.java)
                serv?.onLoadStart()
                return ""
            }
            60011 -> {
                val serv = ServiceLocator.getService(GiftListener::class.java)
                serv?.onLoadError()
                return ""
            }
        }
        return msg
    }

    @JvmStatic
    fun registerDefault() {
        EventBusUtil.post(MessageWrappers.PauseSignal())
    }
}

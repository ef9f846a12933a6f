/*
 * Keeps one shared matching state in a singleton and wraps it with a three-minute timeout, dialogs
 * and a floating overlay. startMatching sets the flag and stream, posts a TimedFlag event and arms
 * the timeout on a main-thread handler. stopMatching clears the flag, posts the matching-off event
 * and disarms the timeout. When the timeout fires, it stops the match remotely and locally and
 * shows a rematch dialog, whose confirm button re-registers the listener with sessionId.
 * showMatchingView and hideMatchingView add, reuse or hide a single MatchingView in the activity's
 * content root, found by its id.
 */
package match

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.widget.FrameLayout
import app.callback3.P2pMatchApi
import app.image.makeGone
import app.image.makeVisible
import app.image.setDebouncedClickListener
import app.message.wrapper.MessageWrappers
import app.picturepicker.EventBusUtil
import com.zebra.yuxin.R
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.zebra.common.match.MatchingView
import com.zebra.common.resource.ZbConfirmDialogKt
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import portrait.PortraitDefaults
import router.Router
import service.ServiceLocator

object MatchManager {
    const val TAG = "MatchManager"

    /**
     * 180 * 1000 ms is three minutes; the L suffix makes the product a Long.
     */
    private const val TIMEOUT_MILLIS = 180 * 1000L

    /**
     * startMatching sets this and stopMatching clears it; cancelMatching and showMatchingView do
     * nothing while it is false.
     */
    var matching = false

    fun isMatching() = matching

    /**
     * Sent with the stop event and in the remote stop request, so it must hold the current match's
     * stream before either call.
     */
    var streamId = 0L

    var matchTypes: List<String> = emptyList()

    /** Portraits the pay-failed guide shows: the match candidates, else the default ones. */
    fun getGuideConfig(): List<String> = matchTypes.ifEmpty { PortraitDefaults.getDefaultPortraits() }

    /**
     * Passed as "matching_type" to the prepare-matching route and stays -1 until assigned.
     */
    var matchingType = -1

    /**
     * Bound to the main looper, so the timeout runnable and its dialog run on the UI thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * With notify false, only the flag, the stream and the timer change. Every call restarts the
     * full three-minute timeout.
     */
    fun startMatching(streamId: Long, notify: Boolean = true) {
        MatchManager.matching = true
        MatchManager.streamId = streamId
        if (notify) {
            EventBusUtil.post(MessageWrappers.TimedFlag(true, streamId))
        }
        scheduleTimeout()
    }

    fun stopMatching(notify: Boolean = true) {
        matching = false
        if (notify) {
            EventBusUtil.post(MessageWrappers.TimedFlag(false, streamId))
        }
        clearTimeout()
    }

    /**
     * Nothing happens if no P2pMatchApi service is found.
     */
    fun stopRemoteMatching() {
        ServiceLocator.getService(P2pMatchApi::class.java)?.stopP2pMatching(streamId, 1)
    }

    /**
     * The guard keeps a repeated cancel from posting another stop event or remote request.
     */
    fun cancelMatching() {
        if (!matching) return
        stopMatching()
        stopRemoteMatching()
    }

    /**
     * Reads sessionId, so it must be set before this call; a null matchBean leaves all state as it
     * is.
     */
    fun registerMatchListener() {
        ServiceLocator.getService(P2pMatchApi::class.java)
            ?.startMatching<com.zebra.common.match.MatchBean>(sessionId, "3.0") { matchBean ->
                matchBean?.let {
                    // Assigned before startMatching, so the posted event carries the new stream.
                    MatchManager.streamId = it.streamId
                    startMatching(streamId)
                }
            }
    }

    // Restarts the timeout; when it fires, matching is stopped and a rematch is offered
    private fun scheduleTimeout() {
        // Removing with a null token drops every pending callback on this handler, so at most one
        // timeout is ever queued.
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.postDelayed({
            stopRemoteMatching()
            stopMatching()
            showRematchDialog()
        }, TIMEOUT_MILLIS)
    }

    /**
     * The handler only ever holds the timeout runnable, so this cancels it; stopMatching calls it
     * so that a stopped match never shows the rematch dialog.
     */
    fun clearTimeout() {
        mainHandler.removeCallbacksAndMessages(null)
    }

    private fun showRematchDialog() {
        val activity = ActivityUtils.getTopActivity()
        val content = ZbConfirmDialogKt(activity)
        content.setSingleConfirmButtonText("重新匹配")
            .setTitle("匹配失败")
            .setMessage(
                "暂时没有匹配到合适的心动男嘉宾"
            )
            .setSingleConfirmButtonVisible(true)
            .setCloseButtonVisible(true)
            .setOnConfirmDialogListener(object : ZbConfirmDialogKt.ConfirmDialogListener {
                override fun onConfirm() {
                    registerMatchListener()
                }
            })

        // Back presses and outside touches don't dismiss the dialog, so the user has to use its
        // buttons.
        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(content)
            .show()
    }

    var sessionId = -1

    fun showCancelDialog() {
        val activity = ActivityUtils.getTopActivity()
        val content = ZbConfirmDialogKt(activity)
        content.setSingleConfirmButtonText("再等等")
            .setSingleConfirmButtonVisible(true)
            .setTitle("取消匹配")
            .setMessage(
                "对方正在赶来的路上，确定要现在取消匹配吗？"
            )
            .setCloseButtonVisible(true)
            .setOnConfirmDialogListener(CancelDialogListener())

        XPopup.Builder(activity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(content)
            .show()
    }

    /**
     * Both cancel and close end the match remotely and locally; onConfirm isn't overridden here.
     */
    private class CancelDialogListener : ZbConfirmDialogKt.ConfirmDialogListener {

        override fun onCancel() {
            stopRemoteMatching()
            stopMatching(true)
        }

        override fun onClose() {
            super.onClose()
            stopRemoteMatching()
            stopMatching(true)
        }
    }

    // 顶部匹配蒙层
    var yOffset = ConvertUtils.dp2px(150f).toFloat()
    /**
     * Used only when alignRight is true.
     */
    var xOffset = 0f
    /**
     * When this is false, a newly created view gets END gravity; when true, its x is set from
     * xOffset instead.
     */
    var alignRight = false

    fun showMatchingView(activity: Activity) {
        if (!matching) return
        val root = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
        val existingView = root.findViewById<MatchingView>(R.id.mMatchingView)

        val lp = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
        )

        val view: MatchingView
        // An existing overlay is reused and made visible, so repeated calls never add a second
        // view.
        if (existingView != null) {
            view = existingView
            view.makeVisible()
        } else {
            view = MatchingView(activity)
            view.id = R.id.mMatchingView
            view.setDebouncedClickListener {
                Router(activity, "/p2p_prepare_matching").apply {
                    withInt("dispatch_to", 1)
                    withInt("matching_type", matchingType)
                    navigate()
                }
            }
            // Gravity is set only when the view is created, so changing alignRight later doesn't
            // change an existing view's gravity.
            if (!alignRight) lp.gravity = Gravity.END
            root.addView(view, lp)
        }

        // The position is applied again on every call, including when the view is reused.
        view.y = yOffset
        if (alignRight) {
            view.x = xOffset
        }
    }

    fun hideMatchingView(activity: Activity) {
        // Exceptions are printed, not thrown, so a failed hide doesn't reach the caller.
        try {
            val root = activity.findViewById<FrameLayout>(android.R.id.content) ?: return
            val view = root.findViewById<MatchingView>(R.id.mMatchingView) ?: return
            view.makeGone()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Opens the same route with the same extras as the overlay's click handler, using the top
     * activity.
     */
    fun sendPrepareMatching() {
        Router(
            ActivityUtils.getTopActivity(),
            "/p2p_prepare_matching")
            .apply {
                withInt("dispatch_to", 1)
                withInt("matching_type", matchingType)
                navigate()
            }
    }
}

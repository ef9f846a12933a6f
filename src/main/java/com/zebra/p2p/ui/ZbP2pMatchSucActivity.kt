/*
 * Shows the screen for a matched call that the user can take or turn down, and it rings and
 * vibrates while it waits. start passes the call type, a match flag and the invite to the
 * activity. initView starts a three-second countdown, loads both avatars through initData and
 * begins the alerts. The accept button and the end of the countdown both go through a permission
 * request to acceptCall. acceptCall either opens the chat screen directly or first asks the server
 * to accept and uses the returned stream id and token. Rejecting goes through endCall, a hangup
 * from the presenter callback closes the screen, and onDestroy stops the alerts, releases the
 * player and cancels the timer whichever path closed it.
 */
package com.zebra.p2p.ui

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Vibrator
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.zebra.biz_common.LargeTransactionCache
import com.zebra.biz_common.response.ModelResponseSubscriber
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbActivity
import com.zebra.p2p.P2PApi
import com.zebra.p2p.databinding.ActivityZbP2pMatchSucBinding
import com.zebra.p2p.model.AcceptCallReq
import com.zebra.p2p.model.AcceptCallResp
import com.zebra.p2p.model.HangupReq
import com.zebra.p2p.netty_receiver.NettyInviteData
import com.zebra.p2p.presenter.ZbP2pChattingPresenter
import app.BaseApplication
import timer.NamedTimer
import timer.TimerManager
import service.ServiceLocator
import router.Router
import app.api.ServiceCache
import match.MatchManager
import app.log2.Logger
import app.media.PermissionHelper
import app.media.PictureAvailability
import app.media.VerifyHelper
import app.image.loadRoundedSized
import app.image.makeVisible
import app.image.setDebouncedClickListener
import app.response.ResponseHandler
import app.callback3.UserApi
import app.p2p.AnalyticsReporter
import app.p2p.P2PNavigator
import app.call.callback.CallViewCallback
import app.call.constant.AppResources
import app.ui2.CustomToast
import app.message.wrapper.MessageWrappers
import app.picturepicker.AesCipher
import app.picturepicker.EventBusUtil
import rx.schedulers.Schedulers
import androidx.core.view.WindowCompat
import rx.android.schedulers.AndroidSchedulers

/**
 * 匹配成功页面
 */
class ZbP2pMatchSucActivity : VmVbActivity<EmptyViewModel, ActivityZbP2pMatchSucBinding>() {
    /**
     * The invite taken from the intent in initData, or null when none was handed over. Most later
     * methods read it with !!, so they depend on initData having filled it.
     */
    var inviteData: NettyInviteData? = null

    /**
     * The name under which the countdown is created, listened to, started and cancelled in
     * TimerManager.
     */
    val timerTag = "matching_suc_timer"

    /**
     * Kept so that a later startCountdown can remove this listener from timerTag before it adds a
     * new one.
     */
    private var countDownTimer: NamedTimer.TimerListener? = null

    /**
     * Created again on every initData call. Its callback closes this screen when a hangup arrives.
     */
    var chattingPresenter: ZbP2pChattingPresenter? = null

    private var mediaPlayer: MediaPlayer? = null

    private var vibrator: Vibrator? = null

    /**
     * Read from the intent. In endCall, true sends the reject request and false sends the hangup
     * request.
     */
    private var isMatch = false

    /**
     * The value -1 means the intent carried no call type, and initData then closes the screen.
     */
    var callType = -1

    companion object {
        /**
         * Closes the prepare-matching screen first, then starts this one. The invite is stored
         * with putIntoIntent and read back with takeFromIntent in initData.
         */
        fun start(context: Context, callType: Int, inviteData: NettyInviteData?, isMatch: Boolean) {
            ActivityUtils.finishActivity(ZbP2pPrepareMatchingActivity::class.java)
            val intent = Intent(context, ZbP2pMatchSucActivity::class.java)
            intent.putExtra("call_type", callType)
            intent.putExtra("isMatch", isMatch)
            LargeTransactionCache.getInstance().putIntoIntent(inviteData, intent)
            context.startActivity(intent)
        }
    }

    override fun preInit() {
        super.preInit()
        // Lets the content draw behind the system bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)
    }

    /**
     * Reads the extras and the invite, builds the presenter and shows the other user's avatar. It
     * runs from initView and again from onNewIntent, so a second invite replaces the first and
     * gets a new presenter.
     */
    fun initData(intent: Intent) {
        callType = intent.getIntExtra("call_type", -1)
        isMatch = intent.getBooleanExtra("isMatch", false)
        inviteData = LargeTransactionCache.getInstance().takeFromIntent(
            intent,
            true
        ) as NettyInviteData?
        if (callType == -1 || inviteData == null) {
            finish()
            pauseAlerts()
            return
        }
        chattingPresenter = ZbP2pChattingPresenter(object : CallViewCallback {
            override fun getLifecycle(): Lifecycle {
                return this@ZbP2pMatchSucActivity.lifecycle
            }

            override fun onGiftIncomeUpdate(earnings: Double) {
            }

            override fun isVideo(): Boolean {
                return true
            }

            override fun onBalanceChanged(amount: Int) {
            }

            override fun onReceiveActionGift(callGift: String?) {
            }

            // The other side ended the call, so this stops the alerts and countdown, logs the end
            // and closes.
            override fun onReceiveHangup(streamId: Long, callType: Int) {
                pauseAlerts()
                cancelCountdown()
                reportCallEvent("match_call_end")
                finish()
            }

            override fun onShowRiskWarnImg() {
            }

            override fun onHideRiskWarnImg() {
            }

            override fun onIncomeUpdate(beans: Double) {
            }

        })
        // Uses ridPortrait when portrait is null or empty, like the uid-or-rid fallback used
        // elsewhere in this class.
        mBinding.ivStar.loadRoundedSized(
            if (inviteData!!.portrait.isNullOrEmpty()) inviteData!!.ridPortrait else inviteData!!.portrait,
            AppResources.DrawableRes.default_user_cover,
            ConvertUtils.dp2px(12f),
            ConvertUtils.dp2px(3f),
            -1
        )
        // The corner badge is shown only when the invite sets newDepositBoy to true.
        if (inviteData?.newDepositBoy == true) {
            mBinding.ivNewRechargeBoyCorner.makeVisible()
        }
    }

    override fun initData2() {
    }

    /**
     * A new intent for the running screen re-reads the invite, but the countdown and alerts are
     * not restarted here.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            initData(intent)
        }
    }

    /**
     * The countdown starts before initData. The show event and the alerts come after it, so the
     * event is reported with the loaded invite.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mBinding.acceptButton.setDebouncedClickListener {
            showCancelConfirm()
        }
        mBinding.cancelText.setDebouncedClickListener {
            // Logs the rejection before endCall closes the screen.
            reportCallEvent("match_call_reject")
            endCall(true)
        }
        // Shows the current user's own avatar from the cached user info. It passes null when the
        // service or the cached user is missing.
        mBinding.ivHeadRight.loadRoundedSized(
            ServiceLocator.getService(UserApi::class.java)?.getCachedUserInfo()?.portrait,
            AppResources.DrawableRes.default_user_cover,
            ConvertUtils.dp2px(12f),
            ConvertUtils.dp2px(3f),
            -1
        )
        startCountdown()
        initData(intent)
        reportCallEvent("match_call_show")
        startRingAndVibrate()
    }

    /**
     * Stops the countdown and requests permissions, then calls acceptCall from the granted
     * callback. It is reached both from the accept button and when the countdown ends.
     */
    fun showCancelConfirm() {
        // Skips the timer-driven call once the screen is closing, so no permission dialog opens
        // over a finished activity.
        if (isFinishing || isDestroyed) {
            return
        }
        cancelCountdown()

        val helper = PermissionHelper<Any>()
        helper.requestWithAlert(
            this,
            callType == 2,
            PermissionHelper.PermissionCallback {
                acceptCall()
            }
        )

    }

    override fun initViewBinding(): ActivityZbP2pMatchSucBinding {
        return ActivityZbP2pMatchSucBinding.inflate(layoutInflater)
    }

    /**
     * Replaces any earlier listener, then creates a 3000 ms timer that ticks every 1000 ms under
     * timerTag and starts it.
     */
    private fun startCountdown() {
        if (countDownTimer != null) {
            TimerManager.getInstance().removeListener(timerTag, countDownTimer)
        }
        countDownTimer = object : NamedTimer.TimerListener {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds the remaining time up to whole seconds. With 2400 ms left, 2400 / 1000 +
                // 1 = 3, so the button reads 3s.
                mBinding.acceptButton.text =
                    "立即通话 ${millisUntilFinished / 1000 + 1}s"
            }

            // When time runs out, the call is logged as a timeout and then takes the same path as
            // tapping accept.
            override fun onFinish() {
                reportCallEvent("match_call_timeout")
                showCancelConfirm()
            }

        }
        TimerManager.getInstance().createTimer(3000, 1000, timerTag)
        TimerManager.getInstance().addListener(timerTag, countDownTimer)
        TimerManager.getInstance().startTimer(timerTag)
    }

    /**
     * Builds the accept request, using callType over type and uid over rid whenever the first
     * value is above zero.
     */
    private fun acceptCall() {
        val req = AcceptCallReq().apply {
            callSource = inviteData!!.callSource
            type = if (inviteData!!.callType > 0) {
                inviteData!!.callType
            } else {
                inviteData!!.type
            }
            uid = if (inviteData!!.uid > 0) inviteData!!.uid else inviteData!!.rid
            streamId = inviteData!!.streamId
        }

        // With no uid the invite holds only rid fields, so they are copied into uid, callType and
        // portrait. The chat then opens at once with the invite's own token and no accept request
        // is sent.
        if (inviteData!!.uid <= 0) {
            inviteData!!.uid = inviteData!!.rid
            inviteData!!.callType = inviteData!!.type
            inviteData!!.portrait = inviteData!!.ridPortrait
            openChatScreen(req.streamId, req.type, inviteData!!.agoraToken, req.uid)
            return
        }

        // Runs the accept request on the io scheduler and handles the reply on the main thread.
        ServiceCache.get(P2PApi::class.java).acceptCalling(req)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object :
                ModelResponseSubscriber<AcceptCallResp>() {
                override fun onResponseSucceed(resp: AcceptCallResp) {
                    super.onResponseSucceed(resp)
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    // The server's stream id and token replace the invite's values before the chat
                    // opens.
                    req.streamId = resp.streamId
                    inviteData!!.streamId = resp.streamId
                    inviteData!!.agoraToken = resp.agoraToken
                    openChatScreen(req.streamId, req.type, inviteData!!.agoraToken, req.uid)
                }

                override fun onResponseFailed(responseCode: Int, responseMsg: String) {
                    super.onResponseFailed(responseCode, responseMsg)
                    if (isDestroyed || isFinishing) {
                        return
                    }
                    val msg = ResponseHandler.handleCodeMsg(responseCode, responseMsg)
                    // Codes 40003 and 60003 both show the message and route to /recharge with the
                    // call kind and the uid. Any code without its own branch shows the message, or
                    // a fixed failure text when the message is empty.
                    if (responseCode == 20008) {
                        EventBusUtil.post(MessageWrappers.NameHolder(msg))
                    } else if (responseCode == 40003) {
                        CustomToast.showText(BaseApplication.getInstance(), msg)
                        val router = Router(this@ZbP2pMatchSucActivity, "/recharge")
                        router.withString("from", if (inviteData!!.callType != 2) "voice_call" else "video_call")
                        router.withLong("sessionID", inviteData!!.uid)
                        ServiceLocator.navigate(router)
                    }else if (responseCode == 60003){
                        CustomToast.showText(BaseApplication.getInstance(), msg)
                        val router = Router(this@ZbP2pMatchSucActivity, "/recharge")
                        router.withString("from", if (inviteData!!.callType != 2) "voice_call" else "video_call")
                        router.withLong("sessionID", inviteData!!.uid)
                        ServiceLocator.navigate(router)
                    }else if (responseCode == 40006) {
                        // Takes the fragment manager from whichever activity is on top, cast to
                        // FragmentActivity.
                        VerifyHelper.checkVerified((ActivityUtils.getTopActivity() as FragmentActivity).supportFragmentManager)

                    } else {
                        if (TextUtils.isEmpty(msg)){
                            CustomToast.showText(BaseApplication.getInstance(), "接通失败")
                        }else{
                            CustomToast.showText(BaseApplication.getInstance(), msg)
                        }
                    }

                    // Every failure closes this screen, whatever the code.
                    finish()
                }
            })

    }

    /**
     * Opens the chat screen and closes this one. A streamId of zero or less falls back to the
     * invite's own stream id, and matching is cancelled and the alerts stop before finish.
     */
    fun openChatScreen(streamId: Long, type: Int, agoraToken: String, uid: Long) {
        ActivityUtils.finishActivity(ZbP2pPrepareMatchingActivity::class.java)
        PictureAvailability.supported = false
        val currentStreamId = inviteData!!.streamId
        P2PNavigator.startP2PChatting(this, type, if (streamId > 0) streamId else currentStreamId, agoraToken, uid, inviteData)
        MatchManager.cancelMatching()
        reportCallEvent("match_call_accept")
        pauseAlerts()
        finish()
    }

    /**
     * Sends the end request without waiting for the reply, then stops the alerts and closes. It
     * does nothing once the screen is already closing.
     */
    fun endCall(isReject: Boolean) {
        if (!isFinishing && !isDestroyed) {
            // The reject request gets 1 for a reject and 2 otherwise. The hangup in the other
            // branch sets endType to 1 for a reject and 2 otherwise.
            if (isMatch) {
                ServiceCache.get(P2PApi::class.java)
                    .rejectCalling(
                        if (inviteData!!.uid > 0) inviteData!!.uid else inviteData!!.rid,
                        inviteData!!.callSource,
                        "3.0",
                        if (isReject) 1 else 2,
                        inviteData!!.streamId
                    ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ModelResponseSubscriber<Void>())
            } else {
                ServiceCache.get(P2PApi::class.java).hangupCalling(HangupReq().apply {
                    streamId = inviteData!!.streamId
                    reasonType = 3
                    endType = if (!isReject) 2 else 1
                }).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(ModelResponseSubscriber<Void>())
            }
            pauseAlerts()
            // Only a rejection by the user also cancels matching.
            if (isReject) {
                MatchManager.cancelMatching()
            }
            finish()
        }
    }

    /**
     * Logs a call_notify event with the invite's details. If inviteData is null, the !! throws and
     * the exception is logged instead of escaping.
     */
    private fun reportCallEvent(type: String) {
        try {
            val paramsMap = HashMap<String, Any>()
            paramsMap["type"] = type
            paramsMap["uid"] = AesCipher.getTimestamp()
            paramsMap["rid"] = if (inviteData!!.uid > 0) inviteData!!.uid else inviteData!!.rid
            paramsMap["callSource"] = inviteData!!.callSource
            paramsMap["callType"] = inviteData!!.callType
            paramsMap["sex"] = inviteData!!.gender
            paramsMap["oneDiscountTime"] = inviteData!!.oneDiscountMinutes
            paramsMap["videoTime"] = inviteData!!.videoFreeMinutes
            paramsMap["voiceTime"] = inviteData!!.voiceFreeMinutes
            AnalyticsReporter.trackEvent("call_notify", paramsMap)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Back presses are ignored, so the screen closes only through accept, reject, timeout, hangup
     * or a failed accept.
     */
    override fun onBackPressed() {
    }

    /**
     * Moves the ringtone back to its start. Errors are only logged.
     */
    private fun rewindRingtone() {
        try {
            mediaPlayer?.seekTo(0)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Creates the looping ringtone once and starts it if it is not already playing, then starts
     * the vibration. Each part has its own try, so a failure in one still lets the other run.
     */
    private fun startRingAndVibrate() {
        try {
            if (mediaPlayer == null) {
                // MediaPlayer.create can return null. In that case the !! below throws and the
                // catch logs it.
                mediaPlayer = MediaPlayer.create(
                    BaseApplication.getInstance(),
                    AppResources.RawRes.ring_match_suc
                )?.apply {
                    isLooping = true
                }
            }
            if (!mediaPlayer!!.isPlaying) {
                mediaPlayer!!.start()
            }
        } catch (e: Exception) {
            Logger.logException(e)
        }

        try {
            vibrator =
                vibrator ?: BaseApplication.getInstance()
                    .getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            // The pattern is read as off/on pairs: wait 1000 ms, buzz 50, pause 50, buzz 100,
            // pause 50. Repeat index 0 loops the whole pattern until cancel is called.
            vibrator!!.vibrate(longArrayOf(1000L, 50L, 50L, 100L, 50L), 0)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Pauses the player rather than stopping it and keeps it for a later start. onDestroy releases
     * it.
     */
    private fun pauseAlerts() {
        try {
            mediaPlayer?.pause()
        } catch (e: Exception) {
            Logger.logException(e)
        }

        try {
            vibrator?.cancel()
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    /**
     * Cancels the timers under timerTag. Errors are printed rather than logged.
     */
    fun cancelCountdown() {
        try {
            TimerManager.getInstance().cancelTimers(timerTag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs for every way out, so the alerts stop and the player is released even on paths that
     * finished without pausing them.
     */
    override fun onDestroy() {
        super.onDestroy()
        pauseAlerts()
        mediaPlayer?.release()
        mediaPlayer = null
        cancelCountdown()
    }

    override fun hasEvents(): Boolean {
        return false
    }

}

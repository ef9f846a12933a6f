/*
 * Runs a matching session screen: initView registers this fragment on the event bus, asks a
 * MatchingPresenter to request matching for the type passed in the arguments, and arms a timeout
 * on a main-thread Handler. The presenter's results come back to onBusinessSuccess, which stores
 * the response and shows candidate portraits with staggered animations, or to onBusinessFailed,
 * which shows a toast and finishes the activity. A RankedUser event that carries a NettyInviteData
 * leads to doAccept and then goChat, which opens the chat and finishes. The back-dialog close, the
 * timeout, goChat and onDestroy all end through stopMatching, which the alreadyStop flag lets run
 * only once.
 */
package com.zebra.p2p.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SizeUtils
import com.zebra.biz_common.BaseContract
import com.zebra.biz_common.response.ModelResponseSubscriber
import com.zebra.common.base.VmVbFragment
import com.zebra.common.ordermanager.model.OrderConfig
import com.zebra.common.resource.ZbConfirmDialogKt
import com.zebra.common.system.ConfigManager
import com.zebra.p2p.P2PApi
import com.zebra.p2p.databinding.FramgnetP2pPrepareMatchingBinding
import com.zebra.p2p.model.AcceptCallReq
import com.zebra.p2p.model.AcceptCallResp
import com.zebra.p2p.netty_receiver.MatchCallResp
import com.zebra.p2p.netty_receiver.NettyInviteData
import com.zebra.p2p.presenter.MatchContract
import com.zebra.p2p.presenter.MatchingPresenter

import app.api.ServiceCache
import app.BaseApplication
import app.call.callback.MatchCallListener
import app.channel.ChannelHelper
import com.lxj.xpopup.enums.PopupAnimation
import app.image.loadAvatar
import app.image.loadCircleCropped
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import app.listener.BackPressListener
import app.log2.Logger
import rx.android.schedulers.AndroidSchedulers
import match.MatchManager
import app.media.PictureAvailability
import app.media.VerifyHelper
import app.message.wrapper.MessageWrappers
import app.p2p.AnalyticsReporter
import app.p2p.P2PNavigator
import com.lxj.xpopup.XPopup
import portrait.PortraitDefaults
import com.zebra.p2p.R
import app.response.ResponseHandler
import router.Router
import rx.schedulers.Schedulers
import service.ServiceLocator
import org.greenrobot.eventbus.Subscribe
import app.ui2.CustomToast
import app.callback3.UserApi
import app.picturepicker.AesCipher
import app.picturepicker.EventBusUtil

import org.greenrobot.eventbus.ThreadMode

import java.util.HashMap

class ZbP2pPrepareMatchingFragment : VmVbFragment<MatchViewModel, FramgnetP2pPrepareMatchingBinding>(), BackPressListener {
    /**
     * Log tag used by onBusinessFailed.
     */
    private val TAG = "ZbP2PPrepareMatchingFragment"
    /**
     * Set in onAttach only when the host context implements MatchCallListener, otherwise it stays
     * null.
     */
    private var mDispatchCommunication : MatchCallListener? = null

    /**
     * Holds -1 until onCreate reads the "matching_type" argument. startMatch then passes it to
     * MatchManager and the presenter.
     */
    private var mMatchingType = -1
    private var mMatchingPresenter: MatchingPresenter? = null
    private var streamId : Long = 0
    /**
     * Guards startMatch against a second request. onBusinessFailed, a null success, cancelMatch
     * and a disabled TimedFlag all clear it.
     */
    private var isStartMatching = false
    /**
     * Makes stopMatching one-shot: once it is true, later calls from the dialog, the timer, goChat
     * or onDestroy return at once.
     */
    private var alreadyStop = false
    /**
     * Set by goChat before it calls stopMatching, so an accepted match does not show the cancel
     * toast.
     */
    private var matchAccepted = false
    private var mCallResp: MatchCallResp? = null
    /**
     * These three arrays are created only in the non-target-channel branch of initView, each with
     * one slot per portrait view (four). onBusinessSuccess fills them by index and onDestroyView
     * cancels what they hold.
     */
    private var mPortraitViews: Array<ImageView>? = null
    private var mViewPropertyAnimators: Array<ViewPropertyAnimator?>? = null
    private var mAnimatorSets: Array<AnimatorSet?>? = null
    private var mCancelDialog: ZbConfirmDialogKt? = null
    /**
     * Read once when the fragment is constructed. startTimer uses it as the postDelayed delay, so
     * it is taken as milliseconds.
     */
    private val matchTimeout = ConfigManager.getInstance().womanMatchTimeout
    /**
     * Bound to the main looper, so the timeout runnable runs on the UI thread and can finish the
     * activity directly.
     */
    private val mainHandler =  Handler(Looper.getMainLooper())
    companion object {
        // Stores the type under "matching_type". onCreate reads it back with -1 as the default
        // when the key is absent.
        fun newInstance(matchingType:Int): ZbP2pPrepareMatchingFragment? {
            val args = Bundle()
            args.putInt("matching_type", matchingType)
            val fragment = ZbP2pPrepareMatchingFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            mMatchingType = args.getInt("matching_type", -1)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MatchCallListener) {
            mDispatchCommunication = context;
        }
    }

    override fun initViewBinding(): FramgnetP2pPrepareMatchingBinding {
        val framgnetP2pPrepareMatchingBinding = FramgnetP2pPrepareMatchingBinding.inflate(layoutInflater)
        return framgnetP2pPrepareMatchingBinding
    }

    /**
     * Returns true to consume the back press. The cancel dialog decides whether to leave.
     */
    override fun onBackPress(): Boolean {
        showCancelDialog()
        return true
    }


    /**
     * Each price list emitted by the view model opens a fresh price dialog, and only while the
     * view lifecycle is active.
     */
    override fun createObserver() {
        mViewModel.priceLiveData.observe(viewLifecycleOwner) {
          showPriceConfigDialog(it)
        }
    }

    private fun showPriceConfigDialog(list: List<OrderConfig.PriceConfig>) {
        // A price the user picks goes straight to mViewModel.changePrice. autoDismiss(false) keeps
        // XPopup from closing the dialog by itself.
        val dialog = VideoPriceDialog(requireActivity(), list)
        dialog.changePaymentPriceCallback = {
            mViewModel.changePrice(it)
        }
        XPopup.Builder(requireContext()).autoDismiss(false).asCustom(dialog).show()
    }

    /**
     * Only invites that are NettyInviteData are handled. MatchManager.matching is cleared after
     * doAccept returns, so if doAccept throws, the catch prints the trace and the flag keeps its
     * value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageWrappers.RankedUser) {
        val user = event.user
        if(user is NettyInviteData) {
            try {
                doAccept(user)
                MatchManager.matching = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageWrappers.TimedFlag) {
        // The enabled branch stores the event's duration as streamId. stopMatching later sends it
        // unless an accept response supplies its own streamId. The disabled branch lets startMatch
        // run again.
        if (event.enabled) {
            streamId = event.duration
            showCancelMatchUi()
        } else {
            isStartMatching = false
            showMatchUi()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.backBtn)
        mBinding.backBtn.setOnClickListener {
            onBackPress()
        }
        // The anonymous view gives the presenter this fragment's lifecycle and forwards success
        // and failure to the fragment's own handlers, after the interface defaults have run.
        mMatchingPresenter = MatchingPresenter( object : MatchContract.MatchView,
            BaseContract.BusinessCallback<MatchCallResp> {
            override fun getLifecycle(): Lifecycle {
                return this@ZbP2pPrepareMatchingFragment.lifecycle
            }

            override fun onBusinessSuccess(t: MatchCallResp?) {
                super<BaseContract.BusinessCallback>.onBusinessSuccess(
                    t
                )
                this@ZbP2pPrepareMatchingFragment.onBusinessSuccess(
                    t
                )
            }

            override fun onBusinessFailed(s: String?) {
                super<BaseContract.BusinessCallback>.onBusinessFailed(s)
                this@ZbP2pPrepareMatchingFragment.onBusinessFailed(s)
            }

        })
        // The listener runs on each insets dispatch. Returning CONSUMED stops the insets from
        // reaching child views.
        ViewCompat.setOnApplyWindowInsetsListener(mBinding.getRoot()) { v: View?, windowInsets: WindowInsetsCompat ->
            if(BarUtils.isNavBarVisible(
                    requireActivity()
            )) {
                // 有导航栏时分割线上移，让出导航栏高度
                val lineLp =
                    mBinding.viewLine.layoutParams as ConstraintLayout.LayoutParams
                // Example: a 126 px navigation bar on a density-3 screen gives 126 + 354 = 480 px
                // bottom margin.
                lineLp.bottomMargin = BarUtils.getNavBarHeight() + SizeUtils.dp2px(118f)
                println("lineLp.bottomMargin = " + lineLp.bottomMargin + ", BarUtils.getNavBarHeight() = " + BarUtils.getNavBarHeight())
                mBinding.viewLine.setLayoutParams(lineLp)
            }
            WindowInsetsCompat.CONSUMED
        }
        mBinding.tvVoiceCoin.setText(ConfigManager.getInstance().getWomanVoiceMatchPrice().toString())
        mBinding.tvVideoCoin.setText(ConfigManager.getInstance().getWomanVideoMatchPrice().toString())
        // The channel decides which animation set runs. onDestroyView branches on the same flag,
        // so both must agree for the started animations to be cleared.
        if(ChannelHelper.isTargetChannel) {
            var animation = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_matching_wave)
            animation.interpolator = AccelerateDecelerateInterpolator() // 先加速后减速插值器
            animation.duration = 1000
            animation.repeatCount = Animation.INFINITE // 无限循环
            mBinding.viewWave.startAnimation(animation)
            animation = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_matching_wave_stroke)
            animation.interpolator = AccelerateDecelerateInterpolator() // 先加速后减速插值器
            animation.duration = 1000
            animation.repeatCount = Animation.INFINITE // 无限循环
            mBinding.viewWaveStroke.startAnimation(animation)
        } else {
            var animation = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_matching_rotate_radar)
            animation.interpolator = LinearInterpolator() // 匀速插值器
            animation.duration = 4000
            animation.repeatCount = Animation.INFINITE // 无限循环
            mBinding.ivScan.startAnimation(animation)
            animation = AnimationUtils.loadAnimation(requireContext(), R.anim.anim_matching_breathe_light)
            animation.interpolator = AccelerateDecelerateInterpolator() // 先加速后减速插值器
            animation.duration = 2000
            animation.repeatCount = Animation.INFINITE // 无限循环
            animation.repeatMode = Animation.REVERSE // 往返重复
            mBinding.ivBreatheLight.startAnimation(animation)

            // Portraits exist only in this branch. In the other branch the arrays stay null and
            // onBusinessSuccess skips the portrait step for the same reason.
            val views = arrayOf<ImageView>(
                mBinding.matchingUser1,
                mBinding.matchingUser2,
                mBinding.matchingUser3,
                mBinding.matchingUser4
            )
            mPortraitViews = views
            mViewPropertyAnimators = arrayOfNulls<ViewPropertyAnimator>(views.size)
            mAnimatorSets = arrayOfNulls<AnimatorSet>(views.size)
        }
        mBinding.ivMyHead.loadAvatar(ServiceLocator.getService<UserApi>(UserApi::class.java).getCachedUserInfo()?.portrait)
        // Registration comes before startMatch so that invite and timer events sent during
        // matching reach the @Subscribe handlers. onDestroy unregisters.
        EventBusUtil.registerIfAbsent(this)
        startMatch()
        // The timeout starts together with the request. If nothing accepts within matchTimeout,
        // the runnable stops matching and finishes the activity.
        startTimer()

    }

    private fun showMatchUi() {
    }
    /**
     * Stops through MatchManager directly rather than through stopMatching, so alreadyStop stays
     * false and a later stopMatching still reaches the presenter.
     */
    private fun cancelMatch() {
        isStartMatching = false
        MatchManager.stopMatching(false)
        showMatchUi()
    }



    private fun showCancelMatchUi() {
    }

    private fun showCancelDialog() {
        val activity = ActivityUtils.getTopActivity()
        // The dialog is built on the current top activity, which may differ from this fragment's
        // host.
        mCancelDialog = ZbConfirmDialogKt(activity)
        mCancelDialog!!.setSingleConfirmButtonText("再等等").setSingleConfirmButtonVisible(true)
            .setTitleVisible(true).setTitle("取消匹配").setMessage("正在加速匹配，要取消吗？")
            .setCloseButtonVisible(true).setOnConfirmDialogListener(object : ZbConfirmDialogKt.ConfirmDialogListener {
                // Only the close button ends the session: stop matching, finish the host, then
                // drop the pending timeout. The confirm and cancel callbacks leave matching
                // running.
                override fun onClose() {
                    stopMatching(1);
                    requireActivity().finish()
                    stopTimer();
                }

                override fun onCancel() {
                }

                override fun onConfirm() {
                }

                override fun onConfirmWithNoMore(checked: Boolean) {
                }
            })
        val builder = XPopup.Builder(activity)
        // Back presses and outside touches cannot dismiss the dialog, so the user has to choose
        // explicitly.
        builder.dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
            .asCustom(mCancelDialog).show()
    }

    private fun startMatch() {
        if (isStartMatching) {
            return
        }
        isStartMatching = true
        // MatchManager is given the type before the request so that code reading it during
        // matching sees the current type.
        MatchManager.matchingType = mMatchingType
        if (mMatchingPresenter != null) {
            mMatchingPresenter!!.requestMatching(mMatchingType)
        }
    }

    /**
     * matchStatus is passed through to the presenter unchanged. Every call shown here uses 1.
     */
    private fun stopMatching(matchStatus: Int) {
        if (alreadyStop) {
            return
        }
        if (!matchAccepted) {
            CustomToast.showText(BaseApplication.getInstance(), "速配已取消")
        }
        // When the success response carries acceptData, its streamId replaces whatever the
        // TimedFlag event stored. A null streamId inside acceptData becomes -1.
        if (mCallResp != null && null != mCallResp?.acceptData) {
            streamId = if (mCallResp?.acceptData != null) mCallResp?.acceptData?.streamId ?: -1 else -1
        }
        if (mMatchingPresenter != null) {
            mMatchingPresenter!!.stopMatching(streamId, matchStatus)
        }
        // After the presenter is told, the id is reset and the one-shot flag is set.
        // MatchManager.matching is cleared so other code no longer sees an active match.
        streamId = 0
        alreadyStop = true
        MatchManager.matching = false
    }

    fun onBusinessSuccess(mCallResp: MatchCallResp?) {
        // A null response is handled as "no match": matching is cancelled and a new startMatch is
        // allowed.
        if (mCallResp == null) {
            cancelMatch()
            isStartMatching = false
            return
        }
        showCancelMatchUi()
        this.mCallResp = mCallResp
        // Views are touched only while the fragment is still attached and not being removed.
        // Otherwise only the response is kept.
        if (!isDetached() && !isRemoving()) {
            MatchManager.matching = true
            if (!TextUtils.isEmpty(mCallResp.matchChancesLeft)) {
                mBinding.tvMatchTimeDesc.setVisibility(View.VISIBLE)
                mBinding.tvMatchTimeDesc.setText(mCallResp.matchChancesLeft)
            }
            if (!ChannelHelper.isTargetChannel) {
                // Candidates come from MatchManager.matchTypes only when it holds more than four
                // entries, and then the first four are taken. With exactly four or fewer, the
                // default portraits are used.
                var candidateList: List<String> = PortraitDefaults.getDefaultPortraits()
                val candidateCount = 4
                if (MatchManager.matchTypes.size > candidateCount) {
                    candidateList = MatchManager.matchTypes.subList(0, candidateCount)
                }
                val viewCount = candidateList.size
                val views: Array<ImageView>? = mPortraitViews

                // 设置头像
                val iconPadding = SizeUtils.dp2px(3f)
                for (i in 0 until viewCount) {
                    // The loop is capped by the number of views. With no views (null), the bound
                    // is 0 - 1 = -1, so the first pass breaks at once.
                    if (i > (views?.size ?: 0) - 1) {
                        break
                    }
                    val matchUrl = candidateList[i]
                    if (TextUtils.isEmpty(matchUrl)) {
                        continue
                    }
                    val imageView = views?.get(i) ?: continue
                    imageView.loadCircleCropped(matchUrl, iconPadding, Color.parseColor("#337756DC"))
                    imageView.setVisibility(View.VISIBLE)
                    val animatorFrom = 0.0f
                    val animatorTo = 1.0f
                    // Each portrait fades in over 200 ms after an 800 ms-per-index delay. Index 3
                    // starts at 2400 ms, so the portraits appear one after another.
                    val viewPropertyAnimator = imageView.animate()
                        .alpha(animatorTo)
                        .setStartDelay(i * 800L)
                        .setDuration(200)
                        .withStartAction {
                            // The start action can fire after the fragment detaches, and in that
                            // case it starts no pulse.
                            if (isDetached) {
                                return@withStartAction
                            }
                            // The keyframes 0, 0.4, 0.6, 0.8, 1 on both axes are spread over the
                            // 2000 ms set duration and replay in reverse without end, so the
                            // portrait keeps pulsing until onDestroyView cancels it.
                            val scaleXAnimator = ObjectAnimator.ofFloat(
                                imageView,
                                "scaleX",
                                animatorFrom,
                                animatorTo * 0.4f,
                                animatorTo * 0.6f,
                                animatorTo * 0.8f,
                                animatorTo
                            )
                            scaleXAnimator.repeatCount = ValueAnimator.INFINITE
                            scaleXAnimator.repeatMode = ValueAnimator.REVERSE
                            val scaleYAnimator = ObjectAnimator.ofFloat(
                                imageView,
                                "scaleY",
                                animatorFrom,
                                animatorTo * 0.4f,
                                animatorTo * 0.6f,
                                animatorTo * 0.8f,
                                animatorTo
                            )
                            scaleYAnimator.repeatCount = ValueAnimator.INFINITE
                            scaleYAnimator.repeatMode = ValueAnimator.REVERSE
                            val animatorSet = AnimatorSet()
                            animatorSet.duration = 2 * 1000L
                            animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
                            animatorSet.start()
                            // Kept by index so onDestroyView can cancel the pulse. The array is
                            // non-null here only because this code runs in the same channel branch
                            // that created it.
                            mAnimatorSets!![i] = animatorSet
                        }
                    viewPropertyAnimator.start()
                    mViewPropertyAnimators!![i] = viewPropertyAnimator
                }
            }
        }
    }

    fun onBusinessFailed(errorMsg: String?) {
        // The flag is cleared first, even if the activity is already gone, so the state stays
        // consistent for any retry.
        isStartMatching = false
        if (activity == null) {
            return
        }
        if (!TextUtils.isEmpty(errorMsg)) {
            CustomToast.showText(BaseApplication.getInstance(), errorMsg);
        }
        Logger.logDebug(TAG, "finish for onBusinessFailed $errorMsg")
        requireActivity().finish();
    }

    private fun doAccept(nettyInviteData: NettyInviteData) {
        val request = AcceptCallReq()
        request.callSource = nettyInviteData.callSource
        // A positive callType wins, otherwise the plain type is used. Example: callType 0 with
        // type 2 gives 2.
        request.type = if (nettyInviteData.callType > 0) nettyInviteData.callType else nettyInviteData.type
        if (nettyInviteData.uid > 0) {
            request.uid = nettyInviteData.uid
        } else {
            request.uid = nettyInviteData.rid
        }
        request.streamId = nettyInviteData.streamId
        // Invites without a positive uid are taken as already accepted: the rid fields are copied
        // into uid, callType and portrait, and chat opens at once with the invite's own token and
        // no network call.
        if (nettyInviteData.uid <= 0) {
            nettyInviteData.uid = nettyInviteData.rid
            nettyInviteData.callType = nettyInviteData.type
            nettyInviteData.portrait = nettyInviteData.ridPortrait
            goChat(nettyInviteData, request.streamId, request.type, nettyInviteData.agoraToken, request.uid)
        } else {
            ServiceCache.get(P2PApi::class.java)
                .acceptCalling(request).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : ModelResponseSubscriber<AcceptCallResp>() {
                    override fun onResponseSucceed(response: AcceptCallResp) {
                        super.onResponseSucceed(response)
                        // The response can arrive after the fragment leaves, and then it is
                        // ignored so requireContext and requireActivity are not reached.
                        if (isDetached || isRemoving || !isAdded) {
                            return
                        }
                        // The server's streamId and token replace the invite's values before chat
                        // opens, and goChat picks up this streamId when it is positive.
                        request.streamId = response.streamId
                        nettyInviteData.streamId = response.streamId
                        nettyInviteData.agoraToken = response.agoraToken
                        goChat(nettyInviteData, request.streamId, request.type, nettyInviteData.agoraToken, request.uid)
                    }

                    override fun onResponseFailed(code: Int, msg: String) {
                        super.onResponseFailed(code, msg)
                        if (isDetached || isRemoving || !isAdded) {
                            return
                        }
                        val handlerMessage =
                            ResponseHandler.handleCodeMsg(code, msg)
                        // Codes with their own branch: 20008 posts a NameHolder event, 40003 and
                        // 60003 both toast and open the recharge route, and 40006 starts
                        // verification on the top activity. Any other code shows the handled
                        // message or a default toast.
                        if (code == 20008) {
                            EventBusUtil.post(MessageWrappers.NameHolder(handlerMessage))
                        } else if (code == 40003) {
                            // 跳转充值页
                            CustomToast.showText(BaseApplication.getInstance(), handlerMessage)
                            ServiceLocator.navigate(
                                Router(requireContext(), "/recharge").apply {
                                    // The "from" value is "video_call" only when callType is 2,
                                    // and "voice_call" for every other value.
                                    withString("from", if (nettyInviteData.callType != 2) "voice_call" else "video_call")
                                    withLong("sessionID", nettyInviteData.uid)
                                }
                            )
                        } else if (code == 60003) {
                            // 跳转充值页
                            CustomToast.showText(BaseApplication.getInstance(), handlerMessage)
                            ServiceLocator.navigate(
                                Router(requireContext(), "/recharge").apply {
                                    withString("from", if (nettyInviteData.callType != 2) "voice_call" else "video_call")
                                    withLong("sessionID", nettyInviteData.uid)
                                }
                            )
                        } else if (code == 40006) {
                            val activity = ActivityUtils.getTopActivity()
                            VerifyHelper.checkVerified((activity as FragmentActivity).supportFragmentManager)
                        } else {
                            if (TextUtils.isEmpty(handlerMessage)) {
                                CustomToast.showText(BaseApplication.getInstance(), "接通失败")
                            } else {
                                CustomToast.showText(BaseApplication.getInstance(), handlerMessage)
                            }
                        }
                    }
                })
        }
    }

    /**
     * Ends the session after a successful accept: it opens the chat, reports the event and
     * finishes the host activity.
     */
    fun goChat(
        inviteData: NettyInviteData,
        streamId: Long,
        type: Int,
        agoraToken: String,
        uid: Long
    ) {
        PictureAvailability.supported = false
        // Falls back to the invite's streamId when the given one is not positive, for example 0
        // when the invite had none.
        val id = if (streamId > 0) streamId else inviteData.streamId
        P2PNavigator.startP2PChatting(requireContext(), type, id, agoraToken, uid, inviteData);
        // Set before stopMatching so that call skips the cancel toast while it still notifies the
        // presenter.
        matchAccepted = true
        stopMatching(1);
        reportCallEvent(inviteData, "match_call_accept");
        requireActivity().finish();
    }

    /**
     * Builds the "call_notify" payload from the invite. "rid" is the invite's uid if positive,
     * else its rid. Any exception is logged and not thrown, so reporting cannot block goChat from
     * finishing.
     */
    private fun reportCallEvent(nettyInviteData: NettyInviteData, type: String) {
        try {
            val map = HashMap<String, Any?>()
            map["type"] = type
            map["uid"] = AesCipher.getTimestamp()
            if (nettyInviteData.uid > 0) {
                map["rid"] = nettyInviteData.uid
            } else {
                map["rid"] = nettyInviteData.rid
            }
            map["callSource"] = nettyInviteData.callSource
            map["callType"] = nettyInviteData.callType
            map["sex"] = nettyInviteData.gender
            map["oneDiscountTime"] = nettyInviteData.oneDiscountMinutes
            map["videoTime"] = nettyInviteData.videoFreeMinutes
            map["voiceTime"] = nettyInviteData.voiceFreeMinutes
            AnalyticsReporter.trackEvent("call_notify", map)
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    fun startTimer(){
        // Clears any earlier pending timeout first, so calling startTimer again restarts the
        // countdown instead of stacking runnables.
        mainHandler.removeCallbacksAndMessages(null)
        mainHandler.postDelayed(object :Runnable{
            override fun run() {
                stopMatching(1);
                requireActivity().finish()
            }
        }, matchTimeout)
        //匹配超时取消匹配
    }

    fun stopTimer(){
        // Passing null removes every callback and message on this handler, which here is only the
        // timeout.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // stopMatching runs here as a last resort. If the dialog, the timer or goChat already ran
        // it, alreadyStop makes it a no-op. The timeout is removed so it cannot call
        // requireActivity after destruction.
        stopMatching(1);
        stopTimer()
        EventBusUtil.unregisterIfPresent(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Mirrors the channel branch in initView, so only the animations that were started are
        // cleared.
        if (ChannelHelper.isTargetChannel) {
            mBinding.viewWave.clearAnimation()
            mBinding.viewWaveStroke.clearAnimation()
        } else {
            mBinding.ivScan.clearAnimation()
            mBinding.ivBreatheLight.clearAnimation()
            if (mViewPropertyAnimators != null) {
                // Cancelling the fade-ins also prevents any start action that has not run yet from
                // starting a new pulse.
                for (viewPropertyAnimator in mViewPropertyAnimators!!) {
                    if (viewPropertyAnimator != null) {
                        viewPropertyAnimator.cancel()
                    }
                }
            }
            if (mAnimatorSets != null) {
                var animatorSet: AnimatorSet?
                for (i in mAnimatorSets!!.indices) {
                    animatorSet = mAnimatorSets!![i]
                    if (animatorSet == null) {
                        continue
                    }
                    val animatorList = animatorSet.childAnimations
                    if (animatorList != null) {
                        for (animator in animatorList) {
                            // Only child animators that are running or paused are cancelled. Empty
                            // slots (portraits that never started) are skipped above.
                            if (animator.isRunning || animator.isPaused) {
                                animator.cancel()
                            }
                        }
                    }
                }
            }
        }
    }

}

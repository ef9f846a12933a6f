/*
 * Match-success screen that shows two rounded avatars and closes its host activity after a
 * five-second countdown or on either button. newInstance stores the matching type in arguments,
 * and onCreate reads it back with -1 as the default. initView loads both images, wires the
 * buttons, and starts a TimerManager timer under TIMER_NAME whose ticks rewrite the cancel
 * button's label. onDestroy cancels that timer. onBackPress returns true for every press,
 * reporting it as handled.
 */
package com.zebra.p2p.ui

import android.content.Context
import android.os.Bundle
import app.call.callback.MatchCallListener
import com.blankj.utilcode.util.ConvertUtils
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbFragment
import com.zebra.p2p.databinding.FramgnetP2pMatchSucBinding
import app.image.loadRoundedSized
import app.image.setDebouncedClickListener
import app.listener.BackPressListener
import com.zebra.p2p.R
import service.ServiceLocator
import timer.NamedTimer
import timer.TimerManager
import app.callback3.UserApi

class ZbP2pMatchSucFragment : VmVbFragment<EmptyViewModel, FramgnetP2pMatchSucBinding>(),
    BackPressListener {

    /**
     * Set only when the host context implements MatchCallListener and stays null otherwise.
     */
    private var mDispatchCommunication: MatchCallListener? = null

    private var mTimerCallback: NamedTimer.TimerListener? = null

    private var mMatchingType = -1

    /**
     * One key ties this fragment's create, listen, start and cancel calls to the same TimerManager
     * timer.
     */
    val TIMER_NAME = "matching_suc_timer"

    companion object {

        /**
         * The type goes under the "matching_type" key that onCreate reads; the return type is
         * nullable, but this path always builds a fragment.
         */
        fun newInstance(matchingType: Int): ZbP2pMatchSucFragment? {
            val fragment = ZbP2pMatchSucFragment()
            val bundle = Bundle()
            bundle.putInt("matching_type", matchingType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is MatchCallListener) {
            mDispatchCommunication = context
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mMatchingType = it.getInt("matching_type", -1)
        }
    }

    override fun initViewBinding(): FramgnetP2pMatchSucBinding {
        return FramgnetP2pMatchSucBinding.inflate(layoutInflater)
    }

    override fun createObserver() {
    }

    override fun onBackPress(): Boolean {
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        stopTimer()
    }

    override fun initView(savedInstanceState: Bundle?) {
        val accountImpl = ServiceLocator.getService(UserApi::class.java)
        mBinding.apply {
            // Both images fall back to default_user_cover and use dp-converted radius and border
            // sizes, so they look the same on every screen density.
            leftHeadImage.loadRoundedSized(
                accountImpl?.getCachedUserInfo()?.portrait,
                R.drawable.default_user_cover,
                ConvertUtils.dp2px(6f),
                ConvertUtils.dp2px(3f),
                -1
            )
            rightHeadImage.loadRoundedSized(
                accountImpl?.getCachedUserInfo()?.portrait,
                R.drawable.default_user_cover,
                ConvertUtils.dp2px(6f),
                ConvertUtils.dp2px(3f),
                -1
            )
            cancelText.setDebouncedClickListener {
                requireActivity().finish()
            }
            acceptButton.setDebouncedClickListener {
                requireActivity().finish()
            }
        }
        startTimer()
    }

    fun startTimer() {
        // Removes any earlier listener first, so a repeated call leaves only one listener on the
        // timer name instead of two updating the label.
        mTimerCallback?.let {
            TimerManager.getInstance().removeListener(TIMER_NAME, it)
        }
        val timeToCountDown = 5000L
        val countDownInterval: Long = 1000
        mTimerCallback = object : NamedTimer.TimerListener {
            override fun onTick(millisUntilFinished: Long) {
                //剩余时间
                val seconds = millisUntilFinished / 1000 + 1
                mBinding.cancelText.text = "放弃缘分 ${seconds}s"
            }

            override fun onFinish() {
                // When the countdown runs out, the screen closes the same way the two buttons do.
                requireActivity().finish()
            }
        }
        TimerManager.getInstance().createTimer(timeToCountDown, countDownInterval, TIMER_NAME)
        TimerManager.getInstance().addListener(TIMER_NAME, mTimerCallback)
        TimerManager.getInstance().startTimer(TIMER_NAME)
    }

    fun stopTimer() {
        // Called from onDestroy, so ticks stop touching mBinding and requireActivity once the
        // fragment is gone.
        TimerManager.getInstance().cancelTimers(TIMER_NAME)
    }

}

/*
 * Shows a guide banner that opens the reward center route when tapped, and loops a fly-out
 * animation on two coin images while the fragment is shown. Animations start only in
 * onHiddenChanged: on both hide and show it first cancels every AnimatorSet in coinAnimators and
 * clears the views' animations, and only on show does it then start one set per coin. Cancelling
 * before restarting stops repeated show events from stacking endless animators, and onDestroy
 * cancels whatever is still running.
 */
package com.zebra.account.reward

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import app.callback3.UserApi
import app.image.setDebouncedClickListener
import com.zebra.account.databinding.FragmentTaskGuideBinding
import com.zebra.common.base.VmVbFragment
import service.ServiceLocator

class TaskGuideFragment : VmVbFragment<RewardCenterViewModel, FragmentTaskGuideBinding>() {

    /**
     * Every started AnimatorSet; their children repeat without end, so each set keeps running
     * until cancelled here.
     */
    private val coinAnimators = mutableListOf<AnimatorSet>()

    /**
     * Cancel then clear, so each set is stopped once and the list does not grow across show/hide
     * cycles.
     */
    private fun cancelCoinAnims() {
        coinAnimators.forEach { it.cancel() }
        coinAnimators.clear()
    }

    private val isMan by lazy {
        ServiceLocator.getService(UserApi::class.java).cachedUserInfo.isMan()
    }

    override fun createObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.container.setDebouncedClickListener {
            ServiceLocator.navigate(activity, "/reward_center")
        }
    }

    override fun onDestroy() {
        cancelCoinAnims()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Any exception from the binding or animators is printed and swallowed, so a visibility
        // change cannot crash the fragment.
        try {
            if (hidden) {
                cancelCoinAnims()
                mBinding.ivNewTaskCompleteCoinLeft.clearAnimation()
                mBinding.ivNewTaskCompleteCoinRight.clearAnimation()
            } else {
                cancelCoinAnims()
                mBinding.ivNewTaskCompleteCoinLeft.clearAnimation()
                mBinding.ivNewTaskCompleteCoinRight.clearAnimation()
                // Translations are in pixels: the left coin drifts 40 left and 40 up, the right
                // coin 30 right and 30 up.
                startCoinFlyOutAnim(mBinding.ivNewTaskCompleteCoinLeft, -40, -40)
                startCoinFlyOutAnim(mBinding.ivNewTaskCompleteCoinRight, 30, -30)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun startCoinFlyOutAnim(ivCoin: ImageView?, offsetX: Int, offsetY: Int) {
        val scaleX = ObjectAnimator.ofFloat(ivCoin, "scaleX", 1f, 1f)
        val scaleY = ObjectAnimator.ofFloat(ivCoin, "scaleY", 1f, 1f)
        // Twelve keyframes give eleven even steps of interpolated fraction; alpha stays 1 for six
        // of them. With AccelerateInterpolator (fraction = t²), 6/11 is reached at about 0.74 of
        // the cycle, roughly 886 ms of 1200, then alpha falls to 0 by the end.
        val alphaAnim = ObjectAnimator.ofFloat(
            ivCoin,
            "alpha",
            1f,
            1f,
            1f,
            1f,
            1f,
            1f,
            1f,
            0.8f,
            0.6f,
            0.4f,
            0.2f,
            0f
        )
        val xyAnim = ObjectAnimator.ofFloat(ivCoin, "translationX", 0f, offsetX.toFloat())
        val yAnim = ObjectAnimator.ofFloat(ivCoin, "translationY", 0f, offsetY.toFloat())
        val animator = AnimatorSet()
        animator.play(scaleX).with(scaleY).with(alphaAnim).with(xyAnim).with(yAnim)
        // Repeat is set on each child, not on the set; RESTART snaps every coin back to its start
        // values at each cycle.
        scaleX.repeatCount = ObjectAnimator.INFINITE
        scaleX.repeatMode = ObjectAnimator.RESTART
        scaleY.repeatCount = ObjectAnimator.INFINITE
        scaleY.repeatMode = ObjectAnimator.RESTART
        alphaAnim.repeatCount = ObjectAnimator.INFINITE
        alphaAnim.repeatMode = ObjectAnimator.RESTART
        xyAnim.repeatCount = ObjectAnimator.INFINITE
        xyAnim.repeatMode = ObjectAnimator.RESTART
        yAnim.repeatCount = ObjectAnimator.INFINITE
        yAnim.repeatMode = ObjectAnimator.RESTART
        // Duration and interpolator set on the AnimatorSet are applied to all five children, so
        // they share one 1200 ms cycle.
        animator.duration = 1200
        animator.interpolator = AccelerateInterpolator()
        // Tracked before starting so cancelCoinAnims can reach it.
        coinAnimators.add(animator)
        animator.start()
    }

    override fun initViewBinding(): FragmentTaskGuideBinding {
        return FragmentTaskGuideBinding.inflate(layoutInflater)
    }
}

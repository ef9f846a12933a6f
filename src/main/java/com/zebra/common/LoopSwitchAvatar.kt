/*
 * Shows a strip of small, rounded, rotated avatars that slide left in an endless loop, cycling
 * through a list of image URLs. setData resets the list and places two avatars, at the center and
 * on the right. startLoop posts a delayed message to AvatarHandler, which runs one slide step and
 * posts the next, so a step fires every 1700 ms. Image views are recycled through ivCache:
 * addImageView takes one out, and the leaving view goes back in after it fades. scrollLength is
 * set in onSizeChanged, so it stays 0 until the view has been laid out.
 */
package com.zebra.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import app.call.constant.AppResources
import app.image.loadCroppedRounded
import app.log2.Logger
import app.util2.DisplayUtil
import com.blankj.utilcode.util.ConvertUtils
import java.lang.ref.WeakReference

class LoopSwitchAvatar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {

    private val animDuration: Long = 700
    private val animIntervalTime: Long = 1000

    private val scaleFrom = 0.2f
    private val avatarSize = DisplayUtil.dpToPx(18f)
    private val avatarUrls = ArrayList<String>()
    private var index = 0
    private var looping = false
    private var scrollLength = 0f
    /**
     * Starts with three views; when the list is empty, addImageView creates a new view instead.
     */
    internal val ivCache: MutableList<ImageView> = mutableListOf(createImageView(), createImageView(), createImageView())
    private val handler: AvatarHandler by lazy {
        AvatarHandler(this)
    }


    /**
     * Holds the view through a WeakReference, so a pending message does not keep a detached view
     * alive.
     */
    class AvatarHandler : Handler {
        var avatarRef: WeakReference<LoopSwitchAvatar>? = null

        constructor() : super()
        constructor(loopScrollAvatar: LoopSwitchAvatar) : this() {
            avatarRef = WeakReference(loopScrollAvatar)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            avatarRef?.get()?.let { avatar ->
                val context: Context = avatar.context
                var activity: Activity? = null
                if (context is Activity) {
                    activity = context
                }
                // If the context is not itself an Activity, or that activity is destroyed, no new
                // message is posted and the loop ends.
                if (activity == null || activity.isDestroyed) {
                    return
                }

                try {
                    avatar.startAnimMove()
                    avatar.sendLoopMsg()
                } catch (e: Exception) {
                    Logger.logException(e)
                }
            }
        }
    }

    private fun addImageView(rule: Int = RelativeLayout.ALIGN_PARENT_LEFT) {
        try {
            val imageView = if (ivCache.size > 0) {
                ivCache[0]
            } else {
                createImageView()
            }
            ivCache.remove(imageView)

            imageView.loadCroppedRounded(avatarUrls[index], AppResources.drawable.default_user_cover, ConvertUtils.dp2px(9f), ConvertUtils.dp2px(1f), Color.WHITE)
            // On an empty avatarUrls, avatarUrls[index] throws before this line, and the catch below logs it, so
            // no view is added.
            index = (index + 1) % avatarUrls.size

            val layoutParams = LayoutParams(avatarSize, avatarSize)
            layoutParams.addRule(rule)
            imageView.layoutParams = layoutParams
            imageView.rotation = 30f
            addView(imageView)
        } catch (exception: Exception) {
            Logger.logException(exception)
        }
    }

    private fun createImageView(): ImageView {
        return ImageView(context)
    }

    private fun initView() {
        // Leaves two children, so the first step's addImageView makes three: the leaving one at
        // index 0, the middle one at 1 and the entering one at 2.
        addImageView(CENTER_HORIZONTAL)
        addImageView(ALIGN_PARENT_RIGHT)
    }

    private fun sendLoopMsg() {
        handler.sendEmptyMessageDelayed(111, animIntervalTime + animDuration)
    }

    // Slides all avatars left: a new one enters on the right, the leftmost fades out and goes back to the cache.
    private fun startAnimMove() {
        try {
            addImageView(ALIGN_PARENT_RIGHT)
            // addView appends, so index 2 is the view just added; the leaving view is removed 700
            // ms later, well before the next step.
            val entering = getChildAt(2)
            if (entering != null) {
                entering.alpha = 0.6f
                entering.scaleX = scaleFrom
                entering.scaleY = scaleFrom
                entering.translationX = scrollLength
                // Starts one scrollLength past its right-aligned slot and slides back to
                // translation 0.
                entering.animate().translationXBy(-scrollLength).alpha(1f).scaleX(1f).scaleY(1f).setDuration(animDuration).start()
            }

            val middle = getChildAt(1)
            if (middle != null) {
                middle.animate().translationXBy(-scrollLength).setDuration(animDuration).start()
            }

            val leaving = getChildAt(0)
            if (leaving != null) {
                leaving.animate().translationXBy(-scrollLength).alpha(0f).scaleX(scaleFrom).scaleY(scaleFrom).setDuration(animDuration).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        // The ViewPropertyAnimator keeps its listener, so it is cleared here;
                        // otherwise reusing this view would run this callback again.
                        leaving.animate().setListener(null)
                        leaving.clearAnimation()
                        // Resets the transform before the view returns to the cache, so its next
                        // use starts neutral.
                        leaving.translationX = 0f
                        leaving.scaleX = 1f
                        leaving.scaleY = 1f
                        leaving.alpha = 1f
                        removeView(leaving)

                        ivCache.add(leaving as ImageView)
                    }
                }).start()
            }
        } catch (exception: Exception) {
            Logger.logException(exception)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // This is the distance between the centered and right-aligned slots, e.g. width 100 px and
        // avatar 36 px gives 32 px.
        scrollLength = ((width - avatarSize) / 2.toFloat())
    }

    fun setData(list: List<String>) {
        try {
            avatarUrls.clear()
            avatarUrls.addAll(list)
            index = 0
            // Views removed here are not returned to ivCache; addImageView creates new ones once
            // the cache is empty.
            removeAllViews()
            initView()
        } catch (exception: Exception) {
            Logger.logException(exception)
        }
    }

    @Throws(Exception::class)
    fun startLoop() {
        // The flag is cleared only by stopLoop, which allows the loop to be started again.
        if (looping) {
            throw Exception("startLoop cannot be called twice")
        } else {
            looping = true
            sendLoopMsg()
        }
    }

    fun stopLoop() {
        looping = false
        // Passing null removes every pending message; animations already running still finish.
        handler.removeCallbacksAndMessages(null)
    }
}

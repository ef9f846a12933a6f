/*
 * Shows three small round avatars at the left, centre and right. While looping, each step slides
 * them one place left: a new avatar fades and grows in from beyond the right edge, and the
 * leftmost one fades out. setData loads the URLs and the first three views. startLoop posts a
 * self-reposting handler message that runs one step, and stopLoop clears it. The step distance
 * comes from the measured width, removed views are recycled through ivCache, and index walks the
 * URLs round-robin.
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
import app.channel.ChannelHelper
import app.image.loadCroppedRounded
import app.log2.Logger
import app.util2.DisplayUtil
import com.blankj.utilcode.util.ConvertUtils
import java.lang.ref.WeakReference

class LoopScrollAvatar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {
	
	private val animDuration = 700L
	private val animIntervalTime = 1000L // 动画间隔时间
	private val scaleFrom = 0.7f // 缩放因子
	
	init {
		ChannelHelper.isIconStyle()
	}
	
	private val avatarSize = DisplayUtil.dpToPx(28f) // 头像大小
	/**
	 * This is the distance between neighbouring slots, set in onSizeChanged; until the view is
	 * sized it stays 0, so steps move nothing.
	 */
	private var scrollLength = 0f // 头像移动距离
	
	private val handler by lazy { AvatarHandler(this) }
	
	private var index = 0
	private var looping = false
	
	private val avatarUrls = ArrayList<String>()
	/**
	 * Four pooled views: three visible slots plus the one entering during a move.
	 */
	private val ivCache = mutableListOf(createImageView(), createImageView(), createImageView(), createImageView())
	
	/**
	 * pos is a RelativeLayout rule that anchors the view. An empty avatarUrls makes the modulo
	 * throw, which the catch logs, leaving the view unadded.
	 */
	private fun addImageView(pos: Int = ALIGN_PARENT_LEFT) {
		try {
			val iv = if (ivCache.size > 0) ivCache[0] else createImageView()
			ivCache.remove(iv)
			if (avatarUrls.size > index) {
				val errorDrawable = AppResources.DrawableRes.default_user_cover
				iv.loadCroppedRounded(avatarUrls[index], errorDrawable, avatarSize / 2, ConvertUtils.dp2px(1f), Color.WHITE)
			}
			index = (index + 1) % avatarUrls.size
			val params = LayoutParams(avatarSize, avatarSize)
			params.addRule(pos)
			iv.layoutParams = params
			addView(iv)
		} catch (e: Exception) {
			Logger.logException(e)
		}
	}
	
	private fun createImageView() = ImageView(context)
	
	private fun initView() {
		addImageView()
		addImageView(CENTER_HORIZONTAL)
		addImageView(ALIGN_PARENT_RIGHT)
	}
	
	private fun sendLoopMsg() {
		handler.sendEmptyMessageDelayed(111, animIntervalTime + animDuration)
	}
	
	private fun startAnimMove() {
		try {
			addImageView(ALIGN_PARENT_RIGHT) // 添加到右侧
			// Child 3 is the view just added; starting at translationX scrollLength and animating
			// back to 0 makes it slide in from one step beyond the right slot.
			getChildAt(3)?.apply { // 新头像从右侧外移入
				alpha = 0.6f
				scaleX = scaleFrom
				scaleY = scaleFrom
				translationX = scrollLength
				animate().translationXBy(-scrollLength).alpha(1f).scaleX(1f).scaleY(1f).setDuration(animDuration).start()
			}
			// The translation adds to the rule-based position: a centred view moved by
			// -scrollLength sits at the left slot. As child 0 in the next step, it moves a further
			// -scrollLength out of view.
			getChildAt(1)?.apply { // 中间移动到左侧
				animate().translationXBy(-scrollLength).setDuration(animDuration).start()
			}
			getChildAt(2)?.apply { // 右侧移动到中间
				animate().translationXBy(-scrollLength).setDuration(animDuration).start()
			}
			getChildAt(0)?.apply { // 左侧移出
				animate().translationXBy(-scrollLength).alpha(0f).scaleX(scaleFrom).scaleY(scaleFrom).setDuration(animDuration).setListener(object : AnimatorListenerAdapter() {
					override fun onAnimationEnd(animation: Animator) {
						super.onAnimationEnd(animation)
						animate().setListener(null)
						clearAnimation()
						translationX = 0f
						scaleX = 1f
						scaleY = 1f
						alpha = 1f
						removeView(this@apply)
						ivCache.add(this@apply as ImageView)
					}
				}).start()
			}
		} catch (e: Exception) {
			Logger.logException(e)
		}
	}
	
	override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
		super.onSizeChanged(w, h, oldw, oldh)
		// This is half the free width. For example, a width of 300 px and an avatar of 84 px give
		// 108 px, the gap between the left, centre and right anchor points.
		scrollLength = ((width - avatarSize) / 2f) // 头像移动距离
	}
	
	fun setData(list: List<String>) {
		try {
			avatarUrls.clear()
			avatarUrls.addAll(list)
			removeAllViews()
			initView()
		} catch (e: Exception) {
			Logger.logException(e)
		}
	}
	
	/* 开始循环 */
	fun startLoop() {
		if (looping) return
		// With no URLs, a step could not add a view, so the loop is not started.
		if (avatarUrls.isEmpty()) return
		looping = true
		sendLoopMsg()
	}
	
	/* 停止循环 */
	fun stopLoop() {
		looping = false
		handler.removeCallbacksAndMessages(null)
	}
	
	/* 是否在循环*/
	fun isLooping() = looping
	
	
	class AvatarHandler() : Handler() {
		var avatarRef: WeakReference<LoopScrollAvatar>? = null
		
		constructor(loopScrollAvatar: LoopScrollAvatar) : this() {
			this.avatarRef = WeakReference(loopScrollAvatar)
		}
		
		override fun handleMessage(msg: Message) {
			super.handleMessage(msg)
			val avatar = avatarRef?.get() ?: return
			// If the context is not an Activity, or the activity is destroyed, the message is
			// dropped without reposting, which ends the loop.
			val activity = avatar.context as? Activity ?: return
			if (activity.isDestroyed) return
			try {
				// 移动
				avatar.startAnimMove()
				avatar.sendLoopMsg()
			} catch (e: Exception) {
				Logger.logException(e)
			}
		}
	}
}

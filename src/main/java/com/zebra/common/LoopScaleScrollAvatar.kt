/*
 * Shows a row of five round avatars that cycle right to left, with the middle one at full size and
 * the outer ones shrunk. Each step grows a new avatar in at the right edge and shrinks the
 * leftmost one away. setData fills the URL list and lays out the first five views. startLoop then
 * posts a message whose handler runs one step and reposts itself until stopLoop clears the queue.
 * Views removed at the left go back into ivCache, and index walks the URLs round-robin, so URLs
 * repeat when there are fewer than needed.
 */
package com.zebra.common

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.RelativeLayout
import app.call.constant.AppResources
import app.image.loadRoundedSized
import app.log2.Logger
import app.util2.DisplayUtil
import com.blankj.utilcode.util.ConvertUtils
import java.lang.ref.WeakReference

// 头像循环滚动, 有缩放
class LoopScaleScrollAvatar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle) {
	private val TAG = "LoopScaleScrollAvatar"
	
	private val animDuration = 700L
	private val animIntervalTime = 1000L // 动画间隔时间
	private val scaleFrom = 0.56f // 缩放因子
	private val scaleSec = 0.75f
	private val avatarSize = DisplayUtil.dpToPx(80f) // 头像大小
	private val dp30 = DisplayUtil.dpToPx(30f).toFloat() // 头像移动距离
	private val dp50 = DisplayUtil.dpToPx(50f).toFloat()
	private val dp80 = DisplayUtil.dpToPx(80f).toFloat()
	private val dp130 = DisplayUtil.dpToPx(130f).toFloat()
	private val dp160 = DisplayUtil.dpToPx(160f).toFloat()
	
	/**
	 * Lazy, so the handler is built on first use; it holds this view only through a WeakReference,
	 * so a queued message does not keep the view reachable.
	 */
	private val handler by lazy { AvatarHandler(this) }
	
	/**
	 * Position in avatarUrls of the next URL to load; it wraps with modulo, so the list is used
	 * round-robin.
	 */
	private var index = 0
	private var looping = false
	
	private val avatarUrls = ArrayList<String>()
	/**
	 * Six reusable views, one per slot plus the one entering during a move; addImageView takes
	 * from here, and the leftmost view comes back after its shrink animation.
	 */
	private val ivCache = mutableListOf(createImageView(), createImageView(), createImageView(), createImageView(), createImageView(), createImageView())
	
	private fun addImageView(pos: Int) {
		try {
			val iv = if (ivCache.size > 0) ivCache[0] else createImageView()
			ivCache.remove(iv)
			// With an empty avatarUrls the modulo below divides by zero; the catch logs it and no
			// view is added.
			if (avatarUrls.size > index) {
				val errorDrawable = AppResources.DrawableRes.default_user_cover
				iv.loadRoundedSized(avatarUrls[index], errorDrawable, ConvertUtils.dp2px(40f), ConvertUtils.dp2px(2.5f), Color.WHITE)
			}
			index = (index + 1) % avatarUrls.size
			val params = LayoutParams(avatarSize, avatarSize)
			// Slots 0..4 get left margins 0, 30, 80, 130 and 160 dp and scales 0.56, 0.75, 1, 0.75
			// and 0.56, so the middle avatar is largest and overlaps its neighbours.
			params.leftMargin = when (pos) {
				1 -> dp30.toInt()
				2 -> dp80.toInt()
				3 -> dp130.toInt()
				4 -> dp160.toInt()
				else -> 0
			}
			iv.layoutParams = params
			val scale = when (pos) {
				0 -> scaleFrom
				1, 3 -> scaleSec
				4 -> scaleFrom
				2 -> 1f
				else -> 1f
			}
			iv.scaleX = scale
			iv.scaleY = scale
			iv.translationZ = scale // 利用Z轴坐标调整绘制顺序
			addView(iv)
		} catch (e: Exception) {
			Logger.logException(e)
		}
	}
	
	private fun createImageView() = ImageView(context)
	
	private fun initView() {
		addImageView(0)
		addImageView(1)
		addImageView(2)
		addImageView(3)
		addImageView(4)
	}
	
	private fun sendLoopMsg() {
		// The delay is the animation length plus the pause, 700 + 1000 = 1700 ms, so each step
		// finishes before the next one begins.
		handler.sendEmptyMessageDelayed(111, animIntervalTime + animDuration)
	}
	
	private fun startAnimMove() {
		try {
			// The new view becomes child 5 with slot 4's margin; it starts at scale 0.2 and grows
			// to 0.56.
			addImageView(4) // 在队尾添加一个
			getChildAt(5)?.apply {
				scaleX = 0.2f
				scaleY = 0.2f
				translationZ = scaleFrom // 利用Z轴坐标调整绘制顺序
				animate().setDuration(animDuration).scaleX(scaleFrom).scaleY(scaleFrom).start() // 放大, 靠近
			}
			// Moves add translationX on top of the fixed margins, and the translations accumulate.
			// For example, a view added at slot 2 (80 dp) moves -50 dp to 30 dp. In the next step,
			// as child 1, it moves -30 dp to 0, and then it shrinks out as child 0.
			getChildAt(4)?.apply {
				translationZ = scaleSec
				animate().translationXBy(-dp30).setDuration(animDuration).scaleX(scaleSec).scaleY(scaleSec).start()
			}
			getChildAt(3)?.apply {
				translationZ = 1f
				animate().translationXBy(-dp50).setDuration(animDuration).scaleX(1f).scaleY(1f).start()
			}
			getChildAt(2)?.apply {
				translationZ = scaleSec
				animate().translationXBy(-dp50).setDuration(animDuration).scaleX(scaleSec).scaleY(scaleSec).start()
			}
			getChildAt(1)?.apply {
				translationZ = scaleFrom
				animate().translationXBy(-dp30).setDuration(animDuration).scaleX(scaleFrom).scaleY(scaleFrom).start()
			}
			// Transforms are reset before the view returns to the cache, because addImageView sets
			// scale on reuse but never translationX.
			getChildAt(0)?.apply { // 第一个缩小后移除
				animate().scaleX(0.2f).scaleY(0.2f).translationZ(0.2f).setListener(object : AnimatorListenerAdapter() {
					override fun onAnimationEnd(animation: Animator) {
						super.onAnimationEnd(animation)
						animate().setListener(null)
						clearAnimation()
						translationX = 0f
						scaleX = 1f
						scaleY = 1f
						removeView(this@apply)
						ivCache.add(this@apply as ImageView)
					}
				})
			}
		} catch (e: Exception) {
			Logger.logException(e)
		}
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
		// A second call would start a second self-reposting message chain and double the step
		// rate.
		if (looping) throw Exception("startLoop cannot be called twice")
		looping = true
		sendLoopMsg()
	}
	
	/* 停止循环 */
	fun stopLoop() {
		looping = false
		// This drops every pending step message; an animation already running still finishes.
		handler.removeCallbacksAndMessages(null)
	}
	
	class AvatarHandler() : Handler() {
		var avatarRef: WeakReference<LoopScaleScrollAvatar>? = null
		
		constructor(loopScrollAvatar: LoopScaleScrollAvatar) : this() {
			this.avatarRef = WeakReference(loopScrollAvatar)
		}
		
		override fun handleMessage(msg: Message) {
			super.handleMessage(msg)
			// If the view has been collected, nothing is reposted and the loop ends.
			val avatar = avatarRef?.get() ?: return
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

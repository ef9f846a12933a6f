/*
 * Floating badge that inflates its own layout and shows the cached user portrait as a circle. It
 * is shown or hidden from MatchManager.matching when built, and later from TimedFlag events while
 * attached. Dragging moves it by raw touch deltas clamped to the parent bounds, which are captured
 * on each ACTION_DOWN. When released after a real drag, it animates to the nearer side edge. The
 * close button opens MatchManager's cancel dialog.
 */
package com.zebra.common.match

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ConvertUtils
import app.picturepicker.EventBusUtil
import app.image.loadCircleCropped
import app.image.setDebouncedClickListener
import service.ServiceLocator
import match.MatchManager
import app.message.wrapper.MessageWrappers
import org.greenrobot.eventbus.ThreadMode
import app.media.AppIds
import org.greenrobot.eventbus.Subscribe
import app.callback3.UserApi
import kotlin.math.sqrt

class MatchingView : ConstraintLayout {


    /**
     * JvmOverloads produces the one-, two- and three-argument constructors used by code and XML
     * inflation, and each of them inflates the layout and then runs initView.
     */
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(AppIds.Layout2.layout_matching_view, this, true)
        initView()
    }

    private var mLastRawX = 0f
    private var mLastRawY = 0f
    private var mRootTopY = 0
    private var mRootMeasuredHeight = 0
    private var mRootMeasuredWidth = 0
    private var isDragging = false
    /**
     * When customIsAttach is false, release does no edge snapping; when customIsDrag is false,
     * onTouchEvent skips all drag handling.
     */
    private var customIsAttach = true
    private var customIsDrag = true


    private fun initView() {
        val ivClose = findViewById<View>(AppIds.Id.iv_close)
        ivClose?.setDebouncedClickListener { MatchManager.showCancelDialog() }
        visibility = if (MatchManager.matching) VISIBLE else GONE
        // The portrait loads only when the service, cached user and a non-empty portrait value are
        // all present; otherwise iv_head is left untouched.
        ServiceLocator.getService(UserApi::class.java)?.getCachedUserInfo()?.portrait?.takeIf { it.isNotEmpty() }?.let {
            findViewById<ImageView>(AppIds.Id.iv_head).loadCircleCropped(it, ConvertUtils.dp2px(2f), Color.parseColor("#66FFFFFF"))
        }
    }



    /**
     * Returning true claims every event, so after ACTION_DOWN the whole gesture keeps coming to
     * this view even when no child handled it.
     */
    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        super.dispatchTouchEvent(event)
        return true
    }


    /**
     * Registering on attach and removing on detach means TimedFlag events only change visibility
     * while the view is in a window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBusUtil.registerIfAbsent(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusUtil.unregisterIfPresent(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageWrappers.TimedFlag) {
        visibility = if (event.enabled) VISIBLE else GONE
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.let {
            if (!customIsDrag) {
                return@let
            }
            val moveX = event.rawX
            val moveY = event.rawY
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    isDragging = false
                    mLastRawX = moveX
                    mLastRawY = moveY
                    // Bounds are re-read on every down so each gesture uses the parent size at its
                    // start; if parent is not a ViewGroup, the earlier values (initially zero)
                    // stay.
                    if (parent is ViewGroup) {
                        val parentYLoc = IntArray(2)
                        val parentGroup = parent as ViewGroup
                        parentGroup.getLocationInWindow(parentYLoc)
                        mRootMeasuredHeight = parentGroup.measuredHeight   //拖拉小组件时触点不能超过其实际高度的区域
                        mRootMeasuredWidth = parentGroup.measuredWidth   //拖拉小组件时触点不能超过其实际宽度的区域
                        // mRootTopY is the parent top in window coordinates, and ACTION_MOVE
                        // compares raw Y against it.
                        mRootTopY = parentYLoc[1]

                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    // A move outside the parent rectangle is dropped without updating the last
                    // point, so the next in-bounds move applies the whole gap as one delta.
                    if (moveX < 0 || moveX > mRootMeasuredWidth || moveY < mRootTopY || moveY > mRootMeasuredHeight + mRootTopY) {  //触点不能在父布局之外
                        return@let
                    }
                    //总的来说小于某一个数值的是可以当做点击事件的记录第一次down的点，以及手指到屏幕边缘的时候，不能再拖动了
                    val x = moveX - mLastRawX
                    val y = moveY - mLastRawY
                    if (!isDragging) {
                        // A drag starts once one move covers at least 2 px: deltas 1 and 1 give
                        // about 1.41 and still count as a tap, while 3 and 0 start a drag. It then
                        // stays true until the next down.
                        isDragging = sqrt((x * x + y * y).toDouble()) >= 2
                    }
                    var mainX = this.x + x      //view上一次展示的X位置加上本次移动的位置等于绝对最终位置x
                    var mainY = this.y + y      //view上一次展示的Y位置加上本次移动的位置等于绝对最终位置y
                    // The view is kept between 0 and the parent size minus its own size; with a
                    // parent 1080 wide and a view 200 wide, x stays in 0 to 880.
                    val minX = mRootMeasuredWidth - width.toFloat()    //正常情况下拖动的最小最大值，如果不设置父布局还要减去自身的左边和上边的距离
                    val minY = (mRootMeasuredHeight - height.toFloat())
                    if (mainX < 0) {
                        mainX = 0f
                    } else if (mainX > minX) {
                        mainX = minX
                    }
                    if (mainY < 0) {
                        mainY = 0f
                    } else if (mainY > minY) {
                        mainY = minY
                    }
                    this.x = mainX
                    this.y = mainY
                    mLastRawX = moveX   //上一次触点的X赋值
                    mLastRawY = moveY   //上一次触点的Y赋值
                }

                MotionEvent.ACTION_UP -> {  //手指抬起时贴边
                    if (customIsAttach) {
                        if (isDragging) {   //拖动的情况
                            // The snap side compares the last raw X with half the parent width
                            // using integer division: for width 1080, a release at 540 goes left
                            // and one at 541 goes right.
                            if (mLastRawX <= mRootMeasuredWidth / 2) {  //小于屏幕一半的左边，滚动到左边
                                animate().setInterpolator(LinearInterpolator()).setDuration(100).x(0f).start()
                            } else {    //大于屏幕一半的左边，滚动到右边
                                animate().setInterpolator(LinearInterpolator()).setDuration(100).x(mRootMeasuredWidth - width.toFloat()).start()
                            }
                        }
                    }
                }
            }
        }
        // Until a drag starts, the event goes to the default View handling so press and click
        // behave normally; once dragging, it is consumed here, so releasing after a drag does not
        // click.
        return if (!isDragging) super.onTouchEvent(event) else isDragging
    }
}

/*
 * Shows an inflated layout as a floating button that the user can drag inside its parent and tap
 * to open a garden web page. onTouchEvent holds all the gesture state. ACTION_DOWN records the
 * start point and the parent's size and window top. ACTION_MOVE shifts the view by the finger's
 * delta, clamped to the parent, and ACTION_UP decides on a click and, after a drag, slides the
 * view to the nearer side edge. dispatchTouchEvent keeps every gesture on this view so that MOVE
 * and UP keep arriving.
 */
package com.zebra.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import com.blankj.utilcode.util.ActivityUtils
import config.AppConfig
import app.media.AppIds
import app.media.WebUrlUtils

class GardenView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Finger position at the last applied move, in screen coordinates; each MOVE offset is
     * measured from here, so it is reset on DOWN and advanced only after a move that passes the
     * bounds check.
     */
    private var mLastRawX: Float = 0f
    private var mLastRawY: Float = 0f
    private var isDragging: Boolean = false
    /**
     * Parent size and window top, refreshed on every ACTION_DOWN so each gesture uses the parent's
     * current geometry; they stay 0 until the first DOWN, and stay 0 if the parent is not a
     * ViewGroup.
     */
    private var mRootMeasuredHeight: Int = 0
    private var mRootMeasuredWidth: Int = 0
    private var mRootTopY: Int = 0
    /**
     * Finger position at ACTION_DOWN, fixed for the whole gesture so ACTION_UP can measure total
     * travel against the last tracked point.
     */
    private var mOriginalRawX: Float = 0f
    private var mOriginalRawY: Float = 0f
    /**
     * Both flags start true; with customIsDrag false onTouchEvent ignores the gesture entirely,
     * and with customIsAttach false ACTION_UP neither opens the page nor snaps.
     */
    private var customIsAttach: Boolean = true
    private var customIsDrag: Boolean = true

    init {
        LayoutInflater.from(context).inflate(AppIds.Layout2.layout_garden_view, this, true)
        initView()
    }


    /**
     * Reports every event as handled, whatever the children and onTouchEvent return, so the parent
     * keeps routing the rest of the gesture here even when nothing consumed ACTION_DOWN.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        super.dispatchTouchEvent(ev)
        return true
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event != null) {
            if (customIsDrag) {
                val rawX = event.rawX
                val rawY = event.rawY
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isDragging = false
                        mLastRawX = rawX
                        mLastRawY = rawY
                        mOriginalRawX = rawX
                        mOriginalRawY = rawY
                        if (parent is ViewGroup) {
                            val viewGroup = parent as ViewGroup
                            val outLocation = IntArray(2)
                            viewGroup.getLocationInWindow(outLocation)
                            mRootMeasuredHeight = viewGroup.measuredHeight
                            mRootMeasuredWidth = viewGroup.measuredWidth
                            mRootTopY = outLocation[1]
                        }
                    }
                    MotionEvent.ACTION_UP -> {
                        if (customIsAttach) {
                            // A tap that moved less than 10 px on both axes also opens the link.
                            // The snap below still depends on isDragging.
                            val middleScreenRight = mRootMeasuredWidth / 2
                            // A touch that barely moved counts as a click
                            if (Math.abs(mLastRawX - mOriginalRawX) < 10 && Math.abs(mLastRawY - mOriginalRawY) < 10) {
                                goGarden()
                            }
                            // The snap side comes from the last tracked finger x against half the
                            // parent width, e.g. with 540 as the midpoint, 300 slides x to 0 and
                            // 800 slides the view to the right edge.
                            if (mLastRawX <= middleScreenRight) { // 左边
                                if (isDragging) {
                                    this.animate().setInterpolator(LinearInterpolator()).setDuration(100).x(0f)
                                        .start()
                                }
                            } else { // 右边
                                if (isDragging) {
                                    this.animate().setInterpolator(LinearInterpolator()).setDuration(100)
                                        .x((mRootMeasuredWidth - this.width).toFloat()).start()
                                }
                            }
                        }
                    }
                    MotionEvent.ACTION_MOVE -> {
                        // A move is applied only while the finger stays inside the parent's
                        // rectangle, taking the left edge as screen x 0 and the top from the
                        // window location read on DOWN; outside it, neither the view nor the last
                        // position changes.
                        if (rawX >= 0 && rawX <= mRootMeasuredWidth && rawY >= mRootTopY && rawY <= mRootTopY + mRootMeasuredHeight) {
                            // 移动X轴
                            val offsetX = rawX - mLastRawX
                            // 移动Y轴
                            val offsetY = rawY - mLastRawY
                            if (!isDragging) {
                                // Dragging latches on once a single step is 2 px or more, e.g.
                                // offsets (1, 1) give about 1.41 and do not count while (2, 0)
                                // does; smaller steps still move the view.
                                isDragging = Math.sqrt((offsetX * offsetX + offsetY * offsetY).toDouble()) >= 2
                            }
                            val thisX = this.x
                            val thisY = this.y
                            var destX = thisX + offsetX
                            var destY = thisY + offsetY
                            // The clamp keeps the view wholly inside the parent: with a 1080 px
                            // parent and a 200 px view, maxX is 880, so a destination of 900
                            // becomes 880 and -15 becomes 0.
                            val maxX = (mRootMeasuredWidth - width).toFloat()
                            val maxY = (mRootMeasuredHeight - height).toFloat()
                            if (destX < 0) {
                                destX = 0f
                            } else if (destX > maxX) {
                                destX = maxX
                            }

                            if (destY < 0) {
                                destY = 0f
                            } else if (destY > maxY) {
                                destY = maxY
                            }
                            this.x = destX
                            this.y = destY
                            mLastRawX = rawX
                            mLastRawY = rawY
                        }
                    }
                }
            }
        }
        // Returns true while a drag is active; otherwise the default ConstraintLayout handling
        // decides the result.
        return if (isDragging) isDragging else super.onTouchEvent(event)
    }

    /**
     * Sends the live garden page outside the test environment and the test page in it. Both go
     * through the same parameter appending.
     */
    private fun goGarden() {
        val config = AppConfig
        if (!config.isTestEnv) {
            val baseUrl = config.gardenUrl
            val url = WebUrlUtils.appendParams(baseUrl)
            WebUrlUtils.sendWebLink(ActivityUtils.getTopActivity(), url)
        } else {
            val baseUrl = config.testGardenUrl
            val url = WebUrlUtils.appendParams(baseUrl)
            WebUrlUtils.sendWebLink(ActivityUtils.getTopActivity(), url)
        }
    }

    private fun initView() {

    }

}

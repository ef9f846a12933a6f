/*
 * Provides view geometry helpers: mapping a SpotlightTarget's view bounds into a root view's
 * space, dp and sp conversions based on system display metrics, and a screen rectangle for a view.
 */
package app.view

import android.content.res.Resources
import android.graphics.RectF
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import app.spotlight.SpotlightTarget

/**
 * SpotlightTarget 坐标转换扩展函数
 * 
 * 将目标视图的屏幕坐标转换为相对于 rootView 的坐标，并按目标的 padding 扩展区域
 * 
 * @param rootView 作为坐标基准的根视图
 */
fun SpotlightTarget.alignTargetToRoot(rootView: ViewGroup) {

    // Returns without updating the rect or calling the callback when targetView is null.
    val rectF = targetView?.getScreenRect() ?: return
    
    // 获取 rootView 在屏幕上的位置
    val rootLocation = IntArray(2)
    rootView.getLocationOnScreen(rootLocation)
    
    // 转换坐标：从屏幕坐标转换为相对于 rootView 的坐标
    rectF.left = (rectF.left - rootLocation[0])
    rectF.right = (rectF.right - rootLocation[0])
    rectF.top = (rectF.top - rootLocation[1])
    rectF.bottom = (rectF.bottom - rootLocation[1])
    
    // 考虑 rootView 的 padding 偏移
    rectF.left -= rootView.paddingLeft
    rectF.right -=  rootView.paddingLeft
    rectF.top -= rootView.paddingTop
    rectF.bottom -= rootView.paddingTop
    
    setRect(rectF)
    // The stored rect is grown by paddingX and paddingY on every side. For example, paddingX 8
    // turns left 100 and right 200 into 92 and 208.
    val rect = this.rect
    // 更新 SpotlightTarget 的位置信息
    rect.left = rect.left - paddingX
    rect.top = rect.top - paddingY
    rect.right = rect.right + paddingX
    rect.bottom = rect.bottom + paddingY
    // The callback receives the grown rect.
    callback?.onRectUpdated(rect)
}

val Float.dp: Float
    /**
     * Uses system metrics rather than the app's resources. For example, 10f at density 2.0 gives
     * 20f.
     */
    inline get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

val Int.dp: Int
    /**
     * toInt truncates. For example, 3 at density 1.5 gives 4.5, which becomes 4.
     */
    inline get() = this.toFloat().dp.toInt()

val Float.sp: Float
    inline get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this, Resources.getSystem().displayMetrics)

val Int.sp: Int
    inline get() = this.toFloat().sp.toInt()

/**
 * 判断视图是否已附加到窗口
 * @return Boolean true表示视图已附加到窗口
 */
val View.isViewAttached: Boolean
    get() = isAttachedToWindow

/**
 * 获取视图在屏幕上的显示坐标
 * @return RectF 视图的屏幕坐标矩形
 */
fun View?.getScreenRect(): RectF {
    // A null view yields an empty rectangle at the origin.
    if (this == null) return RectF()
    val location = intArrayOf(0, 0)
    this.getLocationOnScreen(location)
    val rectF = RectF()
    rectF.left = location[0].toFloat()
    rectF.top = location[1].toFloat()
    rectF.right = location[0].toFloat() + this.width
    rectF.bottom = location[1].toFloat() + this.height
    return rectF
}

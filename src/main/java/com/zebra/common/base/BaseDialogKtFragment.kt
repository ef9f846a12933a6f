/*
 * Base dialog fragment whose window look is configured through chained setters and applied later
 * by the lifecycle. The setters only store values in fields. In onStart, once the dialog window
 * exists, initParams reads them to set cancelability, dim, gravity, size, offset and animation.
 * Subclasses supply the view through initViewBinding and fill it in initData, which runs at the
 * end of onViewCreated. Rx subscriptions passed to addDisposable are collected and unsubscribed on
 * every dismiss, and an optional listener is notified from onDestroy.
 */
package com.zebra.common.base

import androidx.annotation.FloatRange
import androidx.annotation.StyleRes

import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import androidx.viewbinding.ViewBinding

import app.util2.DisplayUtil

import app.media.DeviceSecurity

import app.call.constant.AppResources

import rx.subscriptions.CompositeSubscription
import rx.Subscription

abstract class BaseDialogKtFragment : DialogFragment() {

    /**
     * Copied into the window's dimAmount; the setter declares a range of 0.0 to 1.0.
     */
    private var mDimAmount = 0.6f
    private var mAnimStyle = 0
    /**
     * The left and right margins are used only when mWidth is 0, where they are subtracted from
     * DisplayUtil.getMinScreenSize().
     */
    private var mMarginLeft = 0
    private var mMarginRight = 0
    /**
     * When true, the window gravity becomes BOTTOM, and mShowBottomWithPadding decides whether the
     * navigation bar height is added as bottom padding.
     */
    private var mShowBottomEnable: Boolean = false
    private var mShowBottomWithPadding = true
    /**
     * Zero means "not set": the width falls back to screen size minus margins, and the height
     * falls back to WRAP_CONTENT.
     */
    private var mWidth = 0
    private var mHeight = 0
    /**
     * Window offsets, copied into params.x and params.y.
     */
    private var x = 0
    private var y = 0
    /**
     * Written to isCancelable on each onStart.
     */
    private var mOutCancel = true

    //保留rxjava的订阅，在dialog消失时，取消
    private var mCompositeDisposable: CompositeSubscription? = null
    private var mDestroyListener: OnDestroyListener? = null

    interface OnDestroyListener {
        fun onDestroy()
    }

    fun addDisposable(disposable: Subscription?) {
        // A new CompositeSubscription is created when there is none yet or the old one was
        // unsubscribed, because an unsubscribed CompositeSubscription immediately unsubscribes
        // anything added to it. Null subscriptions are ignored.
        if (mCompositeDisposable == null || mCompositeDisposable!!.isUnsubscribed) {
            mCompositeDisposable = CompositeSubscription()
        }
        if (disposable != null) {
            mCompositeDisposable!!.add(disposable)
        }
    }

    val isShowing: Boolean
        get() = if (dialog != null) {
            dialog!!.isShowing
        } else {
            false
        }

    fun setDimAmount(@FloatRange(from = 0.0, to = 1.0) dimAmount: Float): BaseDialogKtFragment {
        mDimAmount = dimAmount
        return this
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the title bar and applies the app dialog theme. setStyle only has an effect
        // before the dialog is created, which is why it is called in onCreate.
        setStyle(STYLE_NO_TITLE, AppResources.style.DialogWithStatusBarStyle)
    }


    override fun onStart() {
        super.onStart()
        // Runs in onStart because the dialog window is available by then. Any exception is logged,
        // and the window keeps its default setup.
        try {
            initParams()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * 初始化参数
     */
    private fun initParams() {
        //设置dialog是否可以取消
        isCancelable = mOutCancel
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val params = window.attributes
                if (params != null) {
                    //设置Dialog宽高
                    params.dimAmount = mDimAmount
                    if (mShowBottomEnable) {
                        params.gravity = Gravity.BOTTOM
                    }
                    // Example: with getMinScreenSize() at 1080 and margins of 40 and 40, the width
                    // is 1000. Any non-zero mWidth is used as is, including layout constants such
                    // as MATCH_PARENT (-1).
                    if (mWidth == 0) {
                        params.width = DisplayUtil.getMinScreenSize() - mMarginLeft - mMarginRight
                    } else {
                        params.width = mWidth
                    }
                    if (mHeight == 0) {
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT
                    } else {
                        params.height = mHeight
                    }
                    params.x = x
                    params.y = y
                }
            }
        }

        //设置动画
        val dialog1 = dialog
        if (dialog1 != null) {
            val window = dialog1.window
            if (window != null) {
                // Called even when mAnimStyle is still 0.
                window.setWindowAnimations(mAnimStyle)
            }
        }

        //绘制系统栏背景
        val dialog2 = dialog
        if (dialog2 != null) {
            val window = dialog2.window
            if (window != null) {
                // Makes the window responsible for drawing the system bar backgrounds, so the
                // theme's bar colours take effect.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Only bottom dialogs set through setShowBottom get the navigation bar height added to
            // their bottom padding. Example: padding 16 plus a bar of 48 gives 64. Errors here are
            // swallowed so that initData still runs.
            if (mShowBottomEnable && mShowBottomWithPadding) {
                val dialogContent = getView()
                if (dialogContent != null) {
                    val paddingBottom = dialogContent.paddingBottom + DeviceSecurity.getNavigationBarHeight(getContext())
                    dialogContent.setPadding(dialogContent.paddingLeft, dialogContent.paddingTop,
                            dialogContent.paddingRight, paddingBottom)
                }
            }
        } catch (e: Exception) {
        }
        // Runs after onCreateView has returned the binding root, so subclasses can fill the bound
        // views.
        initData()
    }


    fun setOnDestroyListener(listener: OnDestroyListener?) {
        mDestroyListener = listener
    }

    /**
     * 设置margin值
     *
     * @param marginLeft 左边
     */
    fun setMarginLeft(marginLeft: Int): BaseDialogKtFragment {
        mMarginLeft = marginLeft
        return this
    }


    /**
     * 设置margin值
     *
     * @param marginRight 右边
     */
    fun setMarginRight(marginRight: Int): BaseDialogKtFragment {
        mMarginRight = marginRight
        return this
    }

    /**
     * 设置宽高
     *
     * @param width  宽度
     * @param height 高度
     */
    fun setSize(width: Int, height: Int): BaseDialogKtFragment {
        mWidth = width
        mHeight = height
        return this
    }

    /**
     * 设置X
     */
    fun setX(x: Int): BaseDialogKtFragment {
        this.x = x
        return this
    }

    /**
     * 设置Y
     */
    fun setY(y: Int): BaseDialogKtFragment {
        this.y = y
        return this
    }


    /**
     * 设置动画
     *
     * @param animStyle 动画
     */
    fun setAnimStyle(@StyleRes animStyle: Int): BaseDialogKtFragment {
        mAnimStyle = animStyle
        return this
    }

    /**
     * 是否可以点击外部取消
     *
     * @param outCancel true:点击外部可以取消 false：点击外部不取消
     */
    fun setOutCancel(outCancel: Boolean): BaseDialogKtFragment {
        mOutCancel = outCancel
        return this
    }

    /**
     * 是否显示在底部
     *
     * @param showBottom true:显示在底部 false：显示在中间
     */
    fun setShowBottom(showBottom: Boolean): BaseDialogKtFragment {
        mShowBottomEnable = showBottom
        // Switches padding back on, so whichever of setShowBottom and setShowBottomWithNoPadding
        // is called last wins.
        mShowBottomWithPadding = true
        return this
    }

    /**
     * 是否显示在底部，不适配底部导航栏
     *
     * @param showBottom true:显示在底部 false：显示在中间
     */
    fun setShowBottomWithNoPadding(showBottom: Boolean): BaseDialogKtFragment {
        mShowBottomEnable = showBottom
        mShowBottomWithPadding = false
        return this
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Repeat calls are ignored while this instance is already added, visible or being removed,
        // which keeps the same fragment from being added twice.
        if (isAdded || isVisible || isRemoving) {
            return
        }
        try {
            // Removes this fragment from the manager before showing it again. Exceptions from
            // either call are logged instead of thrown.
            manager.beginTransaction().remove(this).commit()
            super.show(manager, tag)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unDisposable() {
        if (mCompositeDisposable != null) {
            // Ends every collected subscription. The next addDisposable then sees the container as
            // unsubscribed and creates a fresh one.
            mCompositeDisposable!!.unsubscribe()
        }
    }

    /**
     * 初始化数据
     */
    abstract fun initData()

    abstract fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Only the binding's root is returned; subclasses must keep the binding themselves if they
        // need it later.
        return initViewBinding(inflater, container).root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mDestroyListener != null) {
            if (mDestroyListener != null) {
                // Calls the listener registered through setOnDestroyListener, after the fragment's
                // own destroy work.
                mDestroyListener!!.onDestroy()
            }
        }
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Subscriptions are ended on every dismiss, not only when the fragment is destroyed.
        unDisposable()
    }
}

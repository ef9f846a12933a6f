/*
 * Shows a centered XPopup confirmation dialog with a title, a message, an optional tip, an
 * optional custom view, buttons and a "no more" toggle. The setters only store options in fields
 * and return the dialog so calls can be chained. onCreate reads every field once and applies it to
 * the views bound through mBinding, so options must be set before the popup is created. onClick
 * then sends button taps to ConfirmDialogListener, and mNoMoreChecked is the state shared between
 * the toggle and the confirm callback.
 */
package com.zebra.common.resource

import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.call.constant.AppResources
import app.media.AppIds
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.common.databinding.DialogForConfirmV2Binding

class ZbConfirmDialogKt constructor(activity: Activity): CenterPopupView(activity), View.OnClickListener {
    /**
     * Used only together with mCustomView; when null, the custom view is added with the
     * container's default layout params.
     */
    private var mLayoutParams: FrameLayout.LayoutParams? = null
    private var mOnConfirmDialogListener: ConfirmDialogListener? = null
    private var mTitle: String? = null
    private var mMessage: String? = null
    private var mShowNoMore = false
    /**
     * Flipped by taps on the "no more" view and reported through onConfirmWithNoMore only when
     * mShowNoMore is true.
     */
    private var mNoMoreChecked = false
    private var mTips: String? = null
    private var mCustomView: View? = null
    private var mConfirmButtonText: String? = null
    private var mSingleConfirmButtonText: String? = null
    private var mCancelButtonText: String? = null
    private var mTitleVisible = true
    private var mMessageVisible = true
    private var mCloseButtonVisible = true
    private var mCancelButtonVisible = true
    private var mConfirmButtonVisible = true
    private var mSingleConfirmButtonVisible = false
    /**
     * A value of -1 means keep the layout's default; onCreate applies these three only when they
     * differ from -1.
     */
    private var mTitleAppearance = -1
    private var mMsgAppearance = -1
    private var mMessageGravity = -1
    /**
     * Assigned through TextView.textSize, so the number is read in sp units.
     */
    private var mMsgSize = 16
    /**
     * Applied only when greater than 0, as extra pixels added to each line with a multiplier of 1.
     */
    private var mLineSpaceExtra = 0
    /**
     * Governs only the confirm and cancel buttons; the close button always dismisses.
     */
    private var mDismissAfterClick = true
    /**
     * Stays null until onCreate, so refreshNoMoreCheckView does nothing if it is called earlier.
     */
    private var tvNoMore: TextView? = null
    /**
     * Lazy because popupImplView exists only after the layout from getImplLayoutId is inflated;
     * the first access happens in onCreate.
     */
    val mBinding: DialogForConfirmV2Binding by lazy {
        DialogForConfirmV2Binding.bind(popupImplView)
    }

    /**
     * Sets the checked or unchecked drawable as the left compound drawable to match
     * mNoMoreChecked; any exception is swallowed, so the icon may simply stay unchanged.
     */
    private fun refreshNoMoreCheckView() {
        try {
            val drawableRes = if (mNoMoreChecked) AppResources.DrawableRes.ic_cb_checked else AppResources.DrawableRes.ic_cb_unchecked
            tvNoMore?.setCompoundDrawablesWithIntrinsicBounds(drawableRes, 0, 0, 0)
        } catch (ex: Exception) {

        }
    }

    override fun getImplLayoutId(): Int {
        return AppIds.Layout2.dialog_for_confirm_v2
    }

    /**
     * 判断是否正在显示
     *
     * @return 是否正在显示
     */
    fun isShowing(): Boolean {
        // Returns false while the base popup's dialog has not been created.
        return dialog != null && dialog.isShowing
    }

    /**
     * For example, with mShowNoMore true and one earlier tap on "no more", confirm calls
     * onConfirmWithNoMore(true) and then onConfirm().
     */
    override fun onClick(v: View) {
        val id: Int = v.id
        if (id == AppIds.Id.dialogCloseBtn) {
            dismiss()
            if (mOnConfirmDialogListener != null) {
                mOnConfirmDialogListener!!.onClose()
            }
        } else if (id == AppIds.Id.dialogConfirm || id == AppIds.Id.dialogSingleConfirm) {
            // Dismissal is requested before the listener runs, so callbacks run after dismiss has
            // been called.
            if (mDismissAfterClick) {
                dismiss()
            }
            if (mOnConfirmDialogListener != null) {
                if (mShowNoMore) {
                    mOnConfirmDialogListener!!.onConfirmWithNoMore(mNoMoreChecked)
                }
                mOnConfirmDialogListener!!.onConfirm()
            }
        } else if (id == AppIds.Id.dialogCancel) {
            if (mDismissAfterClick) {
                dismiss()
            }
            if (mOnConfirmDialogListener != null) {
                mOnConfirmDialogListener!!.onCancel()
            }
        } else if (id == AppIds.Id.dialogNoMore) {
            // A toggle only updates local state and the icon; the listener learns the value only
            // when confirm is tapped.
            mNoMoreChecked = !mNoMoreChecked
            refreshNoMoreCheckView()
        }
    }

    override fun onCreate() {
        super.onCreate()
        val closeBtn: ImageView = mBinding.dialogCloseBtn
        val confirmBtn: TextView = mBinding.dialogConfirm
        val singleConfirmBtn: TextView =mBinding.dialogSingleConfirm
        val cancelBtn: TextView = mBinding.dialogCancel
        val title: TextView = mBinding.dialogTitle
        val message: TextView = mBinding.dialogMessage
        val tip: TextView = mBinding.dialogTip
        cancelBtn.setOnClickListener(this)
        closeBtn.setOnClickListener(this)
        confirmBtn.setOnClickListener(this)
        singleConfirmBtn.setOnClickListener(this)
        // Close uses INVISIBLE so it keeps its space, while the other buttons use GONE and
        // collapse.
        closeBtn.visibility = if (mCloseButtonVisible) View.VISIBLE else View.INVISIBLE
        cancelBtn.visibility = if (mCancelButtonVisible) View.VISIBLE else View.GONE
        confirmBtn.visibility = if (mConfirmButtonVisible) View.VISIBLE else View.GONE
        singleConfirmBtn.visibility = if (mSingleConfirmButtonVisible) View.VISIBLE else View.GONE
        // The appearances are applied before the size is set, so the message text size always
        // comes from mMsgSize (16 by default) rather than from the appearance.
        if (mTitleAppearance != -1) {
            title.setTextAppearance(context, mTitleAppearance)
        }
        if (mMsgAppearance != -1) {
            message.setTextAppearance(context, mMsgAppearance)
        }
        title.visibility = if (mTitleVisible) View.VISIBLE else View.GONE
        title.text = mTitle
        message.visibility = if (mMessageVisible) View.VISIBLE else View.GONE
        message.text = mMessage
        if (mMessageGravity != -1) {
            message.gravity = mMessageGravity
        }
        message.textSize = mMsgSize.toFloat()
        if (mLineSpaceExtra > 0) {
            message.setLineSpacing(mLineSpaceExtra.toFloat(), 1f)
        }
        // A null or empty tip hides the tip view entirely.
        if (!TextUtils.isEmpty(mTips)) {
            tip.text = mTips
            tip.visibility = View.VISIBLE
        } else {
            tip.visibility = View.GONE
        }
        // A null value keeps the layout's text, but an empty string blanks the button.
        if (mConfirmButtonText != null) {
            confirmBtn.text = mConfirmButtonText
        }
        if (mSingleConfirmButtonText != null) {
            singleConfirmBtn.text = mSingleConfirmButtonText
        }
        if (mCancelButtonText != null) {
            cancelBtn.text = mCancelButtonText
        }
        // The container is cleared first so that it holds only this view; with no custom view, its
        // visibility stays as the layout defines it.
        if (mCustomView != null) {
            val rlCustomView: FrameLayout = mBinding.dialogCustomView
            rlCustomView.removeAllViews()
            if (mLayoutParams != null) {
                rlCustomView.addView(mCustomView, mLayoutParams)
            } else {
                rlCustomView.addView(mCustomView)
            }
            rlCustomView.visibility = View.VISIBLE
        }

        // 不再提醒选择框文案
        tvNoMore = mBinding.dialogNoMore
        // When mShowNoMore is false, the view gets no click listener and keeps the layout's
        // visibility.
        if (mShowNoMore) {
            tvNoMore?.visibility = View.VISIBLE
            tvNoMore?.setOnClickListener(this)
            refreshNoMoreCheckView()
        }
    }

    fun setCancelButtonText(cancelButtonText: String?): ZbConfirmDialogKt {
        mCancelButtonText = cancelButtonText
        return this
    }

    fun setCancelButtonVisible(cancelButtonVisible: Boolean): ZbConfirmDialogKt {
        mCancelButtonVisible = cancelButtonVisible
        return this
    }

    fun setCloseButtonVisible(closeButtonVisible: Boolean): ZbConfirmDialogKt {
        mCloseButtonVisible = closeButtonVisible
        return this
    }

    fun setConfirmButtonText(confirmButtonText: String?): ZbConfirmDialogKt {
        mConfirmButtonText = confirmButtonText
        return this
    }

    fun setConfirmButtonVisible(confirmButtonVisible: Boolean): ZbConfirmDialogKt {
        mConfirmButtonVisible = confirmButtonVisible
        return this
    }

    /**
     * Unlike the other setters, this one returns Unit and cannot be chained.
     */
    fun setCustomView(customView: View?, layoutParams: FrameLayout.LayoutParams?) {
        mLayoutParams = layoutParams
        mCustomView = customView
    }

    fun setDismissAfterClick(dismissAfterClick: Boolean): ZbConfirmDialogKt {
        mDismissAfterClick = dismissAfterClick
        return this
    }

    fun setMessage(message: String?): ZbConfirmDialogKt {
        mMessage = message
        return this
    }

    fun setMessageAppearance(appearance: Int): ZbConfirmDialogKt {
        mMsgAppearance = appearance
        return this
    }

    fun setMessageGravity(gravity: Int): ZbConfirmDialogKt {
        mMessageGravity = gravity
        return this
    }

    fun setMessageLineSpaceExtra(extra: Int): ZbConfirmDialogKt {
        mLineSpaceExtra = extra
        return this
    }

    fun setMessageSize(msgSize: Int): ZbConfirmDialogKt {
        mMsgSize = msgSize
        return this
    }

    fun setMessageVisible(messageVisible: Boolean): ZbConfirmDialogKt {
        mMessageVisible = messageVisible
        return this
    }

    fun setNoMoreChecked(checked: Boolean): ZbConfirmDialogKt {
        mNoMoreChecked = checked
        return this
    }

    fun setOnConfirmDialogListener(onConfirmDialogListener: ConfirmDialogListener?): ZbConfirmDialogKt {
        mOnConfirmDialogListener = onConfirmDialogListener
        return this
    }

    fun setShowNoMore(showNoMore: Boolean): ZbConfirmDialogKt {
        mShowNoMore = showNoMore
        return this
    }

    fun setSingleConfirmButtonText(singleConfirmButtonText: String?): ZbConfirmDialogKt {
        mSingleConfirmButtonText = singleConfirmButtonText
        return this
    }

    /**
     * Turning the single button on also hides confirm and cancel, but turning it off does not
     * restore them; a later setConfirmButtonVisible or setCancelButtonVisible call overrides this.
     */
    fun setSingleConfirmButtonVisible(singleConfirmButtonVisible: Boolean): ZbConfirmDialogKt {
        mSingleConfirmButtonVisible = singleConfirmButtonVisible
        if (mSingleConfirmButtonVisible)
        {
            setConfirmButtonVisible(false)
            setCancelButtonVisible(false)
        }
        return this
    }

    fun setTips(mTips: String?): ZbConfirmDialogKt {
        this.mTips = mTips
        return this
    }

    fun setTitle(title: String?): ZbConfirmDialogKt {
        mTitle = title
        return this
    }

    fun setTitleAppearance(appearance: Int): ZbConfirmDialogKt {
        mTitleAppearance = appearance
        return this
    }

    fun setTitleVisible(titleVisible: Boolean): ZbConfirmDialogKt {
        mTitleVisible = titleVisible
        return this
    }

    /**
     * Every callback has an empty default body, so an implementer overrides only the callbacks it
     * needs.
     */
    interface ConfirmDialogListener {
        fun onCancel() {
        }

        fun onClose() {
        }

        fun onConfirm() {
        }

        /**
         * Called only when the "no more" toggle is shown, and always just before onConfirm.
         */
        fun onConfirmWithNoMore(noMoreChecked: Boolean) {
        }
    }
}

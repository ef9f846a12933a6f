/*
 * A bottom popup that hosts a business fragment inside its contentFrame container.
 * setBusinessFragment must be called before the popup is created. onCreate adds the fragment
 * through the activity's fragment manager, or dismisses at once if none was set. A
 * BottomSheetFragment gets a listener that routes its dismiss and back calls to this popup, and
 * after dismissal the fragment is removed if it is still added.
 */
package com.zebra.common.resource

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.FragmentUtils
import com.lxj.xpopup.core.BottomPopupView
import com.zebra.common.databinding.DialoBottomSheetBinding
import com.zebra.common.R
import com.zebra.common.listener.CanBackListener
import app.callback2.BackPressListener

class BottomSheet(private val fragmentActivity: FragmentActivity) :
    BottomPopupView(fragmentActivity) {

    private var mBizFragment: Fragment? = null

    // 返回自定义弹窗的布局
    override fun getImplLayoutId(): Int {
        return R.layout.dialo_bottom_sheet
    }

    override fun doAfterDismiss() {
        super.doAfterDismiss()
        mBizFragment?.takeIf { it.isAdded }?.let {
            // commitAllowingStateLoss lets the removal go through even after the activity has
            // saved its state, where commit would throw.
            fragmentActivity.supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Bound on first access, which is the add at the end of this block, once popupImplView
        // exists.
        val contentView by lazy { DialoBottomSheetBinding.bind(popupImplView) }
        mBizFragment?.run {
            if (this is BottomSheetFragment) {
                bottomSheetDismissListener = object : BackPressListener {
                    override fun onDismiss() {
                        this@BottomSheet.dismiss()
                    }

                    override fun onBackPressed(): Boolean {
                        return this@BottomSheet.onBackPressed()
                    }
                }
            }
            FragmentUtils.add(fragmentActivity.supportFragmentManager, this, contentView.contentFrame.id)
        } ?: run {
            dismiss()
        }
    }

    override fun onBackPressed(): Boolean {
        println("BottomSheet -> onBackPressed()")
        // A CanBackListener fragment decides the result as the inverse of canBack(), and any other
        // or absent fragment falls back to the popup's default handling.
        return (mBizFragment as? CanBackListener)?.run {
            !canBack()
        } ?: super.onBackPressed()
    }

    fun setBusinessFragment(fragment: Fragment) {
        mBizFragment = fragment
    }

}

/*
 * Shows a centered prompt to turn on location, with the cached user portrait cropped to a circle
 * and two pulsing wave views around it. The open button runs openCallback and then dismisses,
 * while the close icon only dismisses. onCreate starts both wave animations looping without end,
 * so onDismiss clears them.
 */
package com.zebra.common.ui.dialog

import android.graphics.Color
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.fragment.app.FragmentActivity
import app.callback3.UserApi
import app.call.constant.AppResources
import app.image.loadCircleCropped
import app.image.setDebouncedClickListener
import app.media.AppIds
import com.blankj.utilcode.util.ConvertUtils
import com.lxj.xpopup.core.CenterPopupView
import com.zebra.common.databinding.DialogOpenLocationPermissionTipBinding
import service.ServiceLocator

class OpenLocationPermissionTipDialog(private val context: FragmentActivity) : CenterPopupView(context) {

    var mBinding: DialogOpenLocationPermissionTipBinding? = null
    /**
     * Empty by default; callers assign it before the user taps open, otherwise the button only
     * closes the popup.
     */
    var openCallback: () -> Unit = {}

    override fun getImplLayoutId(): Int {
        return AppIds.Layout2.dialog_open_location_permission_tip
    }

    override fun onCreate() {
        super.onCreate()
        // The binding stays null until onCreate runs, hence the safe calls here and in onDismiss.
        mBinding = DialogOpenLocationPermissionTipBinding.bind(popupImplView)

        mBinding?.ivClose?.setDebouncedClickListener {
            dismiss()
        }

        mBinding?.tvOpen?.setDebouncedClickListener {
            openCallback.invoke()
            dismiss()
        }

        // The portrait is null when the user service or its cached info is absent, and it is
        // passed along as is, with a 3dp size and white color.
        mBinding?.ivHead?.loadCircleCropped(
            ServiceLocator.getService(UserApi::class.java)?.getCachedUserInfo()?.portrait,
            ConvertUtils.dp2px(3f),
            Color.WHITE
        )

        val animation90 = AnimationUtils.loadAnimation(context, AppResources.Anim.anim_open_location_wave_90dp)
        animation90.interpolator = AccelerateDecelerateInterpolator()
        // Each wave cycle lasts 1000 ms, eases in and out, and repeats until cleared.
        animation90.duration = 1000
        animation90.repeatCount = Animation.INFINITE
        mBinding?.viewWave90?.startAnimation(animation90)

        val animation120 = AnimationUtils.loadAnimation(context, AppResources.Anim.anim_open_location_wave_120dp)
        animation120.interpolator = AccelerateDecelerateInterpolator()
        animation120.duration = 1000
        animation120.repeatCount = Animation.INFINITE
        mBinding?.viewWave120?.startAnimation(animation120)
    }

    override fun onDismiss() {
        super.onDismiss()
        mBinding?.viewWave90?.clearAnimation()
        mBinding?.viewWave120?.clearAnimation()
    }
}

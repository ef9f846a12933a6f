/*
 * Hosts the beauty screen. On view setup it moves the back button below the status bar, lets
 * content draw edge to edge, and attaches one BeautyFragment to fl_content. Loading data does
 * nothing, and events are turned off.
 */
package com.solsarel.ht_effect

import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.BarUtils
import com.solsarel.ht_effect.databinding.ActivityBeautyBinding
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbActivity
import com.sankuai.waimai.router.annotation.RouterUri
import androidx.core.view.WindowCompat

@RouterUri(path = "/beauty")
class BeautyActivity : VmVbActivity<EmptyViewModel, ActivityBeautyBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        BarUtils.addMarginTopEqualStatusBarHeight(mBinding.backBtn)
        // With decor fitting off, the layout extends under the status bar, so the back button
        // needs that top margin.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Places a BeautyFragment into fl_content unless one is already there.
        if (supportFragmentManager.findFragmentById(R.id.fl_content) == null) {
            // When the activity is recreated, the fragment manager restores the old fragment, and
            // the null check stops a second copy from stacking on it.
            FragmentUtils.add(supportFragmentManager, BeautyFragment(),R.id.fl_content)
        }
    }

    override fun initViewBinding(): ActivityBeautyBinding {
       return ActivityBeautyBinding.inflate(layoutInflater)
    }

    override fun initData2() {

    }

    override fun hasEvents(): Boolean {
        return false
    }

}

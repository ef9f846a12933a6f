/*
 * Routed screen at /p2p_prepare_matching that hosts a ZbP2pPrepareMatchingFragment in fl_content
 * for the intent's matching type, which defaults to -1. initView reads that type, copies it to
 * MatchManager.matchingType, and adds a new fragment only when none is already in the container.
 * preInit lets content draw behind the system bars with a transparent navigation bar. Back presses
 * go to the held fragment first.
 */
package com.zebra.p2p.ui

import android.graphics.Color
import android.os.Bundle
import com.blankj.utilcode.util.FragmentUtils
import com.zebra.common.base.EmptyViewModel
import com.zebra.common.base.VmVbActivity
import com.zebra.p2p.databinding.ActivityZbP2pPrepareMatchingBinding
import app.log2.Logger
import match.MatchManager
import com.zebra.p2p.R
import com.sankuai.waimai.router.annotation.RouterUri
import androidx.core.view.WindowCompat

@RouterUri(path = "/p2p_prepare_matching")
class ZbP2pPrepareMatchingActivity :
    VmVbActivity<EmptyViewModel, ActivityZbP2pPrepareMatchingBinding>() {

    var matchingType: Int = -1
    var matchingFragment: ZbP2pPrepareMatchingFragment? = null

    override fun initViewBinding(): ActivityZbP2pPrepareMatchingBinding {
        return ActivityZbP2pPrepareMatchingBinding.inflate(layoutInflater)
    }

    override fun initData2() {
    }

    override fun hasEvents(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        matchingType = intent.getIntExtra("matching_type", -1)
        // Written before the fragment is found or created, so the shared value follows the current
        // intent even when a restored fragment is reused.
        MatchManager.matchingType = matchingType
        // A fragment restored into fl_content is kept rather than joined by a second one.
        matchingFragment = supportFragmentManager.findFragmentById(R.id.fl_content) as? ZbP2pPrepareMatchingFragment
        if (matchingFragment == null) {
            matchingFragment = ZbP2pPrepareMatchingFragment.newInstance(matchingType)
            FragmentUtils.add(supportFragmentManager, matchingFragment!!, R.id.fl_content)
        }
    }

    override fun preInit() {
        super.preInit()
        WindowCompat.setDecorFitsSystemWindows(window, false)
        // Wrapped so that a failure of the colour setter is only logged and start-up carries on.
        try {
            window.navigationBarColor = Color.TRANSPARENT
        } catch (ex: Exception) {
            Logger.logException(ex)
        }
    }

    override fun onBackPressed() {
        // Default back handling runs only when a fragment is held and its onBackPress returns
        // false; with no fragment held, the press does nothing.
        if (matchingFragment != null && !matchingFragment!!.onBackPress()) {
            super.onBackPressed()
        }
    }

}

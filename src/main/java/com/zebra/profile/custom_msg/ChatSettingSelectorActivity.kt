/*
 * Lets the user pick one of two chat settings rows on a screen reached through "/custom_message".
 * It reads "index" and "selectItem" from the launching intent and passes both on to
 * "/custom_message_detail" whenever a row is tapped. If the intent already carries a non-zero
 * selectItem, it forwards at once during initView without waiting for a tap.
 */
package com.zebra.profile.custom_msg

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zebra.profile.R
import app.image.setDebouncedClickListener
import com.zebra.common.base.VmVbActivity
import com.zebra.profile.databinding.ActivityChatSettingSelectorBinding
import service.ServiceLocator
import router.Router
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = "/custom_message")
class ChatSettingSelectorActivity :
    VmVbActivity<ChatSettingViewModel, ActivityChatSettingSelectorBinding>() {
    /**
     * Only passed through to the detail screen, never changed here.
     */
    var index = 0
    var selectItem = 0;
    override fun initViewBinding(): ActivityChatSettingSelectorBinding {
        return ActivityChatSettingSelectorBinding.inflate(layoutInflater)
    }

    override fun hasEvents(): Boolean {
        return false
    }

    override fun initData2() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        findViewById<View>(R.id.backBtn).setOnClickListener {
            finish()
        }
        (findViewById<View>(R.id.titleTv) as TextView).setText("聊天设置")

        // A missing intent or extra falls back to 0.
        index = intent?.getIntExtra("index", 0) ?: 0;
        selectItem = intent?.getIntExtra("selectItem", 0) ?: 0;
        mBinding.llSollatix.setDebouncedClickListener {
            // 1 marks llSollatix and 2 marks llIm; 0 means nothing has been chosen yet.
            selectItem = 1
            launchDetail()
        }

        mBinding.llIm.setDebouncedClickListener {
            selectItem = 2
            launchDetail()
        }
        // For example, an intent with selectItem 2 launches the detail screen straight away with
        // that value and the incoming index; this activity is not finished, so it stays
        // underneath.
        if (selectItem != 0) {
            launchDetail();
        }

    }

    /**
     * Each call sends the current index and selectItem, so the value set just before by a row
     * click is the one delivered.
     */
    fun launchDetail() {
        val router: Router =
            Router(this, "/custom_message_detail")
        router.withInt("index", index)
        router.withInt("selectItem", selectItem)

        ServiceLocator.navigate(router)
    }

}

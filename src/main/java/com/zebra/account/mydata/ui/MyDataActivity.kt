/*
 * Shows the user's personal data as a list. initView wires the back button and title, sets up a
 * linear list with one parent item type, then asks the view model to load. initData2 observes
 * personalData and maps each dataList entry to a MyDataParentItemModel. On destroy, listeners held
 * in watchers are removed from OnlineStatusManager.
 */
package com.zebra.account.mydata.ui

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.zebra.account.R
import com.zebra.account.databinding.ActivityMyDataBinding
import com.zebra.common.base.VmVbActivity
import com.zebra.account.R as CommonR
import mydata.ui.MyDataParentItemModel
import app.online.OnlineListener
import app.online.OnlineStatusManager
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.sankuai.waimai.router.annotation.RouterUri

@RouterUri(path = "/personal_data")
class MyDataActivity:VmVbActivity<MyDataViewModel,ActivityMyDataBinding>() {

    // 管理在线状态监听
    val watchers = mutableMapOf<Long, OnlineListener>()

    override fun hasEvents(): Boolean {
        return false
    }

    override fun initView(bundle: Bundle?) {
        // Safe calls skip wiring when the layout has no such view.
        findViewById<View>(CommonR.id.backBtn)?.setOnClickListener { finish() }
        findViewById<TextView>(CommonR.id.titleTv)?.text = "个人数据"

        mBinding.rv.linear().setup {
            // 添加父布局
            addType<MyDataParentItemModel>(R.layout.item_my_data_parent)
        }

        mViewModel.loadPersonalData()
    }

    override fun initData2() {
        mViewModel.personalData.observe(this){ result ->
            mBinding.rv.models = result?.dataList?.map { MyDataParentItemModel(it) }
        }
    }

    override fun initViewBinding(): ActivityMyDataBinding {
        return ActivityMyDataBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (watchers.isNotEmpty()) {
            // Each uid and listener pair is passed to removeListener before the map is cleared.
            watchers.forEach { uid, onlineStateWatcher ->
                OnlineStatusManager.instance.removeListener(uid, onlineStateWatcher)
            }
            watchers.clear()
        }
    }
}

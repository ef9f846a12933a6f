/*
 * Shows one tab's items in a pull-to-refresh list, choosing the tab whose title equals the "title"
 * argument from the data the view model loads. Loading runs on every resume and on
 * pull-to-refresh. The observer replaces the list models and restarts a one-second tick on the
 * main handler. Each tick lowers every positive countdown, rebinds only that row's description
 * through a payload, and reloads when a countdown reaches zero. Tapping either action view routes
 * using the item's route string and extra JSON.
 */
package com.zebra.account.melmera

import android.os.Bundle
import android.text.Html
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.dividerSpace
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.zebra.account.R
import com.zebra.account.melmera.model.MelmeRaBean
import app.melmera.MelmeRaItemModel
import com.zebra.account.databinding.FragmentMelmeRaBinding
import com.zebra.account.databinding.ItemMelmeRaBinding
import com.zebra.common.base.VmVbFragment
import app.image.makeGone
import app.image.makeVisible
import org.json.JSONObject
import app.router.AppRouter
import kotlin.math.abs

class MelmeRaFragment : VmVbFragment<MelmeRaViewModel, FragmentMelmeRaBinding>() {

    /**
     * Read from the arguments in initView and compared with each loaded tab's title; stays empty
     * when the argument is absent.
     */
    private var title: String = ""

    override fun hasEvents(): Boolean {
        return false
    }

    override fun initView(savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            title = bundle.getString("title") ?: ""
        }
        mBinding.rv.linear()
            .dividerSpace(ConvertUtils.dp2px(10f))
            .setup {
                addType<MelmeRaItemModel>(R.layout.item_card_bag)
                onClick(R.id.tv_action) {
                    route(getModel<MelmeRaItemModel>().data)
                }
                onClick(R.id.tv_action_1) {
                    route(getModel<MelmeRaItemModel>().data)
                }
                // Only partial updates do work here: an empty payload list returns at once,
                // leaving full binds to the item layout.
                onPayload {
                    if (it.isEmpty()) {
                        return@onPayload
                    }
                    val data = getModel<MelmeRaItemModel>()
                    val bean = data.data
                    val binding = getBinding<ItemMelmeRaBinding>()
                    if(bean.countDown >0){
                        val countDown = formatDuration(bean.countDown)
                        binding.tvDesc.makeVisible()
                        val expiredTimeText = bean.expiredTimeText
                        // When the template holds "####", the formatted countdown replaces it;
                        // otherwise the formatted countdown is followed by the suffix.
                        if(!expiredTimeText.isNullOrEmpty() && expiredTimeText.contains("####")){
                            binding.tvDesc.text = Html.fromHtml(expiredTimeText.replace("####",countDown))
                        }else{
                            binding.tvDesc.text = Html.fromHtml("${countDown}${bean.suffix}")
                        }
                    }else{
                        val expiredTimeText = bean.expiredTimeText
                        if(expiredTimeText.isNullOrEmpty()){
                            binding.tvDesc.makeGone()
                        }else{
                            binding.tvDesc.makeVisible()
                            binding.tvDesc.text = Html.fromHtml(expiredTimeText)
                        }
                    }
                }
            }
        mBinding.refresh.setEnableLoadMore(false)
        mBinding.refresh.onRefresh {
            mViewModel.loadMelmeRaTab()
        }
    }

    /**
     * Reschedules itself after every pass, so ticking goes on until the handler's callbacks are
     * removed. If several items reach zero in one pass, each triggers its own reload.
     */
    val countDownRunnable = Runnable {
        mBinding.rv.models?.forEachIndexed { index, _ ->
            val data = mBinding.rv.models?.get(index) as MelmeRaItemModel?
            if(data!=null){
                val bean = data.data
                if(bean.countDown >0)  {
                    bean.countDown -= 1
                    // payload 0 triggers the onPayload binder to refresh only the countdown text
                    mBinding.rv.bindingAdapter.notifyItemChanged(index, 0)
                    if(bean.countDown<=0L){
                        mViewModel.loadMelmeRaTab()
                    }
                }
            }
        }
        refreshOneSecondLater()
    }

    private fun refreshOneSecondLater(){
        mMainHandler.postDelayed(countDownRunnable,1*1000)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending tick so the runnable no longer touches the views after the fragment is
        // destroyed.
        mMainHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        mViewModel.loadMelmeRaTab()
    }
    /**
     * Does nothing when the route is null or empty; a null or empty extra becomes an empty JSON
     * object.
     */
    fun route(bean: MelmeRaBean){
        val mroute = bean.mroute
        if(!mroute.isNullOrEmpty()){
            val extra = bean.extra
            AppRouter.routeUri(ActivityUtils.getTopActivity(), mroute, if (!extra.isNullOrEmpty()) JSONObject(extra) else JSONObject())
        }
    }
    override fun initViewBinding(): FragmentMelmeRaBinding {
        return FragmentMelmeRaBinding.inflate(layoutInflater)
    }

    override fun createObserver() {
        mViewModel.melmeRaTab.observe(viewLifecycleOwner){
            mBinding.refresh.finishRefresh()
            if(it.list.isEmpty()){
                return@observe
            }
            //这边先拿第一个
            val select = it.list.firstNotNullOfOrNull { it.takeIf { it.title ==title }  }
            if(select ==null){
                return@observe
            }
            mBinding.refresh.finishRefresh()
            mBinding.refresh.showEmpty(select.list?.isEmpty())
            if(!select.list.isNullOrEmpty()){
                mBinding.refresh.showContent(false)
            }
            mBinding.rv.models = select.list?.map {
                // Makes negative countdowns positive in place, so -30 counts down from 30.
                it.countDown = abs(it.countDown)
                return@map  MelmeRaItemModel(it)
            }
            // Clears any earlier tick first, so repeated emissions cannot stack ticks that would
            // lower countdowns faster than once per second.
            mMainHandler.removeCallbacksAndMessages(null)
            refreshOneSecondLater()
        }
    }
}

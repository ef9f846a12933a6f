/*
 * Gives activities a fixed setup order: preInit, setContentView with layoutId, view model creation
 * through ViewModelProvider, then initData2 and initView, so mViewModel is ready in both hooks.
 * When hasEvents is true, the activity passes itself to EventBusUtil in onCreate and removes
 * itself in onDestroy. onDestroy also clears all pending work on mMainHandler.
 */
package com.zebra.common.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.picturepicker.EventBusUtil
import request.ViewModelClassFinder

abstract class BaseVmActivity<VM : BaseViewModel> : AppCompatActivity() {
    val mMainHandler: Handler by kotlin.lazy { Handler(Looper.getMainLooper()) }
    lateinit var mViewModel: VM

    fun createViewModel(): VM = ViewModelProvider(this).get(ViewModelClassFinder.getViewModelClass(this)) as VM

    public open fun preInit() {}
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        preInit()
        setContentView(layoutId())
        mViewModel = createViewModel()

        initData2()
        initView(savedInstanceState)
        if (hasEvents()) {
            EventBusUtil.registerIfAbsent(this)
        }
    }

    /**
     * This is read in both onCreate and onDestroy, so an override must return the same value each
     * time or registering and removing will not pair up.
     */
    open fun hasEvents() = true

    override fun onDestroy() {
        super.onDestroy()
        if (hasEvents()) {
            EventBusUtil.unregisterIfPresent(this)
        }
        mMainHandler.removeCallbacksAndMessages(null)
    }

    /*************************  页面数据初始化 *******************************/
    abstract fun initData2()

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)
}

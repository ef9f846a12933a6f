/*
 * Activity base whose subclass builds its own ViewBinding. onCreate stores it in mBinding before
 * the base onCreate runs, and setContentView always shows mBinding.root, so the -1 layoutId is
 * never inflated.
 */
package com.zebra.common.base

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.viewbinding.ViewBinding

/**
 * 外部创建ViewBinding的BaseVmActivity
 */
abstract class VmVbActivity<VM : BaseViewModel, VB : ViewBinding> : BaseVmActivity<VM>() {

    lateinit var mBinding: VB
    val mHandler: Handler by kotlin.lazy { Handler(Looper.getMainLooper()) }
    abstract fun initViewBinding(): VB //创建ViewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = initViewBinding() //创建ViewBind
        super.onCreate(savedInstanceState)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(mBinding.root)
    }

    override fun layoutId(): Int {
        return -1
    }
}

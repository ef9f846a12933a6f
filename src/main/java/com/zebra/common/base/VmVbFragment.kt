/*
 * Fragment base whose subclass builds the ViewBinding.
 */
package com.zebra.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

/**
 * 外部创建ViewBinding的Fragment
 */
abstract class VmVbFragment<VM : BaseViewModel, VB : ViewBinding> : BaseVmFragment<VM>() {

    lateinit var mBinding: VB

    abstract fun initViewBinding(): VB //子类需实现创建ViewBinding的方法

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // onCreateView stores the binding and returns its root instead of inflating layoutId, so
        // -1 is never used. initViewBinding gets no inflater or container, so the subclass
        // supplies those.
        mBinding = initViewBinding() //创建ViewBind
        return mBinding.root
    }

    override fun layoutId(): Int {
        return -1
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }
}

/*
 * Fragment base that inflates layoutId in onCreateView. In onViewCreated it then creates a view
 * model scoped to this fragment and calls createObserver before initView, so observers exist
 * before view setup runs. mActivity is set in onAttach by casting the context, which throws if the
 * host is not an AppCompatActivity. onDestroy clears pending work on mMainHandler.
 */
package com.zebra.common.base

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import request.ViewModelClassFinder

abstract class BaseVmFragment<VM : BaseViewModel> : Fragment() {
    /**
     * Holds the last value passed to setUserVisibleHint and stays false if the host never calls
     * it.
     */
    var isVisibleToUser = false
    val mMainHandler: Handler by kotlin.lazy { Handler(Looper.getMainLooper()) }
    lateinit var mViewModel: VM

    lateinit var mActivity: AppCompatActivity
    private var isFirst = false

    /**
     * ViewModelProvider(this) keys the view model to this fragment, so it is not the instance the
     * host activity gets.
     */
    private fun createViewModel(): VM = ViewModelProvider(this).get(ViewModelClassFinder.getViewModelClass(this)) as VM

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mActivity = context as AppCompatActivity
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(layoutId(), container, false)

    override fun onDestroy() {
        super.onDestroy()
        mMainHandler.removeCallbacksAndMessages(null)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirst = true
        mViewModel = createViewModel()
        createObserver()

        initView(savedInstanceState)
    }



    open fun hasEvents() = true

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        this.isVisibleToUser = isVisibleToUser
    }

    /*************************                 创建监听     *******************************/
    abstract fun createObserver()

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)
}

/*
 * Template activity whose onCreate calls beforeSetContentView first, then inflates the layout id
 * from getLayoutId, then calls initView with the saved state. Window setup that must happen before
 * inflation belongs in beforeSetContentView.
 */
package com.zebra.common.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

abstract class BaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        beforeSetContentView()
        setContentView(getLayoutId())
        initView(savedInstanceState)
    }

    abstract fun initListener()

    open fun beforeSetContentView() {}

    abstract fun getLayoutId():Int

    abstract fun initView(savedInstanceState: Bundle?)

}

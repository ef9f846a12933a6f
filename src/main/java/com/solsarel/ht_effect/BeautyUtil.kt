/*
 * Process-wide holder that guards HTEffect setup and the HTAIFace106 face processor with two
 * in-memory flags. initBeauty authenticates online and reports through the callback. loadModel
 * adds the processor, and releaseModel removes it, each acting only when its flag allows.
 */
package com.solsarel.ht_effect

import android.content.Context
import app.BaseApplication
import app.log2.Logger
import app.ui2.CustomToast
import com.blankj.utilcode.util.ThreadUtils
import com.solsarel.hteffect.HTEffect
import com.solsarel.hteffect.model.HTAIEnum

object BeautyUtil {

    private var isInit = false
    private var isLoadModelSuc = false


    fun initBeauty(context: Context, callback: BeautyInitResultCallback? = null) {
        // After a successful auth, later calls report success at once. A call made while the first
        // auth is still pending is not blocked and starts another auth.
        if(isInit){
            callback?.onInitResult(true)
            return
        }
        HTEffect.shareInstance().authOnline(context, "YOUR_HTEFFECT_APP_ID", object : HTEffect.InitCallback {
            override fun onInitFailure() {
                Logger.logDebug("BeautyUtil", "HTEffect onInitFailure")
                // Only the failure path routes the toast and callback through ThreadUtils.
                ThreadUtils.runOnUiThread {
                    CustomToast.showText(BaseApplication.getInstance(), "美颜初始化失败")
                    callback?.onInitResult(false)
                }
                // Leaving the flag false lets a later initBeauty retry.
                isInit = false
            }
            override fun onInitSuccess() {
                Logger.logDebug("BeautyUtil", "HTEffect onInitSuccess")
                callback?.onInitResult(true)
                // The flag turns true only after the callback returns, so isInit() called inside
                // onInitResult still reads false.
                isInit = true
            }
        })
    }

    fun isInit(): Boolean {
        return isInit
    }

    fun loadModel(callback: BeautyInitResultCallback? = null) {
        if (isLoadModelSuc){
            callback?.onModelLoaded(true)
            return
        }
        // A failed load leaves the flag false, so the next call tries again.
        isLoadModelSuc = HTEffect.shareInstance().loadAIProcessor(HTAIEnum.HTAIFace106.value)
        callback?.onModelLoaded(isLoadModelSuc)
        Logger.logDebug("BeautyUtil", " -> loadModel -> $isLoadModelSuc")
    }


    fun releaseModel() {
        // Repeated releases are no-ops until a load succeeds.
        if (!isLoadModelSuc) {
            return
        }
        HTEffect.shareInstance().removeAIProcessor(HTAIEnum.HTAIFace106.value)
        isLoadModelSuc = false
        Logger.logDebug("BeautyUtil", "releaseModel -> $isLoadModelSuc")
    }

}

/*
 * Sends chat messages, recalls sent ones and inserts locally stored failure records, all through
 * one shared ChatP2PViewModel. Every public method gets the model from ensureViewModel, which
 * creates it on first use. The send methods turn ext into an "extension" entry in the message's
 * remote extension map and set its subtype before handing it to the model. The insert methods
 * choose between an "illegal" record and a plain failure record by the status code.
 */
package app.core

import android.text.TextUtils
import app.log2.Logger
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.yunxin.kit.chatkit.model.IMMessageInfo
import com.netease.yunxin.kit.chatkit.ui.page.viewmodel.ChatP2PViewModel
import com.zebra.login.LoginSession
import java.io.File

object ImMsgManager {

    @JvmField
    val TAG = "ImMsgManager"


    /**
     * Public and mutable, so a caller can set its own model; ensureViewModel only creates one
     * while this is null, so a model set here is used for every later call.
     */
    @JvmField
    var viewModel: ChatP2PViewModel? = null


    fun sendTextMessage(
        to: Long,
        text: String?,
        imMessage: IMMessage?,
        subtype: Int,
        ext: String
    ) {
        Logger.logDebug(TAG, "sendTextMessage -> uid:$to content:$text subtype:$subtype ext:$ext imMessage=$imMessage")
        // A null text stops the call before anything else, even when a ready imMessage is given;
        // with imMessage present, text is not used past this check.
        if (text == null) {
            return
        }
        ensureViewModel()
        val map = mutableMapOf<String, Any>()
        // An empty or blank-free empty ext leaves the map empty, but the map is still attached
        // below.
        if (!TextUtils.isEmpty(ext)) {
            map["extension"] = ext
        }
        if (imMessage != null) {
            // Replaces any remote extension the message already had; with ext "" it becomes an
            // empty map.
            imMessage.remoteExtension = map
            imMessage.subtype = subtype
            viewModel?.sendTextMessage(imMessage)
        } else {
            // Builds a new message with the current login uid as sender and the numeric id as the
            // recipient string.
            viewModel?.sendTextMessage(
                to.toString(), text, subtype,
                LoginSession.getCurrentUid().toString(), map
            )
        }
    }


    private fun ensureViewModel() {
        if (viewModel == null) {
            viewModel = ChatP2PViewModel().apply {
                // Started with an empty first argument and the P2P session type.
                init("", SessionTypeEnum.P2P)
            }
        }
    }

    /**
     * 撤回云信消息
     */
    fun deletePostMessage(imMessage: IMMessage?) {
        // Runs before the null check, so even a null call creates the model.
        ensureViewModel()

        if (imMessage == null) {
            return
        }
        viewModel?.deletePostMessageSend(IMMessageInfo(imMessage))
    }

    fun sendLocalCustomMessage(to: Long, data: String?) {
        ensureViewModel()
        // data goes through as given, null included.
        viewModel?.sendLocalCustomMessage(data, 2000, to.toString())
    }

    //如果imMessage不为空 使用imMessage
    // status 30008 / 40035 marks the content as illegal
    fun insertAudioFailure(to: Long, file: File?, duration: Long, imMessage: IMMessage?, status: Int) {
        // A null file returns before the model is created.
        if (file == null) {
            return
        }
        ensureViewModel()
        if (imMessage != null){
            // For example, status 30008 goes to insertIllegalAudio, while status 0 goes to
            // insertFailAudio; imMessage is passed on as given, or as null.
            if (status == 30008 || status == 40035){
                viewModel?.insertIllegalAudio(imMessage, file, -1, duration, to.toString())
            }else{
                viewModel?.insertFailAudio(imMessage, file, -1, duration, to.toString())
            }
        }else{
            if (status == 30008 || status == 40035){
                viewModel?.insertIllegalAudio(null, file, -1, duration, to.toString())
            }else{
                viewModel?.insertFailAudio(null, file, -1, duration, to.toString())
            }
        }
    }

    //如果imMessage不为空 使用imMessage
    fun insertMessageFailure(to: Long, text: String?, imMessage: IMMessage?, status: Int) {
        // text is not null-checked and is passed through as given.
        ensureViewModel()
        if (imMessage != null){
            if (status == 30008 || status == 40035)
                viewModel?.insertIllegalMessage(imMessage, text, -1, to.toString())
            else
                viewModel?.insertFailMessage(imMessage, text, -1, to.toString())
        }else{
            if (status == 30008 || status == 40035)
                viewModel?.insertIllegalMessage(null, text, -1, to.toString())
            else
                viewModel?.insertFailMessage(null, text, -1, to.toString())
        }
    }


    //如果imMessage不为空 使用imMessage
    fun insertImageFailure(to: Long, file: File?, imMessage: IMMessage?, status: Int) {
        if (file == null) {
            return
        }
        ensureViewModel()
        if (imMessage != null){
            if (status == 30008 || status == 40035)
                // Unlike the other calls here, this one gets no recipient id.
                viewModel?.insertIllegalImage(imMessage, file, -1)
            else
                viewModel?.insertFailImage(imMessage, file, -1, to.toString())
        }else{
            // Without imMessage, both status cases call insertFailImage.
            if (status == 30008 || status == 40035)
                viewModel?.insertFailImage(null, file, -1, to.toString())
            else
                viewModel?.insertFailImage(null, file, -1, to.toString())
        }
    }


    fun sendAudioMessage(
        to: Long,
        imMessage: IMMessage?,
        subtype: Int,
        ext: String
    ) {
        Logger.logDebug(TAG, "sendAudioMessage -> uid:$to subtype:$subtype ext:$ext imMessage=$imMessage")
        ensureViewModel()
        val map = mutableMapOf<String, Any>()
        if (!TextUtils.isEmpty(ext)) {
            map["extension"] = ext
        }

        // Nothing is sent when imMessage is null; to is only logged.
        if (imMessage != null) {
            imMessage.remoteExtension = map
            imMessage.subtype = subtype

            viewModel?.sendAudioMessage(imMessage)
        }

    }

    fun sendImageMessage(
        to: Long,
        imMessage: IMMessage?,
        subtype: Int,
        ext: String
    ) {
        Logger.logDebug(TAG, "sendAudioMessage -> uid:$to subtype:$subtype ext:$ext imMessage=$imMessage")
        ensureViewModel()
        val map = mutableMapOf<String, Any>()
        if (!TextUtils.isEmpty(ext)) {
            map["extension"] = ext
        }

        // Like sendAudioMessage, this only sends an existing imMessage; a null one does nothing.
        if (imMessage != null) {
            imMessage.remoteExtension = map
            imMessage.subtype = subtype

            viewModel?.sendImageMessage(imMessage)
        }
    }

}

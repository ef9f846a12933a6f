package app.callback3

import com.zebra.common.model.CustomMessage

interface MessageCallback {

    /**
     * isCancel defaults to false, so callers passing only index send false.
     */
    fun onItemSelected(index: Int, isCancel: Boolean = false)
    fun onMessageVisible(visible: Boolean)
    fun onMessageEnabled(enabled: Boolean)
    fun onTextMuted(enabled: Boolean)
    fun onImageMuted(enabled: Boolean)
    fun onAudioMuted(enabled: Boolean)
    fun onVideoMuted(enabled: Boolean)

    /**
     * These click handlers match MessageActionListener's, so one implementation can serve both.
     */
    fun clickText(msg: CustomMessage)
    fun clickImg(msg: CustomMessage)
    fun clickAudio(msg: CustomMessage)
}

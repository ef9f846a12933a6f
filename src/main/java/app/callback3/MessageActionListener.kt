/*
 * Receives clicks on text, image or audio messages, plus a dismiss request.
 */
package app.callback3

import com.zebra.common.model.CustomMessage

interface MessageActionListener {
    fun clickText(msg: CustomMessage)
    fun clickImg(msg: CustomMessage)
    fun clickAudio(msg: CustomMessage)

    fun dismiss()
}

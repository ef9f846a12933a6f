/*
 * Fills a RecyclerView with one kind of message choice: audio and text as divided vertical lists,
 * images as a three-column grid. Each helper wraps every CustomMessage with the given type and
 * wires one view's click to the callback, passing the message and then a fixed index with false.
 */
package app.heart.item

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.utils.divider
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup

import com.zebra.common.model.CustomMessage
import com.zebra.profile.R2

import app.callback3.MessageCallback

import com.zebra.yuxin.R as CommonR
import com.zebra.yuxin.R

object HeartDialog2ChooseHelper {
    fun setAudioData(rv: RecyclerView, list: List<CustomMessage>?, type: Int, callback: MessageCallback) {
        rv.linear().divider(CommonR.drawable.divider_1_half_eaeaea).setup {
            addType<HeartAudioItemModel>(R.layout.item_custom_audio_heart_dialog)
            // Only taps on tv_content react; the callback gets the row's message, then
            // onItemSelected with 2.
            onClick(R2.id.tv_content) {
                callback?.clickAudio(getModel<HeartAudioItemModel>().message)
                callback.onItemSelected(2, false)
            }
        }
        // A null list yields null models rather than an empty list.
        val map = list?.map { HeartAudioItemModel(it, type) }
        rv.models = map
    }

    fun setImageData(rv: RecyclerView, list: List<CustomMessage>?, type: Int, callback: MessageCallback) {
        rv.grid(3).setup {
            addType<HeartImageItemModel>(R.layout.item_custom_img_heart_dialog)
            // The image grid reacts to taps on uploadIv and reports index 3 after the image
            // message.
            onClick(R2.id.uploadIv) {
                val model = getModel<HeartImageItemModel>()
                callback?.clickImg(model.message)
                callback.onItemSelected(3, false)
            }
        }
        val map: List<HeartImageItemModel>? = list?.map { HeartImageItemModel(it, type) }
        rv.models = map
    }
    
    fun setTextData(rv: RecyclerView, list: List<CustomMessage>?, type: Int, callback: MessageCallback) {
        rv.linear().divider(CommonR.drawable.divider_1_half_eaeaea).setup {
            addType<HeartTextItemModel>(R.layout.item_custom_text_heart_dialog)
            onClick(R2.id.tv_content) {
                val model = getModel<HeartTextItemModel>()
                callback.clickText(model.message)
                callback.onItemSelected(1, false)
            }
        }
        // Models are assigned after setup, so the layout for HeartTextItemModel is already
        // registered.
        val map: List<HeartTextItemModel>? = list?.map { HeartTextItemModel(it, type) }
        rv.models = map
    }
}

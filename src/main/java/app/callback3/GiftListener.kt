/*
 * Receives gift-loading progress: start, empty, a nullable loaded list, finish, or error.
 */
package app.callback3

import com.zebra.common.model.GiftInfo

interface GiftListener {
    fun onLoadStart()
    fun onLoadEmpty()
    fun onGiftsLoaded(gifts: List<GiftInfo>?)
    fun onLoadFinish()
    fun onLoadError()
}

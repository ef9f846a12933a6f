/*
 * Receives call events: a bundle, a result code, or a pairing result.
 */
package app.callback3

import android.os.Bundle

interface CallService {
    fun onData(data: Bundle?)
    fun onCode(code: Int)
    fun onPairResult(code: Int, uid: String, chatType: Int, source: String)
}

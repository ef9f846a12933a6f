package app.callback3

import android.os.Bundle

interface DataCallback {
    /**
     * data is nullable, so implementers must handle a missing Bundle.
     */
    fun onData(data: Bundle?)
    fun onCode(code: Int)
    fun onPairResult(code: Int, msg: String, day: Int, desc: String)
}

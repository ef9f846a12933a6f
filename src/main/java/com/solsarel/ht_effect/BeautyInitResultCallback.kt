/*
 * Listener for beauty init and model-load results. Both methods default to doing nothing.
 */
package com.solsarel.ht_effect

interface BeautyInitResultCallback {
    fun onInitResult(result: Boolean) {}
    fun onModelLoaded(loaded: Boolean) {}
}

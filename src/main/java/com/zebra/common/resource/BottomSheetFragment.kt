/*
 * A fragment that closes, or backs out of, its hosting sheet through a listener that the sheet
 * installs.
 */
package com.zebra.common.resource

import androidx.fragment.app.Fragment
import app.callback2.BackPressListener

open class BottomSheetFragment : Fragment() {

    var bottomSheetDismissListener: BackPressListener? = null

    fun dismiss() {
        bottomSheetDismissListener?.onDismiss()
    }

    fun onBackPressed(): Boolean {
        // If no sheet has installed a listener, this returns true.
        return bottomSheetDismissListener?.onBackPressed() ?: true
    }
}

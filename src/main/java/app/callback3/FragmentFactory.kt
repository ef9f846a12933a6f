/*
 * Builds a click fragment around a MessageCallback, or a message fragment around a
 * MessageActionListener.
 */
package app.callback3

import androidx.fragment.app.Fragment

interface FragmentFactory {
    fun createClickFragment(callback: MessageCallback): Fragment

    fun createMessageFragment(listener: MessageActionListener): Fragment

}

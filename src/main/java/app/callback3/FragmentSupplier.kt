/*
 * Creates a fragment without needing any arguments.
 */
package app.callback3

import androidx.fragment.app.Fragment

interface FragmentSupplier {
    fun createFragment(): Fragment
}

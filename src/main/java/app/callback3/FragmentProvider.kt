/*
 * Creates a fragment chosen by a Long id.
 */
package app.callback3

import androidx.fragment.app.Fragment

interface FragmentProvider {
    fun createFragmentById(id: Long): Fragment
}

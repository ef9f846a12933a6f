/*
 * Stores a SavedStateRegistryOwner as a tag on a view, and finds the nearest owner by climbing
 * from a view through its View parents.
 */
package app.savedstate.ext

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Get the [SavedStateRegistryOwner] of a [View], walking up its parents.
 */
@JvmName("get")
fun getSavedStateRegistryOwner(view: View): SavedStateRegistryOwner? {
    // Starts at the view itself; the walk ends at the first parent that is not a View, skipping
    // tags of another type.
    return generateSequence(view) { it.parent as? View }
        .mapNotNull { it.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner }
        .firstOrNull()
}

@JvmName("set")
fun setSavedStateRegistryOwner(view: View, owner: SavedStateRegistryOwner?) {
    // A null owner clears the tag, so lookups fall through to ancestors.
    view.setTag(R.id.view_tree_saved_state_registry_owner, owner)
}

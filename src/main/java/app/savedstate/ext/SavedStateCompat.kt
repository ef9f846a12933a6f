/*
 * Hidden deprecated wrapper that finds a view's SavedStateRegistryOwner through
 * getSavedStateRegistryOwner; HIDDEN keeps it out of Kotlin source resolution while compiled
 * callers can still invoke it.
 */
package app.savedstate.ext

import android.view.View
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Get the [SavedStateRegistryOwner] of a [View].
 */
@Deprecated(
    "Replaced by View.findViewTreeSavedStateRegistryOwner() from savedstate module",
    ReplaceWith(
        "findViewTreeSavedStateRegistryOwner()",
        "androidx.savedstate.findViewTreeSavedStateRegistryOwner"
    ),
    DeprecationLevel.HIDDEN
)
fun findSavedStateRegistryOwner(view: View): SavedStateRegistryOwner? {
    return getSavedStateRegistryOwner(view)
}

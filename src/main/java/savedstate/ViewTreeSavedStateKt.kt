/*
 * Stores and finds a SavedStateOwner through a view tag. Lookup checks the view and then each
 * ancestor, and returns the nearest owner set.
 */
package savedstate

import android.view.View
import com.airbnb.lottie.R

fun findViewTreeSavedStateOwner(view: View): SavedStateOwner? {
    return generateSequence(view, ParentViewFinder).mapNotNull(SavedStateOwnerFinder).firstOrNull()
}

/**
 * Passing null clears the tag, so later lookups go on to the ancestors.
 */
fun setViewTreeSavedStateOwner(view: View, savedStateOwner: SavedStateOwner?) {
    view.setTag(R.id.view_tree_saved_state_registry_owner, savedStateOwner)
}

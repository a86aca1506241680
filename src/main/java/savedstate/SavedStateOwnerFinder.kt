/*
 * Reads the owner stored in a view's tag. A missing tag, or one of any other type, gives null
 * instead of throwing.
 */
package savedstate

import android.view.View
import com.airbnb.lottie.R

internal object SavedStateOwnerFinder : Function1<View, SavedStateOwner?> {
    override fun invoke(view: View): SavedStateOwner? = view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateOwner
}

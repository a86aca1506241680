/*
 * Matches a Favorite whose id equals the given id.
 */
package favorites

import com.elmerio.model.components.Favorite

class FavoriteIdPredicate(private val targetId: Long) : Function1<Favorite, Boolean> {
    /**
     * A null favorite.id never matches, because targetId is non-null.
     */
    override fun invoke(favorite: Favorite): Boolean = favorite.id == targetId
}

/*
 * Handles a product tap by passing the product and the hosting fragment to
 * CommonHelpers.logViewItemAndNavigate, and does nothing else.
 */
package favorites

import app.ui.widgets.CommonHelpers
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment
import com.elmerio.model.components.Product

/** Forwards a clicked product to CommonHelpers. */
class OpenProductLambda(
    private val fragment: FavoritesListFragment
) : Function1<Product, Unit> {
    override fun invoke(product: Product) {
        CommonHelpers.logViewItemAndNavigate(fragment, product)
    }
}

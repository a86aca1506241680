/*
 * Handles a product tap from the cart by passing the product to
 * CommonHelpers.logViewItemAndNavigate under the default theme; under any other theme it does
 * nothing.
 */
package app.cart.callbacks

import com.elmerio.controller.fragments.main.cart.CartFragment
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.Product

import app.ui.widgets.CommonHelpers

class ProductThemeClickHandler(
    val fragment: CartFragment
) : Function1<Product, kotlin.Unit> {

    override fun invoke(product: Product) {
        if (fragment.appData.themeType == AppData.ThemeType.default_) {
            CommonHelpers.logViewItemAndNavigate(fragment, product)
        }
    }
}

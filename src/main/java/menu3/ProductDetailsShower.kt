package menu3

import kotlinx.coroutines.delay
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment
import com.elmerio.model.components.ProductDetails

/** Waits briefly then opens the product details for [details]. */
class ProductDetailsShower(private val fragment: MenuFragment, private val details: ProductDetails?) {
    /**
     * Details may be null and are passed to showProductDetails unchanged.
     */
    suspend fun invokeSuspend() {
        delay(150)
        MenuFragment.showProductDetails(fragment, details)
    }
}

package menu3

import kotlinx.coroutines.delay
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantFragment
import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantViewModel

/**
 * Waits 500 ms, then passes the shared list state on to the products view model.
 */
suspend fun ProductsRestaurantFragment.setDataOnList() {
    // The cast throws ClassCastException if viewModel is any other type.
    delay(500L)
    (viewModel as ProductsRestaurantViewModel)
        .listState
        .update(sharedViewModel.sharedListState)
}

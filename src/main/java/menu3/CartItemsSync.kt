package menu3

import kotlinx.coroutines.delay
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment

/** Waits briefly, then republishes the parent's latest cart items. */
class CartItemsSync(private val fragment: MenuFragment) {
    suspend fun invokeSuspend() {
        delay(150)
        // The same list instance is assigned again, and LiveData still notifies observers on every
        // set.
        fragment.sharedViewModel.cartItemsLiveData.value = fragment.sharedViewModel.cartItems
    }
}

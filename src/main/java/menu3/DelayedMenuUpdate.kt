package menu3

import kotlinx.coroutines.delay
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment

/** Waits, then asks the parent to reload the cart. */
class DelayedMenuUpdate(private val fragment: MenuFragment) {
    /**
     * The menu handler launches this as the retry for a failed cart-items request (requestId 4).
     */
    suspend fun invokeSuspend() {
        delay(3000L)
        fragment.loadCart()
    }
}

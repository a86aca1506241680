package menu3

import com.onesignal.h1_2
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment

/** Waits, then asks the parent to reload the cart. */
class DelayedMenuUpdate(private val fragment: MenuFragment) {
    /**
     * The menu handler launches this as the retry for a failed cart-items request (requestId 4).
     */
    suspend fun invokeSuspend() {
        h1_2.j(3000L)
        fragment.loadCart()
    }
}

package menu3

import kotlinx.coroutines.delay
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment

/** Waits a second, then runs the fragment's menu data refresh. */
class DelayedMenuRefresh(private val fragment: MenuFragment) {
    /**
     * This is a suspend function, so it must be called from a coroutine.
     */
    suspend fun invokeSuspend() {
        delay(1000L)
        fragment.observeMenuData()
    }
}

package menu3

import com.onesignal.h1_2
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment

/** Waits a second, then runs the fragment's menu data refresh. */
class DelayedMenuRefresh(private val fragment: MenuFragment) {
    /**
     * This is a suspend function, so it must be called from a coroutine.
     */
    suspend fun invokeSuspend() {
        h1_2.j(1000L)
        fragment.observeMenuData()
    }
}

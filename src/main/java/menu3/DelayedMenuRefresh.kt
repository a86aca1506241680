package menu3

import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.elmerio.controller.fragments.restaurant.menu.MenuFragment

/** Waits a second, then runs the fragment's menu data refresh. */
class DelayedMenuRefresh(private val fragment: MenuFragment) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The form a coroutine launch takes; the completion is not used. */
    constructor(fragment: MenuFragment, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(fragment)

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val refresh: suspend () -> Unit = { invokeSuspend() }
        return refresh.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * This is a suspend function, so it must be called from a coroutine.
     */
    suspend fun invokeSuspend() {
        delay(1000L)
        fragment.observeMenuData()
    }
}

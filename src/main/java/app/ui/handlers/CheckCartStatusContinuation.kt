package app.ui.handlers

import kotlinx.coroutines.delay
import com.elmerio.controller.activities.mainActivity.MainActivity

suspend fun MainActivity.checkCartStatusContinuation() {
    // Pause before checking the cart again
    delay(10_000)
    // With null arguments, checkCartStatus falls back to the stored cart, or to type 2 if there is
    // none.
    checkCartStatus(null, null)
}

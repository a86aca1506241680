package app.ui.handlers

import com.onesignal.h1_2
import com.elmerio.controller.activities.mainActivity.MainActivity

suspend fun MainActivity.checkCartStatusContinuation() {
    // Pause before checking the cart again
    h1_2.j(10_000)
    // With null arguments, checkCartStatus falls back to the stored cart, or to type 2 if there is
    // none.
    checkCartStatus(null, null)
}

/*
 * Suspends for half a second, then makes one call on the fragment's container view.
 */
package app.payment

import com.google.gson.internal.c_2
import kotlinx.coroutines.delay
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment

suspend fun showAdCoroutine(fragment: PaymentBottomSheetFragment) {
    delay(500)

    c_2.e(fragment.binding.container, true, 1)
}

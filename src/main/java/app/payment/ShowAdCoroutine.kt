package app.payment

import com.google.gson.internal.c_2
import com.onesignal.h1_2
import com.elmerio.controller.bottomSheet.PaymentBottomSheetFragment

suspend fun showAdCoroutine(fragment: PaymentBottomSheetFragment) {
    h1_2.j(500)

    // binding is read only after the first call returns, so it must still exist then.
    c_2.e(fragment.binding.container, true, 1)
}

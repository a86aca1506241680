/*
 * Suspending routine that waits briefly, attaches a layout listener to the description web view,
 * and then sets up the footer and web view according to the description's length.
 */
package app.productdetails.async

import com.google.gson.internal.c_2
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import kotlinx.coroutines.delay

class DescriptionLayoutCoroutine(
    private val fragment: ProductInfoFragment,
    private val description: String
) {

    suspend fun run() {
        // Waits 250 ms before touching the binding, and each access is null-checked.
        delay(250)

        fragment.innerBinding?.webView?.addOnLayoutChangeListener(
            LayoutChangeListener(fragment)
        )

        // A 14-character description takes the else branch. A 15-character one is loaded into the
        // web view with the current language's rtl flag.
        if (description.length > 14) {
            fragment.innerBinding?.footerLayout?.let { c_2.t(it, false) }
            fragment.innerBinding?.webView?.let {
                c_2.y(it, description, 1, fragment.currentLang.rtl)
            }
        } else {
            fragment.innerBinding?.footerLayout?.let { c_2.t(it, true) }
        }
    }
}

/*
 * Runs one debounced brand search. After 600 ms it resets the view model's page to 1 and fetches
 * brands for the typed text. It then flips the shared flag, which BrandSearchTextWatcher set to
 * true, back so another search can be scheduled.
 */
package app.brands.ui

import android.text.Editable
import kotlinx.coroutines.delay
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.controller.fragments.sub.brands.BrandsViewModel
import kotlin.jvm.internal.Ref

internal class BrandSearchCoroutine(
    private val fragment: BrandsFragment,
    private val text: Editable?,
    private val searchingFlag: Ref.BooleanRef
) {
    // Waits briefly, searches from the first page, then lets the next search start.
    suspend fun run() {
        delay(600L)
        (fragment.viewModel as BrandsViewModel).apply {
            pagination.currentPage = 1
        }
        (fragment.viewModel as BrandsViewModel).getBrands(text.toString())
        searchingFlag.element = !searchingFlag.element
    }
}

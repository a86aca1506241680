/*
 * Debounces the brand search field with a shared boolean. A text change starts a search only when
 * the flag is false: it sets the flag and launches a BrandSearchCoroutine in the fragment's
 * lifecycle scope, which flips the flag back after searching. Edits made during the 600 ms wait
 * start no new search. The coroutine reads the live Editable only when it runs, so it searches the
 * latest text.
 */
package app.brands.ui

import android.text.Editable
import android.text.TextWatcher
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import androidx.lifecycle.lifecycleScope

internal class BrandSearchTextWatcher(
    private val searchingFlag: Ref.BooleanRef,
    private val fragment: BrandsFragment
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // Only one delayed search is pending at a time.
        if (!searchingFlag.element) {
            searchingFlag.element = !searchingFlag.element
            fragment.lifecycleScope.launch {
                BrandSearchCoroutine(fragment, s, searchingFlag).run()
            }
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}

/*
 * Starts the debounced search once the field holds three or more characters. For shorter text it
 * cancels any pending search and empties the results.
 */
package productsearch

import android.text.Editable
import android.text.TextWatcher
import com.google.gson.internal.c_2

class SearchTextWatcher(
    private val debounceTimer: SearchDebounceTimer,
    private val searchBar: SearchBarView2
) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    
    override fun afterTextChanged(s: Editable?) {
        s ?: return
        
        if (s.length > 2) {
            // Cancel then start restarts the full second on each edit. Typing "abcd" 400 ms after
            // "abc" fires once, one second after the "d".
            debounceTimer.cancel()
            debounceTimer.start()
        } else {
            // Reset search results
            debounceTimer.cancel()
            with(searchBar.resultsAdapter) {
                items.clear()
                notifyDataSetChanged()
            }
            c_2.t(searchBar.binding.searchBarView.loaderContainer, true)
        }
    }
}

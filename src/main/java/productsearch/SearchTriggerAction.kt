/*
 * Runs a search on the field's current text, hiding resultsList and the keyboard before calling
 * onSearch.
 */
package productsearch

import android.view.View

// Implementation for the Function0
class SearchTriggerAction(
    private val searchBar: SearchBarView2,
    private val onSearch: (String) -> Unit
) : () -> Unit {
    override fun invoke() {
        searchBar.binding.resultsList.visibility = View.GONE
        searchBar.hideKeyboard()
        onSearch(searchBar.binding.searchBarView.etSearch.text.toString())
    }
}

/*
 * Runs for one second after start, with no work per tick. onFinish shows resultsList, passes the
 * field's text at that moment to onQueryChanged, then passes false for the loader container.
 */
package productsearch

import android.os.CountDownTimer
import android.view.View
import com.google.gson.internal.c_2
import app.ui.handlers.SearchTextHandler

class SearchDebounceTimer(
    private val searchBar: SearchBarView2,
    private val onQueryChanged: SearchTextHandler
) : CountDownTimer(1000, 1000) {
    override fun onTick(millisUntilFinished: Long) {}
    
    override fun onFinish() {
        searchBar.binding.resultsList.visibility = View.VISIBLE
        onQueryChanged(searchBar.binding.searchBarView.etSearch.text.toString())
        c_2.t(searchBar.binding.searchBarView.loaderContainer, false)
    }
}

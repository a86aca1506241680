/*
 * Hosts a search field with a results list. The constructor wires the shared resultsAdapter and a
 * vertical LinearLayoutManager, and the cancel button only hides the keyboard. setData logs
 * analytics when results exist and replaces the adapter's items only while the field still has
 * text. Helpers elsewhere reach binding and resultsAdapter directly, and close hides both the
 * keyboard and the list.
 */
package productsearch

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.AnalyticsEvents
import com.elmerio.model.components.Product
import app.databinding.SearchBarBinding as ViewSearchBarWithAutocompleteBinding
import java.util.ArrayList

class SearchBarView2 : ConstraintLayout {
    @JvmField
    var binding: ViewSearchBarWithAutocompleteBinding
    @JvmField
    val resultsAdapter = SearchResultsAdapter()

        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflate the layout using data binding
        binding = ViewSearchBarWithAutocompleteBinding.inflate((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)!!, this, false)
        addView(binding.root)


        // Only set up the adapter if not in edit mode (design tools)
        if (!isInEditMode) {
            binding.resultsList.apply {
                adapter = resultsAdapter
                layoutManager = LinearLayoutManager(context)
            }
            // Unlike close, this leaves resultsList's visibility unchanged.
            binding.searchBarView.cancel.setOnClickListener{
                hideKeyboard()
            }
        }
    }
    fun hideKeyboard() {

        val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(binding.searchBarView.etSearch.windowToken, 0)
    }

    internal fun setData(newItems: ArrayList<Product>) {
        // Are the results retrieved?
        if (newItems.isNotEmpty()) {
            // Log search event
            AnalyticsEvents.logCustomEvent("search_product")
            AnalyticsEvents.logScreenView("MainActivity", "نتائج البحث")
            val query: String = binding.searchBarView.etSearch.text.toString()
            AnalyticsEvents.logSearch(context, query)
        }

        // Is the EditText not empty?
        if (binding.searchBarView.etSearch.text.isNotEmpty()) {
            with(resultsAdapter) {
                // Clearing first means each call replaces the list rather than appending to it. An
                // empty newItems with text present leaves the list empty.
                items.clear()
                this.items.addAll(newItems)
                notifyDataSetChanged()
            }
        }
    }

    /** Hides the keyboard and the results list. */
    fun close() {
        hideKeyboard()
        binding.resultsList.visibility = GONE
    }

    internal fun setHint(hint: String) {
        binding.searchBarView.etSearch.hint = hint
    }

}

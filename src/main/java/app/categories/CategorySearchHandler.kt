package app.categories

import androidx.lifecycle.viewModelScope
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.controller.fragments.main.categories.CategoriesViewModel
import kotlinx.coroutines.launch

/**
 * Starts a search for the given query in the view model scope
 */
class CategorySearchHandler(private val fragment: CategoriesFragment) : (String) -> Unit {
    override fun invoke(query: String) {
        // This cast throws ClassCastException if the fragment's view model is of another type.
        val viewModel = fragment.viewModel as CategoriesViewModel
        // The search runs in viewModelScope, so it is cancelled when the view model is cleared.
        viewModel.viewModelScope.launch { CategoryProductsLoader(viewModel, query).load() }
    }
}

/*
 * On submit, opens the products category screen in search mode. The bundle has no category id,
 * name, landing page or metadata, only the search text and the language words.
 */
package app.categories

import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.controller.fragments.main.categories.views.CustomSearchView
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import app.databinding.CategoriesBinding
import app.ui.widgets.CommonHelpers

/**
 * Opens the products list for the text in the search view
 */
class SearchSubmitHandler(
    private val fragment: CategoriesFragment,
    private val searchView: CustomSearchView
) : () -> Unit {
    override fun invoke() {
        // The search text is read through the fragment's binding, not through the searchView given
        // to the constructor, which supplies only the language words.
        CommonHelpers.navigateToProductsCategory(
            fragment,
            ProductsCategoryFragment.newBundle(
                categoryId = null,
                categoryName = null,
                search = (fragment.binding as CategoriesBinding).searchView.getText(),
                hasLandingPage = null,
                metaData = null,
                languageWords = searchView.languageWords
            )
        )
    }
}

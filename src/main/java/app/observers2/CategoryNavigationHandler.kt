/*
 * Opens the products-category screen from the shopping feed. It logs a display-category analytics
 * event when an id is present, then navigates with a bundle built from the id, show-all type,
 * title and the fragment's language words.
 */
package app.observers2

import analytics.AnalyticsEvents
import app.ui.widgets.CommonHelpers
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Settings

class CategoryNavigationHandler(
    private val fragment: ShoppingFeedFragment
) : Function3<String?, Settings.ShowAllTypes?, String?, Unit> {
    override fun invoke(categoryId: String?, showAllTypes: Settings.ShowAllTypes?, title: String?) {
        // Nothing happens while the fragment has no context, which covers both the log and the
        // navigation.
        fragment.context?.let {
            // Logging needs a non-null id, but navigation below still runs when categoryId is
            // null.
            categoryId?.let { id ->
                AnalyticsEvents.logDisplayCategory(id, "\u0627\u0644\u0631\u0626\u064a\u0633\u064a\u0629")
            }
            CommonHelpers.navigateToProductsCategory(
                fragment,
                ProductsCategoryFragment.newBundle(
                    categoryId = categoryId,
                    showAllType = showAllTypes?.name,
                    categoryName = title,
                    languageWords = fragment.languageWords
                )
            )
        }
    }
}

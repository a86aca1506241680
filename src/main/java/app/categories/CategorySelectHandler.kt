/*
 * Routes a selected category by its id. The "offers" id opens a products list with a localized
 * title, and the "brands" id opens the brands screen. Any other category opens its products by
 * numeric id. Nothing happens once the fragment has lost its context.
 */
package app.categories

import android.os.Bundle
import com.elmerio.controller.fragments.main.categories.CategoriesFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.StoreCategory
import analytics.AnalyticsEvents
import app.ui.widgets.CommonHelpers
import utils.localized as getTitleOr

/**
 * Selection listener for category clicks
 */
class CategorySelectHandler(private val fragment: CategoriesFragment) : (StoreCategory?) -> Unit {
    override fun invoke(category: StoreCategory?) {
        // Navigation needs a context, so a selection made on a detached fragment is ignored.
        if (fragment.context == null) return

        // A null category has a null id and falls to the else branch, where it is ignored.
        when (category?.id) {
            "offers" -> {
                AnalyticsEvents.logDisplayCategory("offers", "\u0627\u0644\u062a\u0635\u0646\u064a\u0641\u0627\u062a")
                CommonHelpers.navigateToProductsCategory(
                    fragment,
                    ProductsCategoryFragment.newBundle(
                        categoryName = "offers".getTitleOr(fragment.languageWords.blocks.header),
                        categoryId = category!!.id!!,
                        languageWords = fragment.languageWords
                    )
                )
            }
            "brands" -> {
                CommonHelpers.navigateToBrands(
                    fragment,
                    bundle = Bundle().apply {
                        // The category's own name wins, and the localized "brands" title is used
                        // only when that name is null.
                        putString(
                            "the_title",
                            category!!.name ?: "brands".getTitleOr(fragment.languageWords.common.titles)
                        )
                    }
                )
            }
            else -> {
                if (category != null) {
                    val numId = category.numId
                    // Categories without a numeric id are ignored. The numeric id goes through
                    // toLong and back to text, so this id, not category.id, is both logged and
                    // passed on.
                    if (numId != null) {
                        val longValue = numId.toLong()
                        AnalyticsEvents.logDisplayCategory(longValue.toString(), "\u0627\u0644\u062a\u0635\u0646\u064a\u0641\u0627\u062a")
                        CommonHelpers.navigateToProductsCategory(
                    fragment,
                            ProductsCategoryFragment.newBundle(
                                categoryName = category.name,
                                categoryId = longValue.toString(),
                                languageWords = fragment.languageWords
                            )
                        )
                    }
                }
            }
        }
    }
}

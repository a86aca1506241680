/*
 * On a tag tap in the product info screen, logs a category view keyed by the tag name. It then
 * opens a ProductsCategoryFragment for the tag, using the fragment's current sort order.
 */
package app.productdetails.async

import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Tag
import analytics.AnalyticsEvents
import app.ui.widgets.CommonHelpers

class TagClickHandler(
    private val fragment: ProductInfoFragment
) : Function1<Tag, Unit> {

    override fun invoke(tag: Tag) {
        AnalyticsEvents.logDisplayCategory(tag.name.toString(), "تفاصيل الطلب")
        // Here the tag id goes in as the fifth argument unconverted. The comments handler instead
        // passes it second, as a string.
        val productsCategoryFragment = ProductsCategoryFragment.newInstance(
            tag.name,
            null,
            null,
            null,
            tag.id,
            fragment.getSelectedSort(),
        )

        CommonHelpers.navigateToProductsCategory(fragment, productsCategoryFragment)
    }
}

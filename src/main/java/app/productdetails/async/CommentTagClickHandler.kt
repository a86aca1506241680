/*
 * Opens a category listing when a tag is tapped in the comments and offers area. It logs a
 * category view keyed by the tag id, builds a ProductsCategoryFragment for the tag and navigates
 * to it.
 */
package app.productdetails.async

import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Tag
import analytics.AnalyticsEvents
import app.ui.widgets.CommonHelpers

class CommentTagClickHandler(
    private val fragment: CommentsAndOffersFragment
) : Function1<Tag, Unit> {
    override fun invoke(tag: Tag) {
        AnalyticsEvents.logDisplayCategory(tag.id.toString(), "تفاصيل الطلب")
        // The tag id goes in as the second argument, converted to a string, and the fragment's
        // current sort order is carried over.
        val productsCategoryFragment = ProductsCategoryFragment.newInstance(
            tag.name,
            tag.id.toString(),
            null,
            null,
            null,
            fragment.getSelectedSort()
        )
        CommonHelpers.navigateToProductsCategory(fragment, productsCategoryFragment)
    }
}

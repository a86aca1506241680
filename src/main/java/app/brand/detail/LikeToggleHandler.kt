/*
 * Turns a product's like toggle into a view-model request: type 12 when liked, 13 when not. These
 * are the ids that BrandResponseHandler answers with wishlist toasts. The toggle does nothing when
 * w1_2.p() is true.
 */
package app.brand.detail

import com.onesignal.w1_2
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel

class LikeToggleHandler(
    private val fragment: BrandDetailsFragment
) : (Long, Boolean) -> Unit {

    override fun invoke(id: Long, liked: Boolean) {
        if (!w1_2.p()) {
            val vm = fragment.viewModel as BrandDetailsViewModel
            val requestType =
                if (liked) 12 else 13
            vm.loadProducts(requestType, id = id, lifecycleOwner = fragment.viewLifecycleOwner)
        }
    }
}

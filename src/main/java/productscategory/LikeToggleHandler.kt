/*
 * Handles a like toggle: when w1_2.p() is true the fragment's callback is asked to open the auth
 * activity, otherwise a wishlist update goes through the view model, tied to the fragment's view
 * lifecycle.
 */
package productscategory

import com.onesignal.w1_2
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel
import com.elmerio.model.enums.FragmentFunctionType

class LikeToggleHandler(private val fragment: ProductsCategoryFragment) : (Long, Boolean) -> Unit {

    override fun invoke(productId: Long, booleanValue: Boolean) {

        if (w1_2.p()) {

            fragment.callback?.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null)

        } else {

            // Request id 12 for true and 13 for false; ResponseHandler picks its wishlist toast by
            // these same ids.
            val req = if (booleanValue) 12 else 13

            (fragment.viewModel as ProductsCategoryViewModel).updateWishlist(fragment.viewLifecycleOwner, req, productId = productId)

        }
    }
}

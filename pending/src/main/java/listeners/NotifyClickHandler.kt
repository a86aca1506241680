package listeners

import android.view.View
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsFragment
import com.elmerio.model.enums.FragmentFunctionType

/**
 * The notify-me button of a product that is out of stock. kind 1 is the product details screen:
 * it asks the host to open the notify-me sheet for the product's availability settings.
 */
class NotifyClickHandler(
    kind: Int,
    private val fragment: ProductDetailsFragment
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.callback?.onFragmentAction(
            FragmentFunctionType.OpenNotifyMeSheet,
            fragment.viewModel.productDetails?.features?.availabilityNotify
        )
    }
}

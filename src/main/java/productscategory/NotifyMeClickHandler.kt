/*
 * Asks the fragment's callback to open the notify-me sheet with the product's availability data;
 * nothing happens while the fragment has no callback.
 */
package productscategory

import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Product
import com.elmerio.model.enums.FragmentFunctionType

class NotifyMeClickHandler(private val fragment: ProductsCategoryFragment) : (Product.AvailabilityNotify) -> Unit {

    override fun invoke(notifyMe: Product.AvailabilityNotify) {

        fragment.callback?.onFragmentAction(FragmentFunctionType.OpenNotifyMeSheet , notifyMe)

    }
}

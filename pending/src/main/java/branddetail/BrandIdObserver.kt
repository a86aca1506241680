package branddetail

import androidx.lifecycle.Observer
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.model.enums.FragmentFunctionType

/**
 * Kind 0: the address a booked brand product redirects to opens in the checkout sheet, as on the
 * product's own page.
 */
class BrandIdObserver(private val kind: Int, private val target: Any) : Observer<String> {
    override fun onChanged(value: String) {
        if (kind != 0) return
        (target as BrandDetailsFragment).callback?.onFragmentAction(FragmentFunctionType.OpenCheckoutSheet, value)
    }
}

/*
 * Performs the same navigation as BrandTapNavigation. A non-null brand is packed with its name, or
 * an empty string when the name is null, into a details bundle and sent to the global brand
 * details action; null taps are ignored.
 */
package app.brands.ui

import androidx.navigation.fragment.findNavController
import com.nilecode.adelpharma.R
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.model.components.Brand

internal class BrandTapNavigationAlt(private val fragment: BrandsFragment) : (Brand?) -> Unit {
    override fun invoke(brand: Brand?) {
        if (brand != null) {
            val title = brand.name ?: ""
            val bundle = BrandDetailsFragment.BundleFactory.newInstance(title, brand)
            // Passing null nav options leaves the action's own settings in effect.
            fragment.findNavController().navigate(
                R.id.action_global_brandDetailsFragment,
                bundle,
                null
            )
        }
    }
}

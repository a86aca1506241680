/*
 * Handles a brand tap by navigating to the brand details screen with a bundle built from the brand
 * and its name. A null name becomes an empty title, and a null brand does nothing.
 */
package app.brands.ui

import androidx.navigation.fragment.findNavController
import com.nilecode.adelpharma.R
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.model.components.Brand

class BrandTapNavigation(private val fragment: BrandsFragment) : (Brand?) -> Unit {
  public override fun invoke(brand: Brand?) {
    if (brand != null) {
      val brandName = brand.name
      val bundle = BrandDetailsFragment.BundleFactory.newInstance(brandName ?: "", brand)
      fragment.findNavController()
        .navigate(R.id.action_global_brandDetailsFragment, bundle, null)
    }
  }
}

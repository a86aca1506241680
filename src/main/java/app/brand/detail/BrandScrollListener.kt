/*
 * A GridScrollListener for the brand product grid that also exposes the owning fragment as a
 * property.
 */
package app.brand.detail

import analytics.GridScrollListener
import androidx.recyclerview.widget.GridLayoutManager
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment

class BrandScrollListener(
    layoutManager: GridLayoutManager,
    val fragment: BrandDetailsFragment
) : GridScrollListener(layoutManager)

/*
 * Switches the brands screen's list layout by mode. Mode 0 hands off to the fragment's
 * resetRecycler. Mode 1 rebuilds the recycler with a new one-column vertical staggered layout
 * manager, the view model's placeholder adapter and a new pagination listener. Other values do
 * nothing.
 */
package app.brands.ui

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.elmerio.controller.fragments.sub.brands.BrandsFragment
import com.elmerio.controller.fragments.sub.brands.BrandsViewModel
import app.databinding.BrandsFragmentBinding

internal class BrandsLayoutRefresher(private val fragment: BrandsFragment) : (Int) -> Unit {
    override fun invoke(mode: Int) {
        when (mode) {
            0 -> fragment.resetRecycler()
            1 -> fragment.apply {
                itemDecoration.let {
                    (binding as BrandsFragmentBinding).recyclerView.addItemDecoration(it)
                }

                (binding as BrandsFragmentBinding).recyclerView.apply {
                    removeAllViews()
                    // The new manager is also stored on the fragment, and the pagination listener
                    // below is built from it, so its scroll checks follow the current layout.
                    setLayoutManager(null)
                    fragment.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                    setLayoutManager(fragment.layoutManager)
                    setAdapter((viewModel as BrandsViewModel).placeholderAdapter)
                    addOnScrollListener(BrandsPaginationListener(fragment, fragment.layoutManager))
                }
            }
        }
    }
}

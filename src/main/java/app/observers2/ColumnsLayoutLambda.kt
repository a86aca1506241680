/*
 * Switches the shopping feed's product list between a grid and a single-column list when called
 * with a layout code. Each branch builds a new vertical StaggeredGridLayoutManager and stores it
 * on the fragment. It then attaches that manager and the matching view-model adapter to the
 * categoriesList RecyclerView, and adds a ShoppingFeedScrollListener bound to that same manager.
 */
package app.observers2

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.databinding.ProductsCategoryBinding
import com.onesignal.w1_2
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedViewModel
import kotlin.jvm.internal.Lambda

class ColumnsLayoutLambda(val fragment: ShoppingFeedFragment) :
    Lambda<Unit>(1),
    Function1<Int, Unit> {
    override fun invoke(layoutType: Int) {
        // Code 0 selects the grid and code 1 the list; any other value leaves the RecyclerView as
        // it is.
        when(layoutType) {
            0 -> {
                val binding = fragment.binding
                val recyclerView = binding.categoriesList
                // Three columns when w1_2.q returns true for the view's context, otherwise two.
                val numColumns = if (w1_2.q(recyclerView.context)) 3 else 2

                // The manager is stored on the fragment before use so the RecyclerView and the
                // scroll listener get the same instance.
                fragment.staggeredLayoutManager = StaggeredGridLayoutManager(numColumns, StaggeredGridLayoutManager.VERTICAL)
                recyclerView.layoutManager = fragment.staggeredLayoutManager
                recyclerView.adapter = fragment.viewModel.gridAdapter
                recyclerView.addOnScrollListener(ShoppingFeedScrollListener(fragment, fragment.staggeredLayoutManager))
            }
            1 -> {
                val binding = fragment.binding
                val recyclerView = binding.categoriesList
                fragment.staggeredLayoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
                recyclerView.layoutManager = fragment.staggeredLayoutManager
                recyclerView.adapter = fragment.viewModel.listAdapter
                recyclerView.addOnScrollListener(ShoppingFeedScrollListener(fragment, fragment.staggeredLayoutManager))
            }
        }
    }
}

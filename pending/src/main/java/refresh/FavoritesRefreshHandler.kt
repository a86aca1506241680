package refresh

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.elmerio.controller.fragments.sub.favoritesList.FavoritesListFragment

/** Pulling the wishlist down fetches the favorites from the server again. */
class FavoritesRefreshHandler(private val type: Int, private val fragment: FavoritesListFragment) :
    SwipeRefreshLayout.OnRefreshListener {
    override fun onRefresh() {
        fragment.viewModel.fetchFavorites()
    }
}

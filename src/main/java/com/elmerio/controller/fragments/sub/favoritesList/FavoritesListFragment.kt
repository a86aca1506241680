/*
 * Shows the wishlist in a staggered grid and reacts to FavoriteAction events from the view model:
 * loads, removals, cart additions and redirects. When the sign-in check passes and the adapter is
 * empty, onResume first fills the adapter from the list stored under "favorites_api" and then asks
 * the view model for fresh data. Each load or removal writes the current list back under that key.
 * updateEmptyState chooses the empty-state and login view state from the sign-in check and the
 * list. The item lambdas set in loadData send taps back through this fragment.
 */
package com.elmerio.controller.fragments.sub.favoritesList

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsEvents
import app.restaurant.RestaurantClickListener
import com.nilecode.adelpharma.R
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.appArchitecture.enums.ScreenType
import com.elmerio.model.components.Favorite
import com.elmerio.model.enums.FragmentFunctionType
import app.databinding.FavoritesListBinding
import decoration.ProductSpacingDecoration
import app.observers.ViewEvent
import favorites.DeleteFavoriteLambda
import favorites.FavoriteAction
import favorites.FavoriteIdPredicate
import favorites.FavoritesAdapter
import favorites.NotifyMeLambda
import favorites.OpenProductLambda
import favorites.QuickAddToCartLambda
import storage.AdsStorage
import refresh.FavoritesRefreshHandler
import app.prefs.CartStorage
import app.prefs.PrefsWriter
import utils.AppUtils

class FavoritesListFragment : NewBaseFragment<FavoritesListBinding, FavoritesListViewModel>() {

    companion object {
        private const val DEFAULT_ZERO = 0
    }

    /**
     * Created with the fragment rather than with its view, so its items survive view recreation.
     * onResume relies on this to skip the fetch when items are already shown.
     */
    val adapter: FavoritesAdapter = FavoritesAdapter().apply { setHasStableIds(true) }

    override fun handleAction(action: ViewEvent) {
        when (action) {
            is FavoriteAction.FavoriteRemoved -> {
                val id = action.id
                callback?.onFragmentAction(
                    FragmentFunctionType.ShowElmerioSuccessToast,
                    AppUtils.getWordWithEntity("remove_from_wishlist", languageWords.pages.products)
                )

                // Drops every entry that matches the id, then redraws all rows, because the
                // removed position is not tracked here.
                adapter.favorites.removeAll(FavoriteIdPredicate(id))
                adapter.notifyDataSetChanged()
                PrefsWriter.saveList(requireContext(), adapter.favorites, "favorites_api")
                updateEmptyState(adapter.favorites)
            }

            is FavoriteAction.FavoritesLoaded -> {
                // A null list is treated as empty, so the adapter, empty state and stored list are
                // still updated.
                val favorites = action.favorites ?: arrayListOf()
                com.google.gson.internal.c_2.t(binding.emptyStateView, favorites.size > DEFAULT_ZERO)
                com.google.gson.internal.c_2.t(binding.loginView, favorites.size > DEFAULT_ZERO)
                adapter.updateItems(favorites)
                // Runs after the two toggles above, so its branch sets the final state of both
                // views.
                updateEmptyState(favorites)
                PrefsWriter.saveList(requireContext(), favorites, "favorites_api")
            }

            is FavoriteAction.CartAdded -> {
                val response = action.response
                // Skipped while the fragment is detached, so in that case no cart count, toast or
                // badge update happens.
                context?.let {
                    val count = response?.data?.cart?.count
                    CartStorage.setCartCount(it, count)

                    val message = response?.message.orEmpty()
                    callback?.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, message)
                    callback?.onFragmentAction(FragmentFunctionType.UpdateBadgeCounter, null)
                }
            }

            is FavoriteAction.RedirectToUrl -> {
                callback?.onFragmentAction(FragmentFunctionType.OpenCheckoutSheet, action.url)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.logScreenView("FavoritesListFragment", "الامنيات")
        val isLogin = context?.let { com.onesignal.w1_2.o(it) } != null
        // For example, when signed in with an empty adapter, the stored list is shown at once and
        // then a fetch starts. When signed in with items already shown, the code calls
        // updateEmptyState(null), which takes its last branch.
        if (isLogin && adapter.favorites.isEmpty()) {
            PrefsWriter
            adapter.updateItems(AdsStorage(requireContext()).getList(Favorite::class.java, "favorites_api"))
            viewModel.fetchFavorites()
        } else updateEmptyState(null)
    }

    override fun onStart() {
        // The title comes from the Wishlist tab's text. No title is set if no such tab exists.
        languageWords.mobileApp.tabs?.find { it.type == ScreenType.Wishlist }?.let {
            callback?.onFragmentAction(FragmentFunctionType.SetTitle, it.text)
        }
        callback?.onFragmentAction(FragmentFunctionType.SetUpActionBar, false)
        super.onStart()
    }

    override fun createBinding(): FavoritesListBinding {
        return DataBindingUtil.inflate<FavoritesListBinding>(
            layoutInflater, R.layout.fragment_favorites_list, null, false
        ).apply {
            setLifecycleOwner(this@FavoritesListFragment)
            setLanguageWords(this@FavoritesListFragment.languageWords)
            setFavoritesViewModel(this@FavoritesListFragment.viewModel)
        }
    }

    override fun loadData() {
        adapter.apply {
            onProductClick = OpenProductLambda(this@FavoritesListFragment)
            onNotifyMeClick = NotifyMeLambda(this@FavoritesListFragment)
            onFavoriteClick = DeleteFavoriteLambda(this@FavoritesListFragment)
            onAddToCartClick = QuickAddToCartLambda(this@FavoritesListFragment)
        }

        // RecyclerView Configuration
        binding.recyclerView.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)
            adapter = this@FavoritesListFragment.adapter

            val spacing = com.google.gson.internal.c_2.o(this, 4f)
            addItemDecoration(ProductSpacingDecoration(intArrayOf(spacing, spacing, spacing, spacing)))

            // Three columns when the check passes, otherwise two.
            val spanCount = if (com.onesignal.w1_2.q(context)) 3 else 2
            layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
        }

        binding.refreshLayout.setOnRefreshListener(FavoritesRefreshHandler(2, this))

        binding.loginView.setOnClickListener(RestaurantClickListener(4, this))
    }

    /**
     * Branches are checked in order. A failed sign-in check wins regardless of the list. A
     * non-null empty list shows the wishlist placeholder text. Anything else, including a null
     * list, takes the last branch.
     */
    fun updateEmptyState(favorites: ArrayList<Favorite>?) {
        when {
            context?.let { com.onesignal.w1_2.o(it) } == null -> {
                com.google.gson.internal.c_2.t(binding.emptyStateView, false)
                com.google.gson.internal.c_2.t(binding.loginView, false)
                binding.emptyStateView.setIcon(AppUtils.getIcon(60577))
                binding.emptyStateView.setTextTitle(
                    (languageWords.mobileApp.strings as HashMap<*, *>)["wishlist_empty_state_message_auth_user"] as String?
                )
            }

            favorites != null && favorites.isEmpty() -> {
                com.google.gson.internal.c_2.t(binding.emptyStateView, false)
                com.google.gson.internal.c_2.t(binding.loginView, true)
                binding.emptyStateView.setIcon(AppUtils.getIcon(60577))
                binding.emptyStateView.setTextTitle(
                    (languageWords.mobileApp.strings as HashMap<*, *>)["wishlist_placeholder"] as String?
                )
            }

            else -> {
                com.google.gson.internal.c_2.t(binding.emptyStateView, true)
                com.google.gson.internal.c_2.t(binding.loginView, true)
            }
        }
    }
    override fun getViewModelClass() = FavoritesListViewModel::class.java
}

/*
 * Drives the shopping feed UI from request states. The requestId on each Resource picks the
 * behaviour: 0 is the home page list, 3 is add to cart, 8 and 9 are category product pages, and 12
 * and 13 are wishlist add and remove. LOADING starts one of two indicators, and ERROR or SUCCESS
 * stops both. SUCCESS then updates storage, the view model's lists and the adapters. Pagination
 * state is shared with ShoppingFeedScrollListener, whose isLoadingMore flag is cleared here when a
 * page of 8 or 9 arrives.
 */
package app.observers2

import com.google.gson.internal.c_2
import com.elmerio.controller.fragments.main.shoppingFeed.ShoppingFeedFragment
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseListModel
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import app.network.Resource
import status.ResponseStatus
import app.prefs.CartStorage
import app.prefs.PrefsWriter

class ShoppingFeedResponseHandler(
    private val fragment: ShoppingFeedFragment
) : Function1<Resource<*>, Unit> {
    override fun invoke(resource: Resource<*>) {
        when (resource.status) {
            ResponseStatus.LOADING -> {
                // Request 0 shows the swipe-refresh spinner. Every other request shows the loading
                // view.
                if (resource.requestId != 0) {
                    fragment.binding.loadingView.showLoading()
                } else {
                    fragment.binding.swipeRefresh.isRefreshing = true
                }
            }

            ResponseStatus.ERROR -> {
                // Both indicators are turned off, since either one may have been started.
                fragment.binding.loadingView.hideLoading()
                fragment.binding.swipeRefresh.isRefreshing = false
                // Only add to cart (3) reads arrayErrorMessages. A null data or error object
                // passes null as the toast argument.
                val errorMessage = if (resource.requestId == 3) {
                    (resource.data as BaseModel?)?.error?.arrayErrorMessages
                } else {
                    (resource.data as BaseModel?)?.error?.message
                }
                fragment.callback?.onFragmentAction(
                    fragmentFunctionType = FragmentFunctionType.ShowElmerioFailedToast,
                    args = errorMessage
                )
            }

            ResponseStatus.SUCCESS -> {
                fragment.binding.loadingView.hideLoading()
                fragment.binding.swipeRefresh.isRefreshing = false
                when (resource.requestId) {
                    // 12 and 13 match the ids WishlistToggleHandler sends: 12 when the item became
                    // a favourite, 13 otherwise.
                    12 -> fragment.showWishlistToast(true)
                    13 -> fragment.showWishlistToast(false)
                    0 -> {
                        // A null response skips saving, updating and the view toggling below.
                        val response = resource.data as ResponseListModel<*>?
                        if (response != null) {
                            // Saved under "home_page_api" only while the fragment has a context.
                            // Null data is stored as an empty list.
                            fragment.context?.let { context ->
                                PrefsWriter.saveList(
                                    context,
                                    response.data ?: arrayListOf(),
                                    "home_page_api"
                                )
                            }
                            // Runs even when the fragment has no context, unlike the save above.
                            fragment.viewModel.updateProducts(response)

                            // Toggle between the products container and the home page list
                            if (fragment.viewModel.showProductsList == true) {
                                c_2.t(fragment.binding.bottomBar, false)
                                c_2.t(fragment.binding.productsList, true)
                            } else {
                                // Also reached when showProductsList is null, because the check
                                // compares it with true.
                                c_2.t(fragment.binding.bottomBar, true)
                                c_2.t(fragment.binding.productsList, false)
                            }
                        }
                    }

                    3 -> {
                        val response = resource.data as ResponseModel<*>?
                        fragment.context?.let { context ->
                            val cartCount = (response?.data as OnAddItemToCart?)?.cart?.count
                            // The count is saved before the badge update is requested below.
                            CartStorage.setCartCount(context, cartCount)
                            fragment.callback?.let {
                                it.onFragmentAction(
                                    fragmentFunctionType = FragmentFunctionType.ShowElmerioSuccessToast,
                                    args = response?.message ?: ""
                                )
                            }
                            fragment.callback?.let {
                                it.onFragmentAction(
                                    fragmentFunctionType = FragmentFunctionType.UpdateBadgeCounter,
                                    args = null
                                )
                            }
                        }
                    }

                    8, 9 -> {
                        val data = resource.data as ProductsCategory?
                        fragment.viewModel.isLoadingMore = false
                        // A missing pagination becomes a default Pagination(), so the later reads
                        // never see null.
                        fragment.viewModel.pagination = data?.pagination ?: Pagination()
                        // Page 1 starts a fresh listing: scroll to the top, then replace the sort
                        // options and products. Later pages only append.
                        if (fragment.viewModel.pagination.currentPage == 1) {
                            fragment.binding.categoriesList.scrollToPosition(0)
                            fragment.viewModel.products.clear()
                            fragment.viewModel.sortOptions.clear()
                            fragment.viewModel.sortOptions.addAll(
                                data?.sortOptions ?: arrayListOf()
                            )
                            c_2.t(
                                fragment.binding.sortingView,
                                fragment.viewModel.sortOptions.isEmpty()
                            )
                            fragment.viewModel.products
                                .addAll(data?.data ?: arrayListOf())
                            c_2.t(
                                fragment.binding.emptyState,
                                !fragment.viewModel.products.isEmpty()
                            )
                        } else {
                            // For example, when page 2 arrives, its items are added after the 1
                            // page already shown.
                            fragment.viewModel.products
                                .addAll(data?.data ?: arrayListOf())
                        }
                        // Both adapters are refreshed after every page of 8 or 9.
                        fragment.viewModel.gridAdapter.notifyDataSetChanged()
                        fragment.viewModel.listAdapter.notifyDataSetChanged()
                    }
                }
            }

            // Nothing to do here: indicators were already cleared on SUCCESS or ERROR.
            ResponseStatus.FINISHED -> {}
        }
    }
}

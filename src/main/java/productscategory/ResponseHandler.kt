/*
 * Reacts to each state of a products-category request: LOADING and FINISHED turn the swipe-refresh
 * spinner on and off, SUCCESS is routed by request id, and ERROR shows a failure toast. Listing
 * request ids fill the title, sort options and product list held in the shared view model. Id 3
 * updates the stored cart count and badge, and ids 12 and 13 show the wishlist toast matching the
 * toggle handlers' request ids.
 */
package productscategory

import app.databinding.ProductsSortBinding
import app.network.Resource
import status.ResponseStatus
import app.prefs.CartStorage
import com.google.gson.internal.c_2
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryViewModel
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType

class ResponseHandler(private val fragment: ProductsCategoryFragment) : (Resource<*>) -> Unit {

    override fun invoke(theResponse: Resource<*>) {
        when (theResponse.status) {
            ResponseStatus.LOADING -> {
                (fragment.binding as ProductsSortBinding).swipeRefresh.isRefreshing = true
            }
            ResponseStatus.SUCCESS -> {
                when (theResponse.requestId) {
                    // All listing request ids share this path; a null model is ignored and leaves
                    // the list as it was.
                    6, 15, 17, 20, 8, 9 -> {
                        val model = theResponse.data as ProductsCategory?
                        if (model != null) {
                            val viewModel = fragment.viewModel as ProductsCategoryViewModel
                            val binding = fragment.binding as ProductsSortBinding

                            // The tag name is used as title only when no category title was passed on
                            model.category?.pageTitle?.let {
                                viewModel.title = it
                                fragment.callback?.onFragmentAction(FragmentFunctionType.SetTitle, it)
                            } ?: model.tag?.name?.let {
                                viewModel.title = it
                                fragment.callback?.onFragmentAction(FragmentFunctionType.SetTitle, it)
                            }

                            fragment.sortOptions.clear()
                            // Null sort options become an empty list, so the clear-then-add always
                            // leaves a valid list; c_2.t is then given whether it is empty.
                            fragment.sortOptions.addAll(model.sortOptions ?: ArrayList())
                            c_2.t(binding.sortingView, fragment.sortOptions.isEmpty())

                            model.data?.let { data ->
                                c_2.t(binding.emptyState, !data.isEmpty())
                                // Clearing isLoadingMore and taking the server's pagination lets
                                // PaginationScrollListener ask for the following page; a missing
                                // pagination falls back to a new Pagination.
                                viewModel.isLoadingMore = false
                                viewModel.pagination = model.pagination ?: Pagination()
                                // First page replaces the current list
                                if (viewModel.pagination.currentPage == 1) {
                                    // Scrolling to the top before clearing keeps a new first page
                                    // from showing mid-list.
                                    binding.sortList.layoutManager?.scrollToPosition(0)
                                    viewModel.products.clear()
                                }
                                viewModel.products.addAll(data)
                                // Both the list and the grid adapter are refreshed after the
                                // products change.
                                viewModel.listAdapter.notifyDataSetChanged()
                                viewModel.gridAdapter.notifyDataSetChanged()
                            }
                        }
                    }

                    3 -> {
                        val model = theResponse.data as ResponseModel<*>?
                        fragment.context?.let {
                            (model?.data as OnAddItemToCart?)?.cart?.count.let { it1 -> CartStorage.setCartCount(it, it1) }
                            // A missing message becomes an empty string for the success toast.
                            fragment.callback?.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, model?.message.orEmpty())
                            fragment.callback?.onFragmentAction(FragmentFunctionType.UpdateBadgeCounter, null)
                        }
                    }
                    12 -> {
                        fragment.showWishlistToast(true)
                    }
                    13 -> {
                        fragment.showWishlistToast(false)
                    }
                }
            }
            ResponseStatus.ERROR -> {
                // Add-to-cart errors carry a list of messages
                val message =  (theResponse.data as BaseModel?)?.error?.let {
                    if (theResponse.requestId == 3) it.arrayErrorMessages
                    else it.message
                }
                // The message is null when the data or its error is missing, and is passed to the
                // toast as is.
                fragment.callback?.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, message)
            }

            // Stops the spinner that LOADING turned on.
            ResponseStatus.FINISHED -> {
                (fragment.binding as ProductsSortBinding).swipeRefresh.isRefreshing = false
            }
        }
    }
}

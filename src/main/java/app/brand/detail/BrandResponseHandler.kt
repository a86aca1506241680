/*
 * Observer for the brand page's network resources, dispatching each Resource first by status and
 * then by request id. A success on request 3 updates the cart count and badge, on 4 loads a page
 * of brand products, and on 12 or 13 shows a wishlist toast. Other request ids are ignored. Errors
 * show a failure toast, while LOADING and FINISHED show and hide the loader through the fragment
 * callback.
 */
package app.brand.detail

import com.google.gson.internal.c_2
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsFragment
import com.elmerio.controller.fragments.sub.brandDetails.BrandDetailsViewModel
import com.elmerio.model.OnAddItemToCart
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.BrandDetailsResponse
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import app.databinding.EmptyListBinding
import app.network.Resource
import status.ResponseStatus
import app.prefs.CartStorage

class BrandResponseHandler(
    private val fragment: BrandDetailsFragment
) : (Resource<*>) -> Unit {

    override fun invoke(theResponse: Resource<*>) {
        when (theResponse.status) {
            ResponseStatus.SUCCESS -> when (theResponse.requestId) {
                // Item added to cart
                3 -> {
                    val modelData = theResponse.data as ResponseModel<*>?
                    val ctx = fragment.context
                    // Without a context, the count update, toast and badge refresh are all skipped
                    // even though the request succeeded.
                    if (ctx != null) {
                        val addToCartData = modelData?.data as OnAddItemToCart?
                        val count: Int? = addToCartData?.cart?.count
                        // The count is null when the response carries no cart data, and it is
                        // stored as it is.
                        CartStorage.setCartCount(ctx, count)
                        // A missing message becomes an empty toast text.
                        fragment.callback
                            ?.onFragmentAction(
                                FragmentFunctionType.ShowElmerioSuccessToast,
                                modelData?.message ?: ""
                            )
                        fragment.callback
                            ?.onFragmentAction(FragmentFunctionType.UpdateBadgeCounter, null)
                    }
                }

                // Brand details page loaded
                4 -> {
                    // A missing body or product list counts as an empty page, so the empty view
                    // can still be shown.
                    val detailsData = theResponse.data as BrandDetailsResponse?
                    val brandData = detailsData?.data ?: ArrayList()
                    val vm = fragment.viewModel as BrandDetailsViewModel
                    val listBinding = fragment.binding as EmptyListBinding

                    detailsData?.brand?.let { vm.productAdapter.brand = it }
                    vm.isLoading = false
                    // A response without pagination gets a default Pagination.
                    vm.pagination = detailsData?.pagination ?: Pagination()

                    // Page 1 replaces the list and scrolls to the top, and later pages append.
                    // Page 1 with 10 items and then page 2 with 10 leaves 20 products.
                    if (vm.pagination.currentPage == 1) {
                        listBinding.rvProducts.scrollToPosition(0)
                        vm.products.clear()
                    }

                    vm.products.addAll(brandData)

                    // The empty view and the list get opposite flags, decided by the total
                    // accumulated products rather than by this page alone.
                    if (vm.products.isEmpty()) {
                        c_2.t(listBinding.productsEmptyView, false)
                        c_2.t(listBinding.rvProducts, true)
                    } else {
                        c_2.t(listBinding.productsEmptyView, true)
                        c_2.t(listBinding.rvProducts, false)
                    }

                    // A full refresh covers both a changed header brand and the changed products.
                    vm.productAdapter.notifyDataSetChanged()
                }

                12 -> BrandDetailsFragment.showWishlistToast(fragment, true)
                13 -> BrandDetailsFragment.showWishlistToast(fragment, false)
            }

            ResponseStatus.ERROR -> {
                val errorResponse = theResponse.data as BaseModel?
                val errorMessage = errorResponse?.error
                // Cart updates (request 3) take their text from arrayErrorMessages, and every
                // other request uses message.
                val msg =
                    if (theResponse.requestId == 3)
                        errorMessage?.arrayErrorMessages
                    else errorMessage?.message
                fragment.callback?.onFragmentAction(
                    FragmentFunctionType.ShowElmerioFailedToast, msg
                )
            }

            ResponseStatus.LOADING ->
                fragment.callback?.onFragmentAction(
                    FragmentFunctionType.ShowLoader, null
                )

            ResponseStatus.FINISHED ->
                fragment.callback?.onFragmentAction(
                    FragmentFunctionType.HideLoader, null
                )
        }
    }
}

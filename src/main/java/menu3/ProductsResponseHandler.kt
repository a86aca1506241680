/*
 * Routes network results for the products fragment. Product details (0) are stored on the fragment
 * and shown only while no child fragment is added. Category results (8, 9 and 17) go to
 * onCategoryLoaded. The loading and finished states drive the pull-to-refresh spinner for every
 * request, and errors surface as a failure toast through the host callback.
 */
package menu3

import com.elmerio.controller.fragments.restaurant.menu.ProductsRestaurantFragment
import com.elmerio.model.ResponseModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductsCategory
import com.elmerio.model.components.order.BaseModel
import com.elmerio.model.enums.FragmentFunctionType
import app.databinding.RefreshListBinding2
import app.network.Resource
import status.ResponseStatus

class ProductsResponseHandler(private val fragment: ProductsRestaurantFragment) : (Resource<*>) -> Unit {
    override fun invoke(theResponse: Resource<*>) {
        when (theResponse.status) {
            ResponseStatus.SUCCESS -> {
                when (theResponse.requestId) {
                    0 -> {
                        // A null response or null payload reaches updateDetails as null.
                        val details: ProductDetails? = (theResponse.data as ResponseModel<*>?)?.data as ProductDetails?
                        fragment.updateDetails(details)
                        // Show the details only while the child fragment isn't added.
                        if (fragment.childFragment?.isAdded != true) {
                            ProductsRestaurantFragment.showProductDetails(fragment, details)
                        }
                    }
                    // The data is cast straight to ProductsCategory, so these ids must carry that
                    // type.
                    8, 17 -> ProductsRestaurantFragment.onCategoryLoaded(fragment, theResponse.data as ProductsCategory?, false)
                    9 -> ProductsRestaurantFragment.onCategoryLoaded(fragment, theResponse.data as ProductsCategory?, false)
                }
            }
            // A null payload or a missing error passes null errors to the host.
            ResponseStatus.ERROR -> {
                val errors = (theResponse.data as BaseModel?)?.error?.arrayErrorMessages
                fragment.callback?.onFragmentAction(FragmentFunctionType.ShowElmerioFailedToast, errors)
            }
            // Unlike the menu handler, every request id toggles the spinner, so it stays on from
            // LOADING until FINISHED.
            ResponseStatus.LOADING -> {
                (fragment.binding as RefreshListBinding2).refreshLayout.isRefreshing = true
            }
            ResponseStatus.FINISHED -> {
                (fragment.binding as RefreshListBinding2).refreshLayout.isRefreshing = false
            }
            else -> {}
        }
    }
}

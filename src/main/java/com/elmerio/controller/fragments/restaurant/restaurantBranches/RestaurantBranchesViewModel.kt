package com.elmerio.controller.fragments.restaurant.restaurantBranches

import androidx.lifecycle.LifecycleOwner
import app.branches.BranchListAdapter
import app.branches.BranchWithFooterAdapter
import com.elmerio.utils.BaseViewModel
import app.network.Resource
import app.observers.ScreenObserver
import app.repo.BranchRequests
import app.adapters3.PhotosSliderAdapter

class RestaurantBranchesViewModel: BaseViewModel() {

    /**
     * Branch id 0, city id 0 and an empty query map are the defaults. Results go to ScreenObserver
     * with code 5 and are observed only while lifecycleOwner is active.
     */
    fun loadPage(
        lifecycleOwner: LifecycleOwner,
        status: Int,
        branchId: Long = 0,
        cityId: Long = 0,
        body: HashMap<String,Any> = HashMap()
    ) {


        BranchRequests()
            .launchRequest(
                status,
                id = branchId,
                body = body
            )
            .observe(lifecycleOwner, ScreenObserver(5, this))
    }

    /** One address request (5 removes it); the result goes to onResult. */
    fun sendRequest(lifecycleOwner: LifecycleOwner, type: Int, id: Long) {
        BranchRequests().launchRequest(type, id = id).observe(lifecycleOwner, ScreenObserver(5, this))
    }

    /** Assigns the chosen branch or address (in body) to the cart; the result goes to onResult. */
    fun updateCartShipping(lifecycleOwner: LifecycleOwner, type: Int, id: Long, cartId: Long, body: HashMap<String, Any>) {
        BranchRequests().launchRequest(type, id = id, shippingMethodId = cartId, body = body)
            .observe(lifecycleOwner, ScreenObserver(5, this))
    }

    /**
     * Assigned by the fragment, which sets a BranchResponseHandler.
     */
    @JvmField
    var onResult: ((resource: Resource<*>?) -> Unit)? = null

    val sliderAdapter = PhotosSliderAdapter()
    @JvmField
    val branchAdapter = BranchListAdapter()
    val addressAdapter = BranchWithFooterAdapter()


}

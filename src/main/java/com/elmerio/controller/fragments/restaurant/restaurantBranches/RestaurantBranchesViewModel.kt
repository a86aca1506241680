package com.elmerio.controller.fragments.restaurant.restaurantBranches

import androidx.lifecycle.LifecycleOwner
import app.branches.BranchListAdapter
import app.branches.BranchWithFooterAdapter
import com.elmerio.utils.BaseViewModel
import app.network.Resource
import app.observers.ScreenObserver
import app.repo.MainApisRequests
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


        MainApisRequests()
            .getBranches(
                status,
                branchId = branchId,
                cityId = cityId,
                queries = body
            )
            .observe(lifecycleOwner, ScreenObserver(5, this))
    }

    /**
     * Assigned by the fragment, which sets a BranchResponseHandler.
     */
    var onResult: ((resource: Resource<*>?) -> Unit)? = null

    val sliderAdapter = PhotosSliderAdapter()
    val branchAdapter = BranchListAdapter()
    val addressAdapter = BranchWithFooterAdapter()


}

package com.elmerio.controller.fragments.sub.rating

import adapters.RatingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.repo.RatingRequests
import app.restaurant.RestaurantObserver
import com.elmerio.model.OrderRating
import com.elmerio.utils.BaseViewModel

/**
 * The signed-in user's orders to rate (request 1, GET rating). orderRatings gets the list;
 * onRatingResult hears when loading starts (true) and stops (false).
 */
class RatingViewModel : BaseViewModel() {
    val adapter = RatingAdapter().apply { setHasStableIds(true) }
    val orderRatings = MutableLiveData<ArrayList<OrderRating>>()
    var onRatingResult: ((Boolean, Int) -> Unit)? = null

    fun fetchRatings(owner: LifecycleOwner) {
        RatingRequests().makeRequest(1, 0L, "", 0f, arrayListOf(), 0L)
            .observe(owner, RestaurantObserver(1, 1, this))
    }
}

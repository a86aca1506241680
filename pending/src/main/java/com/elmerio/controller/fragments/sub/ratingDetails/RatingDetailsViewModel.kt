package com.elmerio.controller.fragments.sub.ratingDetails

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.repo.RatingRequests
import com.elmerio.model.LanguageWords
import com.elmerio.model.OrderDetailsRating
import com.elmerio.utils.BaseViewModel
import com.google.gson.JsonObject
import rating.ui.OrderRatingFragment
import rating.ui.RatingDetailsObserver

/**
 * One order's rating: request 2 loads it into ratingDetails; 3 (store), 4 (shipping) and 5
 * (products) send a rating and put the server's message in successMessage. productRatings holds
 * the rated products as the products step sends them.
 */
class RatingDetailsViewModel(val appConfig: LanguageWords) : BaseViewModel() {
    val ratingDetails = MutableLiveData<OrderDetailsRating?>()
    val successMessage = MutableLiveData<String?>()
    val hasError = MutableLiveData<Boolean>()
    val productRatings = MutableLiveData<ArrayList<JsonObject>>()
    var loadingListener: ((Boolean, Int) -> Unit)? = null
    val ratingAdapter = OrderRatingFragment().apply {
        setHasStableIds(true)
        onProductRated = { productRatings.value = ratedProducts() }
    }

    private fun ratedProducts(): ArrayList<JsonObject>? {
        val rated = ratingAdapter.items.filter { (it.feedback?.rating ?: 0f) > 0f && it.product?.id != null }
        if (rated.isEmpty()) return null
        return rated.mapTo(ArrayList()) {
            JsonObject().apply {
                addProperty("id", it.product?.id)
                addProperty("rating", it.feedback?.rating)
                addProperty("comment", it.feedback?.content ?: "")
            }
        }
    }

    fun request(
        owner: LifecycleOwner,
        context: Context,
        type: Int,
        orderId: Long,
        comment: String = "",
        rating: Float = 0f,
        products: ArrayList<JsonObject> = arrayListOf(),
        companyId: Long = 0L
    ) {
        RatingRequests().makeRequest(type, orderId, comment, rating, products, companyId)
            .observe(owner, RatingDetailsObserver(type, this, context))
    }
}

package com.elmerio.controller.fragments.sub.ratingDetails

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.OrderRatingBinding5
import app.observers.FragmentObserver2
import app.observers.MultiObserver
import app.observers.RatingObserver
import app.ui.handlers.ClickHandler
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.OrderDetailsRating
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.view.stepperRating.StepperView.RatingStep
import com.google.gson.JsonObject
import com.nilecode.adelpharma.R
import rating.ui.RatingBarChangeListener
import rating.ui.RatingDetailsClickListener
import rating.ui.RatingDetailsInjector

/**
 * Rating one order in steps: the store, then the shipping company, then the products, each step
 * shown while it is enabled and not yet rated; then the thank-you message. The order comes under
 * "order_id".
 */
class RatingDetailsFragment : NewBaseFragment<OrderRatingBinding5, RatingDetailsViewModel>() {

    companion object {
        @JvmField
        val INIT_MARKER = 0

        @JvmField
        val classMarker = 0

        fun getBundle(orderId: Long, title: String) = Bundle().apply {
            putLong("order_id", orderId)
            putString("the_title", title)
        }
    }

    lateinit var currentLang: SchemaModel.Supported

    val orderId: Long by lazy { arguments?.getLong("order_id", 0L) ?: 0L }

    override fun inject(component: Any) {
        (component as RatingDetailsInjector).injectRatingDetails(this)
    }

    override fun createBinding(): OrderRatingBinding5 =
        DataBindingUtil.inflate<OrderRatingBinding5>(layoutInflater, R.layout.fragment_rating_details, null, false).apply {
            lifecycleOwner = this@RatingDetailsFragment
            w(languageWords)
        }

    override fun getViewModelClass() = RatingDetailsViewModel::class.java

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.ratingDetails.observe(this, RatingObserver(this, 3))
        viewModel.successMessage.observe(this, MultiObserver(3, this))
        viewModel.hasError.observe(this, FragmentObserver2(this, 4))
    }

    override fun loadData() {
        binding.recycler.layoutManager = LinearLayoutManager(context)
        binding.recycler.adapter = viewModel.ratingAdapter
        binding.refreshLayout.setOnRefreshListener(RatingDetailsClickListener(this))
        binding.ratingFirst.ratingBar.setOnRatingBarChangeListener(RatingBarChangeListener(this))
        binding.imageView.setOnClickListener(ClickHandler(5, this))
        viewModel.loadingListener = { loading, _ -> binding.refreshLayout.isRefreshing = loading }
        viewModel.request(this, requireContext(), 2, orderId)
    }

    @JvmOverloads
    fun submitRating(
        type: Int,
        context: Context,
        comment: String? = "",
        rating: Float = 0f,
        products: ArrayList<JsonObject>? = arrayListOf(),
        companyId: Long = 0L
    ) = viewModel.request(this, context, type, orderId, comment ?: "", rating, products ?: arrayListOf(), companyId)

    /** Shows the first section still to rate, or the thank-you message when none is left. */
    fun renderRating(orderRating: OrderDetailsRating) {
        val step = when {
            orderRating.testimonialsEnabled == true && orderRating.store?.feedback == null -> RatingStep.RateStore
            orderRating.shippingEnabled == true && orderRating.shipping?.company != null &&
                orderRating.shipping.feedback == null -> RatingStep.RateShipping
            orderRating.productsEnabled == true && orderRating.products.orEmpty().all { it.feedback == null } -> RatingStep.RateProduct
            else -> RatingStep.CompletedRating
        }
        binding.stepper.updateStep(step)
        binding.ratingFirst.root.visibility = if (step == RatingStep.RateStore) View.VISIBLE else View.GONE
        binding.ratingSecond.root.visibility = if (step == RatingStep.RateShipping) View.VISIBLE else View.GONE
        binding.recycler.visibility = if (step == RatingStep.RateProduct) View.VISIBLE else View.GONE
        binding.webView.visibility = if (step == RatingStep.CompletedRating) View.VISIBLE else View.GONE
        binding.imageView.visibility = if (step == RatingStep.CompletedRating) View.GONE else View.VISIBLE
    }
}

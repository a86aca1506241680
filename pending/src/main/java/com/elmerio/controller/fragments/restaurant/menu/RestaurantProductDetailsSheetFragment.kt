package com.elmerio.controller.fragments.restaurant.menu

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.clicks2.ScreenClickListener
import app.databinding.AddToCartBinding
import app.databinding.AddToCartBindingBase
import app.listeners.ClickDispatcher
import app.observers.MultiObserver
import app.prefs.AppDataStorage
import app.restaurant.pager.SkuState
import com.elmerio.bases.NewBaseBottomSheetFragment
import com.elmerio.model.appArchitecture.AppData
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductOption
import com.elmerio.model.components.order.Price
import com.google.gson.Gson
import com.nilecode.adelpharma.R
import menu3.QuantityDecrementListener
import utils.AppUtils
import utils.collect.PriceCalculator

/**
 * The restaurant product sheet: the product with its options, the quantity and its total, and the
 * button that adds it to the cart. The view model is the activity's SharedViewModel, so the menu
 * hears when an item was added.
 */
class RestaurantProductDetailsSheetFragment :
    NewBaseBottomSheetFragment<AddToCartBindingBase, SharedViewModel>() {

    init {
        useActivityViewModel = true
    }

    /** The product the menu handed in as JSON. */
    val product: ProductDetails by lazy {
        Gson().fromJson(requireArguments().getString(ARG_PRODUCT), ProductDetails::class.java)
    }

    val appData: AppData by lazy { AppDataStorage.getAppData2(requireContext()) }

    val productId: Long get() = product.id ?: 0L

    @JvmField
    val productOptions = ArrayList<ProductOption>()

    /** The option whose image is being picked; the upload's result is added to it. */
    @JvmField
    var selectedOptionId = 0L

    @JvmField
    val skuState = SkuState()

    @JvmField
    val optionsAdapter = RestaurantOptionsAdapter(this)

    private val imagePickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            MultiObserver(0, this).onActivityResult(it)
        }

    override fun createBinding(): AddToCartBindingBase =
        AddToCartBinding(layoutInflater.inflate(R.layout.fragment_restaurant_product_options, null, false), null)

    override fun getViewModelClass(): Class<SharedViewModel> = SharedViewModel::class.java

    override fun initViews() {
        productOptions.clear()
        productOptions.addAll(product.options.orEmpty())
        binding.rvOptions.layoutManager = LinearLayoutManager(requireContext())
        binding.rvOptions.adapter = optionsAdapter

        val views = binding.cartTotalView
        views.tvCount.text = skuState.quantity.toString()
        views.tvAddToCartTitle.text = languageWords.pages.cart["add_to_cart"] as String?
        val currency = (product.salePrice ?: product.regularPrice)?.currency
        skuState.onChange = { views.tvTotal.text = Price(it, currency).formatWithCheck() }
        views.btnAdd.setOnClickListener(ScreenClickListener(2, this))
        views.btnSub.setOnClickListener(QuantityDecrementListener(this))
        views.btnAddCart.setOnClickListener(ClickDispatcher(2, this, views.btnAddCart))
        onOptionsChanged()
    }

    /** A value was chosen or a text entered: the total follows. */
    fun onOptionsChanged() {
        skuState.onChange?.invoke(PriceCalculator.calculate(product, productOptions, skuState.quantity))
    }

    /** Picks an image for [option]; MultiObserver uploads it against the cart. */
    fun pickOptionImage(option: ProductOption) {
        selectedOptionId = option.id
        imagePickerLauncher.launch(AppUtils.createImagePickerIntent())
    }

    companion object {
        const val ARG_PRODUCT = "product"

        @JvmField
        val DEFAULT_ID = 0

        @JvmField
        val DEFAULT_INDEX = 0

        @JvmStatic
        fun createArguments(product: String) = bundleOf(ARG_PRODUCT to product)
    }
}

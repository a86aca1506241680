/*
 * Shows one product's details and lets the user buy, book or get notified about it. loadData
 * resets the view model's choices, fills its details from a JSON copy cached in preferences (or
 * else from the "product" argument), asks the server for fresh data and embeds two child
 * fragments. updateAvailability then picks between the content area and the state view and styles
 * the purchase buttons. handleAddToCart chooses between a booking flow, an auth prompt, an option
 * picker sheet and a direct cart update. Between onStart and onStop the fragment listens for local
 * "navigationEvents" broadcasts and asks the host to show ads that match this page.
 */
package com.elmerio.controller.fragments.sub.productDetails

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager

import app.productdetails.callbacks.AddToCartObserver
import app.productdetails.callbacks.AvailabilityNotifyClickHandler
import app.productdetails.callbacks.BookingDataErrorHandler
import app.productdetails.callbacks.HideLoadingAction
import app.productdetails.callbacks.ProductDetailsResponseHandler
import app.productdetails.callbacks.ProductDetailsViewClickHandler
import app.productdetails.callbacks.RedirectUrlHandler
import app.productdetails.callbacks.ShowLoadingAction
import app.cart.callbacks.DetailsClickListener
import analytics.AnalyticsEvents
import utils.collect.PriceCalculator
import app.databinding.FragmentProductDetailsBinding
import utils.AppUtils
import utils.DrawableFactory
import listeners.NotifyClickHandler
import app.ui.widgets.CommonHelpers
import app.observers.ActionObserver2
import app.prefs.AdStorage
import app.prefs.CartStorage
import app.prefs.PrefsWriter
import app.repo.CartRequests
import app.repo.ProductsRequests
import app.helpers.sendRequests
import app.ui.observers.RouteSwitchObserver
import app.observers2.StateObserver
import updaters.ProductDetailsObserver

import com.google.gson.Gson
import com.google.gson.internal.c_2
import com.google.gson.stream.JsonReader
import com.nilecode.adelpharma.R
import com.onesignal.w1_2
import com.elmerio.bases.NewBaseFragment
import com.elmerio.controller.fragments.sub.pageInfo.PageInfoFragment
import com.elmerio.controller.fragments.sub.productDetails.obsaVik.ObsaVikBottomSheetFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.CommentsAndOffersFragment
import com.elmerio.controller.fragments.sub.productDetails.subControllers.ProductInfoFragment
import com.elmerio.controller.fragments.sub.productsCategory.ProductsCategoryFragment
import com.elmerio.model.components.Product
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.enums.FragmentFunctionType

import dagger.hilt.android.internal.managers.ViewComponentManager

import java.io.StringReader

class ProductDetailsFragment : NewBaseFragment<FragmentProductDetailsBinding, ProductDetailsViewModel>() {
    /**
     * Read once, on first use. A missing bundle or missing key both give 0, so getProductId never
     * throws but can return 0 when the fragment was built without ArgsFactory.
     */
    private val productIdLazy: Lazy<Long> = lazy {
        arguments?.getLong("product_id", 0L) ?: 0L
    }

    /**
     * Handles broadcasts only while the fragment is started, because it is registered in onStart
     * and unregistered in onStop. The "actionName" extra picks one of three routes, and any other
     * value, or none, is ignored.
     */
    private val navigationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.getStringExtra("actionName")) {
                "productDetails" -> {
                    // Uses the same request call as loadData. Because the result is observed on
                    // the view lifecycle, observation ends when the view is destroyed.
                    ProductsRequests().request(0, intent.getLongExtra("product_id", 0L))
                        .observe(viewLifecycleOwner, ActionObserver2(2, this@ProductDetailsFragment))
                }
                "pageInfo" -> {
                    // The page id arrives as a Long extra (0 if absent) and is passed on as its
                    // decimal text, with an empty first argument.
                    CommonHelpers.navigateToPageInfo(
                        this@ProductDetailsFragment,
                        PageInfoFragment.PageArguments.create("", intent.getLongExtra("page_id", 0L).toString())
                    )
                }

                "productsCategory" -> {
                    // With no "item_id" extra, nothing is logged and no navigation happens.
                    val categoryId = intent.getStringExtra("item_id")
                    categoryId?.let { id ->
                        AnalyticsEvents.logDisplayCategory(id, "\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0637\u0644\u0628")
                        // The category screen receives this fragment's languageWords so that both
                        // screens use the same words.
                        CommonHelpers.navigateToProductsCategory(
                            this@ProductDetailsFragment,
                            ProductsCategoryFragment.CategoryArguments.create(category_id = id,
                                words = languageWords)
                        )
                    }
                }
            }
        }
    }

    /**
     * Both are assigned in loadData before their transactions are committed. Reading them earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var productInfoFragment: ProductInfoFragment
    lateinit var commentsAndOffersFragment: CommentsAndOffersFragment

    override fun createBinding(): FragmentProductDetailsBinding {
        val binding = FragmentProductDetailsBinding.inflate(layoutInflater)
        // The owner is the fragment itself rather than viewLifecycleOwner, so the binding follows
        // the fragment's lifecycle.
        binding.lifecycleOwner = this
        binding.setWords(languageWords)
        return binding
    }

    override fun observeViewModel() {
        super.observeViewModel()
        with(viewModel) {
            // Observed with the fragment as owner, so the observer stays registered until the
            // fragment itself is destroyed, not just its view.
            messageLiveData.observe(this@ProductDetailsFragment, RouteSwitchObserver(3, this@ProductDetailsFragment))
        }
    }

    override fun getViewModelClass() = ProductDetailsViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned ahead of super.onCreate, so the flag is already true whenever the base onCreate
        // runs.
        useActivityViewModel = true
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        for (model in AdStorage.getAds(requireContext())) {
            // A null pages list never matches. Example: pages ["all"] with closeIn ["home"] is
            // shown, with currentPage set to "product"; pages ["product"] with closeIn ["product"]
            // is skipped.
            val showOnPage = model.pages?.contains("all") == true || model.pages?.contains("product") == true
            if (showOnPage && !model.closeIn.contains("product")) {
                model.currentPage = "product"
                callback?.onFragmentAction(FragmentFunctionType.ShowAd, model)
            }
        }

        context?.let {
            // RECEIVER_NOT_EXPORTED limits the receiver to broadcasts from this app. When no
            // context is attached, nothing is registered.
            ContextCompat.registerReceiver(
                it,
                navigationReceiver,
                IntentFilter("navigationEvents"),
                ContextCompat.RECEIVER_NOT_EXPORTED
            )
        }
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so coming back to this screen counts as a new view. The second
        // argument is a fixed label.
        AnalyticsEvents.logScreenView("ProductDetailsFragment", "\u062a\u0641\u0627\u0635\u064a\u0644 \u0627\u0644\u0637\u0644\u0628")
    }

    override fun onStop() {
        // Matches the registration in onStart. HideAd is sent on every stop, whether or not an ad
        // was shown.
        context?.unregisterReceiver(navigationReceiver)
        callback?.onFragmentAction(FragmentFunctionType.HideAd, null)
        super.onStop()
    }

    override fun loadData() {
        viewModel.navigationListener = ProductDetailsResponseHandler(this)
        // Clearing the options and setting quantity to 1 stops choices made for an earlier product
        // from reaching the next cart update.
        viewModel.selectedOptions.clear()
        viewModel.quantity = 1
        PrefsWriter
        // Cached details of this product, stored as JSON in the default preferences
        val context = requireContext()
        // The key is the prefix followed by the id; for example, product 42 gives
        // "product_details_api42".
        val key = "product_details_api" + getProductId()
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val json = sharedPreferences.getString(key, "") ?: ""
        val reader = JsonReader(StringReader(json))
        // Lenient mode relaxes JSON syntax rules for the cached text. A null parse result falls
        // through to the "product" argument below.
        reader.isLenient = true
        val cachedDetails: ProductDetails? = Gson().fromJson(reader, ProductDetails::class.java)
        if (cachedDetails != null) {
            viewModel.productDetails = cachedDetails
        } else {
            viewModel.productDetails =
                Gson().fromJson(arguments?.getString("product", "")!!, ProductDetails::class.java)
        }

        // The id comes from whichever details were loaded, not from getProductId, so the refresh
        // targets that copy.
        val productId: Long = viewModel.productDetails?.id!!
        // The response is handed to ProductDetailsObserver together with the view model.
        ProductsRequests().request(0, productId)
            .observe(this, ProductDetailsObserver(2, viewModel))
        // Its comments and special offers are asked for beside it.
        sendRequests()

        // A null details object or a null flag counts as false, which takes the state-view branch
        // of updateAvailability.
        val isAvailableForProductDetails: Boolean =
            viewModel.productDetails?.isAvailableForProductDetails == true
        updateAvailability(
            isAvailableForProductDetails = isAvailableForProductDetails,
            availabilityNotify = viewModel.productDetails?.features?.availabilityNotify
        )

        val infoFragment = ProductInfoFragment()
        // The child receives the details as a JSON string, not as a shared object.
        infoFragment.arguments = Bundle().apply {
            putString(
                "product_details",
                viewModel.productDetails?.let { AppUtils.convertToJSONString(it) }
            )
        }
        productInfoFragment = infoFragment

        val offersFragment = CommentsAndOffersFragment()
        offersFragment.arguments = Bundle().apply {
            putLong("product_id", viewModel.productDetails!!.id!!)
        }
        commentsAndOffersFragment = offersFragment

        // productInfoContainer
        childFragmentManager.beginTransaction()
            .replace(R.id.container_product_info, productInfoFragment)
            .commit()

        // commentsAndOffersContainer
        childFragmentManager.beginTransaction()
            .replace(R.id.container_comments_offers, commentsAndOffersFragment)
            .commit()
    }

    /**
     * When the flag is true, the content/state-view pair is set one way and the main button is
     * labelled and wired. The quick-buy and gift buttons are styled only if their features are
     * set. When the flag is false, the pair is flipped and only the state view's notify button is
     * prepared; whether availabilityNotify is null is passed to c_2.t.
     */
    fun updateAvailability(
        isAvailableForProductDetails: Boolean,
        availabilityNotify: Product.AvailabilityNotify?,
    ) {
        if (isAvailableForProductDetails) {
            c_2.t(binding.stateView.root, true)
            c_2.t(binding.content, false)
            binding.title.apply {
                // Both labels come from the cart page's words. Any type other than "booking",
                // including null, gets the add-to-cart label.
                text = if (viewModel.productDetails?.type == "booking") AppUtils.getTranslation("book_now",
                    languageWords.pages.cart) else AppUtils.getTranslation("add_to_cart",
                    languageWords.pages.cart)
                val fillColor = c_2.g()
                background = DrawableFactory.create(
                    cornerRadius = c_2.q(this, 8f),
                    fillColor = fillColor
                )
                c_2.z(this)
                c_2.C(this, ProductDetailsViewClickHandler(this@ProductDetailsFragment))
            }

            // A null features object skips this block, leaving the button as the layout defines
            // it.
            if (viewModel.productDetails?.features?.quickBuy == true) {
                binding.iconTitle.apply {
                    val strokeColor = c_2.l()
                    background = DrawableFactory.create(
                        strokeWidth = c_2.o(this, 1.5f),
                        strokeColor = strokeColor,
                        cornerRadius = c_2.q(this, 8f)
                    )

                    c_2.t(this, false)

                    c_2.C(this, AvailabilityNotifyClickHandler(this@ProductDetailsFragment))
                }
            }

            if (viewModel.productDetails?.features?.buyAsGift == true) {
                binding.icons.apply {
                    c_2.t(this, false)
                    setTextColor(c_2.g())
                    val strokeColor = c_2.l()
                    background = DrawableFactory.create(
                        strokeWidth = c_2.o(this, 1.5f),
                        strokeColor = strokeColor,
                        cornerRadius = c_2.q(this, 8f)
                    )
                    setOnClickListener(DetailsClickListener(2, this@ProductDetailsFragment))
                }
            }
        } else {
            c_2.t(binding.content, true)
            c_2.t(binding.stateView.root, false)

            binding.stateView.firstTextView.apply {
                val fillColor = c_2.g()
                background = DrawableFactory.create(
                    cornerRadius = c_2.q(this, 18f),
                    fillColor = fillColor
                )
                c_2.t(this, availabilityNotify == null)
                setOnClickListener(NotifyClickHandler(1, this@ProductDetailsFragment))
            }
        }
    }

    /**
     * For booking products, w1_2.p() decides the path: when it is false, the booking-data flow
     * starts with show/hide loading actions, a redirect handler and an error handler; when it is
     * true, the host is asked to open the auth activity. Other products with options open the
     * option sheet while none are chosen, and otherwise update the cart with code 8. Products
     * without options are logged and sent with code 3.
     */
    fun handleAddToCart(showLoading: Boolean) {
        if (viewModel.productDetails?.type == "booking") {
            if (!w1_2.p()) {
                val model = viewModel
                model.launchFlow(
                    model.repository.getBookingData(getProductId()),
                    ShowLoadingAction(model),
                    RedirectUrlHandler(model),
                    BookingDataErrorHandler(model)::invoke,
                    HideLoadingAction(model)
                )
            } else {
                callback?.onFragmentAction(FragmentFunctionType.OpenAuthActivity, null)
            }
        } else {
            // A null option list and an empty one both count as having no options.
            var hasOptions: Boolean = !viewModel.productDetails?.options.isNullOrEmpty()
            if (hasOptions) {

                if (viewModel.selectedOptions.isEmpty()) {
                    val productModelForOptionSheet =
                        viewModel.productDetails!!.convertProductDetailsToProductModel()
                    val productOptionBottomSheetFragment = ProductOptionBottomSheetFragment()
                    val args = Bundle(); args.apply {
                        putBoolean("is_from_product_details", true)
                        putString("product_model",
                            AppUtils.convertToJSONString(productModelForOptionSheet))
                    }
                    productOptionBottomSheetFragment.arguments = args
                    // The loader is hidden and fetchCart is attached as the sheet's success
                    // callback only when loading was requested; otherwise the sheet gets no
                    // callback from here.
                    if (showLoading) {
                        callback?.onFragmentAction(FragmentFunctionType.HideLoader, null)
                        productOptionBottomSheetFragment.onSuccessCallback = {
                            fetchCart()
                        }
                    }
                    // Shown on the activity's fragment manager, unlike openObsaVik, which uses
                    // childFragmentManager.
                    productOptionBottomSheetFragment.show(requireActivity().supportFragmentManager,
                        ProductOptionBottomSheetFragment::class.java.name)
                } else {
                    // Options are already chosen, so the update goes out with code 8 and
                    // showLoading forced to false.
                    addToCartRequest(8, false)
                }
            } else {
                AnalyticsEvents.logAddToCart(viewModel.productDetails!!, requireContext())
                addToCartRequest(3, showLoading)
            }
        }
    }

    /**
     * The code is forwarded to updateCart unchanged. A missing stored cart sends cart id 0, and a
     * null product id sends 0. Selected options are converted by PriceCalculator and copied into
     * an ArrayList<Any>. Nothing is sent while no context is attached.
     */
    fun addToCartRequest(addToCartCall: Int, showLoading: Boolean) {
        context?.let { ctx ->
            val cart = CartStorage.getCart(ctx)
            val cartId = if (cart != null) cart.cartId else 0L
            CartRequests().updateCart(addToCartCall,
                cartId,
                viewModel.productDetails?.id ?: 0L,
                viewModel.quantity,
                options = ArrayList<Any>(PriceCalculator.toSelectedOptions(viewModel.selectedOptions))
            ).observe(this,
                AddToCartObserver(ctx as ViewComponentManager.FragmentContextWrapper, this, showLoading))
        }
    }

    /**
     * Calls updateCart with code 1 and only the cart id (0 when none is stored), and passes the
     * result to StateObserver tagged with GET_CART.
     */
    fun fetchCart() {
        context?.let { ctx ->
            val cart = CartStorage.getCart(ctx)
            CartRequests().updateCart(1, if (cart != null) cart.cartId else 0L)
                .observe(this, StateObserver(this, GET_CART))
        }
    }

    /**
     * Null details are accepted; whatever AppUtils.convertToJSONString returns for them becomes
     * the "product" argument.
     */
    fun openObsaVik(productDetails: ProductDetails?) {
        val obsaVikBottomSheetFragment = ObsaVikBottomSheetFragment()
        val args = Bundle()
        args.apply {
            putString("product", AppUtils.convertToJSONString(productDetails))
        }
        obsaVikBottomSheetFragment.arguments = args
        obsaVikBottomSheetFragment.show(childFragmentManager, "ObsaVikBottomSheetFragment")
    }

    fun getProductId(): Long {
        return productIdLazy.value
    }

    /**
     * Builds the bundle this fragment reads: "product_id" feeds getProductId, and "product" is the
     * JSON fallback in loadData.
     */
    object ArgsFactory {
        fun create(title: String?, convertToJSONString: String, productId: Long): Bundle {
            val args = Bundle()
            args.apply {
                putLong("product_id", productId)
                putString("the_title", title)
                putString("product", convertToJSONString)
            }
            return args
        }
    }

    companion object {
        /**
         * Tag passed to StateObserver along with the fetchCart result.
         */
        private const val GET_CART = 2

        @JvmField
        val DEFAULT_INDEX: Int = 0

        /**
         * Delegates to ArgsFactory.create with the same arguments.
         */
        fun getBundle(title: String?, convertToJSONString: String, productId: Long): Bundle =
            ArgsFactory.create(title, convertToJSONString, productId)
    }
}

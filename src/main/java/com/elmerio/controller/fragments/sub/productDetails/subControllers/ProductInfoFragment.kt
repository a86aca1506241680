/*
 * Shows a product's main information block from a ProductDetails JSON string passed in the
 * arguments under "product_details", parsed once in onCreate. The first loadData binds that
 * product to the ProductInfoBinding, wires the back, favorite and share buttons, adds a calories
 * badge when it applies, sizes the image pager from the screen width and fills the image adapter.
 * Wishlist changes from toggleWishlist and updateWishlist go through sendWishlistRequest, which
 * observes each request's result with ProductInfoObserver. inflateOptionalViews refreshes the
 * heart and inflates the serial number and additional information stubs.
 */
package com.elmerio.controller.fragments.sub.productDetails.subControllers

import adapters.ProductImageAdapter
import adapters.TagListAdapter
import android.content.res.Resources
import android.os.Bundle
import android.text.Html
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.viewbinding.ViewBinding
import clicks.FragmentClickListener
import com.google.gson.internal.c_2
import com.nilecode.adelpharma.R
import com.onesignal.w1_2
import com.elmerio.controller.fragments.sub.productDetails.ProductDetailsViewModel
import com.elmerio.controller.fragments.sub.productDetails.sizeGuide.SizeGuideBottomSheetFragment
import com.elmerio.model.AppSetting
import com.elmerio.model.appArchitecture.ComponentsStyle
import com.elmerio.model.appArchitecture.SchemaModel
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.SizeGuides
import com.elmerio.model.components.Tag
import com.elmerio.model.enums.FragmentFunctionType
import com.elmerio.model.singleton.AppSettingsHolder
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ProductDetailsBinding
import app.databinding.ProductDetailsBindingBase
import app.databinding.ProductInfoBinding
import app.databinding.ProductRatingBinding
import json.JsonUtils
import app.view.util.LayoutUtils
import app.productdetails.async.ImageSliderOpener
import app.productdetails.async.InstallmentsAdapter
import productdetails.ProductAdditionalInformationCardInflateListener
import app.productdetails.async.ProductInfoLoadingCallback
import app.productdetails.async.ProductInfoObserver
import app.restaurant.RestaurantClickListener
import productdetails.StubInflateListener
import app.repo.ProductsRequests
import utils.AppUtils
import utils.DrawableFactory

@AndroidEntryPoint
class ProductInfoFragment : Hilt_ProductInfoFragment() {

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Sends action type 13 when isLiked is false and 12 when it is true, using the product id,
         * or 0 when the product or its id is null; a request goes out only while w1_2.p() is
         * false.
         */
        @JvmStatic
        fun toggleWishlist(fragment: ProductInfoFragment, isLiked: Boolean) {
            if (!w1_2.p()) {
                fragment.sendWishlistRequest(
                    if (!isLiked) 13 else 12,
                    fragment.productDetails?.id ?: 0L
                )
            } else {
                // Reset the like state and ask for authentication instead
                (fragment.binding as ProductInfoBinding).btnFavorite.setLiked(false)
                fragment.callback?.onFragmentAction(
                    FragmentFunctionType.OpenAuthActivity,
                    null
                )
            }
        }
    }

    /**
     * Set by the first loadData and never cleared here, so every later loadData call skips the
     * whole setup.
     */
    var initialized: Boolean = false
    @JvmField
    var appSetting: AppSetting? = null
    /**
     * Delegates to appSetting through a property reference, so both names read and write the same
     * field; innerBinding does the same with productInfoBinding.
     */
    var appSettings: AppSetting? by this::appSetting
    @JvmField
    var productDetails: ProductDetails? = null
    var detailsBinding: ProductRatingBinding? = null
    var innerBinding: ProductDetailsBindingBase? by this::productInfoBinding

    /** The description block's binding, as the layout listener reads it. */
    @JvmField
    var productInfoBinding: ProductDetailsBindingBase? = null

    /** The language the fragment shows, as the description's web view reads it. */
    val currentLang: SchemaModel.Supported
        get() = supportedSchema!!
    val imageAdapter = ProductImageAdapter()
    val tags: ArrayList<Tag> = ArrayList()
    val tagAdapter = TagListAdapter(tags)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        useActivityViewModel = true
        super.onCreate(savedInstanceState)
        // A missing or null "product_details" argument leaves productDetails null, while loadData
        // dereferences it with !!, so the argument is required.
        productDetails = arguments?.getString("product_details")?.let {
            JsonUtils.fromJson(ProductDetails::class.java, it) as ProductDetails?
        }
    }

    override fun createBinding(): ViewBinding {
        val binding = ProductInfoBinding.inflate(layoutInflater).apply {
            // Setting the lifecycle owner lets LiveData used in the layout's binding expressions
            // be observed along the fragment's lifecycle.
            lifecycleOwner = this@ProductInfoFragment
        }
        return binding
    }

    /**
     * Must be set before currentLang is read, since that getter unwraps it with !!.
     */
    var supportedSchema: SchemaModel.Supported? = null
    override fun loadData() {
        if (!initialized) {
            initialized = true
            (binding as ProductInfoBinding).product = productDetails

            (binding as ProductInfoBinding).btnBack.setOnClickListener(FragmentClickListener(5, this))
            // The heart shows whether the product is a favorite; a tap adds or removes it.
            (binding as ProductInfoBinding).btnFavorite.isLiked = productDetails?.favorite?.status == true
            (binding as ProductInfoBinding).btnFavorite.setOnLikeListener(ProductInfoLoadingCallback(this, productDetails!!))
            (binding as ProductInfoBinding).btnShare.setOnClickListener(RestaurantClickListener(5, this))

            // A null calorie count counts as 0.0, so the badge appears only from 1.0 up; for 250.7
            // it shows 250, since toInt drops the fraction.
            if ((productDetails?.calories ?: 0.0) >= 1.0) {
                (binding as ProductInfoBinding).labelCalories.apply {
                    c_2.t(this, false)
                    val doubleStrokeUnit = c_2.q(this, 180f)
                    val bgColor = c_2.h(R.color.white, this)
                    this.background = DrawableFactory
                        .createGradientDrawable(radius = doubleStrokeUnit, color = bgColor)
                        .also { it.alpha = 80 }
                    text = Html.fromHtml(
                        "<font color=#E35D5D><b>${productDetails?.calories?.toInt()}</b></font><br><b>${
                            languageWords.pages.products["calories"]
                        }</b>"
                    )
                }
            }

            // PagerSnapHelper makes scrolling settle on one image at a time, and up to 10
            // off-screen item views are cached for reuse.
            with((binding as ProductInfoBinding).productIv) {
                adapter = imageAdapter
                setHasFixedSize(true)
                setItemViewCacheSize(10)
                PagerSnapHelper().attachToRecyclerView(this)
                // Image height follows the screen width and the configured image size
                val size = when {
                    // On a 1080 px wide screen, when w1_2.q(context) is true the height is 720 for
                    // the large size and 480 otherwise; when it is false it is 1080 for large and
                    // 540 otherwise.
                    context != null && w1_2.q(context) -> {
                        when (AppSettingsHolder.instance.productDetailsImageSize) {
                            ComponentsStyle.ProductDetailsImageSize.large -> Resources.getSystem().displayMetrics.widthPixels / 1.5
                            else -> Resources.getSystem().displayMetrics.widthPixels / 2.25
                        }.toInt()
                    }
                    AppSettingsHolder.instance.productDetailsImageSize == ComponentsStyle.ProductDetailsImageSize.large -> Resources.getSystem().displayMetrics.widthPixels
                    else -> Resources.getSystem().displayMetrics.widthPixels / 2
                }
                layoutParams = LayoutUtils.createLayoutParams(1, 3, 0, c_2.r(this, size), 0)
            }
            with(imageAdapter) {
                // A product with null images gives the adapter an empty list; productDetails
                // itself must be non-null here.
                updateImages(productDetails!!.images ?: ArrayList())
                onImageClick = ImageSliderOpener(this@ProductInfoFragment)
            }
        }
    }

    /**
     * Passes the sizes to a new bottom sheet as a Serializable under "size_guide_list" and shows
     * it in the child fragment manager, tagged with the sheet's class name.
     */
    fun showSizeGuide(sizes: ArrayList<SizeGuides>) {
        SizeGuideBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putSerializable("size_guide_list", sizes)
            }
        }.show(childFragmentManager, SizeGuideBottomSheetFragment::class.java.name)
    }

    val installmentsAdapter = InstallmentsAdapter()

    /**
     * A true wishlist picks the "remove_from_wishlist" toast word and false picks
     * "add_to_wishlist"; the toast is sent to the host either way, but a request with action type
     * 0 goes out only when wishlist is false, and that needs a product with a non-null id.
     */
    fun updateWishlist(wishlist: Boolean) {
        AppUtils
            .getWord(
                if (wishlist) "remove_from_wishlist" else "add_to_wishlist",
                languageWords.pages.products
            )
            .also { toastMsg ->
                callback?.onFragmentAction(
                    FragmentFunctionType.ShowElmerioSuccessToast,
                    toastMsg
                )
            }

        if (!wishlist) sendWishlistRequest(
            actionType = 0, productId = productDetails!!.id!!
        )
    }

    /**
     * Each call starts a new request and attaches a new ProductInfoObserver to viewLifecycleOwner,
     * which throws when the fragment has no view, so this may be called only while the view
     * exists.
     */
    fun sendWishlistRequest(actionType: Int, productId: Long) =
        ProductsRequests().request(
            type = actionType,
            productId = productId
        ).observe(viewLifecycleOwner, ProductInfoObserver(actionType, this))

    /**
     * A null product does nothing. A ViewStub leaves its parent once inflated, so the parent check
     * lets each stub inflate once; the listener is set first so it receives that inflation.
     */
    fun inflateOptionalViews(productDetails: ProductDetails?) {
        if (productDetails != null) {
            with(binding as ProductInfoBinding) {
                btnFavorite.isLiked = productDetails.favorite?.status == true
                if (productSerialNumber.viewStub?.parent != null) {
                    productSerialNumber.viewStub?.setOnInflateListener(
                        StubInflateListener(this@ProductInfoFragment, productDetails)
                    )
                    productSerialNumber.viewStub?.inflate()
                }
                if (productAdditionalInformationCard.viewStub?.parent != null) {
                    productAdditionalInformationCard.viewStub?.setOnInflateListener(
                        ProductAdditionalInformationCardInflateListener(
                            this@ProductInfoFragment,
                            productDetails
                        )
                    )
                    productAdditionalInformationCard.viewStub?.inflate()
                }
            }
        }
    }

    override fun getViewModelClass(): Class<ProductDetailsViewModel> {
        return ProductDetailsViewModel::class.java
    }

    /** The sort a tag's product list opens with: none is chosen here, so the server's order. */
    fun getSelectedSort(): String? = null
}

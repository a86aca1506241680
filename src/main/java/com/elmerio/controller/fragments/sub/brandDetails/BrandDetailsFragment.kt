/*
 * Shows a brand's products in a paged grid. The brand is read from the arguments. loadData builds
 * the grid, wires the adapter's click callbacks and the view model's onItemClick to handler
 * classes, then loads the page held in the view model's pagination. Results come back only through
 * onItemClick, and the scroll listener calls loadProducts for later pages. The companion builds
 * the arguments bundle and shows the wishlist added or removed toast.
 */
package com.elmerio.controller.fragments.sub.brandDetails

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import analytics.AnalyticsEvents
import app.brand.detail.BookingHandler
import branddetail.BrandIdObserver
import app.brand.detail.BrandResponseHandler
import app.brand.detail.BrandScrollListener
import app.brand.detail.BrandSpanSizeLookup
import app.brand.detail.LikeToggleHandler
import app.brand.detail.NotifyMeHandler
import app.brand.detail.ProductClickHandler
import com.onesignal.w1_2
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.components.Brand
import com.elmerio.model.enums.FragmentFunctionType
import app.databinding.FragmentBrandDetailsBinding
import decoration.ProductSpacingDecoration
import utils.AppUtils

class BrandDetailsFragment : NewBaseFragment<FragmentBrandDetailsBinding, BrandDetailsViewModel>() {
    override fun getViewModelClass(): Class<BrandDetailsViewModel> = BrandDetailsViewModel::class.java

    private var brand : Brand? =  null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast leaves brand null when the argument is missing or is not a Brand. Later,
        // brand?.id.toString() then gives the text "null".
        brand = arguments?.getSerializable("brand")  as? Brand
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not only the first display.
        AnalyticsEvents.logScreenView("BrandDetailsFragment","منتجات العلامة التجارية")
    }

    override fun createBinding(): FragmentBrandDetailsBinding = FragmentBrandDetailsBinding.inflate(layoutInflater).apply {
        this.lifecycleOwner = this@BrandDetailsFragment
        this.words = this@BrandDetailsFragment.languageWords
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.brandIdData.observe(this , BrandIdObserver(0, this))
    }


    /**
     * Three columns when w1_2.q returns true for the context. Otherwise two, which includes the
     * case where the fragment has no context.
     */
    override fun loadData() {
        // Calculate the number of columns
        val columns = if (context?.let { w1_2.q(it) } == true) 3 else 2
        // Create a GridLayoutManager with the calculated number of columns
        val gridLayoutManager = GridLayoutManager(requireContext(), columns)
        gridLayoutManager.spanSizeLookup = BrandSpanSizeLookup(this)
        viewModel.productAdapter.apply {
            // The adapter gets the same brand the fragment read from its arguments, which may be
            // null.
            brand = this@BrandDetailsFragment.brand
        }
        binding.list.apply {
            setHasFixedSize(true)
            setItemViewCacheSize(20)

            // Clear views when setting a new LayoutManager
            removeAllViews()

            layoutManager = null // Temporarily set to null to reset
            layoutManager = gridLayoutManager // Assign a new GridLayoutManager

            adapter = viewModel.productAdapter
            val spacing = com.google.gson.internal.c_2.o(this, 4f)
            addItemDecoration(ProductSpacingDecoration(intArrayOf(spacing, spacing, spacing, spacing)))

            // Add the OnScrollListener
            addOnScrollListener(BrandScrollListener(gridLayoutManager,this@BrandDetailsFragment))

        }
        // Set before loadBrandProducts runs. Responses reach the handlers only through
        // onItemClick?.invoke, which does nothing while onItemClick is null.
        viewModel.apply {
            productAdapter.onProductClick = ProductClickHandler(this@BrandDetailsFragment)

            productAdapter.onLikeClick = LikeToggleHandler(this@BrandDetailsFragment)

            productAdapter.onNotifyMeClick =NotifyMeHandler(this@BrandDetailsFragment)

            productAdapter.onAddToCartClick = BookingHandler(this@BrandDetailsFragment)

            onItemClick = BrandResponseHandler(this@BrandDetailsFragment)
        }


        loadBrandProducts()
        AnalyticsEvents.firebaseAnalytics.logEvent(
            "display_brand",
            bundleOf(
                "brand_id" to brand?.id.toString()
            )
        )
    }

    fun loadBrandProducts() {
        // Always asks for filter type 4 with the brand id as text and the view model's current
        // Pagination, with this fragment as lifecycle owner.
        viewModel.loadProducts(4, brand?.id.toString(), viewModel.pagination, lifecycleOwner = this@BrandDetailsFragment)
    }

    /** The next page of the brand's products, as the grid's scroll listener asks for it. */
    fun loadProducts() = loadBrandProducts()

     companion object BundleFactory {

        fun newInstance(title : String?,brand: Brand): Bundle = Bundle().apply {
            putString("the_title", title)
            putSerializable("brand",brand)
        }

        fun getBundle(title: String?, brand: Brand): Bundle = newInstance(title, brand)

        // Picks the add or remove word by isFav from the products page words and passes it to the
        // host as a success toast. If no callback is attached, nothing is shown.
        fun showWishlistToast(fragment : BrandDetailsFragment,isFav : Boolean){
            val words = fragment.languageWords.pages.products
            val string = AppUtils.getWord(if (isFav) "add_to_wishlist" else "remove_from_wishlist", words)
            fragment.callback?.onFragmentAction(FragmentFunctionType.ShowElmerioSuccessToast, string)
        }
    }

}

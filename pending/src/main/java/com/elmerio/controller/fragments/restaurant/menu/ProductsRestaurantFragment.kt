package com.elmerio.controller.fragments.restaurant.menu

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ProductListBinding
import app.databinding.RefreshListBinding2
import app.inappmessaging.InAppMessageHandler
import com.elmerio.bases.NewBaseFragment
import com.elmerio.model.StoreCategory
import com.elmerio.model.components.Pagination
import com.elmerio.model.components.ProductDetails
import com.elmerio.model.components.ProductsCategory
import com.google.gson.Gson
import com.nilecode.adelpharma.R
import menu3.ProductsResponseHandler

/**
 * One tab of the restaurant menu: the products of the category handed in by
 * RestaurantMenuPagerAdapter. The menu's cached page shows first; pull to refresh loads it again.
 * A tapped product's details open in the menu's product sheet.
 */
class ProductsRestaurantFragment : NewBaseFragment<RefreshListBinding2, ProductsRestaurantViewModel>() {

    val sharedViewModel: SharedViewModel by lazy {
        ViewModelProvider(requireActivity())[SharedViewModel::class.java]
    }

    val category: StoreCategory by lazy {
        Gson().fromJson(requireArguments().getString("arg_object"), StoreCategory::class.java)
    }

    var details: ProductDetails? = null

    /** The menu's product sheet, while there is one. */
    val childFragment: Fragment?
        get() = (parentFragment as? MenuFragment)?.productDetailsSheet

    override fun createBinding(): RefreshListBinding2 =
        ProductListBinding(layoutInflater.inflate(R.layout.fragment_products_restaurant, null, false), null)

    override fun getViewModelClass(): Class<ProductsRestaurantViewModel> = ProductsRestaurantViewModel::class.java

    override fun loadData() {
        viewModel.onProductsResponse = ProductsResponseHandler(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = viewModel.adapter
        viewModel.adapter.onItemClick = { viewModel.loadDetails(viewLifecycleOwner, it.id ?: 0L) }
        binding.refreshLayout.setOnRefreshListener(InAppMessageHandler(6, this))
        val cached = requireArguments().getString("arg_products_category")
            ?.let { Gson().fromJson(it, ProductsCategory::class.java) }
        if (cached != null) onCategoryLoaded(this, cached, true) else loadProducts(this, Pagination())
    }

    fun updateDetails(details: ProductDetails?) {
        this.details = details
    }

    companion object {
        @JvmStatic
        fun showProductDetails(fragment: ProductsRestaurantFragment, details: ProductDetails?) {
            (fragment.parentFragment as? MenuFragment)?.let { MenuFragment.showProductDetails(it, details) }
        }

        /** Shows a loaded page: the first replaces the list, later ones add to it. */
        @JvmStatic
        fun onCategoryLoaded(fragment: ProductsRestaurantFragment, page: ProductsCategory?, cached: Boolean) {
            val products = fragment.viewModel.adapter.products
            if ((page?.pagination?.currentPage ?: 1) <= 1) products.clear()
            products.addAll(page?.data.orEmpty())
            fragment.viewModel.adapter.notifyDataSetChanged()
            if (!cached && page != null) {
                (fragment.parentFragment as? MenuFragment)?.productsByCategory
                    ?.put(fragment.requireArguments().getInt("arg_position"), page)
            }
        }

        @JvmStatic
        fun loadProducts(fragment: ProductsRestaurantFragment, pagination: Pagination) {
            val categoryId = fragment.category.numId ?: fragment.category.id?.toLongOrNull() ?: 0L
            fragment.viewModel.loadProducts(fragment.viewLifecycleOwner, categoryId, pagination)
        }
    }
}

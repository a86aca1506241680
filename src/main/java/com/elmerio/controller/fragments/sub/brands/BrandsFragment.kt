/*
 * Shows store brands in a staggered grid with search, a tab switcher and pull-to-refresh, backed
 * by the two adapters in BrandsViewModel. createBinding passes the view model and language words
 * into the layout. loadData then does one-time setup, guarded by the recycler having no layout
 * manager, and resetRecycler is what installs that manager, so the setup runs once per view. The
 * fragment's layoutManager field is handed to the pagination scroll listener, so the listener and
 * the recycler share one manager instance.
 */
package com.elmerio.controller.fragments.sub.brands

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import androidx.viewbinding.ViewBinding
import analytics.AnalyticsEvents
import brands.BrandSearchKeyListener
import app.brands.ui.BrandSearchTextWatcher
import app.brands.ui.BrandTapNavigation
import app.brands.ui.BrandTapNavigationAlt
import app.brands.ui.BrandsLayoutRefresher
import app.brands.ui.BrandsPaginationListener
import com.nilecode.adelpharma.R
import com.elmerio.bases.NewBaseFragment
import app.databinding.BrandsFragmentBinding
import decoration.ProductSpacingDecoration
import app.messaging.RefreshHandler
import utils.AppUtils

class BrandsFragment : NewBaseFragment<BrandsFragmentBinding, BrandsViewModel>() {

    /**
     * Built on first access only, and that needs a context, so it must not be read before the
     * fragment is attached. resetRecycler reads it to remove it from the recycler. If the divider
     * drawable can't be loaded, the default divider is kept.
     */
    val itemDecoration by lazy {
        DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL).apply {
            val drawableLine = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.line_divider_without_background
            )
            drawableLine?.let { setDrawable(it) }
        }
    }
    /**
     * Starts with defaultValue columns, but resetRecycler replaces it with a width-based manager
     * before the recycler uses it.
     */
    var layoutManager = StaggeredGridLayoutManager(defaultValue, StaggeredGridLayoutManager.VERTICAL)

    override fun onResume() {
        super.onResume()
        AnalyticsEvents.logScreenView("BrandsFragment", "العلامات التجارية")
    }

    override fun createBinding(): BrandsFragmentBinding {
        val brandsFragmentBinding: BrandsFragmentBinding =
            DataBindingUtil.inflate(layoutInflater, R.layout.fragment_brands, null, false)
        brandsFragmentBinding.setLifecycleOwner(this)
        brandsFragmentBinding.setViewModel(viewModel)
        brandsFragmentBinding.setWords(languageWords)
        return brandsFragmentBinding
    }

    override fun loadData() {
        // The recycler has no layout manager only until resetRecycler first runs, so the
        // listeners, decorations and first request are added once rather than on every reload.
        if (binding.recyclerView.layoutManager == null) {
            resetRecycler()

            binding.tabView.setTabs(arrayListOf(AppUtils.getIcon(59871), AppUtils.getIcon(59687)), true, false)
            binding.tabView.argTabItemClick = BrandsLayoutRefresher(this)
            binding.searchEditText.addTextChangedListener(BrandSearchTextWatcher(kotlin.jvm.internal.Ref.BooleanRef(), this))
            binding.searchEditText.setOnKeyListener(BrandSearchKeyListener(this))
            viewModel.brandsAdapter.itemClickListener = BrandTapNavigation(this)
            viewModel.placeholderAdapter.itemClickListener = BrandTapNavigationAlt(this)
            // An empty keyword asks for the unfiltered list.
            viewModel.getBrands("")

            // The same spacing value is used for all four sides of each item.
            val spacing = com.google.gson.internal.c_2.o(binding.recyclerView, 5f)
            binding.recyclerView.addItemDecoration(ProductSpacingDecoration(intArrayOf(spacing, spacing, spacing, spacing)))

            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.setItemViewCacheSize(20)
            binding.refreshLayout.setOnRefreshListener(RefreshHandler(3, this))
        }
    }

    fun resetRecycler() {
        binding.recyclerView.removeAllViews()
        binding.recyclerView.apply {
            itemDecoration?.let { removeItemDecoration(it) }
            removeAllViews()
            layoutManager = null
            // One column for every 120dp of screen width
            val displayMetrics = context.resources.displayMetrics
            // Screen width in dp divided by 120, then truncated. For example, 1080 px at density
            // 2.625 is about 411 dp, which gives 3 columns, and 800 dp gives 6.
            val spanCount = (displayMetrics.widthPixels / displayMetrics.density / 120).toInt()
            // The field is set first so that the pagination listener below gets the same manager
            // the recycler is given.
            this@BrandsFragment.layoutManager = StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL)
            layoutManager = this@BrandsFragment.layoutManager
            adapter = viewModel.brandsAdapter
            addOnScrollListener(BrandsPaginationListener(this@BrandsFragment, this@BrandsFragment.layoutManager))
        }
    }
    companion object {
        const val defaultValue = 3
    }

    override fun getViewModelClass() = BrandsViewModel::class.java
}
